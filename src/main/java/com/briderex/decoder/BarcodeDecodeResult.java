/*
 * Holds one decoded barcode: its text, a decode time value and its corner bounds as a
 * LabeledBounds; XtDecode returns it from its decode methods.
 */
package com.briderex.decoder;

import zentano.decoder.LabeledBounds;

public class BarcodeDecodeResult {
    private String content;
    private long decodeTime;
    /**
     * The setter stores the reference without copying, so later changes to that object, such as
     * setScale, show through the getter.
     */
    private LabeledBounds labeledBounds;

    public String getContent() {
        return this.content;
    }

    public long getDecodeTime() {
        return this.decodeTime;
    }

    public LabeledBounds getLabeledBounds() {
        return this.labeledBounds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDecodeTime(long decodeTime) {
        this.decodeTime = decodeTime;
    }

    public void setLabeledBounds(LabeledBounds labeledBounds) {
        this.labeledBounds = labeledBounds;
    }
}
