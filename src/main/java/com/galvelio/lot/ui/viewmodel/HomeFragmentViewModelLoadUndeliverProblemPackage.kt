/*
 * Awaits UserRepository.undeliverProblemPackage with the user token, captcha id and doubleSide in
 * that order, then stores the result in undeliverProblemPackage. A thrown error leaves the old
 * value.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadUndeliverProblemPackage(userToken:String, captchaId:String, doubleSide:String){
    undeliverProblemPackage.value = UserRepository.undeliverProblemPackage(userToken,captchaId,doubleSide).await()
}
