/*
 * Plain public-field holder for one scan's results, handed to the registered listener by
 * SheetListenerManager.updateData; every field stays null or 0 until set.
 */
package com.brademex.camera.camera;

public class ScanResult {
    public String sheetBase64;
    public String barCode;
    public String ledCode;
    public String shelfCode;
    public String ocrPhone;
    public String ocrName;
    public String ocrAddress;
    public String ocrThreeCode;
    public String primitiveInfo;
    public String sortInfo;
    public String addressImg;
    public int addressBmpArea;
    public int remoteOrLocal;
    public int privacyType;
    public String expressCompany;
    public String expressCompanyName;
}
