package android.ocr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lazily created, synchronized singleton over the private preferences file "ocr_sp" that offers
 * integer writes only.
 */
public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // Using the application context keeps the singleton from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences("ocr_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    public void put(String key, int value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        sp.edit().putInt(key, value).apply();
    }
}
