/*
 * Suspends until UserRepository.UploadQiNiuToken(type) returns, then returns that String.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryRecordRequest.getUploadToken(type:String): String {
    return UserRepository.UploadQiNiuToken(type).await()
}
