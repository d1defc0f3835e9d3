package com.galvelio.lot.app.api

import com.galvelio.lot.app.ext.mmkv
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The Java-server requests (.../javaApiStage/...) carry no token field: the login token goes in
 * the "token" header.
 */
class HeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.url.encodedPath.contains("/javaApiStage/")) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("token", mmkv.getString("token", "") ?: "").build())
    }
}
