/*
 * Holds the base64 images cut from a recognized sheet: the three-segment code image, the
 * recipient-area image used for sorting, a list of sheet images, and a position-type value.
 */
package android.ocr.core;

import java.util.List;

public class OcrDecodeImage {


    private  String  threeBase64; // 三段码 base64
    private String shouAddressBase64; //分拣需要返回收件人区域图片
    /**
     * Stored by reference and null until set; addressArea defaults to 0.
     */
    private List<String> sheetsBase64;


    // 快递单位置类型
    private int addressArea;


    public String getThreeBase64() {
        return threeBase64;
    }

    public void setThreeBase64(String threeBase64) {
        this.threeBase64 = threeBase64;
    }

    public String getShouAddressBase64() {
        return shouAddressBase64;
    }

    public void setShouAddressBase64(String shouAddressBase64) {
        this.shouAddressBase64 = shouAddressBase64;
    }

    public List<String> getSheetsBase64() {
        return sheetsBase64;
    }

    public void setSheetsBase64(List<String> sheetsBase64) {
        this.sheetsBase64 = sheetsBase64;
    }

    public int getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(int addressArea) {
        this.addressArea = addressArea;
    }
}
