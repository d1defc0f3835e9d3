package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun openDoorRequest(
  model: DeliveryRecordViewModel,
  loginToken: String, captchaId: String, doubleSide: String
) {
  val data = model.openDoor
  val openDoor = UserRepository.getOpenDoor(loginToken, captchaId, doubleSide)
  // Set only after await returns. If it throws, openDoor keeps its old value.
  data.value = openDoor.await()
}
