/*
 * Passes all five arguments unchanged to the repository upload call and suspends until it
 * finishes; uploadSheet is set only after await returns.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 异步请求：上传面单，结果写入uploadSheet
 */
suspend fun DeliveryPackageViewModel.requestUploadSheetByJava(
    companyId: String,
    smsCaptchaId: String,
    barCode: String,
    key: String,
    bucket: String
) {
    uploadSheet.value =
        UserRepository.getUploadSheetByJava(companyId, smsCaptchaId, barCode, key, bucket)
            .await()
}
