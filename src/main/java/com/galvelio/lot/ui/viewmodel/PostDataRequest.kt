/*
 * Suspends on UserRepository.getPostData for the login token and returns the resulting string.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryRecordRequest.getPostData(
  loginToken: String
): String {
  val postData = UserRepository.getPostData(loginToken)
  return postData.await()
}
