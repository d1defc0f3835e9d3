/*
 * Lazily creates a single text-to-speech engine on the application context and sets it to Chinese
 * after it starts.
 */
package com.galvelio.lot.app.util;

import android.speech.tts.TextToSpeech;

import com.galvelio.lot.app.MyApplication;

import java.util.Locale;

/**
 * The app-wide text-to-speech engine, started on first use.
 */
public class TtsUtil {

    private static TtsUtil instance;
    private TextToSpeech textToSpeech;

    private TtsUtil() {
        // The application context keeps the engine from holding on to any activity.
        textToSpeech = new TextToSpeech(MyApplication.getApplication(), status -> {
            if (status == TextToSpeech.SUCCESS) textToSpeech.setLanguage(Locale.CHINA);
        });
    }

    public static synchronized TtsUtil getInstance() {
        // Being synchronized, two threads calling at once for the first time still create only one
        // engine.
        if (instance == null) instance = new TtsUtil();
        return instance;
    }
}
