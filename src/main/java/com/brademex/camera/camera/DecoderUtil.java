/*
 * Converts an ARGB bitmap into NV21 bytes with integer RGB-to-YUV arithmetic, writing one luma
 * byte per pixel and one chroma pair per 2x2 block.
 */
package com.brademex.camera.camera;

import android.graphics.Bitmap;

public class DecoderUtil {

    /** NV21 bytes (Y plane, then interleaved V and U) of the bitmap; odd edges are cut off. */
    public static byte[] bitmapToNv21(Bitmap bitmap) {
        int width = bitmap.getWidth() & ~1;
        int height = bitmap.getHeight() & ~1;
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        // Even sizes make the buffer exact: width*height luma bytes plus width*height/2 chroma
        // bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uv = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int c = argb[j * width + i];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                // White (255,255,255) gives a Y of 235 and black gives 16.
                nv21[j * width + i] = (byte) Math.min(255, ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma comes from the top-left pixel of each 2x2 block, with V before U, and
                // white gives 128 for both.
                if ((j & 1) == 0 && (i & 1) == 0) {
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                    nv21[uv++] = (byte) Math.max(0, Math.min(255, ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                }
            }
        }
        return nv21;
    }
}
