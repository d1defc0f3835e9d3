/*
 * Same flow as loadDevliveryRecordList, but writes the Topspeed records into the separate
 * devliveryRecordListTopspeed field.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.loadDevliveryRecordListTopspeed(userToken:String,currentCid: String){
    devliveryRecordListTopspeed.value= UserRepository.getDevliveryRecordListTopspeed(userToken,currentCid).await()
}
