/*
 * Runs the balance check and publishes the awaited result into the DSL's live data.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.app.bean.delivery.AccountStatusBean
import com.galvelio.lot.data.repository.UserNewRepository

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal suspend fun fetchBalanceCheck(
    dsl: HttpRequestCallBackDsl<AccountStatusBean>,
    companyId: String,
    expressCompany: String,
) {
    // If the DSL has no live data target, this returns before any request is made.
    val liveData = dsl.iAwaitLiveData ?: return
    liveData.value = UserNewRepository.getBalanceCheck(companyId, expressCompany).await()
}
