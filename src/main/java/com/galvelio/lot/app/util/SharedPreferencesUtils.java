/*
 * Stores and reads single string or long values, each in a private SharedPreferences file named by
 * the caller, so every call names both the file and the key.
 */
package com.galvelio.lot.app.util;

import android.content.Context;

/**
 * One value per SharedPreferences file: the file name and the key are given by the caller.
 */
public class SharedPreferencesUtils {

    public static void addSharedPreferences(String name, String key, String value, Context context) {
        // apply() writes to disk in the background, so a read straight after sees the new value in
        // memory but a crash can lose it.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String querySharedPreferences(String name, String key, Context context) {
        // A missing key reads as an empty string, so a stored empty string and an absent value
        // look the same.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void addSharedPreferencesLong(String name, String key, long value, Context context) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static long querySharedPreferencesLong(String name, String key, Context context) {
        // A missing key reads as 0L, the same as a stored zero.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, 0L);
    }
}
