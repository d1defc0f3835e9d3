/*
 * Suspends on UserRepository.getShowMarkList for the login token and returns its string once it
 * completes.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryRecordRequest.getShowMarkList(
  loginToken: String
): String {
  val showMarkList = UserRepository.getShowMarkList(loginToken)
  return showMarkList.await()
}
