/*
 * Forwards log calls to android.util.Log, with a fixed tag for the single-argument form.
 */
package com.galvelio.lot.app.util;

import android.util.Log;

/**
 * Log facade.
 */
public class XLogUtil {

    /**
     * Used only by i(String); every other method takes the caller's tag.
     */
    private static final String TAG = "XLog";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
