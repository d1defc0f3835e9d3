/*
 * Sends a form POST asynchronously and turns OkHttp's outcome into exactly one CallBackString
 * call: the body text on a 2xx reply, otherwise a code and message. The single static client is
 * built once and shared by every call.
 */
package android.ocr.http;

import com.galvelio.lot.app.MyApplication;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POST over OkHttp. The callback runs on OkHttp's thread; with lot.server set the request goes there.
 */
public class UrlHttpUtil {

    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(MyApplication.serverRedirect).build();

    public static void post(String url, Map<String, String> params, final CallBackUtil.CallBackString callBack) {
        FormBody.Builder body = new FormBody.Builder();
        // Entries whose key or value is null are dropped rather than sent, and an empty map posts
        // an empty form.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancellations get code -1, which no HTTP status
                // uses, with the exception's text as the message.
                callBack.onFailure(-1, String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        callBack.onResponse(response.body().string());
                    } else {
                        callBack.onFailure(response.code(), response.message());
                    }
                } finally {
                    // Closing in finally frees the connection even when the callback throws.
                    response.close();
                }
            }
        });
    }
}
