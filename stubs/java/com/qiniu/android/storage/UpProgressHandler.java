// Stand-in for UpProgressHandler (Qiniu Android SDK, com.qiniu.android): only the members this app calls.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
