package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * ----------------------------------
 * 切换快递公司
 * ----------------------------------
 */
fun HomeFragmentViewModel.getChangeExpressCompany(
    login_token: String,
    express_company: String,
    captcha_id: Int
) {
    // The result goes to upadteExpressNo; captcha_id is an Int here, unlike the String taken by
    // other calls.
    viewModelScope.launch() {
        upadteExpressNo.value = UserRepository.getChangeExpressCompany(
            login_token,
            express_company,
            captcha_id
        ).await()
    }
}
