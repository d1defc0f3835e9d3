/*
 * Awaits an upload token for userToken and publishes it through uploadToken.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun DeliveryPackageViewModel.requestUploadToken(userToken: String) {
    uploadToken.value =
        UserRepository.UploadQiNiuToken(userToken).await()
}
