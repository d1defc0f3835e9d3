/*
 * Exposes recharge-related server calls to the UI. Each public method starts a request through
 * rxHttpRequest, awaits a repository call and stores the string result in its matching LiveData
 * for observers. The recharge type, recharge and check calls pass a caller-supplied token to
 * UserRepository. The balance call uses UserNewRepository with no token and returns its request
 * object, so a Java caller can observe the result.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.BalanceResponse
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 * 充值viewmodel
 */
class RechargeViewModel : BaseViewModel() {

    /**
     * Each field holds the raw string response of the same-named request; it stays unchanged if
     * the awaited call fails, because the assignment only runs after await returns.
     */
    val recharge = MutableLiveData<String>()
    val balance = MutableLiveData<String>()
    val checkRecharge = MutableLiveData<String>()
    val rechargeType = MutableLiveData<String>()

    /**
     * Capitalised like a type but an ordinary method; it fills the rechargeType field.
     */
    fun RechargeType(token: String) {
        rxHttpRequest {
            onRequest = {
                rechargeType.value = UserRepository.rechargeType(token).await()
            }
            requestCode = "https://admin.recharge-service.example/api_server/finace/rechargeType"
            loadingType = 1
        }
    }

    fun recharge(token: String, recharge_type: String, money: String) {
        rxHttpRequest {
            onRequest = {
                recharge.value = UserRepository.recharge(token, recharge_type, money).await()
            }
            requestCode = "https://admin.recharge-service.example/api_server/finace/recharge"
            loadingType = 1
        }
    }

    fun checkRecharge(token: String, out_trade_no: String) {
        rxHttpRequest {
            onRequest = {
                checkRecharge.value = UserRepository.checkRecharge(token, out_trade_no).await()
            }
            requestCode = "https://admin.recharge-service.example/api_server/finace/checkRecharge"
            loadingType = 1
        }
    }

    // The result is delivered through the callback's own LiveData, which is only filled when it exists
    fun getBalanceByJavaCallback() =
        rxHttpRequestCallBack<BalanceResponse> {
            onRequest = {
                iAwaitLiveData?.value = UserNewRepository.getBalance().await()
            }
            loadingType = 1
            loadingMessage = ""
            requestCode = "https://expressapi.recharge-service.example/javaApiStage/community/balance"
        }

}
