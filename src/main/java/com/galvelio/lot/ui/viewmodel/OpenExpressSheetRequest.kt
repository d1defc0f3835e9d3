/*
 * Works as a function value that configures the request DSL: invoking it sets the request code,
 * the loading type and a suspending body that awaits the repository call for companyId.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.ExpressSheetStatusResponse
import com.galvelio.lot.data.repository.UserNewRepository
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 异步请求：查询快递公司的电子面单开关状态
 *      结果写入iAwaitLiveData，iAwaitLiveData为空时不发起请求
 */
class OpenExpressSheetRequest(val companyId: String) :
    (HttpRequestCallBackDsl<ExpressSheetStatusResponse>) -> Unit {
    override fun invoke(request: HttpRequestCallBackDsl<ExpressSheetStatusResponse>) {
        request.apply {
            requestCode =
                "https://api.example/javaApiStage/courier/expressSheetLog/switchStatus"
            // The body only runs when the DSL starts the request, not when invoke is called.
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.isOpenExpressSheet(companyId).await()
            }
            this.loadingType = 1
        }
    }
}
