/*
 * Singleton keeping one SheetUpdateListener: updateData passes each ScanResult to it, or drops the
 * result when none is set.
 */
package com.brademex.ocrview.camera;

import android.content.Context;

public class SheetListenerManager {

    private SheetUpdateListener sheetUpdateListener;

    private static SheetListenerManager manager;

    public static synchronized SheetListenerManager getInstance(Context context) {
        if (manager == null) {
            manager = new SheetListenerManager();
        }
        return manager;
    }

    public SheetUpdateListener getSheetUpdateListener() {
        return sheetUpdateListener;
    }

    public void setSheetUpdateListener(SheetUpdateListener sheetUpdateListener) {
        this.sheetUpdateListener = sheetUpdateListener;
    }

    public void updateData(ScanResult scanResult) {
        // The local copy keeps a listener cleared by another thread from being null at the call.
        SheetUpdateListener listener = sheetUpdateListener;
        if (listener != null) {
            listener.onUpdate(scanResult);
        }
    }
}
