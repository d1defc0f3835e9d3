package com.honeywell.barcode;

/** Corner points (x, y pairs) of a decoded barcode in an image of the given size. */
public class BarcodeBounds {
    private final int[] bounds;
    private final int width;
    private final int height;

    public BarcodeBounds(int[] bounds, int width, int height) {
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }
}
