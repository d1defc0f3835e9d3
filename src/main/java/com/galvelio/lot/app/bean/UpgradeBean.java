/*
 * Holds the upgrade check reply. Only data.info can be reached, giving the new version name and
 * the APK url to download.
 */
package com.galvelio.lot.app.bean;

/**
 * 升级检测 (courier/upgrade): data.info holds the new version and its APK url.
 */
public class UpgradeBean {

    private int errcode;
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        /**
         * is_upgrade has no getter, so callers decide from info, for example whether it is null or
         * its version differs.
         */
        private boolean is_upgrade;
        private Info info;

        public Info getInfo() { return info; }

        public static class Info {
            private String new_version;
            private String url;

            public String getNew_version() { return new_version; }
            public String getUrl() { return url; }
        }
    }
}
