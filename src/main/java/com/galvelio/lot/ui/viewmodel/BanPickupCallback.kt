/*
 * Configures a request DSL whose request step awaits UserNewRepository.banPickup(captchaId,
 * reason) and stores the result in iAwaitLiveData, with loading settings and a request code.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class BanPickupCallback(private val captchaId:String,private val reason:String) :
    Function1<HttpRequestCallBackDsl<Any>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {

        with(rxHttpRequestCallBack) {

            // If iAwaitLiveData is null, the request still runs but its result is discarded.
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.banPickup(captchaId,reason).await()
            }

            loadingType = 1

            loadingMessage = "请稍候"
        }
        // The request code is assigned after the with block, directly on the same DSL object.
        rxHttpRequestCallBack.requestCode =  "https://api.example/javaApiStage/courier/interceptManage/forbidPickup"
    }
}
