/*
 * Forwards token, company and captchaId to UserRepository.getChangeExpressCompany; captchaId is an
 * Int here, unlike the String ids in the sibling helpers.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 更换快递公司
 */
suspend fun DeliveryRecordRequest.getChangeExpressCompany(loginToken: String, expressCompany: String, captchaId: Int): String {
    return UserRepository.getChangeExpressCompany(loginToken, expressCompany, captchaId).await()
}
