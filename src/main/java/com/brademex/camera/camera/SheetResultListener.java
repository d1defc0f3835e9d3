/*
 * Receives each ScanResult that SheetListenerManager.updateData forwards.
 */
package com.brademex.camera.camera;

public interface SheetResultListener {
    void ocrResult(ScanResult scanResult);
}
