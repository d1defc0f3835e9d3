// Stand-in for BaseReq (WeChat OpenSDK, com.tencent.mm.opensdk): a request handed to WeChat; only what this app uses.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
