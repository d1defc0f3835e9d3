/*
 * Public-field holder for one scan's barcode, recognised contact details and sheet image text.
 */
package com.brademex.ocrview.camera;

public class ScanResult {
    public String barCode;
    public String ocrName;
    public String ocrPhone;
    public String ocrAddress;
    public String sheetBase64;
}
