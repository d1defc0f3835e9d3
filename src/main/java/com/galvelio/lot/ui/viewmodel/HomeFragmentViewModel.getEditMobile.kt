package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * ----------------------------------
 * 修改手机号
 * ----------------------------------
 */
fun HomeFragmentViewModel.getEditMobile(
    login_token: String,
    mobile: String,
    captcha_id: String,
    isSend: Boolean
) {
    // isSend is passed through unchanged; editMobile is written only after await returns, never
    // when it throws.
    viewModelScope.launch() {
        editMobile.value = UserRepository.getEditMobile(
            login_token,
            mobile,
            captcha_id,
            isSend
        ).await()
    }
}
