/*
 * Fetches the help-center list for a token through UserRepository inside rxHttpRequest and
 * publishes the awaited string result to helpListData for observers.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class HelpCenterViewModel : BaseViewModel() {

    /**
     * Holds null until the first getHelpList request completes.
     */
    var helpListData = MutableLiveData<String>()

    /**
     * 帮助中心列表
     */
    fun getHelpList(token: String) {
        rxHttpRequest {
            onRequest = {
                helpListData.value = UserRepository.getHelpList(token).await()
            }
            loadingType = 1
            requestCode = "https://admin.example/api_server/Help/getHelp"
        }
    }
}
