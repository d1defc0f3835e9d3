// Stand-in for OkGo's PostRequest (com.lzy.okgo.request): a form body, or the JSON given to upJson.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach((k, v) -> form.add(k, v == null ? "" : v));
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).tag(Object.class, tag).build();
    }
}
