/*
 * Exposes message-center data to the UI. Each request method passes a repository call to
 * rxHttpRequest, awaits its deferred result inside onRequest, and stores the string in its own
 * LiveData field. The methods share only BASE_URL and need no call order. Each one tags its
 * request with a requestCode built from BASE_URL plus an endpoint path.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class MessageCenterViewModel : BaseViewModel() {
    /**
     * Each field holds the raw string from the last completed matching request. It may be null,
     * and a new call replaces the earlier value.
     */
    val getUnreadMessageData = MutableLiveData<String?>()
    val getMyMessageListData = MutableLiveData<String?>()
    val getCashMessageListData = MutableLiveData<String?>()
    val getMyMessageDetailData = MutableLiveData<String?>()
    val getCashMessageDetailData = MutableLiveData<String?>()

    /**
     * This is the prefix for every requestCode below. For example, BASE_URL + "Message/myList"
     * gives the full myList address.
     */
    private val BASE_URL= "https://api.example/api_server/"


    fun getUnreadMessage(token: String) {
        rxHttpRequest {
            // await() suspends until the repository result arrives, so the LiveData is set only
            // after a response.
            onRequest = {
                val allUnReadMessage = UserRepository.getAllUnReadMessage(token)
                getUnreadMessageData.value = allUnReadMessage.await()
            }
            loadingType = 1
            requestCode = BASE_URL + "Message/getMessageAll"
        }
    }


    fun getMyMessageList(token: String) {
        rxHttpRequest {
            onRequest = {
                val myMessageList = UserRepository.getMyMessageList(token)
                getMyMessageListData.value = myMessageList.await()
            }
            loadingType = 1
            requestCode = BASE_URL + "Message/myList"
        }
    }


    fun getCashMessageList(token: String) {
        rxHttpRequest {
            onRequest = {
                val cashMessageList = UserRepository.getCashMessageList(token)
                getCashMessageListData.value = cashMessageList.await()
            }
            loadingType = 1
            requestCode = BASE_URL + "Message/cashList"
        }
    }


    /**
     * Detail calls also take the message id. Cash and personal details use separate repository
     * calls and separate LiveData fields.
     */
    fun getCashMessageDetail(token: String,id: String) {
        rxHttpRequest {
            onRequest = {
                val cashMessageDetail = UserRepository.getCashMessageDetail(token,id)
                getCashMessageDetailData.value = cashMessageDetail.await()
            }
            loadingType = 1
            requestCode = BASE_URL + "Message/cashOutDet"
        }
    }


    fun getMyMessageDetail(token: String,id: String) {
        rxHttpRequest {
            onRequest = {
                val myMessageDetail = UserRepository.getMyMessageDetail(token,id)
                getMyMessageDetailData.value = myMessageDetail.await()
            }
            loadingType = 1
            requestCode = BASE_URL + "Message/feedbackDet"
        }
    }

}
