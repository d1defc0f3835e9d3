/*
 * Eager singleton Handler tied to the main Looper, so anything posted through getInstance() runs
 * on the UI thread.
 */
package com.galvelio.lot.app.util;

import android.os.Handler;
import android.os.Looper;

public class GYHandlerInstance extends Handler {

    /** 饿汉式单例, 类加载时即创建实例
     * 创建静态实例，绑定主线程的 Looper
     */
    private static final GYHandlerInstance sInstance = new GYHandlerInstance(
            Looper.getMainLooper());

    private GYHandlerInstance(Looper loop) {
        super(loop);
    }

    public static GYHandlerInstance getInstance() {
        return sInstance;
    }
}
