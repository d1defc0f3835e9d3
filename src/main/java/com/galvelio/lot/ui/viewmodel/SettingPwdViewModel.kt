/*
 * Backs a password and account settings screen. Observable fields hold the form input and the
 * password visibility toggles, and each method starts an rxHttpRequest or rxHttpRequestCallBack
 * block whose onRequest awaits a repository call. resetPwd publishes its awaited result through
 * resetPwdData, while the callback variants write theirs into iAwaitLiveData. Each block also sets
 * loadingType and requestCode, and some set a loadingMessage.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.BooleanObservableField
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class SettingPwdViewModel : BaseViewModel() {

    /**
     * Form state only: the request methods take plain arguments, so callers must read these fields
     * and pass their values in.
     */
    val mobile = StringObservableField()
    val name = StringObservableField()
    val password = StringObservableField()
    val password1 = StringObservableField()

    val verifyCode = StringObservableField()
    /**
     * Visibility toggles, one for each password entry field.
     */
    var isShowPwd = BooleanObservableField()
    var isShowPwd1 = BooleanObservableField()

    val resetPwdData = MutableLiveData<String>()

    /**
     * The parameters shadow the password, password1 and name fields, so inside this method those
     * names refer to the arguments, not to the form state.
     */
    fun resetPwd(
        token: String,
        phoneNumber: String,
        password: String,
        password1: String,
        name: String
    ) {
        rxHttpRequest {
            onRequest {
                resetPwdData.value = UserRepository.resetPwd(
                    token,
                    phoneNumber,
                    password,
                    password1,
                    name
                ).await()
            }
            loadingType = 1
            requestCode = "https://admin.service.example/api_server/User/login"

        }
    }

    fun modifyUserInfo(nickname: String, mobile: String, password: String, verify: String) =
        rxHttpRequestCallBack<Any> {
            onRequest {
                // Because of the safe call, the awaited result is silently dropped when
                // iAwaitLiveData is null.
                iAwaitLiveData?.value = UserNewRepository.modifyUserInfo(nickname, mobile, password, verify).await()

            }
            loadingType = 1
            requestCode = "https://expressapi.service.example/javaApiStage/community/updateUserInfo"
        }

    fun getCodeByVerifyTypeCallback(phoneNumber: String, verifyType: String) =
        rxHttpRequestCallBack<String> {
            onRequest {
                iAwaitLiveData?.value = UserNewRepository.getVerifyCode(phoneNumber, verifyType).await()

            }
            // Unlike the other requests here, this one uses loadingType 0 together with its own
            // loading message.
            loadingType = 0
            loadingMessage = "正在获取验证码..."
            requestCode = "https://expressapi.service.example/javaApiStage/auth/verify"
        }

    fun loginMobileReplaceCallback(mobile: String, password: String, verify: String) =
        rxHttpRequestCallBack<Any> {
            onRequest {
                iAwaitLiveData?.value = UserNewRepository.loginMobileReplace(mobile, password, verify).await()

            }
            loadingType = 1
            loadingMessage = "操作中..."
            requestCode = "https://expressapi.service.example/javaApiStage/community/loginMobileReplace"
        }
}
