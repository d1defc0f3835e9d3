package com.honeywell.barcode;

import java.util.Arrays;

/**
 * A class representing the output from the barcode decoder, which provides a
 * decode message, the symbology type (e.g. datamatrix, QR Code, etc) as well as the time taken to
 * decode the barcode.
 *
 */
public class HWDecodeResult {
    private byte[] barcodeByteData = null;
    private String symbology = "";
    private Integer length = 0;
    private Long decodeTime = 0L;
    private BarcodeBounds bounds = null;
    private long symbologyId = 0;
    private long symbologyExId = 0;
    private int modifier = 0;
    private int modifierEx = 0;
    private char hhpCodeId = 0;
    private char aimCodeLetter = 0;
    private char aimModifier = 0;

    /**
     * The symbology name is passed in separately, so it is set even when the id fields stay 0.
     */
    public HWDecodeResult(byte[] byteData, int length, String symbologyType, double decodeTime,
            BarcodeBounds bounds, long[] symIds) {
        this.barcodeByteData = byteData;
        this.length = length;
        this.symbology = symbologyType;
        // The cast truncates toward zero, so a decode time of 12.9 is stored as 12.
        this.decodeTime = (long) decodeTime;
        this.bounds = bounds;
        // Any other length leaves all id, modifier and code-letter fields at 0.
        if (symIds.length == 7) {

            this.symbologyId = symIds[0];
            this.symbologyExId = symIds[1];
            this.modifier = (int) symIds[2];
            this.modifierEx = (int) symIds[3];
            // The char casts keep only the low 16 bits, so 65 becomes 'A'.
            this.hhpCodeId = (char) symIds[4];
            this.aimCodeLetter = (char) symIds[5];
            this.aimModifier = (char) symIds[6];
        }

    }

    /**
     * @return the aimCodeLetter
     */
    public char getAIMCodeLetter() {
        return aimCodeLetter;
    }

    /**
     * @return the aimModifier
     */
    public char getAIMModifier() {
        return aimModifier;
    }

    public BarcodeBounds getBarcodeBounds() {
        return bounds;
    }

    /**
     * @return the barcode data in "ISO-8859-1" format by default, or in "WINDOWS-1252" format
     *         when the symbology extended id is 16 (OCR).
     */
    public String getBarcodeData() {
        // Any failure, including null data, returns an empty string. With ISO-8859-1 each byte
        // gives exactly one character.
        String stringData = "";
        try {
            if (symbologyExId == 16L) {
                stringData = new String(barcodeByteData, "WINDOWS-1252");
            } else {
                stringData = new String(barcodeByteData, "ISO-8859-1");
            }
            return stringData;
        } catch (Exception e) {
            return stringData;
        }
    }

    public byte[] getBarcodeDataBytes() {
        return barcodeByteData;
    }

    public Integer getBarcodeDataLength() {
        return length;
    }


    /**
     * @return the code id only
     */
    public char getCodeId() {
        return hhpCodeId;
    }

    public Long getDecodeTime() {
        return decodeTime;
    }

    /**
     * @return the extended modifier id only
     */
    public Integer getModifierExId() {
        return modifierEx;
    }

    /**
     * @return the modifier id only
     */
    public Integer getModifierId() {
        return modifier;
    }

    public String getSymbology() {
        return symbology;
    }

    public Long getSymbologyId() {
        return symbologyId;
    }

    /**
     * @return the symbology extended id only
     */
    public Long getSymbologyIdEx() {
        return symbologyExId;
    }

    public void setBarcodeBounds(BarcodeBounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return "XTDecodeResult{aimCodeLetter=" + aimCodeLetter + ", aimModifier=" + aimModifier + ", barcodeByteData="
                + Arrays.toString(barcodeByteData) + ", bounds=" + bounds + ", decodeTime=" + decodeTime
                + ", hhpCodeId=" + hhpCodeId + ", length=" + length + ", modifier=" + modifier + ", modifierEx="
                + modifierEx + ", symbology='" + symbology + "', symbologyExId=" + symbologyExId + ", symbologyId="
                + symbologyId + "}";
    }

}
