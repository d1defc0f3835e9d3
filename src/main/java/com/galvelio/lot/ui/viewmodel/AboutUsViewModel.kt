/*
 * Wraps two token-based requests in rxHttpRequest blocks, and callers get the results through
 * LiveData: either the getViewCtrl field or the LiveData that logoffCallback returns.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository

import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class AboutUsViewModel : BaseViewModel() {
    val getViewCtrl = MutableLiveData<String>()
    /**
     * The property and this function share a name, which Kotlin allows; callers observe the
     * property after calling this function.
     */
    fun getViewCtrl(user_token: String) {
        rxHttpRequest {
            onRequest = {
                getViewCtrl.value = UserRepository.getViewCtrl(user_token).await()
            }
            loadingType = 0
            requestCode = "https://admin.service.example/api_server/User/getViewCtrl"
        }
    }


    val writeOff = MutableLiveData<String>()
    val getJavaLogOff = MutableLiveData<String>()
    fun logoffCallback(token: String): MutableLiveData<Any> {
        return rxHttpRequestCallBack() {
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.logoff(token).await()
            }
            loadingType = 0
            requestCode = "https://expressapi.service.example/javaApiStage/auth/logOff"
        }
    }
}
