/*
 * Fetches the user's payment code through UserRepository and publishes the raw String response
 * into userCodeData for the UI.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**收款码设置*/
class SettingPaidViewModel: BaseViewModel() {

    val userCodeData = MutableLiveData<String>()

    fun getUserPaidCode(token: String) {
        rxHttpRequest {
            onRequest = {
                userCodeData.value = UserRepository.getUserPaidCode(token).await()
            }
            // This request uses loadingType 1, whereas the delivery setting requests use 0.
            loadingType = 1
            requestCode = "https://api.example/api_server/Paybind/getCode"
        }
    }

}
