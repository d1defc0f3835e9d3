/*
 * Facade that exposes initialisation, decoding and teardown on top of the shared DecodeManager
 * singleton. init runs activation and property setup on a fresh single-thread executor. It blocks
 * the calling thread for up to three seconds and reports true through RegisterCallback only when
 * activation returned 1. decode and destroyInstance look up the same DecodeManager by context.
 */
package com.honeywell.barcode;

import android.content.Context;
import android.util.Log;

import decoder.PropertyIds;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HwExposeManage {

    private static final String TAG = "HwExposeManage";

    /**
     * Only the context from the first getInstance call is kept, and it is later used to reach
     * DecodeManager.
     */
    private Context mContext;
    private volatile static HwExposeManage singleton;

    private HwExposeManage(Context context) {
        mContext = context;
    }

    public static HwExposeManage getInstance(Context context) {

        if (null == singleton) {
            synchronized (HwExposeManage.class) {
                // when more than two threads run into the first null check same time, to avoid
                // instanced more than one time, it needs to be checked again.
                if (null == singleton) {
                    singleton = new HwExposeManage(context);
                }
            }
        }
        return singleton;
    }

    /**
     * The callback runs on the calling thread after the wait ends, and it is skipped when null.
     */
    public void init(RegisterCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Callable<Boolean> callable = () -> {
            boolean result = false;
            DecodeManager decodeManager = DecodeManager.getInstance(mContext);
            int status = decodeManager.activate();
            // The loops below read the first 50 entries, so a shorter array throws and is caught,
            // which skips the remaining ids.
            int[] ids = PropertyIds.IDS;
            try {
                final HashMap<String, String> _resultList = new HashMap<>();
                for (int i = 0; i < 50; i++) {
                    _resultList.put("Id", String.valueOf(ids[i]));
                }
                // An id from 1 to 30 sets one shared property to 0 in place of its own. Id
                // 436391937 is skipped once while pendingReset is set, and the flag is cleared.
                // Every other id is set to 0.
                for (int i = 0; i < 50; i++) {
                    if (ids[i] >= 1 && ids[i] <= 30) {
                        decodeManager.SetProperty(437321729, 0);
                    } else if (ids[i] == 436391937
                            && DecodeManager.getInstance(decodeManager.context).pendingReset) {
                        DecodeManager.getInstance(decodeManager.context).pendingReset = false;
                    } else {
                        decodeManager.SetProperty(ids[i], 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Kept in separate try blocks so a failure in one group does not skip the next.
            try {
                decodeManager.SetProperty(436289537, 1);
                decodeManager.SetProperty(436326401, 1);
                decodeManager.SetProperty(436297729, 1);
                decodeManager.SetProperty(436281345, 1);
                decodeManager.SetProperty(436281347, 1);
                decodeManager.SetProperty(436281348, 1);
                decodeManager.SetProperty(436285441, 1);
                decodeManager.SetProperty(436285447, 1);
                decodeManager.SetProperty(436285443, 1);
                decodeManager.SetProperty(436285444, 1);
                decodeManager.SetProperty(436273169, 1);
                decodeManager.SetProperty(436277249, 1);
                decodeManager.SetProperty(436277250, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                decodeManager.SetProperty(453169158, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d(TAG, "---HW init status---" + status);
            if (1 == status) {
                result = true;
            }
            return result;
        };

        Future<Boolean> future = executor.submit(callable);

        try {
            // A timeout does not cancel the task, so the callback may get false while the worker
            // still goes on configuring the decoder.
            boolean result = future.get(3, TimeUnit.SECONDS);  // 3-second timeout
            if (callback != null) {
                callback.onResult(result);
            }
        } catch (TimeoutException e) {
            Log.d(TAG, "Task timed out after 3 seconds!");
            if (callback != null) {
                callback.onResult(false);
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.d(TAG, "Task failed: " + e.getMessage());
            if (callback != null) {
                callback.onResult(false);
            }
        } finally {
            // Clean up (shutdown the executor)
            executor.shutdown();
        }
    }

    public HWDecodeResult[] decode(byte[] data, int width, int height) {
        DecodeManager decoderManage = DecodeManager.getInstance(mContext);
        return decoderManage.decodeResults(data, width, height, width);
    }

    /**
     * If no manager exists yet, getInstance first builds one, loading the library, and then
     * releases it.
     */
    public void destroyInstance() {
        DecodeManager manager = DecodeManager.getInstance(mContext);
        manager.release();
    }
}
