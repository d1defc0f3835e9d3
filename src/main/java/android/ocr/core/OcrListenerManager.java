/*
 * Lazily created singleton holding at most one listener; updateData forwards each result to it and
 * silently drops results while none is set.
 */
package android.ocr.core;

import android.content.Context;
import android.ocr.OcrResults;

public class OcrListenerManager {

    private Context mContext;

    private OcrListener ocrListener;

    private static OcrListenerManager manager;

    /**
     * Not synchronized, and the context is used only on first creation; contexts passed on later
     * calls are ignored.
     */
    public static OcrListenerManager getInstance(Context context) {
        if (manager == null) {
            manager = new OcrListenerManager(context);
        }
        return manager;
    }

    public OcrListenerManager(Context context) {
        this.mContext = context.getApplicationContext();
    }


    public void setOcrUpdateListener(OcrListener ocrListener) {
        this.ocrListener = ocrListener;
    }

    public void updateData(OcrResults message) {
        if (ocrListener != null) {
            ocrListener.ocrResult(message);
        }
    }
}
