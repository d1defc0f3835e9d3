/*
 * Runs the open-door check through UserRepository.getOpenDoorCheckNew in two ways: one helper
 * returns the awaited string, the other stores it in openDoorCheckNew.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryRecordRequest.getOpenDoorCheckNew(
  loginToken: String, captchaId: String, doubleSide: String
): String {
  val openDoorCheckNew = UserRepository.getOpenDoorCheckNew(loginToken, captchaId, doubleSide)
  return openDoorCheckNew.await()
}

suspend fun HomeFragmentViewModel.requestOpenDoorCheckNew(
    loginToken: String,
    captchaId: String,
    doubleSide: String
) {
    // If await throws, the assignment never runs and the earlier value stays.
    openDoorCheckNew.value = UserRepository.getOpenDoorCheckNew(loginToken, captchaId, doubleSide).await()
}
