/*
 * Forwards token, mobile, captchaId and the isSend flag to UserRepository.getEditMobile, returning
 * the awaited string response.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 修改手机号
 */
suspend fun DeliveryRecordRequest.getEditMobile(loginToken: String, mobile: String, captchaId: String, isSend: Boolean): String {
    return UserRepository.getEditMobile(loginToken, mobile, captchaId, isSend).await()
}
