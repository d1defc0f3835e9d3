// Stand-in for MvvmHelper's request DSL (me.hgj.mvvmhelper): runs onRequest in viewModelScope, drives loading, maps failures.
package me.hgj.mvvmhelper.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity
import me.hgj.mvvmhelper.net.LoadingType
import rxhttp.wrapper.exception.ParseException

const val EMPTY_CODE = "99999"

open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var loadingType = LoadingType.LOADING_NULL
    var loadingMessage = ""
    var requestCode = ""
    var refreshRequest = false

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }
}

class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    @get:JvmName("iAwaitLiveData")
    var iAwaitLiveData: MutableLiveData<T>? = null

    fun getIAwaitLiveData(): MutableLiveData<T>? = iAwaitLiveData
}

fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    launchRequest(HttpRequestDsl().apply(block))
}

fun <T> BaseViewModel.rxHttpRequestCallBack(block: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    launchRequest(HttpRequestCallBackDsl<T>().apply { iAwaitLiveData = liveData }.apply(block))
    return liveData
}

private fun BaseViewModel.launchRequest(dsl: HttpRequestDsl) {
    viewModelScope.launch {
        val dialog = dsl.loadingType == LoadingType.LOADING_DIALOG
        if (dialog) loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode)
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val code = (e as? ParseException)?.errorCode ?: "-1"
            val status = LoadStatusEntity(dsl.requestCode, e, code, e.message ?: e.toString(), dsl.refreshRequest, dsl.loadingType)
            if (code == EMPTY_CODE) loadingChange.showEmpty.value = status else loadingChange.showError.value = status
        } finally {
            if (dialog) loadingChange.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode)
        }
    }
}
