package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 * 切换快递公司
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.changeExpressCompanyRequest(
    login_token: String,
    express_company: String,
    captcha_id: Int
) {
    // captcha_id is an Int here, unlike the String taken by other calls.
        changeExpressCompany.value = UserRepository.getChangeExpressCompany(
            login_token,
            express_company,
            captcha_id
        ).await()
}
