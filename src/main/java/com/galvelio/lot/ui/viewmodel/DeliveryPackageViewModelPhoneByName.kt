/*
 * Awaits a lookup built from name, phone, address and bar_code, storing the result in phoneByName.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.loadPhoneByName(
    login_token: String,
    company_id: String,
    user_name: String,
    user_phone: String,
    user_address: String,
    bar_code: String,
    api_version: String,
) {
    // All seven strings pass by position, so a swapped order would still compile.
    phoneByName.value = UserRepository.getPhoneByName(
        login_token,
        company_id,
        user_name,
        user_phone,
        user_address,
        bar_code,
        api_version,
    ).await()
}
