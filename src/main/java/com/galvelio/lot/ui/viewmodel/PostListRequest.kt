package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun postListRequest(
  model: DeliveryRecordViewModel,
  loginToken: String,
  search: String,
  showType: String, readId: String
) {
  val data = model.postList
  val postList = UserRepository.getPostList(loginToken, search, showType, readId)
  // The arguments pass through in order. postList changes only when await returns.
  data.value = postList.await()
}
