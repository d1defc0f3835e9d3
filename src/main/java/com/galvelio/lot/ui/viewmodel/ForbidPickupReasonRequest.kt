/*
 * Configures a request DSL block: its request body awaits the ban-pickup reasons and stores them
 * in the block's result holder, with loading and request-code settings set alongside.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.response.ForbidPickupReason
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

object ForbidPickupReasonRequest : Function1<HttpRequestCallBackDsl<List<ForbidPickupReason>>, Unit> {
    override fun invoke(block: HttpRequestCallBackDsl<List<ForbidPickupReason>>) {
        //网络请求体
        block.onRequest = {
            block.iAwaitLiveData?.let { resultLiveData ->
                val result = UserNewRepository.getBanPickupReason().await()
                resultLiveData.value = result
            }
        }
        //加载类型
        block.loadingType = 1
        block.loadingMessage = "请稍候"
        //请求码
        block.requestCode = "https://expressapi.parcel.example/javaApiStage/courier/interceptManage/getInterceptReason"
    }
}
