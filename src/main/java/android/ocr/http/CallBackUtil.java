/*
 * Callback pair for UrlHttpUtil.post that reports either a failure code with a message or the
 * response body.
 */
package android.ocr.http;

public class CallBackUtil {

    public static abstract class CallBackString {
        public abstract void onFailure(int code, String message);

        public abstract void onResponse(String response);
    }
}
