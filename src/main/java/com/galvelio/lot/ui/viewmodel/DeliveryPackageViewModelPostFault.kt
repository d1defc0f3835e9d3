/*
 * Awaits the repository's fault report for captcha_id and fault_type, then stores the response in
 * postFault.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.loadPostFault(
    login_token: String,
    company_id: String,
    captcha_id: String,
    fault_type: String,
) {
    postFault.value = UserRepository.getPostFault(login_token, company_id, captcha_id, fault_type).await()
}
