/*
 * Takes no arguments and stores the awaited express-company result in homeExpressCompany.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.loadExpressCompany(){
    homeExpressCompany.value= UserRepository.getExpressCompany().await()
}
