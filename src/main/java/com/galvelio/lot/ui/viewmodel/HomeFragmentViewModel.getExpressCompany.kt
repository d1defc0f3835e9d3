package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * ----------------------------------
 * 获取快递公司列表
 * ----------------------------------
 */
fun HomeFragmentViewModel.getExpressCompany(
) {
    // Each call fetches the list again and overwrites homeExpressCompany when it arrives.
    viewModelScope.launch() {
        homeExpressCompany.value = UserRepository.getExpressCompany().await()
    }
}
