/*
 * Runs the open-door request through UserRepository.getOpenDoor: one helper returns the awaited
 * string and the other stores it in openDoor.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryRecordRequest.getOpenDoor(
  loginToken: String, captchaId: String, doubleSide: String
): String {
  val openDoor = UserRepository.getOpenDoor(loginToken, captchaId, doubleSide)
  return openDoor.await()
}

suspend fun HomeFragmentViewModel.requestOpenDoor(
    loginToken: String,
    captchaId: String,
    doubleSide: String
) {
    // If await throws, openDoor keeps its previous value.
    openDoor.value = UserRepository.getOpenDoor(loginToken, captchaId, doubleSide).await()
}
