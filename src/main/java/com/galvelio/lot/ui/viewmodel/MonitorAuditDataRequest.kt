/*
 * Awaits the monitor audit call with token, SMS captcha id and reason, then assigns
 * monitorAuditData.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.requestMonitorAuditData(
    token: String,
    smsCaptchaId: String,
    reason: String
) {
    monitorAuditData.value = UserRepository.getMonitorAuditData(token, smsCaptchaId, reason).await()
}
