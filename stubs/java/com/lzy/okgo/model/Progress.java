// Stand-in for OkGo's Progress (com.lzy.okgo.model): a download's file and how far it got.
package com.lzy.okgo.model;

public class Progress {
    public String filePath;
    public float fraction;

    public Progress(String filePath, long currentSize, long totalSize) {
        this.filePath = filePath;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : -1;
    }
}
