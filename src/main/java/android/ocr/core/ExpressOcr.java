/*
 * Static entry point for express-sheet recognition. init records the function, context and mode in
 * static fields and opens the matching websocket through the OcrCoreV2 singleton. detectBmp later
 * reads those same fields, so init must run first, or detectBmp passes nulls to
 * OcrCoreV2.getInstance.
 */
package android.ocr.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.ocr.OcrResults;
import android.ocr.auth.API;
import android.util.Log;

import com.xintian.utils.NetworkUtils;

/**
 * 使用流程：ExpressOcr.init(context, OcrFunc, DetectType)
 * 识别：ExpressOcr.detectBmp(bitmap, isDetected)
 */

public final class ExpressOcr {

    public static final String TAG = "ExpressOcr";

    private static OcrFunc ocrFunc;
    private static DetectType mDetectType;

    private static Context mContext;

    /**
     * 初始化，连接服务器，加载模型
     *
     * @param context  上下文
     * @param func  使用开单还是分拣功能
     * @param type 在线识别还是本地识别
     *
     * @return 投递功能下所有服务器都不可达时返回 false，否则返回 true
     */
    public static synchronized boolean init(Context context, OcrFunc func, DetectType type) {

        // The fields are assigned before any network check, so they stay set even when init
        // returns false; the context is kept as given, not reduced to the application context.
        ocrFunc = func;
        mContext = context;
        mDetectType = type;

        // A later server is tried only when every earlier one fails the ping, and each URL gets
        // the ws scheme and port 5010.
        if (OcrFunc.POST == ocrFunc) {

            if (NetworkUtils.isAvailableByPing(API.SOCKET_POST_SERVER)) {
                String url1 = "ws://" + API.SOCKET_POST_SERVER + ":5010"; // 服务器1
                Log.d(TAG, "init url1: " + url1);
                OcrCoreV2.getInstance(context, func, type).initSocket(url1);
            } else if (NetworkUtils.isAvailableByPing(API.SOCKET_POST_IP_SERVER1)) {
                String url2 = "ws://" + API.SOCKET_POST_IP_SERVER1 + ":5010"; // 服务器2
                Log.d(TAG, "init url2: " + url2);
                OcrCoreV2.getInstance(context, func, type).initSocket(url2);
            } else if (NetworkUtils.isAvailableByPing(API.SOCKET_POST_IP_SERVER2)) {
                String url3 = "ws://" + API.SOCKET_POST_IP_SERVER2 + ":5010"; // 服务器3
                Log.d(TAG, "init url3: " + url3);
                OcrCoreV2.getInstance(context, func, type).initSocket(url3);
            } else {
                Log.e(TAG, "init socket error");
                return false;
            }
        } else if (OcrFunc.SORTING == ocrFunc) {
            // The sorting socket is opened without a reachability check, so this branch always
            // returns true.
            OcrCoreV2.getInstance(context, func, type).initSocket(API.SOCKET_SORTING_SERVER);
        }

        return true;
    }

    public static OcrFunc getOcrFunc() {
        return ocrFunc;
    }

    public static DetectType getDetectType() {
        return mDetectType;
    }

    public static OcrResults detectBmp(Bitmap bitmap, boolean isDetected) {
        return OcrCoreV2.getInstance(mContext, ocrFunc, mDetectType).detectBmp(bitmap, isDetected);
    }

}
