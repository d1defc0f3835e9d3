/*
 * Sends delivery-setting requests through UserRepository and publishes each raw String response
 * into a matching LiveData for the UI to observe. Each method wraps one repository call in
 * rxHttpRequest, awaits it inside onRequest and then assigns the result. Each property shares its
 * name with a function, which Kotlin allows.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class SettingDeliveryViewModel: BaseViewModel() {

    /**
     * Holds the latest profilesSetting response. It is set only after the awaited request returns.
     */
    val profilesSetting = MutableLiveData<String>()
    val getAutoloadMobileList = MutableLiveData<String>()

    fun profilesSetting(token: String, last4_search_switch: String, autoload_mobile: Int, express_company_recognition_voice: String) {
        rxHttpRequest {
            onRequest = {
                profilesSetting.value = UserRepository.profilesSetting(
                    token,
                    last4_search_switch,
                    autoload_mobile,
                    express_company_recognition_voice
                ).await()
            }
            loadingType = 0
            // requestCode is set to the endpoint URL, which tells this request apart from the
            // autoload list request.
            requestCode = "https://api.example/api_server/User/profilesSetting"
        }
    }

    fun getAutoloadMobileList(token: String) {
        rxHttpRequest {
            onRequest = {
                getAutoloadMobileList.value = UserRepository.getAutoloadMobileList(
                    token
                ).await()
            }
            loadingType = 0
            requestCode = "https://api.example/api_server/User/getAutoloadMobileList"
        }
    }

}
