/*
 * Backs a login screen: observable fields hold the mobile number, password, SMS code and
 * password-visibility state for data binding, and each request method runs an rxHttpRequest whose
 * onRequest awaits a repository call and publishes the result. The UserRepository methods write
 * into fixed LiveData fields the view observes, while the UserNewRepository methods return the
 * LiveData that rxHttpRequestCallBack builds for each call. Password and SMS login through
 * UserNewRepository share one private helper that differs only in the login type string.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.LoginResponse
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.BooleanObservableField
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class LoginPwdViewModel : BaseViewModel() {

    val mobile = StringObservableField()
    val password = StringObservableField()
    /**
     * Starts false, so the password begins hidden until this flag is toggled.
     */
    var isShowPwd = BooleanObservableField(false)

    /**
     * Assigned only after UserRepository.loginPwd completes; if the awaited call throws, the
     * assignment never runs and the previous value stays.
     */
    val loginData = MutableLiveData<String>()

    fun loginPwd(phoneNumber: String, password: String) {
        rxHttpRequest {
            onRequest = {
                loginData.value = UserRepository.loginPwd(phoneNumber, password).await()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            requestCode = "https://admin.vendor.example/api_server/User/login"
        }
    }

    val smsCode = StringObservableField()


    val smsData = MutableLiveData<String>()

    fun getLoginMessage(phoneNumber: String) {
        rxHttpRequest {
            onRequest = {
                smsData.value = UserRepository.getLoginSendSms(phoneNumber).await()
            }
            loadingType = 1
            requestCode = "https://iot.vendor.example/app/login/vcode"
        }
    }

    val sendSms = StringObservableField()

    val loginSMSData = MutableLiveData<String>()
    fun loginSms(phoneNumber: String, smsCode: String) {
        rxHttpRequest {
            onRequest = {
                loginSMSData.value = UserRepository.loginSms(phoneNumber, smsCode).await()
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            // Same requestCode as loginPwd, so both UserRepository login paths share one tag.
            requestCode = "https://admin.vendor.example/api_server/User/login"
        }
    }

    /**
     * orEmpty turns a missing or explicitly null passWord or verify into an empty string, so the
     * repository never receives null; the safe call drops the result when getIAwaitLiveData
     * returns null.
     */
    private fun login(mobile:String, loginType:String, passWord:String? = "", verify:String? = ""):MutableLiveData<LoginResponse>{
        return rxHttpRequestCallBack<LoginResponse>{
            onRequest = {
                getIAwaitLiveData()?.value = UserNewRepository.login(mobile,passWord.orEmpty(),loginType,verify.orEmpty()).await()
            }
            loadingType = 1
            loadingMessage = "登录中..."
            requestCode = "https://expressapi.vendor.example/javaApiStage/auth/login"
        }
    }

    fun loginByPasswordCallback(mobile: String, passWord: String): MutableLiveData<LoginResponse> {
        return login(mobile,"password",passWord)
    }

    fun loginBySmsCallback(mobile: String, verify: String):MutableLiveData<LoginResponse>{
        // The named argument skips passWord, which therefore defaults to an empty string.
        return login(mobile,"verify",verify = verify)
    }

    fun getCodeByVerifyTypeCallback(phoneNumber: String, verifyType: String):MutableLiveData<String>{
        return rxHttpRequestCallBack<String>{
            onRequest = {
                getIAwaitLiveData()?.value = UserNewRepository.getVerifyCode(phoneNumber,verifyType).await()
            }
            // Uses loadingType 0, while every other request here uses 1.
            loadingType = 0
            loadingMessage = "正在获取验证码..."
            requestCode = "https://expressapi.vendor.example/javaApiStage/auth/verify"
        }
    }
}
