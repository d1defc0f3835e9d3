package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 获取基础信息
 */
suspend fun DeliveryRecordViewModel.getBaseInfoCoroutine(token: String) {
    // baseInfo is set only after await returns; failures propagate to the caller.
    baseInfo.value = UserRepository.getBaseInfo(token).await()
}
