/*
 * Holds the withdrawal form fields as observable strings and builds three request callbacks with
 * rxHttpRequestCallBack: balance lookup, cash-out submission and verification-code request. Each
 * callback's onRequest awaits a UserNewRepository call and stores the result in iAwaitLiveData;
 * loadingType and requestCode tag each request.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.BalanceResponse
import com.galvelio.lot.data.repository.UserNewRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class WithdrawalViewModel : BaseViewModel(){
    val money: StringObservableField = StringObservableField()
    val ailpayAccount: StringObservableField = StringObservableField()
    val name: StringObservableField = StringObservableField()
    val verificationCode = StringObservableField()

    val withdrawalData = MutableLiveData<String>()
    val balanceData = MutableLiveData<String>()
    fun getBalanceByJavaCallback() = rxHttpRequestCallBack<BalanceResponse> {
        // 设置网络请求内容
        onRequest {
            // When iAwaitLiveData is null, the let block is skipped, so the repository call never
            // runs and nothing is stored.
            iAwaitLiveData?.let {
                it.value = UserNewRepository.getBalance().await()
            }
        }
        // 可选：设置加载类型
        loadingType = 1

        // 可选：设置加载框的文字内容
        loadingMessage = ""

        // 可选：设置请求码
        requestCode = "https://api.example/javaApiStage/community/balance"
    }


    fun withdrawalCallback(
        fee: String,
        verify: String,
        account: String,
        realname: String,
    ) = rxHttpRequestCallBack<Any> {

        // 设置网络请求内容
        onRequest {
            iAwaitLiveData?.let {
                // Arguments go through by position, so keep fee, verify, account and realname in
                // this order.
                it.value = UserNewRepository.withdrawal(fee, verify, account, realname).await()
            }
        }
        // 可选：设置加载类型
        loadingType = 1

        // 可选：设置请求码
        requestCode = "https://api.example/javaApiStage/community/applyCashout"
    }

    /**
     * Unlike the other two requests, this one sets loadingType to 0 and shows its own loading
     * message.
     */
    fun getCodeByVerifyTypeCallback(phoneNumber: String,verifyType:String ) = rxHttpRequestCallBack<String> {

        // 设置网络请求内容
        onRequest {
            iAwaitLiveData?.let {
                it.value = UserNewRepository.getVerifyCode(phoneNumber,verifyType).await()
            }
        }
        // 可选：设置加载类型
        loadingType = 0

        // 可选：设置加载框的文字内容
        loadingMessage = "正在获取验证码..."

        // 可选：设置请求码
        requestCode = "https://api.example/javaApiStage/auth/verify"
    }

}
