/*
 * Loads cabinet free-door data for the company, token and doubleSide into cabinetFreeDoorData.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.fetchCabinetFreeDoorData(
    companyId: String,
    userToken: String,
    doubleSide: String,
) {
    cabinetFreeDoorData.value = UserRepository.getCabinetFreeDoorData(companyId, userToken, doubleSide).await()
}
