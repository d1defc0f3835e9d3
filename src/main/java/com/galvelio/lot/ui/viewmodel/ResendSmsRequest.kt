package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun resendSmsRequest(
  model: DeliveryRecordViewModel,
  id: String,
  loginToken: String
) {
  val data = model.resendSms
  // getResendSms takes id before loginToken, matching this function's parameter order.
  val resendSms = UserRepository.getResendSms(id, loginToken)
  data.value = resendSms.await()
}
