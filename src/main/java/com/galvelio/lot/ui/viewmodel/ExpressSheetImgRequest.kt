/*
 * Awaits the repository's express sheet image request, then assigns the result to
 * getExpressSheetImg.value.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.requestExpressSheetImg(
    token: String,
    captchaId: String
) {
    getExpressSheetImg.value = UserRepository.GetExpressSheetImg(token, captchaId).await()
}
