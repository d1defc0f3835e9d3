/*
 * Converts an NV21 frame into an opaque ARGB bitmap pixel by pixel with integer arithmetic. The
 * array must hold the Y plane followed by one interleaved V/U row for every two pixel rows.
 */
package android.ocr.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class NV21ToBitmap {

    public NV21ToBitmap(Context context) {
    }

    public Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int j = 0; j < height; j++) {
            // For width 4 and height 2, rows 0 and 1 both read chroma from index 8, and pixel 3
            // uses V at 10 and U at 11.
            int uv = width * height + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = (nv21[j * width + i] & 0xff) - 16;
                int v = (nv21[uv + (i & ~1)] & 0xff) - 128;
                int u = (nv21[uv + (i & ~1) + 1] & 0xff) - 128;
                int y1192 = 1192 * Math.max(y, 0);
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int c) {
        // Capping at 262143 and then shifting by 10 keeps each channel within 0..255.
        return Math.min(Math.max(c, 0), 262143) >> 10;
    }
}
