/*
 * Suspends until UserRepository.getNewOrderRePut, called with the token and SMS captcha id,
 * completes, then returns its string.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryRecordRequest.getOrderRePut(
  loginToken: String,
  smsCaptchaId: String
): String {
  val newOrderRePut = UserRepository.getNewOrderRePut(loginToken, smsCaptchaId)
  return newOrderRePut.await()
}
