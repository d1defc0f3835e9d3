/*
 * Static helpers that move bitmaps between Base64 text and assets, and that make cropped, turned,
 * scaled or padded copies. The clip, rotate and scale helpers can free their source once the copy
 * exists.
 */
package android.ocr.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel, and NO_WRAP keeps the Base64 on one line so
        // it can go straight into a form field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap base64ToBitmap(String base64) {
        // DEFAULT decoding also accepts wrapped text, and bytes that form no image give a null
        // bitmap.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The address crop centred on a white square, as the recogniser expects. */
    public static Bitmap addressReplenish(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // For a 300x100 crop the square is 300x300 and the crop is drawn at (0, 100), leaving
        // white bands above and below.
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, (side - bitmap.getWidth()) / 2f, (side - bitmap.getHeight()) / 2f, null);
        return square;
    }

    public static Bitmap clip(Bitmap src, int x, int y, int width, int height, boolean recycle) {
        Bitmap ret = Bitmap.createBitmap(src, x, y, width, height);
        // createBitmap may hand back the source itself, so the source is recycled only when the
        // result is a different object.
        if (recycle && ret != src && !src.isRecycled()) {
            src.recycle();
        }
        return ret;
    }

    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap rotate(Bitmap src, int degrees, float px, float py, boolean recycle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        // The result is sized to hold the turned image, so 90 degrees turns a 200x100 bitmap into
        // 100x200.
        Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycle && ret != src && !src.isRecycled()) {
            src.recycle();
        }
        return ret;
    }

    public static Bitmap scale(Bitmap src, int width, int height, boolean recycle) {
        Bitmap ret = Bitmap.createScaledBitmap(src, width, height, true);
        if (recycle && ret != src && !src.isRecycled()) {
            src.recycle();
        }
        return ret;
    }
}
