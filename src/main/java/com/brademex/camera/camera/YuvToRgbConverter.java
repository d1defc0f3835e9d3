/*
 * Reads each pixel's Y, U and V through the planes' row and pixel strides, then writes opaque ARGB
 * into the given bitmap with a single setPixels call.
 */
package com.brademex.camera.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/** YUV_420_888 camera frame into an ARGB bitmap of the same size. */
public class YuvToRgbConverter {

    public YuvToRgbConverter(Context context) {
    }

    /**
     * The output must be mutable and at least as large as the image, since setPixels writes its
     * top-left width by height area.
     */
    public void yuvToRgb(Image image, Bitmap output) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuf = planes[0].getBuffer();
        ByteBuffer uBuf = planes[1].getBuffer();
        ByteBuffer vBuf = planes[2].getBuffer();
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        // Plane 1's strides serve both chroma planes, so plane 2 must share them.
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Each 2x2 block shares one chroma sample: pixel (5, 3) with a chroma pixel stride
                // of 2 reads index uvRow + 4.
                int uvIndex = (j >> 1) * uvRow + (i >> 1) * uvPixel;
                int y = (yBuf.get(j * yRow + i * yPixel) & 0xff) - 16;
                int u = (uBuf.get(uvIndex) & 0xff) - 128;
                int v = (vBuf.get(uvIndex) & 0xff) - 128;
                int y1192 = 1192 * Math.max(y, 0);
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        output.setPixels(argb, 0, width, 0, 0, width, height);
    }

    private static int clamp(int c) {
        return Math.min(Math.max(c, 0), 262143) >> 10;
    }
}
