/*
 * Suspends on a DeliveryRecordRequest receiver until UserRepository.getUploadSheetByJava, given
 * all five arguments in order, returns its String result.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryRecordRequest.getUploadSheetByJava(
    companyId: String,
    smsCaptchaId: String,
    barCode: String,
    key: String,
    bucket: String,
): String {
    return UserRepository.getUploadSheetByJava(companyId, smsCaptchaId, barCode, key, bucket).await()
}
