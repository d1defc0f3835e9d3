/*
 * Configures a request DSL so that its request step runs the balance check against that same DSL.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.app.bean.delivery.AccountStatusBean

import me.hgj.mvvmhelper.ext.HttpRequestCallBackDsl

internal fun HttpRequestCallBackDsl<AccountStatusBean>.configureBalanceCheck(
    companyId: String,
    expressCompany: String,
) {
    // Passes the outer DSL, so the result lands in that DSL's live data.
    onRequest = {
        fetchBalanceCheck(this@configureBalanceCheck, companyId, expressCompany)
    }
    loadingType = 0
    requestCode = "https://expressapi.example/javaApiStage/courier/stageCabinet/checkDaitouBalance"
}
