// Stand-in for ZxingCpp (zxing-cpp Android wrapper, de.markusfisch.android.zxingcpp): decodes with ZXing core; only the members this app calls.
package de.markusfisch.android.zxingcpp;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZxingCpp {
    public static final ZxingCpp INSTANCE = new ZxingCpp();

    public enum BarcodeFormat {
        EAN_8(com.google.zxing.BarcodeFormat.EAN_8),
        EAN_13(com.google.zxing.BarcodeFormat.EAN_13),
        CODE_128(com.google.zxing.BarcodeFormat.CODE_128);

        final com.google.zxing.BarcodeFormat zxing;

        BarcodeFormat(com.google.zxing.BarcodeFormat zxing) {
            this.zxing = zxing;
        }
    }

    public static class ReaderOptions {
        private Set<BarcodeFormat> formats = new HashSet<>();
        private int maxNumberOfSymbols = 255;

        public void setFormats(Set<BarcodeFormat> formats) {
            this.formats = formats;
        }

        public void setMaxNumberOfSymbols(int maxNumberOfSymbols) {
            this.maxNumberOfSymbols = maxNumberOfSymbols;
        }
    }

    public static class Result {
        private final String text;

        Result(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /** Reads the codes in the given area of the bitmap, turned by rotation degrees; null when none is found. */
    public List<Result> readBitmap(Bitmap bitmap, int left, int top, int width, int height, int rotation, ReaderOptions options) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap area = Bitmap.createBitmap(bitmap, left, top, width, height, matrix, false);
        int w = area.getWidth();
        int h = area.getHeight();
        int[] pixels = new int[w * h];
        area.getPixels(pixels, 0, w, 0, 0, w, h);
        List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>();
        for (BarcodeFormat format : options.formats) formats.add(format.zxing);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (!formats.isEmpty()) hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        try {
            com.google.zxing.Result[] found = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            List<Result> results = new ArrayList<>();
            for (int i = 0; i < found.length && i < options.maxNumberOfSymbols; i++) results.add(new Result(found[i].getText()));
            return results;
        } catch (NotFoundException e) {
            return null;
        }
    }
}
