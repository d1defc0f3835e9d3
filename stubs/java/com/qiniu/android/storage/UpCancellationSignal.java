// Stand-in for UpCancellationSignal (Qiniu Android SDK, com.qiniu.android): only the members this app calls.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
