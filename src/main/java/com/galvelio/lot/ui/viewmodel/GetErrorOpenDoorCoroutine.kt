/*
 * Forwards id, token and doubleSide to UserRepository.getErrorOpenDoor and returns the awaited
 * string response unchanged.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 故障开门
 */
suspend fun DeliveryRecordRequest.getErrorOpenDoor(id: String, loginToken: String, doubleSide: String): String {
    return UserRepository.getErrorOpenDoor(id, loginToken, doubleSide).await()
}
