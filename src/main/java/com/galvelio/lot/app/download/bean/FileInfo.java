package com.galvelio.lot.app.download.bean;

import java.io.Serializable;

/**
 * A file for DownloadService: its url, the name it gets in filesDir, its length in bytes and the
 * percent finished.
 */
public class FileInfo implements Serializable {

    private int id;
    private String url;
    private String fileName;
    private int length;
    private int finished;

    public FileInfo(int id, String url, String fileName, int length, int finished) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.length = length;
        this.finished = finished;
    }

    public int getId() { return id; }
    public String getUrl() { return url; }
    public String getFileName() { return fileName; }
    public int getLength() { return length; }
    public void setLength(int length) { this.length = length; }
    public int getFinished() { return finished; }
    public void setFinished(int finished) { this.finished = finished; }
}
