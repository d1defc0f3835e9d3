/*
 * Static entry points that forward decoding, setup and release calls to the DecodeEngine
 * singleton. The decode methods and initDecoderConfig wrap the exceptions they catch in an
 * unchecked RuntimeException, while releaseDecode prints failures and carries on.
 */
package zentano.expose;

import android.content.Context;
import android.graphics.Bitmap;

import core.DecodeEngine;
import core.DecoderException;

import com.briderex.decoder.BarcodeDecodeResult;
import com.honeywell.barcode.DecodeManager;

import java.util.List;

public class XtDecode {
 public static List<BarcodeDecodeResult> multiBarcodeDecode(byte[] imageData) {
        try {
            return DecodeEngine.getInstance().decodeMultiple(imageData);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static BarcodeDecodeResult bmpDecode(Bitmap bitmap) {
        try {
            return DecodeEngine.getInstance().decodeBitmap(bitmap);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void releaseDecode() {
        // The engine reference is taken before the static instance is cleared, so its context can
        // still be passed on below.
        DecodeEngine engine = DecodeEngine.getInstance();
        // Exceptions from the calls below are printed and swallowed, so callers get no signal of a
        // release failure.
        try {
            if (DecodeEngine.instance != null) {
                DecodeEngine.instance = null;
            }
            DecodeManager.a(engine.context);
            DecodeManager.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initDecoderConfig(Context context, int width, int height) {
        try {
            DecodeEngine.getInstance().initDecoderConfig(context, width, height);
        } catch (DecoderException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * There is no catch here: anything register throws reaches the caller unchanged, as it also
     * does in initConfig.
     */
    public static void registerDecoder(String scanningMode, String parseUrl) {
        DecodeEngine.getInstance().register(scanningMode, parseUrl);
    }

    public static void initConfig(Context context, String appId, String appKey, int width, int height) {
        DecodeEngine.getInstance().initConfig(context, appId, appKey, width, height);
    }
}
