/*
 * Forwards the four arguments, in the same order, to UserRepository.getAddMark and returns the
 * awaited string unparsed.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.data.repository.UserRepository

/**
 * 添加标签
 */
suspend fun DeliveryRecordRequest.getAddMark(captchaId: String, tagId: String, content: String, loginToken: String): String {
    return UserRepository.getAddMark(captchaId, tagId, content, loginToken).await()
}
