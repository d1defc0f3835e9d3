/*
 * Holds the form state for the forgot-password screen and sends the verification-code and
 * password-reset requests. The view binds to the observable fields, but each request method takes
 * its inputs as arguments instead of reading those fields. modifyPwd and getForgetPwdMessage call
 * UserRepository and put the awaited string into resetData or messageData. The two Callback
 * methods call UserNewRepository, write the result into iAwaitLiveData and return what
 * rxHttpRequestCallBack builds to the caller.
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

class ForgetPwdViewModel : BaseViewModel() {
    /** 手机号 */
    val mobile = StringObservableField()

    /** 验证码 */
    val smsCode = StringObservableField()

    /** 密码 */
    val password = StringObservableField()

    /** 密码确认 */
    val password1 = StringObservableField()

    /** 明文密码开关 */
    var isShowPwd = BooleanObservableField()
    var isShowPwd1 = BooleanObservableField()

    /** 发送验证码 */
    val sendSms = StringObservableField()

    /** 发送验证码按钮是否可以点击（模拟Android点击事件的clickable） */
    val sendSmsClickable = BooleanObservableField(true)

    /** 验证码获取结果 */
    val messageData = MutableLiveData<String>()

    /** 重置密码结果 */
    val resetData = MutableLiveData<String>()

    /** 重置密码 */
    fun modifyPwd(smscode: String, phoneNumber: String, password: String, password1: String) {
        rxHttpRequest {
            onRequest {
                // await() suspends until the repository call finishes, so resetData only changes
                // once a result string arrives.
                resetData.value = UserRepository.modifyPwdSetting(smscode, phoneNumber, password, password1).await()
            }
            loadingType = 1
            requestCode = "https://admin.backend.example/api_server/User/login"
        }
    }

    /** 发送验证码 */
    fun getForgetPwdMessage(phoneNumber: String) {
        rxHttpRequest {
            onRequest {
                // Same flow as modifyPwd, but the result goes to messageData, which the view
                // observes separately from resetData.
                messageData.value = UserRepository.getForgetPwdMessage(phoneNumber).await()
            }
            loadingType = 1
            requestCode = "https://admin.backend.example/api_server/User/sendVerify"
        }
    }

    /** 修改密码发送验证码 */
    fun getCodeByVerifyTypeCallback(phoneNumber: String, verifyType: String) =
        rxHttpRequestCallBack<String> {
            onRequest {
                // The safe call means a result is dropped without error when iAwaitLiveData is
                // null.
                iAwaitLiveData?.value = UserNewRepository.getVerifyCode(phoneNumber, verifyType).await()
            }
            loadingType = 0
            loadingMessage = "正在获取验证码..."
            requestCode = "https://expressapi.backend.example/javaApiStage/auth/verify"
        }

    /** 确认修改密码 */
    fun resetPwdCallback(hasVerify: Boolean, mobile: String, verify: String, password: String) =
        rxHttpRequestCallBack<Any> {
            onRequest {
                // hasVerify only picks the mode string, "verify" or "noVerify"; the verify
                // argument is passed either way.
                iAwaitLiveData?.value = UserNewRepository.resetPwd(
                    if (hasVerify) "verify" else "noVerify",
                    mobile,
                    verify,
                    password
                ).await()
            }
            loadingType = 0
            loadingMessage = "正在重置密码..."
            requestCode = "https://expressapi.backend.example/javaApiStage/auth/resetPassword"
        }
}
