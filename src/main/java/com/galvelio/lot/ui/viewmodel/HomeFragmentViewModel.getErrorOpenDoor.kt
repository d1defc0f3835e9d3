package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * ----------------------------------
 *  快递员开错柜门上报
 * ----------------------------------
 */
fun HomeFragmentViewModel.getErrorOpenDoor(
    id: String,
    login_token: String,
    double_side: String
) {
    // Clearing the ViewModel cancels this report, so errorOpenDoor is never set after that.
    viewModelScope.launch() {
        errorOpenDoor.value = UserRepository.getErrorOpenDoor(
            id,
            login_token,
            double_side
        ).await()
    }
}
