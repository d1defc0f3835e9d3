/*
 * Awaits cabinetStatusNew for the token, company and doubleSide, and stores the result in
 * getcabinetStatusNew.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.fetchCabinetStatusNew(
    token: String,
    companyId: String,
    doubleSide: String,
) {
    getcabinetStatusNew.value = UserRepository.cabinetStatusNew(token, companyId, doubleSide).await()
}
