/*
 * Loads base info for a token and stores it in baseInfo.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.fetchBaseInfo(token: String) {
    baseInfo.value = UserRepository.getBaseInfo(token).await()
}
