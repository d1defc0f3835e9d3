// Stand-in for Configuration (Qiniu Android SDK, com.qiniu.android): only the members this app calls.
package com.qiniu.android.storage;

public class Configuration {
    /** Where uploads go: the system property lot.server when set, else the cloud's upload host. */
    public final String uploadHost;
    public final int connectTimeout;
    public final int responseTimeout;
    public final boolean useConcurrentResumeUpload;
    public final int concurrentTaskCount;

    private Configuration(Builder builder) {
        uploadHost = System.getProperty("lot.server", "https://upload.qiniup.com");
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        concurrentTaskCount = builder.concurrentTaskCount;
    }

    /** Uploads are sent whole in one form request; the concurrent resume settings are kept only. */
    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 10;
        private boolean useConcurrentResumeUpload;
        private int concurrentTaskCount = 3;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            useConcurrentResumeUpload = use;
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            concurrentTaskCount = count;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
