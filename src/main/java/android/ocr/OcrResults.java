/*
 * Carries one recognition result between the OCR code and its callers: barcode, three-segment
 * code, recipient name, phone and address, base64 images, server sort info, and the region paths
 * with their position type. Every field is a plain stored value except ledCode and shelfCode,
 * which have no setters and are set only inside setBarCode, so they stay null until setBarCode is
 * first called. The paths list is kept and returned as the same reference that was passed in.
 */
package android.ocr;

import android.graphics.Path;

import java.util.List;

public class OcrResults {


    private String barCode;
    private String ocrThreeCode; //三段码
    private String ocrLogInfo;

    private String ocrBase64; // 快递单 Base64
    private String ocrName;
    private String ocrPhone;
    private String ocrAddress;

    private String  primitiveInfo; // 原始订单信息
    private String  sortInfo; // 服务器返回的分拣信息
    private String  addressImg; // 服务器切割图片返回的收件人区域图片

    // 快递单位置类型
    private int type;
    // 快递单区域坐标点
    private List<Path> paths;

    private String  ledCode;
    private String  shelfCode;

    public String getOcrThreeCode() {
        return ocrThreeCode;
    }

    public void setOcrThreeCode(String ocrThreeCode) {
        this.ocrThreeCode = ocrThreeCode;
    }

    public String getOcrLogInfo() {
        return ocrLogInfo;
    }

    public void setOcrLogInfo(String ocrLogInfo) {
        this.ocrLogInfo = ocrLogInfo;
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * The led-code test takes priority over the shelf-code test, and a value that matches neither
     * sets both derived fields to empty strings. Examples: "A-12" (4 chars with a dash) gives
     * shelfCode "A-12"; "123456" gives ledCode "123456"; "1234567" leaves both empty. A null
     * argument throws NullPointerException at the contains call before any field changes.
     */
    public void setBarCode(String barCode) {
        // 短于 6 位且含 "-" 视为货架码；6 位无 "-" 或 8 位以 "XT" 结尾视为灯码
        boolean isBarCode = barCode.contains("-") && barCode.length() < 6;
        // An 8-character value ending in XT counts as a led code even if it contains a dash,
        // because the length-8 branch does not check for one.
        boolean isLedCode = barCode.length() == 6 && !barCode.contains("-")
                || (barCode.length() == 8 && barCode.endsWith("XT"));
        this.barCode = barCode;
        if (isLedCode) {
            this.ledCode = barCode;
            this.shelfCode = "";
        } else if (isBarCode) {
            this.shelfCode = barCode;
            this.ledCode = "";
        } else {
            this.ledCode = "";
            this.shelfCode = "";
        }
    }

    public String getLedCode() {
        return ledCode;
    }

    public String getShelfCode() {
        return shelfCode;
    }

    public List<Path> getPaths() {
        return paths;
    }

    public void setPaths(List<Path> paths) {
        this.paths = paths;
    }

    public String getOcrBase64() {
        return ocrBase64;
    }

    public void setOcrBase64(String ocrBase64) {
        this.ocrBase64 = ocrBase64;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOcrName() {
        return ocrName;
    }

    public void setOcrName(String ocrName) {
        this.ocrName = ocrName;
    }

    public String getOcrPhone() {
        return ocrPhone;
    }

    public void setOcrPhone(String ocrPhone) {
        this.ocrPhone = ocrPhone;
    }

    public String getOcrAddress() {
        return ocrAddress;
    }

    public void setOcrAddress(String ocrAddress) {
        this.ocrAddress = ocrAddress;
    }

    public String getPrimitiveInfo() {
        return primitiveInfo;
    }

    public void setPrimitiveInfo(String primitiveInfo) {
        this.primitiveInfo = primitiveInfo;
    }

    public String getSortInfo() {
        return sortInfo;
    }

    public void setSortInfo(String sortInfo) {
        this.sortInfo = sortInfo;
    }

    public String getAddressImg() {
        return addressImg;
    }

    public void setAddressImg(String addressImg) {
        this.addressImg = addressImg;
    }

    @Override
    public String toString() {
        // Lists only seven fields; the three-segment code, the images and the server info are left
        // out.
        return "OcrResults{" +
                "barCode='" + barCode + '\'' +
                ", ocrLogInfo='" + ocrLogInfo + '\'' +
                ", paths=" + paths +
                ", type=" + type +
                ", ocrName='" + ocrName + '\'' +
                ", ocrPhone='" + ocrPhone + '\'' +
                ", ocrAddress='" + ocrAddress + '\'' +
                '}';
    }
}
