/*
 * Loads a native decoding library when the class is initialised and exposes final wrappers, each
 * forwarding to one private native method with either fixed or passed-through arguments. Every
 * wrapper drops the native integer result except logEnableSymbology, which writes it to the debug
 * log.
 */
package com.briderex.decoder;

import android.util.Log;

public class Decoder {

    static {
        // A load failure is caught and logged rather than rethrown, so the class still
        // initialises; any native call made afterwards then throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("cobaAI");
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
            Log.d("Decoder.java", "dh decoder  so loaded error");
        }
    }

    private native int DecodeImage(byte[] imageData, DecodeResult decodeResult, int width, int height);

    private native int Disconnect();

    private native int EnableSymbology(int symbology);

    private native int GetResultBounds(DecoderResultBounds decoderResultBounds);

    private native int InitDecoder(int result, int symbology);

    private native int SetDecodeAttemptLimit(int limit);

    private native int SetDecodeSearchLimit(int limit);

    private native int setDecoderSearchMode(int mode);

    public final void release() {
        Disconnect();
    }

    public final void initialize(int result, int symbology) {
        InitDecoder(result, symbology);
    }

    public final void fetchResultBounds(DecoderResultBounds decoderResultBounds) {
        GetResultBounds(decoderResultBounds);
    }

    public final void decode(byte[] imageData, DecodeResult decodeResult, int width, int height) {
        DecodeImage(imageData, decodeResult, width, height);
    }

    /**
     * The values are fixed here, 100 for both limits and 0 for the search mode, so callers cannot
     * choose them.
     */
    public final void applyAttemptLimit() {
        SetDecodeAttemptLimit(100);
    }

    public final void applySearchMode() {
        setDecoderSearchMode(0);
    }

    public final void applySearchLimit() {
        SetDecodeSearchLimit(100);
    }

    public final void logEnableSymbology(int symbology) {
        Log.d("Decoder.java", "FsaDecoderEnableSymbology: ==================" + EnableSymbology(symbology));
    }
}
