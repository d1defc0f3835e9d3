/*
 * Runs each download on its own thread, keyed by url in tasks. Intents with action start and a
 * FileInfo extra create a task unless one for that url is still alive. Pause only sets that task's
 * flag, and its run loop stops at the next read. Each run asks for the bytes after those already
 * saved, appends to the file, and reports percent through publish. It then either drops the thread
 * row when done or stores the byte count to resume from. onStartCommand runs on the main thread,
 * while each DownloadTask runs on its own.
 */
package com.galvelio.lot.app.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galvelio.lot.app.api.NetHttpClient;
import com.galvelio.lot.app.download.bean.DownloadThreadInfo;
import com.galvelio.lot.app.download.bean.FileInfo;
import com.galvelio.lot.app.download.dao.ThreadDao;
import com.galvelio.lot.app.download.dao.ThreadDaoImpl;
import com.galvelio.lot.app.util.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the "fileInfo" extra into filesDir: action "start" starts or resumes it (from the
 * bytes its thread row in ThreadDao says are done), "pause" stops it and keeps those bytes in the
 * row; a complete file drops the row. Progress (percent) goes to SharedPreferences
 * xintian_progress/xintian_progress and is broadcast as ACTION_UPDATE with "finished" and
 * "fileInfo"; 100 means the file is complete.
 */
public class DownloadService extends Service {

    /**
     * The action strings are compared with equals against intent.getAction(), so senders must use
     * these exact values.
     */
    public static final String ACTION_START = "start";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_UPDATE = "com.galvelio.lot.download.UPDATE";

    /**
     * Maps url to its latest task. It is only touched in onStartCommand, so it needs no lock;
     * finished tasks stay in it but are replaced on the next start.
     */
    private final Map<String, DownloadTask> tasks = new HashMap<>();
    private OkHttpClient client;
    private ThreadDao threadDao;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FileInfo fileInfo = intent == null ? null : (FileInfo) intent.getSerializableExtra("fileInfo");
        if (fileInfo != null) {
            DownloadTask task = tasks.get(fileInfo.getUrl());
            // A start for a url whose task is still alive is ignored, so repeated taps do not open
            // a second stream writing into the same file.
            if (ACTION_START.equals(intent.getAction()) && (task == null || !task.isAlive())) {
                task = new DownloadTask(fileInfo);
                tasks.put(fileInfo.getUrl(), task);
                task.start();
            } else if (ACTION_PAUSE.equals(intent.getAction()) && task != null) {
                // The flag is volatile, so the worker thread sees it on its next loop check
                // without further locking.
                task.paused = true;
            }
        }
        // START_NOT_STICKY: if the process is killed, the service is not restarted with a null
        // intent, and downloads resume only on a new start.
        return START_NOT_STICKY;
    }

    private class DownloadTask extends Thread {
        private final FileInfo fileInfo;
        private volatile boolean paused;

        DownloadTask(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        @Override
        public void run() {
            // Several tasks can run at once for different urls, so the shared client and DAO are
            // created lazily under the service's lock to avoid building two.
            synchronized (DownloadService.this) {
                if (client == null) client = NetHttpClient.INSTANCE.getDefaultOkHttpClient().build();
                if (threadDao == null) threadDao = new ThreadDaoImpl(DownloadService.this);
            }
            File file = new File(getFilesDir(), fileInfo.getFileName());
            List<DownloadThreadInfo> threads = threadDao.getThreads(fileInfo.getUrl());
            // The first run for a url inserts thread 0 spanning 0 to the known length with no
            // progress, so later updates and deletes have a row to match.
            if (threads.isEmpty()) threadDao.insertThread(new DownloadThreadInfo(0, fileInfo.getUrl(), 0, fileInfo.getLength(), 0));
            // The resume point is the smaller of the saved progress and the file's actual size.
            // For example, a row saying 5000 with a 4096-byte file resumes at 4096, so no gap is
            // left in the file.
            long done = threads.isEmpty() ? 0 : Math.min(threads.get(0).getProgress(), file.length());
            // The Range header asks only for bytes from done onward; with done 0 it asks for the
            // whole file.
            Request request = new Request.Builder().url(fileInfo.getUrl()).header("Range", "bytes=" + done + "-").build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) return;
                // A 206 means the server honored the range. Any other success code carries the
                // whole body, so done goes back to 0 and the file is rewritten from the start.
                if (response.code() != 206) done = 0;
                // The total is what is already saved plus what this reply will send. For example,
                // resuming at 4096 with 10000 bytes left gives 14096.
                long length = done + response.body().contentLength();
                fileInfo.setLength((int) length);
                // The stream appends only when resuming (done > 0); otherwise it truncates, so a
                // restarted download never keeps stale bytes.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // paused is checked before each read, so a pause takes effect after at most
                    // one more 8 KB buffer.
                    while (!paused && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // While bytes remain, the percent is done*100/length. For example, 7000 of
                        // 14096 gives 49. The check keeps 100 from being sent here, so 100 is sent
                        // only below, after the row is gone.
                        if (length > done) publish((int) (done * 100 / length));
                    }
                }
                // Leaving the loop without a pause means the stream ended. The row is deleted and
                // 100 is published, so 100 always means a complete file.
                if (!paused) {
                    threadDao.deleteThread(fileInfo.getUrl(), 0);
                    publish(100);
                } else {
                    // The count stored on pause includes the last buffer written, matching the
                    // file's length.
                    threadDao.updateThread(fileInfo.getUrl(), 0, done);
                }
            } catch (IOException e) {
                // On a network or file error the task counts as paused and saves the bytes
                // actually on disk, so the next start resumes from them.
                paused = true;
                threadDao.updateThread(fileInfo.getUrl(), 0, file.length());
            }
        }

        private void publish(int percent) {
            // Repeated percents are dropped. A large file read in 8 KB steps would otherwise write
            // preferences and broadcast many times per percent.
            if (percent == fileInfo.getFinished()) return;
            fileInfo.setFinished(percent);
            SharedPreferencesUtils.addSharedPreferencesLong("xintian_progress", "xintian_progress", percent, DownloadService.this);
            // setPackage limits the broadcast to this app's own receivers.
            Intent intent = new Intent(ACTION_UPDATE).setPackage(getPackageName());
            intent.putExtra("finished", percent);
            // The FileInfo sent carries the updated length and finished percent, so a receiver can
            // show both.
            intent.putExtra("fileInfo", fileInfo);
            sendBroadcast(intent);
        }
    }
}
