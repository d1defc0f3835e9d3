/*
 * Awaits the new-user check for mobile and company_id, storing the answer in isNewUser.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.loadIsNewUser(mobile: String, company_id: String) {
    isNewUser.value = UserRepository.getIsNewUser(mobile, company_id).await()
}
