package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun orderRePutRequest(
  model: DeliveryRecordViewModel,
  loginToken: String,
  smsCaptchaId: String
) {
  val data = model.orderRePut
  val newOrderRePut = UserRepository.getNewOrderRePut(loginToken, smsCaptchaId)
  // If await throws, the exception propagates and orderRePut stays unchanged.
  data.value = newOrderRePut.await()
}
