/*
 * Awaits the notification mobile list fetched with token and stores it in notificationMobilesList.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.loadNotificationMobilesList(token: String) {
    notificationMobilesList.value = UserRepository.notificationMobilesList(token).await()
}
