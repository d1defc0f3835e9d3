/*
 * Mutable holder for one recognition result: a text label, a confidence score, a bounding Rect and
 * a sort index, each set through its own setter.
 */
package com.baidu.paddle.lite.demo.ocr;

import android.graphics.Rect;

public class OcrResultModel {
    private String label;
    private float confidence;
    private Rect rect;
    private int sortIndex;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public Rect getRect() {
        // Returns the stored Rect itself, so changes to it change this result.
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
