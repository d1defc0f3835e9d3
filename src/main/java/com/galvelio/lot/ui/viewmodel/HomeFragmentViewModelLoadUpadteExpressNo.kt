/*
 * Passes loginToken, barCode and captchaId unchanged to getUpadteExpressNo, awaits it, then stores
 * the result in upadteExpressNo. Errors reach the caller.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadUpadteExpressNo(loginToken:String, barCode:String, captchaId:String){
    upadteExpressNo.value = UserRepository.getUpadteExpressNo(loginToken,barCode,captchaId).await()
}
