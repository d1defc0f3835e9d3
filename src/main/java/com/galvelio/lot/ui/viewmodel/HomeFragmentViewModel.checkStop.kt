package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * ----------------------------------
 * 检查停站状态
 * ----------------------------------
 */
fun HomeFragmentViewModel.checkStop(
    company_id: String
) {
    // Cancelled when the ViewModel is cleared; if the call throws, stopstation keeps its old
    // value.
    viewModelScope.launch() {
        stopstation.value = UserRepository.checkStop(company_id).await()
    }
}
