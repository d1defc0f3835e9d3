/*
 * Builds the request settings for restoring pickup under a captcha id, showing a loading message
 * and storing the awaited repository result in the callback's LiveData.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class RePickupRequestLambda(private val captchaId: String) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
        // With no LiveData attached, the safe call skips the store and the awaited result is lost.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData?.value = UserNewRepository.rePickup(captchaId).await()
        }
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = "请稍候"
        rxHttpRequestCallBack.requestCode = "https://api.example/javaApiStage/courier/interceptManage/recoverPickup"
    }
}
