// Stand-in for IWXAPI (WeChat OpenSDK, com.tencent.mm.opensdk): only the members this app calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    /** Hands the request to WeChat; true when it was handed off. */
    boolean sendReq(BaseReq req);
}
