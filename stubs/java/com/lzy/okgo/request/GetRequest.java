// Stand-in for OkGo's GetRequest (com.lzy.okgo.request): params go into the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;
import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        params.forEach(b::addQueryParameter);
        return new okhttp3.Request.Builder().url(b.build()).tag(Object.class, tag).build();
    }
}
