// Stand-in for WXAPIFactory (WeChat OpenSDK, com.tencent.mm.opensdk): only the members this app calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {

    /** sendReq opens the WeChat app when it is installed and returns false when it is not. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent == null) return false;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        };
    }
}
