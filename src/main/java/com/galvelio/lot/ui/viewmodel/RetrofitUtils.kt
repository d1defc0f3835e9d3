package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository

/** Requests of DeliveryRecordViewModel; the rest are extensions of DeliveryRecordRequest in this package. */
object RetrofitUtils {
    val deliveryRecordRequest = DeliveryRecordRequest
}

object DeliveryRecordRequest {
    suspend fun setBanPickup(captchaId: String, reason: String) = UserNewRepository.banPickup(captchaId, reason).await()
    suspend fun setRePickup(captchaId: String) = UserNewRepository.rePickup(captchaId).await()
}
