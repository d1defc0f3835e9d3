/*
 * Suspends until the repository's cancel-put-in-door request finishes, then stores the result in
 * cancelPutInDoor.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.loadCancelPutInDoor(userToken:String,captchaId:String,doubleSide: String){
    cancelPutInDoor.value= UserRepository.getCancelPutInDoor(userToken,captchaId,doubleSide).await()
}
