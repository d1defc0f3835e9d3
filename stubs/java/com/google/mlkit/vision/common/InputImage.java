// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common): only the members this app calls.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    final Bitmap bitmap;
    final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Any rotation passes here, unlike ML Kit, which throws for any rotation but 0, 90, 180 or
     * 270.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
