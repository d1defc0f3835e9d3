package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 故障开门
 */
suspend fun DeliveryRecordViewModel.getErrorOpenDoorCoroutine(id: String, loginToken: String, doubleSide: String) {
    // errorOpenDoor is assigned only on success; exceptions escape to the calling coroutine.
    errorOpenDoor.value = UserRepository.getErrorOpenDoor(id, loginToken, doubleSide).await()
}
