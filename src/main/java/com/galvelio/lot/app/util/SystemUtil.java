/*
 * Reads the installed package's version name and version code from PackageManager, with empty or
 * zero fallbacks.
 */
package com.galvelio.lot.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version name and code of the installed app.
 */
public class SystemUtil {

    private static PackageInfo packageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getVerName(Context context) {
        try {
            return packageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, an empty string is returned instead of throwing.
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // versionCode is the int code from PackageInfo.
            return packageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Zero is returned when the package lookup fails.
            return 0;
        }
    }
}
