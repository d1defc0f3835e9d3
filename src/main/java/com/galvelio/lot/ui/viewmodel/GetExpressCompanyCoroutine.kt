/*
 * Takes no arguments and returns the awaited string from UserRepository.getExpressCompany without
 * parsing it.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 获取快递公司
 */
suspend fun DeliveryRecordRequest.getExpressCompany(): String {
    return UserRepository.getExpressCompany().await()
}
