/*
 * Suspends on the repository call for the token, captcha id and doubleSide, then stores the result
 * in undeliverProblemPackage.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.requestUndeliverProblemPackage(
    userToken: String,
    captchaId: String,
    doubleSide: String
) {
    undeliverProblemPackage.value =
        UserRepository.undeliverProblemPackage(userToken, captchaId, doubleSide).await()
}
