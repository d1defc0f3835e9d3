package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.response.ForbidPickupReason

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

/**
 * 暂不取件
 */
suspend fun HttpRequestCallBackDsl<List<ForbidPickupReason>>.getExpressSheetForbidReasonCoroutine() {
    // When iAwaitLiveData is null, Kotlin skips this assignment and never starts the request.
    iAwaitLiveData?.value = UserNewRepository.getBanPickupReason().await()
}
