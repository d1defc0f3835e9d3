/*
 * Reads and updates a receive setting for a token through UserRepository, each request run inside
 * rxHttpRequest with its awaited string result posted to its own LiveData.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class SettingReceiveViewModel : BaseViewModel() {

    /**
     * Set only after the repository call's await returns, so observers get the response string.
     */
    val getReceiveData = MutableLiveData<String>()

    val setReceiveData = MutableLiveData<String>()

    fun getReceiveStatus(token: String) {

        rxHttpRequest {

            onRequest = {
                getReceiveData.value = UserRepository.getReceiveStatus(token).await()
            }
            loadingType = 1
            requestCode = "https://admin.vendor.example/api_server/postsave/showSetting"
        }
    }

    /**
     * Stores its result apart from getReceiveData, so observers can tell an update reply from a
     * read.
     */
    fun setReceiveStatus(token: String, switch: String) {

        rxHttpRequest {

            onRequest = {
                setReceiveData.value = UserRepository.setReceiveStatus(token, switch).await()
            }
            loadingType = 1
            requestCode = "https://admin.vendor.example/api_server/postsave/updatesetting"
        }
    }
}
