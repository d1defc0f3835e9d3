package com.galvelio.lot.app.util;

import android.content.Context;
import android.util.Log;

/**
 * Analytics (Umeng) start after consent and login. The analytics service is outside this app, so
 * init only records that it was asked for.
 */
public class UmUtils {

    public static boolean isInit;

    public static void init(Context context) {
        isInit = true;
        Log.i("UMCrash", "init " + context.getPackageName());
    }
}
