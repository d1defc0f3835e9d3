/*
 * Holds the registration form state and sends the verification-code and registration requests.
 * Form input binds to the observable fields. register and getGetForgetPwdMessage write their
 * results into the shared registerData and messageData. The two callback methods instead return
 * the LiveData from rxHttpRequestCallBack, which their onRequest block fills through
 * iAwaitLiveData. One request pair goes through UserRepository and the other through
 * UserNewRepository, and each request sets its endpoint address as requestCode.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.RegisterResponse
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.BooleanObservableField
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class RegisterViewModel : BaseViewModel() {
    val mobile: StringObservableField = StringObservableField()
    val smsCode: StringObservableField = StringObservableField()
    val password: StringObservableField = StringObservableField()
    var isShowPwd = BooleanObservableField()

    val sendSms: StringObservableField = StringObservableField()
    val sendSmsClickable = BooleanObservableField(true)
    /**
     * This LiveData is shared across calls, so each later getGetForgetPwdMessage result overwrites
     * the previous one for every observer.
     */
    val messageData = MutableLiveData<String>()
    val registerData = MutableLiveData<String>()

    fun register(
        mobile: String,
        password: String,
        code: String,
        nickname: String,
        express_company: String,
    ) {
        rxHttpRequest {
            // The awaited response is set as registerData's value, so callers get it by observing
            // registerData, since register returns nothing.
            onRequest = {
                registerData.value =
                    UserRepository.Register(mobile, password, code, nickname, express_company)
                        .await()
            }
            loadingType = 1
            requestCode = "https://admin.parcel.example/api_server/User/register"
        }
    }

    fun getGetForgetPwdMessage(phoneNumber: String) {
        rxHttpRequest {
            onRequest = {
                messageData.value = UserRepository.getGetForgetPwdMessage(phoneNumber).await()
            }
            loadingType = 1
            requestCode = "https://admin.parcel.example/api_server/User/sendVerify"
        }
    }

    fun getCodeByVerifyTypeCallback(
        phoneNumber: String,
        verifyType: String,
    ): MutableLiveData<String> = rxHttpRequestCallBack<String> {
        // The safe call skips the assignment when iAwaitLiveData is null, and the fetched code is
        // then dropped.
        onRequest = {
            iAwaitLiveData?.value =
                UserNewRepository.getVerifyCode(phoneNumber, verifyType).await()
        }
        loadingType = 0
        loadingMessage = "正在获取验证码..."
        requestCode = "https://expressapi.parcel.example/javaApiStage/auth/verify"
    }

    /**
     * Unlike register, this delivers the typed RegisterResponse through the returned LiveData and
     * leaves registerData untouched.
     */
    fun registerCallback(
        userName: String,
        expressCompany: String,
        mobile: String,
        verify: String,
        password: String,
    ): MutableLiveData<RegisterResponse> = rxHttpRequestCallBack<RegisterResponse> {
        onRequest = {
            iAwaitLiveData?.value =
                UserNewRepository.register(userName, expressCompany, mobile, verify, password)
                    .await()
        }
        loadingType = 0
        loadingMessage = "正在注册..."
        requestCode = "https://expressapi.parcel.example/javaApiStage/auth/register"
    }
}
