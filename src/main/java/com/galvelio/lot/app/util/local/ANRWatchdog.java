/*
 * Detects a stalled main thread from a background thread: each loop posts a runnable to the main
 * looper that bumps a shared counter, sleeps five seconds, and treats an unchanged counter as a
 * block. On a block it captures the main thread's stack and writes it to a timestamped file under
 * the app's external files directory. The volatile tick and reported flag are shared by both
 * threads, and the flag limits output to one file per continuous stall.
 */
package com.galvelio.lot.app.util.local;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ANRWatchdog extends Thread {
    private final static String TAG = "ANRWatchdog";
    private final static int ANR_TIMEOUT = 5000; // 5 seconds
    private final static String LOG_DIR_NAME = "anr_logs";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private volatile int mTick = 0;
    private volatile boolean mReported = false;

    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // Wraps to 0 before reaching MAX_VALUE so the counter never goes negative; only
            // inequality with the snapshot matters, so the wrap still counts as progress.
            mTick = (mTick + 1) % Integer.MAX_VALUE;
        }
    };

    public ANRWatchdog(Context context) {
        super("ANRWatchdog");
        // Holds the application context rather than the caller's, since this thread outlives any
        // single screen.
        mContext = context.getApplicationContext();
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            // Snapshot is taken before posting, so a tick that runs any time during the sleep
            // shows up as a changed value.
            final int requestTick = mTick;
            mMainHandler.post(mTicker);
            try {
                Thread.sleep(ANR_TIMEOUT);
            } catch (InterruptedException e) {
                // Interrupting the thread during the sleep ends the loop; this is the way to stop
                // the watchdog.
                return;
            }
            // If the tick counter has not been updated, it means the main thread is blocked.
            if (mTick == requestTick) {
                // One report per stall: a 12-second block spans two checks but writes only one
                // file.
                if (!mReported) {
                    final StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                    saveANRInfoToFile(stackTrace);
                    mReported = true;
                    Log.e(TAG, "ANR Detected!");
                }
            } else {
                // The main thread made progress, so the next stall is reported afresh.
                mReported = false;
            }
        }
    }

    private void saveANRInfoToFile(StackTraceElement[] stackTrace) {
        // getExternalFilesDir returns null when shared storage is unavailable, in which case
        // nothing is written.
        File logDir = mContext.getExternalFilesDir(LOG_DIR_NAME);
        if (logDir == null) {
            Log.e(TAG, "Failed to get ANR log directory.");
            return;
        }
        if (!logDir.exists()) {
            logDir.mkdirs();
        }

        long time = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
        // Names have one-second resolution, so two reports in the same second would write to the
        // same file.
        String fileName = "anr-" + sdf.format(new Date(time)) + ".log";
        File logFile = new File(logDir, fileName);

        try (FileWriter fw = new FileWriter(logFile);
             BufferedWriter bw = new BufferedWriter(fw)) {
            bw.write("Time: " + sdf.format(new Date(time)) + "\n");
            bw.write("--- ANR Stack Trace ---\n");
            for (StackTraceElement element : stackTrace) {
                bw.write(element.toString());
                bw.write("\n");
            }
            Log.d(TAG, "ANR log saved to " + logFile.getAbsolutePath());
        } catch (IOException e) {
            Log.e(TAG, "Error writing ANR log to file", e);
        }
    }
}
