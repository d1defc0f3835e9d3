/*
 * Awaits the stop check for a company and stores it in stopstation.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.fetchCheckStop(companyId: String) {
    stopstation.value = UserRepository.checkStop(companyId).await()
}
