/*
 * Awaits UserRepository.getNewOrderRePut for the login token and SMS captcha id, then stores the
 * result in orderRePut.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadOrderRePut(loginToken:String,smsCaptchaId:String){
    orderRePut.value = UserRepository.getNewOrderRePut(loginToken,smsCaptchaId).await()
}
