/*
 * Loads door type data; the cid comes before the token here, the reverse of the record-list
 * loaders.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.loadDoorTypeData(currentCid: String,userToken:String){
    doorTypeData.value= UserRepository.getDoorTypeData(currentCid,userToken).await()
}
