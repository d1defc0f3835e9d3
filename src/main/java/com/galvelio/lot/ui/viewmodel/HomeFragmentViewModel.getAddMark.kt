/*
 * Sends a remark through the repository and stores the awaited reply in addMark.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * ----------------------------------
 * 添加备注
 * ----------------------------------
 */
suspend fun HomeFragmentViewModel.addMarkRequest(
    captcha_id: String,
    tag_id: String,
    content: String,
    login_token: String
) {
        // Arguments pass through unchanged and in order; if await throws, addMark keeps its
        // previous value.
        addMark.value = UserRepository.getAddMark(
            captcha_id,
            tag_id,
            content,
            login_token
        ).await()
}
