/*
 * Suspends until the repository result for the token and company is ready, then stores it in
 * sureMobileIsUsed.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 异步请求：结果写入sureMobileIsUsed
 */
suspend fun DeliveryPackageViewModel.requestSureMobileIsUsed(
    userToken: String,
    companyId: String
) {
    sureMobileIsUsed.value =
        UserRepository.sureMobileIsUsed(userToken, companyId).await()
}
