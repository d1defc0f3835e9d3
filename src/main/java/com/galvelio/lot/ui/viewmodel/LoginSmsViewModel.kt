/*
 * Requests an SMS login code and then logs in with it, each as an rxHttpRequest call whose result
 * lands in smsData or loginData for observers. The three observable fields hold form text, and
 * neither method reads them.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest

class LoginSmsViewModel :BaseViewModel() {

    val smsData = MutableLiveData<String>()
    val loginData = MutableLiveData<String>()
    val mobile: StringObservableField = StringObservableField()
    val sendSms: StringObservableField = StringObservableField()
    val smsCode: StringObservableField = StringObservableField()

    fun getLoginMessage(phoneNumber: String) {
        rxHttpRequest {
            onRequest = {
                smsData.value = UserRepository.getLoginSendSms(phoneNumber).await()
            }
            loadingType = 1
            requestCode = "https://iot.vendor.example/app/login/vcode"
        }
    }

    /**
     * Callers pass the phone number and code explicitly, and this smsCode parameter shadows the
     * field of the same name.
     */
    fun loginSms(phoneNumber: String, smsCode: String) {
        rxHttpRequest {
            onRequest = {
                loginData.value = UserRepository.loginSms(phoneNumber, smsCode).await()
            }
            loadingType = 1
            loadingMessage="正在登录中....."
            requestCode = "https://admin.vendor.example/api_server/User/login"
        }
    }

}
