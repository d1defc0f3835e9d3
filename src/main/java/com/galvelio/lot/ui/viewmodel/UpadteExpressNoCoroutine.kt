/*
 * Suspends on a DeliveryRecordRequest receiver until UserRepository.getUpadteExpressNo returns its
 * String result.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryRecordRequest.getUpadteExpressNo(loginToken: String, barCode: String, captchaId: String): String {
    return UserRepository.getUpadteExpressNo(loginToken, barCode, captchaId).await()
}
