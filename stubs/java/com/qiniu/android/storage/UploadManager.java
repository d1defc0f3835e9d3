// Stand-in for UploadManager (Qiniu Android SDK, com.qiniu.android): a multipart form upload with OkHttp; only the members this app calls.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private final Configuration config;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        byte[] data;
        try {
            // The whole file is read into memory and sent in one request, while the Qiniu SDK
            // uploads large files in resumable blocks.
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            complete(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null);
            return;
        }
        put(data, key, token, handler, options);
    }

    /** POSTs token, key and file (plus crc32 and the params) to the upload host; the handler hears back on the main thread. */
    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        // Cancellation is checked once, before sending, while the Qiniu SDK also checks it as the
        // upload runs.
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            complete(handler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user"), null);
            return;
        }
        String mime = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token == null ? "" : token);
        if (key != null) form.addFormDataPart("key", key);
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> e : options.params.entrySet()) form.addFormDataPart(e.getKey(), e.getValue());
        }
        if (options != null && options.checkCrc) {
            CRC32 crc = new CRC32();
            crc.update(data);
            form.addFormDataPart("crc32", String.valueOf(crc.getValue()));
        }
        form.addFormDataPart("file", key != null ? key : "file", RequestBody.create(data, MediaType.parse(mime)));
        Request request = new Request.Builder().url(config.uploadHost + "/").post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                try {
                    json = new JSONObject(body);
                } catch (Exception ignored) {
                }
                String error = json != null && json.has("error") ? json.optString("error") : response.isSuccessful() ? null : response.message();
                ResponseInfo info = new ResponseInfo(response.code(), error);
                // The progress handler hears only 1.0, once, after a successful upload, while the
                // Qiniu SDK reports progress as data is sent.
                if (info.isOK() && options != null && options.progressHandler != null) {
                    mainHandler.post(() -> options.progressHandler.progress(key, 1.0));
                }
                complete(handler, key, info, json);
            }
        });
    }

    private void complete(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler != null) mainHandler.post(() -> handler.complete(key, info, response));
    }
}
