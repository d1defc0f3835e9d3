/*
 * Passes id, token, checkType and doubleSide unchanged to
 * UserRepository.getCheckExpressmanOpenDoorAuth and returns the awaited string response.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 校验开门权限
 */
suspend fun DeliveryRecordRequest.getCheckExpressmanOpenDoorAuth(id: String, loginToken: String, checkType: String, doubleSide: String): String {
    return UserRepository.getCheckExpressmanOpenDoorAuth(id, loginToken, checkType, doubleSide).await()
}
