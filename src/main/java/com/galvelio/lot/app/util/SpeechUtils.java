/*
 * Creates a text-to-speech engine bound to the given context and switches it to Chinese once it
 * reports that it is ready.
 */
package com.galvelio.lot.app.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Text-to-speech engine of the home page, in Chinese.
 */
public class SpeechUtils {

    private TextToSpeech textToSpeech;

    public SpeechUtils(Context context) {
        textToSpeech = new TextToSpeech(context, status -> {
            // The language can only be set after the engine has started, so it is done inside the
            // init callback; if start-up fails, no language is set.
            if (status == TextToSpeech.SUCCESS) textToSpeech.setLanguage(Locale.CHINA);
        });
    }
}
