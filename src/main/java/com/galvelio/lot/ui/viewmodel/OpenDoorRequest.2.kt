package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * Suspends until the response arrives, then replaces openDoor's value.
 */
suspend fun HomeFragmentViewModel.requestOpenDoor(
    loginToken: String,
    captchaId: String,
    doubleSide: String
) {
    openDoor.value = UserRepository.getOpenDoor(loginToken, captchaId, doubleSide).await()
}
