/*
 * Submits a phone number change through the repository and stores the awaited reply in editMobile.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 * 修改手机号
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.editMobileRequest(
    login_token: String,
    mobile: String,
    captcha_id: String,
    isSend: Boolean
) {
        // isSend is forwarded untouched; nothing here branches on it.
        editMobile.value = UserRepository.getEditMobile(
            login_token,
            mobile,
            captcha_id,
            isSend
        ).await()
}
