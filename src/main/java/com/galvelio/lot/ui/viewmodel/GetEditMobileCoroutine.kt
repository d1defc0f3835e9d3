package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 修改手机号
 */
suspend fun DeliveryRecordViewModel.getEditMobileCoroutine(loginToken: String, mobile: String, captchaId: String, isSend: Boolean) {
    // isSend goes to the repository unchanged; editMobile updates only after await returns.
    editMobile.value = UserRepository.getEditMobile(loginToken, mobile, captchaId, isSend).await()
}
