/*
 * Awaits the repository's express-company request and stores its result in homeExpressCompanyGet.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.loadExpressCompanyGet() {
    homeExpressCompanyGet.value = UserRepository.getExpressCompany().await()
}
