package android.ocr.cn.model;

/**
 * Describes one decoded barcode: its text, where it was found as both a region and a rectangle,
 * the time spent and an invalid flag. It is a plain mutable holder; DecodeResult carries a list of
 * them for each frame.
 */
public class Barcode {

    private String content;
    private DetectRegion detectRegion;
    private DetectRect detectRect;
    private int costTime;
    /**
     * Defaults to false until setInvalid is called, so a freshly built Barcode reads as valid.
     */
    private boolean invalid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DetectRegion getDetectRegion() {
        return detectRegion;
    }

    public void setDetectRegion(DetectRegion detectRegion) {
        this.detectRegion = detectRegion;
    }

    public DetectRect getDetectRect() {
        return detectRect;
    }

    public void setDetectRect(DetectRect detectRect) {
        this.detectRect = detectRect;
    }

    public int getCostTime() {
        return costTime;
    }

    public void setCostTime(int costTime) {
        this.costTime = costTime;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    /**
     * The nested region and rectangle print through their own toString.
     */
    @Override
    public String toString() {
        return "Barcode{" +
                "content='" + content + '\'' +
                ", detectRegion=" + detectRegion +
                ", detectRect=" + detectRect +
                ", costTime=" + costTime +
                ", invalid=" + invalid +
                '}';
    }
}
