package com.galvelio.lot.app

import android.app.Application
import com.galvelio.lot.app.api.NetHttpClient
import com.galvelio.lot.app.util.CrashHandler
import com.galvelio.lot.app.util.local.ANRWatchdog
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.tencent.mmkv.MMKV
import io.socket.client.IO
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import rxhttp.RxHttpPlugins

class MyApplication : Application() {

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getApplication(): MyApplication = instance

        /** Set once the OCR engine has been started (GuideActivity). */
        @JvmField
        var isInit = false

        /**
         * The setting lot.server (e.g. http://127.0.0.1:8080) sends every request of the app's
         * clients there, path and query kept; unset, the code's own addresses stand.
         */
        @JvmField
        val serverRedirect = Interceptor { chain ->
            val original = chain.request()
            val server = System.getProperty("lot.server")
            if (server.isNullOrEmpty()) return@Interceptor chain.proceed(original)
            val target = server.toHttpUrl()
            val url = original.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            // the response keeps the address the app asked for, which ResponseParser matches
            chain.proceed(original.newBuilder().url(url).build()).newBuilder().request(original).build()
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        MMKV.initialize(this)
        ToastUtils.init(this)
        val client = NetHttpClient.getDefaultOkHttpClient().addInterceptor(serverRedirect).build()
        RxHttpPlugins.init(client)
        OkGo.getInstance().init(this).setOkHttpClient(client)
        IO.setDefaultOkHttpCallFactory(client)
        IO.setDefaultOkHttpWebSocketFactory(client)
        CrashHandler.getInstance().init(this)
        ANRWatchdog(this).start()
    }
}
