/*
 * Builds an OkHttp client builder with cookies persisted under the app's external cache directory,
 * 15-second connect, read and write timeouts, and two interceptors; it returns the unbuilt builder
 * so callers can add settings before build().
 */
package com.galvelio.lot.app.api

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import me.hgj.mvvmhelper.base.getAppContext
import me.hgj.mvvmhelper.net.interception.LogInterceptor

import rxhttp.wrapper.cookie.CookieStore

/**
 * HeadInterceptor is added before LogInterceptor, so the logger sees the request as
 * HeadInterceptor passes it on.
 */
object NetHttpClient {
    //创建一个OkHttpClient并配置
    fun getDefaultOkHttpClient(): OkHttpClient.Builder {
        //默认接受Cookie
        val builder = OkHttpClient.Builder()
            .cookieJar(CookieStore(File(getAppContext().externalCacheDir, "RxHttpCookie"))) //磁盘存储Cookie
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LogInterceptor()) //日志拦截器
        //使用系统默认的证书校验与主机名校验
        return builder
    }
}
