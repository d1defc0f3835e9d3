/*
 * Suspends while the repository checks stop status for one company, then stores the awaited answer
 * in stopstation.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 * 检查停站状态
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.checkStopRequest(
    company_id: String
) {
        stopstation.value = UserRepository.checkStop(company_id).await()
}
