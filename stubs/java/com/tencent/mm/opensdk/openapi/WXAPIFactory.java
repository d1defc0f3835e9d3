// Stand-in for WXAPIFactory (WeChat OpenSDK, com.tencent.mm.opensdk): only the members this app calls. WeChat pay is a
// billing service outside this machine: each request handed to WeChat is kept, with the app id it went under, for the
// tests to read, and nothing is paid (the platform keeps the order unpaid until a test marks it paid).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WXAPIFactory {
    /** Every request handed to WeChat, in order. */
    public static final List<Sent> SENT = new CopyOnWriteArrayList<>();

    public static final class Sent {
        public final String appId;
        public final BaseReq req;

        Sent(String appId, BaseReq req) {
            this.appId = appId;
            this.req = req;
        }
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> SENT.add(new Sent(appId, req));
    }
}
