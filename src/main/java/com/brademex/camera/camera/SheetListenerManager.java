/*
 * Process-wide singleton holding at most one SheetResultListener: updateData forwards a ScanResult
 * to it, and setting a new listener replaces the old one.
 */
package com.brademex.camera.camera;

import android.content.Context;

public class SheetListenerManager {

    private SheetResultListener sheetResultListener;

    private static SheetListenerManager manager;

    public static synchronized SheetListenerManager getInstance(Context context) {
        if (manager == null) {
            manager = new SheetListenerManager();
        }
        return manager;
    }

    public SheetResultListener getSheetResultListener() {
        return sheetResultListener;
    }

    public void setSheetUpdateListener(SheetResultListener sheetResultListener) {
        this.sheetResultListener = sheetResultListener;
    }

    public void updateData(ScanResult scanResult) {
        // Reading the field once keeps a listener cleared between the check and the call from
        // being null, and with no listener set the result is dropped.
        SheetResultListener listener = sheetResultListener;
        if (listener != null) {
            listener.ocrResult(scanResult);
        }
    }
}
