/*
 * Configures a request callback that loads a list of forbidden pickup reasons: it installs a
 * ForbidReasonOnRequest as the request action, then sets the loading type, the loading message and
 * the request code.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.response.ForbidPickupReason
import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal object ExpressSheetForbidReasonCallback : (HttpRequestCallBackDsl<List<ForbidPickupReason>>) -> Unit {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<List<ForbidPickupReason>>) {
        // The handler is built from the same callback object that it is assigned to.
        rxHttpRequestCallBack.onRequest = ForbidReasonOnRequest(rxHttpRequestCallBack)
        rxHttpRequestCallBack.loadingType = 1
        rxHttpRequestCallBack.loadingMessage = "请稍候"
        rxHttpRequestCallBack.requestCode = "https://expressapi.courier.example/javaApiStage/courier/interceptManage/getInterceptReason"
    }
}
