/*
 * Loads a feedback history. getFeedbackList passes the token to UserRepository inside
 * rxHttpRequest and writes the awaited string reply into feedbackRecordData for observers.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class FeedbackRecordViewModel : BaseViewModel() {
    /**
     * This is a val, so the LiveData object stays the same for observers and only its value
     * changes.
     */
    val feedbackRecordData: MutableLiveData<String> = MutableLiveData()

    fun getFeedbackList(token: String) {
        rxHttpRequest {
            onRequest = {
                feedbackRecordData.value = UserRepository.getFeedbackList(token).await()
            }
            loadingType = 1
            requestCode = "https://admin.example/api_server/Feedback/history"
        }
    }
}
