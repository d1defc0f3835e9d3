// Stand-in for WXLaunchMiniProgram (WeChat OpenSDK, com.tencent.mm.opensdk): the request that opens a WeChat mini
// program (the platform's pay page); only the members this app uses.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType;
    }
}
