/*
 * Awaits the express-company list and writes it to the value of getExpressCompanyListLiveData().
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository

internal suspend fun DeliveryPackageViewModel.loadExpressCompanyList() {
    getExpressCompanyListLiveData().value = UserNewRepository.getExpressCompanyByJava().await()
}
