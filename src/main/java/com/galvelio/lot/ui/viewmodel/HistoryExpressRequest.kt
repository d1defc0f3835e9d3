/*
 * Awaits the history lookup for a code and login token, then assigns historyExpress.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.requestHistoryExpress(
    code: String,
    loginToken: String
) {
    historyExpress.value = UserRepository.getHistoryExpress(code, loginToken).await()
}
