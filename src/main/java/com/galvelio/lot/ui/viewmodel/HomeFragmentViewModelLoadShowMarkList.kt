/*
 * Awaits the show-mark list for the login token, then publishes it through showMarkList.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

suspend fun HomeFragmentViewModel.loadShowMarkList(loginToken: String) {
    showMarkList.value =
        UserRepository.getShowMarkList(loginToken).await()
}
