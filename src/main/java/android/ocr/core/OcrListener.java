/*
 * Receives each result that OcrListenerManager.updateData forwards while this listener is
 * registered.
 */
package android.ocr.core;

import android.ocr.OcrResults;

public interface OcrListener {
    void ocrResult(OcrResults ocrResults);
}
