package com.galvelio.lot.app.network;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * OkGo callback for ApiUtils: hands the raw JSON body to onSuccess(body, body); callers read the
 * code themselves. onError and onFinish do nothing unless overridden.
 */
public class AbsPostJsonStringCb extends StringCallback {

    @Override
    public void onSuccess(Response<String> response) {
        onSuccess(response.body(), response.body());
    }

    public void onSuccess(String str, String data) {
    }

    @Override
    public void onError(Response<String> response) {
    }

    @Override
    public void onFinish() {
    }
}
