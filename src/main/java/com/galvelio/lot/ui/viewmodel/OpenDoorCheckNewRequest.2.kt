package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * Suspends until the response arrives, then replaces openDoorCheckNew's value.
 */
suspend fun HomeFragmentViewModel.requestOpenDoorCheckNew(
    loginToken: String,
    captchaId: String,
    doubleSide: String
) {
    openDoorCheckNew.value = UserRepository.getOpenDoorCheckNew(loginToken, captchaId, doubleSide).await()
}
