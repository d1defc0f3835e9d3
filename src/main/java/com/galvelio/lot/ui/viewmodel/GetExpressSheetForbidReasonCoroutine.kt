/*
 * Unlike the sibling helpers, awaits UserNewRepository.getBanPickupReason and returns a typed
 * ForbidPickupReason list rather than a raw string.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.response.ForbidPickupReason

/**
 * 暂不取件
 */
suspend fun DeliveryRecordRequest.getExpressSheetForbidReason(): List<ForbidPickupReason> {
    return UserNewRepository.getBanPickupReason().await()
}
