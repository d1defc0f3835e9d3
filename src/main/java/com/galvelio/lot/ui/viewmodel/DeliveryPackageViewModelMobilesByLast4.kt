/*
 * Awaits the mobiles matching mobile_last4 for company_id, using user_token, and stores them in
 * getMobilesByLast4.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.loadMobilesByLast4(user_token: String, mobile_last4: String, company_id: Int) {
    getMobilesByLast4.value = UserRepository.getMobilesByLast4(user_token, mobile_last4, company_id).await()
}
