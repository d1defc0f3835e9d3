package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvelio.lot.data.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * ----------------------------------
 * 添加备注
 * ----------------------------------
 */
fun HomeFragmentViewModel.getAddMark(
    captcha_id: String,
    tag_id: String,
    content: String,
    login_token: String
) {
    // Each call starts its own coroutine, so overlapping calls race and whichever finishes last
    // sets addMark.
    viewModelScope.launch() {
        addMark.value = UserRepository.getAddMark(
            captcha_id,
            tag_id,
            content,
            login_token
        ).await()
    }
}
