package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

private suspend fun DeliveryRecordViewModel.uploadSheetByJavaCoroutine(
    companyId: String,
    smsCaptchaId: String,
    barCode: String,
    key: String,
    bucket: String,
) {
    // A failed await rethrows before assignment, so uploadSheet is left unchanged.
    uploadSheet.value = UserRepository.getUploadSheetByJava(companyId, smsCaptchaId, barCode, key, bucket).await()
}
