/*
 * Passes the token, search text, showType and readId unchanged to UserRepository.getPostList, then
 * suspends until the result arrives and returns it.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryRecordRequest.getPostList(
  loginToken: String,
  search: String,
  showType: String, readId: String
): String {
  val postList = UserRepository.getPostList(loginToken, search, showType, readId)
  return postList.await()
}
