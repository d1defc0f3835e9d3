/*
 * Mutable holder for one decode's output: symbology identifiers, structured-append position,
 * parity, and the payload as both a string and raw bytes, with a toString for logging. Every field
 * is set and read on its own, so nothing keeps length, barcodeData and byteBarcodeData in
 * agreement.
 */
package com.briderex.decoder;

import java.util.Arrays;

public class DecodeResult {

    private int AppendIndex;
    private int AppendTotal;
    private int AppendType;
    private int Parity;
    private byte aimId;

    private byte aimModifier;
    private String barcodeData;
    /**
     * The array reference is stored and returned as is, without copying, so the setter's caller
     * and every getter caller share one array.
     */
    private byte[] byteBarcodeData;
    private byte codeId;
    private int length;

    /**
     * Leaves every field at its default until a setter runs: zero for the numbers and bytes, null
     * for the string and the array.
     */
    public DecodeResult() {
    }

    /**
     * Arrays.toString prints the byte contents rather than the array's identity; a null array or a
     * null barcodeData appears as the text null.
     */
    @Override
    public String toString() {
        return "DecodeResult{" +
                "AppendIndex=" + AppendIndex +
                ", AppendTotal=" + AppendTotal +
                ", AppendType=" + AppendType +
                ", Parity=" + Parity +
                ", aimId=" + aimId +
                ", aimModifier=" + aimModifier +
                ", barcodeData='" + barcodeData + '\'' +
                ", byteBarcodeData=" + Arrays.toString(byteBarcodeData) +
                ", codeId=" + codeId +
                ", length=" + length +
                '}';
    }

    public byte getAimId() {
        return this.aimId;
    }

    public byte getAimModifier() {
        return this.aimModifier;
    }

    public int getAppendIndex() {
        return this.AppendIndex;
    }

    public int getAppendTotal() {
        return this.AppendTotal;
    }

    public int getAppendType() {
        return this.AppendType;
    }

    public String getBarcodeData() {
        return this.barcodeData;
    }

    public byte[] getByteBarcodeData() {
        return this.byteBarcodeData;
    }

    public byte getCodeId() {
        return this.codeId;
    }

    public int getLength() {
        return this.length;
    }

    public int getParity() {
        return this.Parity;
    }

    public void setAimId(byte aimId) {
        this.aimId = aimId;
    }

    public void setAimModifier(byte aimModifier) {
        this.aimModifier = aimModifier;
    }

    public void setAppendIndex(int appendIndex) {
        this.AppendIndex = appendIndex;
    }

    public void setAppendTotal(int appendTotal) {
        this.AppendTotal = appendTotal;
    }

    public void setAppendType(int appendType) {
        this.AppendType = appendType;
    }

    public void setBarcodeData(String barcodeData) {
        this.barcodeData = barcodeData;
    }

    public void setByteBarcodeData(byte[] byteBarcodeData) {
        this.byteBarcodeData = byteBarcodeData;
    }

    public void setCodeId(byte codeId) {
        this.codeId = codeId;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setParity(int parity) {
        this.Parity = parity;
    }

}
