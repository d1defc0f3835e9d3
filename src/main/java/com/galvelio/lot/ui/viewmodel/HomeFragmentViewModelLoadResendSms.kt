/*
 * Awaits the resend-SMS result for id and loginToken, passed in that order, and stores it in
 * resendSms.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadResendSms(id: String, loginToken: String) {
    resendSms.value =
        UserRepository.getResendSms(id, loginToken).await()
}
