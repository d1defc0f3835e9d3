package decoder;

import android.content.Context;

/** The key the decoder activation is tied to: the app's package name, null-terminated for the native side. */
public class ProductKey {

    public static byte[] fromContext(Context context) {
        byte[] name = context.getPackageName().getBytes();
        byte[] key = new byte[name.length + 1];
        System.arraycopy(name, 0, key, 0, name.length);
        return key;
    }
}
