package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 更换快递公司
 */
suspend fun DeliveryRecordViewModel.getChangeExpressCompanyCoroutine(loginToken: String, expressCompany: String, captchaId: Int) {
    // Only this call takes captchaId as Int; the other calls here pass a String.
    changeExpressCompany.value = UserRepository.getChangeExpressCompany(loginToken, expressCompany, captchaId).await()
}
