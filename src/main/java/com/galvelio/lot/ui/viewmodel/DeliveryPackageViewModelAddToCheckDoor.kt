/*
 * Awaits the repository's add-to-check-door request for an order and stores the result in
 * addToCheckDoor.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.fetchAddToCheckDoor(
    loginToken: String,
    orderId: String,
    doubleSide: String,
) {
    addToCheckDoor.value = UserRepository.getAddToCheckDoor(loginToken, orderId, doubleSide).await()
}
