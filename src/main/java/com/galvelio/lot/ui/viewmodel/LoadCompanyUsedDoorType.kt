/*
 * Fetches the door types a company uses and stores them in getCompanyUsedDoorType.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.loadCompanyUsedDoorType(userToken:String,companyId:String){
    getCompanyUsedDoorType.value= UserRepository.getCompanyUsedDoorType(userToken,companyId).await()
}
