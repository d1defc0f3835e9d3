package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * ----------------------------------
 * 获取基本信息
 * ----------------------------------
 */
fun HomeFragmentViewModel.getBaseInfo(
    token: String
) {
    // Runs on the main dispatcher; an exception from await leaves baseInfo unchanged.
    viewModelScope.launch() {
        baseInfo.value = UserRepository.getBaseInfo(token).await()
    }
}
