// Stand-in for WXLaunchMiniProgram (WeChat OpenSDK, com.tencent.mm.opensdk): only the members this app calls.
package com.tencent.mm.opensdk.modelbiz;

public class WXLaunchMiniProgram {

    public static class Req {
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType;
    }
}
