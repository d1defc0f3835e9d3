/*
 * Installs a process-wide handler for uncaught exceptions that records the crash and then ends the
 * app. init must run once, usually at startup: it saves the application context and the previous
 * default handler, then registers this singleton. On a crash, handleException shows a toast on a
 * separate looper thread. It writes the app version, device fields and stack trace to a
 * timestamped log in the app's external files directory, then uncaughtException waits three
 * seconds and kills the process. The previous handler is used only when handleException reports
 * failure, which happens only for a null throwable.
 */
package com.galvelio.lot.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final String LOG_DIR_NAME = "crash_logs"; // 日志文件夹名称

    /**
     * Set by init and read during crash handling; the handler is registered only inside init, so
     * it is never read before it is set.
     */
    private Context mContext;
    /**
     * The handler that was installed before init, kept so a crash can be passed on to it.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    // 单例实现
    private static volatile CrashHandler sInstance; // 使用 volatile 保证可见性

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        if (sInstance == null) {
            synchronized (CrashHandler.class) {
                if (sInstance == null) {
                    sInstance = new CrashHandler();
                }
            }
        }
        return sInstance;
    }
    /**
     * 初始化 CrashHandler
     */
    public void init(Context context) {
        mContext = context.getApplicationContext(); // 使用 ApplicationContext 避免内存泄漏
        // 获取系统默认的 UncaughtException 处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置此 CrashHandler 为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 优先交给自定义处理
        if (!handleException(e) && mDefaultHandler != null) {
            // 如果自定义处理不成功，就交给系统默认的崩溃处理
            mDefaultHandler.uncaughtException(t, e);
        } else {
            // 给点时间给 Toast 显示
            try {
                // The toast runs on another thread, so this sleep is what keeps the process alive
                // long enough for it to appear before killProcess.
                Thread.sleep(3000); // 延迟3秒，让Toast显示出来
            } catch (InterruptedException error) {
                Log.e(TAG, "error : ", error);
            }
            // 退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 自定义错误处理,收集错误信息
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // A Toast needs a thread with a Looper, so this new thread prepares its own; Looper.loop()
        // does not return, and the thread lasts until the process is killed.
        new Thread(() -> {
            Looper.prepare();
            Toast.makeText(mContext, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_LONG).show();
            Looper.loop();
        }).start();
        // Device info is gathered first so it can be written above the stack trace in the same
        // file.
        String deviceInfo = collectDeviceInfo();
        saveCrashInfoToFile(deviceInfo, ex);
        return true;
    }

    /**
     * 收集设备信息
     */
    private String collectDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is written as the literal text "null", so the line is
                // still present.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = String.valueOf(pi.versionCode);
                sb.append("versionName=").append(versionName).append("\n");
                sb.append("versionCode=").append(versionCode).append("\n");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }
        // The Build fields are appended even when package lookup failed, so the log always has
        // device details.
        sb.append("brand=").append(Build.BRAND).append("\n");
        sb.append("model=").append(Build.MODEL).append("\n");
        sb.append("sdk_int=").append(Build.VERSION.SDK_INT).append("\n");
        sb.append("release=").append(Build.VERSION.RELEASE).append("\n");

        return sb.toString();
    }

    /**
     * 保存错误信息到文件
     */
    private void saveCrashInfoToFile(String deviceInfo, Throwable ex) {
        // getExternalFilesDir returns null when shared storage is unavailable, and then no log
        // file is written.
        File logDir = mContext.getExternalFilesDir(LOG_DIR_NAME); // 应用私有外部存储目录
        if (logDir == null) {
            Log.e(TAG, "Failed to get log directory.");
            return;
        }

        // 确保目录存在
        if (!logDir.exists()) {
            logDir.mkdirs();
        }

        long timestamp = System.currentTimeMillis();
        // The pattern avoids spaces and colons, so the time can go straight into a file name such
        // as crash-<date>_<hh-mm-ss>.log.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
        String time = fmt.format(new Date(timestamp));
        String fileName = "crash-" + time + ".log";
        File logFile = new File(logDir, fileName);

        // 使用 try-with-resources 确保流被关闭
        try (FileWriter writer = new FileWriter(logFile, true); // append = true
             BufferedWriter bufferedWriter = new BufferedWriter(writer);
             PrintWriter printWriter = new PrintWriter(bufferedWriter)) {

            printWriter.println("Time: " + time);
            printWriter.println("--------------------");
            printWriter.println(deviceInfo);
            printWriter.println("--------------------");
            ex.printStackTrace(printWriter);
            Log.d(TAG, "Crash log saved to " + logFile.getAbsolutePath());

        } catch (IOException e) {
            Log.e(TAG, "an error occured while writing file...", e);
        }
    }
}
