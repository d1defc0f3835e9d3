package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun openDoorCheckNewRequest(
  model: DeliveryRecordViewModel,
  loginToken: String, captchaId: String, doubleSide: String
) {
  val data = model.openDoorCheckNew
  val openDoorCheckNew = UserRepository.getOpenDoorCheckNew(loginToken, captchaId, doubleSide)
  // Updated only once await succeeds. If it throws, openDoorCheckNew is never assigned here.
  data.value = openDoorCheckNew.await()
}
