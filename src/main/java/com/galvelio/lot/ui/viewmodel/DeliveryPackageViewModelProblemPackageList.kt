/*
 * Awaits the problem-package list for company_id, using token, and stores it in
 * reqProblemPackageList.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

internal suspend fun DeliveryPackageViewModel.loadProblemPackageList(token: String, company_id: String) {
    reqProblemPackageList.value = UserRepository.getProblemPackageCompanyIdList(token, company_id).await()
}
