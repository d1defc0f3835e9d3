package com.galvelio.lot.app.network;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * OkGo callback for the Java-server replies {code, msg, data}: code 200 gives onSuccessData with
 * the data JSON and data parsed to the given type (String keeps the text); anything else onError.
 */
public abstract class AbsPostJsonObjCb<T> extends StringCallback {

    private final Type type;

    public AbsPostJsonObjCb(Type type) {
        this.type = type;
    }

    public abstract void onSuccessData(String data, T t);

    public abstract void onError(String error);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Response<String> response) {
        try {
            JSONObject json = new JSONObject(response.body());
            if (json.optInt("code") != 200) {
                onError(json.optString("msg"));
                return;
            }
            String data = json.optString("data");
            onSuccessData(data, type == String.class ? (T) data : new Gson().fromJson(data, type));
        } catch (Exception e) {
            onError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onError(Response<String> response) {
        onError(String.valueOf(response.getException()));
    }
}
