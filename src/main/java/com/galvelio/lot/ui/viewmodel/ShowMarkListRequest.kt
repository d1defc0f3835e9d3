package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun showMarkListRequest(
  model: DeliveryRecordViewModel,
  loginToken: String
) {
  val data = model.showMarkList
  val showMarkList = UserRepository.getShowMarkList(loginToken)
  // showMarkList is left untouched if await throws; otherwise it is replaced.
  data.value = showMarkList.await()
}
