package com.galvelio.lot.app.download.bean;

/**
 * One row of the thread_info table (DownLoadDBHelper): the byte range of a download thread and
 * its progress.
 */
public class DownloadThreadInfo {

    private int thread_id;
    private String url;
    private long begin;
    private long end;
    private long progress;

    public DownloadThreadInfo(int thread_id, String url, long begin, long end, long progress) {
        this.thread_id = thread_id;
        this.url = url;
        this.begin = begin;
        this.end = end;
        this.progress = progress;
    }

    public int getThread_id() { return thread_id; }
    public String getUrl() { return url; }
    public long getBegin() { return begin; }
    public long getEnd() { return end; }
    public long getProgress() { return progress; }
}
