/*
 * Passes the token to UserRepository.getBaseInfo and returns the awaited raw string result.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 获取基础信息
 */
suspend fun DeliveryRecordRequest.getBaseInfo(token: String): String {
    return UserRepository.getBaseInfo(token).await()
}
