/*
 * Fetches base information for a token and stores the awaited result in baseInfo.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 * 获取基本信息
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.baseInfoRequest(
    token: String
) {
        baseInfo.value = UserRepository.getBaseInfo(token).await()
}
