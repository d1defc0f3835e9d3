/*
 * Loads bill template text for the given token and cid into billTemplateText.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.fetchBillTemplateText(
    loginToken: String,
    currentCid: String,
) {
    billTemplateText.value = UserRepository.getBillTemplateText(loginToken, currentCid).await()
}
