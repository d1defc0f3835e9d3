/*
 * Called by SheetListenerManager.updateData with each forwarded ScanResult.
 */
package com.brademex.ocrview.camera;

public interface SheetUpdateListener {
    void onUpdate(ScanResult scanResult);
}
