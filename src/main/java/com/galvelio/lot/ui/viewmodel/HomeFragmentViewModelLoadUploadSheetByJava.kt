/*
 * Forwards all five arguments in order to getUploadSheetByJava, then suspends until the result is
 * ready and stores it in uploadSheet. A failure leaves uploadSheet untouched.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadUploadSheetByJava(companyId:String,smsCaptchaId:String,barCode:String,key:String,bucket:String){
    uploadSheet.value = UserRepository.getUploadSheetByJava(companyId,smsCaptchaId,barCode,key,bucket).await()
}
