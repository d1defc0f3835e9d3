/*
 * Holds an upload credential: the token, the domain and directory to build file urls from, the
 * target bucket, and an expiry.
 */
package com.galvelio.lot.app.bean;

/**
 * 七牛上传凭证 (Common/getUploadToken).
 */
public class UploadTokenBean {

    private int code;
    private String msg;
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String token;
        private String domain;
        private String dir;
        /**
         * expires is a long, so large timestamp or second values fit without overflow.
         */
        private long expires;
        private String bucket;

        public String getToken() { return token; }
        public String getDomain() { return domain; }
        public String getDir() { return dir; }
        public long getExpires() { return expires; }
        public String getBucket() { return bucket; }
    }
}
