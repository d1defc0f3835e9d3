// Stand-in for OkGo's Request (com.lzy.okgo.request.base): params and tag, then execute(callback) over OkHttp with
// callbacks on the main looper: onStart, downloadProgress, onSuccess or onError, onFinish.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(Callback<T> callback) {
        MAIN.post(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliver(callback, Response.error(e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try (okhttp3.Response r = raw) {
                    // Any status outside 200 to 299 becomes an error here, while OkGo sends only
                    // 404 and codes of 500 or more to onError and converts the rest.
                    if (!r.isSuccessful()) {
                        deliver(callback, Response.error(new IOException("HTTP " + r.code())));
                    } else {
                        deliver(callback, Response.success(callback.convertResponse(r)));
                    }
                } catch (Throwable t) {
                    deliver(callback, Response.error(t));
                }
            }
        });
    }

    private static <T> void deliver(Callback<T> callback, Response<T> response) {
        MAIN.post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    public static void runOnMain(Runnable r) {
        MAIN.post(r);
    }
}
