/*
 * Awaits the paged PHP history lookup for a code, then assigns its result to historyExpressPHP.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.requestHistoryExpressPHP(
    code: String,
    pageNo: Int,
    pageSize: Int
) {
    historyExpressPHP.value = UserRepository.getHistoryExpressPHP(code, pageNo, pageSize).await()
}
