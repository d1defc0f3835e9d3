package android.ocr.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Eagerly created singleton that decodes one barcode from a bitmap with ZXing.
 */
public class QRUtils {

    private static final QRUtils instance = new QRUtils();

    public static QRUtils getInstance() {
        return instance;
    }

    /** The text of the barcode in the bitmap, or null when none is found. */
    public String decodeBarcode(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Reads every pixel row by row with stride w, since RGBLuminanceSource expects a w by h
        // array.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching, and with no format hint MultiFormatReader tries
        // every format it supports.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            // A fresh reader for each call keeps calls from sharing reader state.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
