package android.ocr.cn.model;

import java.util.List;

/**
 * Bundles the barcodes decoded from one frame with that frame.
 */
public class DecodeResult {

    /**
     * Per the decode contract, an empty list means no barcode was found; it is null until
     * setBarcodeList runs and is stored by reference.
     */
    private List<Barcode> barcodeList;

    private CaptureFrame frame;

    public List<Barcode> getBarcodeList() {
        return barcodeList;
    }

    public void setBarcodeList(List<Barcode> barcodeList) {
        this.barcodeList = barcodeList;
    }

    public CaptureFrame getFrame() {
        return frame;
    }

    public void setFrame(CaptureFrame frame) {
        this.frame = frame;
    }

    @Override
    public String toString() {
        return "DecodeResult{" +
                "barcodeList=" + barcodeList +
                ", frame=" + frame +
                '}';
    }
}
