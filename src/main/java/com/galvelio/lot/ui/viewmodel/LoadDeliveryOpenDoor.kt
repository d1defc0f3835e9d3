/*
 * Forwards all eighteen string arguments to UserRepository.getDeliveryOpenDoor in declaration
 * order, changing only scanMobile, then stores the awaited result in deliveryOpenDoor.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * Every parameter is a String, so swapped arguments still compile; scanMobile is blanked when the
 * privacy marker appears anywhere in it, not only as the whole value.
 */
suspend fun DeliveryPackageViewModel.loadDeliveryOpenDoor(
    doubleSide:String,
    currentCid:String,
    isCurrentPrivacy:String,
    apkVersion:String,
    barCodeScan:String,
    scanMobile:String,
    doorType:String,
    isJumpMarkCheck:String,
    isJumpCancelCheck:String,
    statusAddOrder:String,
    doorId:String,
    loginToken:String,
    expressCompany:String,
    isJumpBarcodeCheck:String,
    carAddressId:String,
    carAddressName:String,
    ocrAddress:String,
    ocrName:String
   ){
    // A mobile number marked as private is sent as an empty string
    deliveryOpenDoor.value = UserRepository.getDeliveryOpenDoor(doubleSide, currentCid, isCurrentPrivacy, apkVersion, barCodeScan, if (scanMobile.contains("隐私")) "" else scanMobile, doorType, isJumpMarkCheck, isJumpCancelCheck, statusAddOrder, doorId, loginToken, expressCompany, isJumpBarcodeCheck,carAddressId,carAddressName,ocrAddress,ocrName).await()
}
