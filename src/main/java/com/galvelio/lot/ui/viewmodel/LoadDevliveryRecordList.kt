/*
 * Loads the delivery record list for the given cid and stores it in devliveryRecordList.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.loadDevliveryRecordList(userToken:String,currentCid: String){
    devliveryRecordList.value= UserRepository.getDevliveryRecordList(userToken,currentCid).await()
}
