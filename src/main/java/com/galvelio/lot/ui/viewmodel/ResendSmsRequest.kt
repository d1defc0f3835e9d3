/*
 * Awaits UserRepository.getResendSms, passing id before loginToken, and returns the string result.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryRecordRequest.getResendSms(
  id: String,
  loginToken: String
): String {
  val resendSms = UserRepository.getResendSms(id, loginToken)
  return resendSms.await()
}
