/*
 * Builds the request settings for banning pickup under a captcha id with a reason, showing a
 * loading message and storing the awaited repository result in the callback's LiveData.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class BanPickupRequestLambda(private val captchaId: String, private val reason: String) : (HttpRequestCallBackDsl<Any>) -> Unit {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {
        // iAwaitLiveData is nullable, so when no LiveData is attached the result is awaited but
        // dropped.
        rxHttpRequestCallBack.onRequest = {
            rxHttpRequestCallBack.iAwaitLiveData?.value = UserNewRepository.banPickup(captchaId, reason).await()
        }
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = "请稍候"
        rxHttpRequestCallBack.requestCode = "https://api.example/javaApiStage/courier/interceptManage/forbidPickup"
    }
}
