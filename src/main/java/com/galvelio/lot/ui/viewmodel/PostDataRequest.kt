package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun postDataRequest(
  model: DeliveryRecordViewModel,
  loginToken: String
) {
  val data = model.getPostData
  val postData = UserRepository.getPostData(loginToken)
  // getPostData is assigned only after await completes without throwing.
  data.value = postData.await()
}
