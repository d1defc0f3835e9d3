package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 获取快递公司
 */
suspend fun DeliveryRecordViewModel.getExpressCompanyCoroutine() {
    // This call takes no token; homeExpressCompany receives the result once await completes.
    homeExpressCompany.value = UserRepository.getExpressCompany().await()
}
