/*
 * Receives the single true-or-false outcome of HwExposeManage.init.
 */
package com.honeywell.barcode;

public interface RegisterCallback {
    void onResult(boolean success);
}
