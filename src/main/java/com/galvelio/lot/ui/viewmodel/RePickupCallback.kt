/*
 * Configures a request DSL whose request step awaits UserNewRepository.rePickup(captchaId),
 * storing the result in iAwaitLiveData, and sets loading settings and a request code.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal class RePickupCallback(private val captchaId:String) :
    Function1<HttpRequestCallBackDsl<Any>, Unit> {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<Any>) {

        with(rxHttpRequestCallBack) {

            onRequest = {

                iAwaitLiveData?.value = UserNewRepository.rePickup(captchaId).await()
            }

            loadingType = 1

            loadingMessage = "请稍候"
        }
        rxHttpRequestCallBack.requestCode = "https://api.example/javaApiStage/courier/interceptManage/recoverPickup"
    }
}
