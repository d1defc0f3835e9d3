/*
 * Fetches the courier company list with no arguments and stores the awaited result in
 * homeExpressCompany.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 * 获取快递公司列表
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.expressCompanyRequest(
) {
        homeExpressCompany.value = UserRepository.getExpressCompany().await()
}
