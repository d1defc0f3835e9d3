package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

private suspend fun DeliveryRecordViewModel.upadteExpressNoCoroutine(loginToken: String, barCode: String, captchaId: String) {
    // If await throws, the exception propagates and upadteExpressNo keeps its previous value.
    upadteExpressNo.value = UserRepository.getUpadteExpressNo(loginToken, barCode, captchaId).await()
}
