/*
 * Runs the account requests for a fragment: balance, logout, clearing login history, view control,
 * write-off and log-off. The methods that call rxHttpRequest await a repository call and post the
 * result into one of this class's MutableLiveData fields for observers. The methods that call
 * rxHttpRequestCallBack instead return its result, and their block writes the awaited value to
 * iAwaitLiveData.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.BalanceResponse
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class FragmentViewModel : BaseViewModel() {
    val balanceData = MutableLiveData<String>()
    val logoutData = MutableLiveData<String>()
    val logoutAllData = MutableLiveData<String>()
    val getViewCtrl = MutableLiveData<String>()
    val writeOff = MutableLiveData<String>()
    val javaLogOff = MutableLiveData<String>()

    /**
     * Because of the safe call on iAwaitLiveData, the awaited BalanceResponse is dropped whenever
     * iAwaitLiveData is null.
     */
    fun getBalanceByJavaCallback() = rxHttpRequestCallBack<BalanceResponse> {
        onRequest = {
            iAwaitLiveData?.value = UserNewRepository.getBalance().await()
        }
        loadingType = 1
        loadingMessage = ""
        requestCode = "https://expressapi.sample-vendor.example/javaApiStage/community/balance"
    }

    fun logout(token:String) {
        rxHttpRequest {
            // LiveData.value may only be set on the main thread, so onRequest must run there.
            onRequest = { logoutData.value = UserRepository.logout(token).await() }
            loadingType = 1
            requestCode = "https://iot.sample-vendor.example/app/exit"
        }
    }

    fun logoutAll(token:String) {
        rxHttpRequest {
            onRequest = { logoutAllData.value = UserRepository.logoutAll(token).await() }
            loadingType = 1
            requestCode = "https://admin.sample-vendor.example/api_server/User/clearLoginHistory"
        }
    }

    /**
     * A field and a method share the name getViewCtrl, and getViewCtrl.value in the block refers
     * to the field.
     */
    fun getViewCtrl(user_token:String) {
        rxHttpRequest {
            onRequest = { getViewCtrl.value = UserRepository.getViewCtrl(user_token).await() }
            loadingType = 0
            requestCode = "https://admin.sample-vendor.example/api_server/User/getViewCtrl"
        }
    }

    fun writeOff(user_token:String) {
        rxHttpRequest {
            onRequest = { writeOff.value = UserRepository.writeOff(user_token).await() }
            loadingType = 0
            requestCode = "https://admin.sample-vendor.example/api_server/User/writeOff"
        }
    }

    /**
     * The mode string comes from isOne: true sends "one" and false sends "many", each together
     * with tokenOld.
     */
    fun logoutByTypeCallBack(isOne:Boolean,tokenOld:String) = rxHttpRequestCallBack<Any>() {
        onRequest = {
            iAwaitLiveData?.value = UserNewRepository.logout(if (isOne) "one" else "many",tokenOld).await()
        }
        loadingType = 0
        requestCode = "https://expressapi.sample-vendor.example/javaApiStage/auth/loginOut"
    }

    /**
     * Like the other callback methods, this writes to iAwaitLiveData only when that object is
     * non-null.
     */
    fun logoffCallback(token:String) = rxHttpRequestCallBack<Any>() {
        onRequest = {
            iAwaitLiveData?.value = UserNewRepository.logoff(token).await()
        }
        loadingType = 0
        requestCode = "https://expressapi.sample-vendor.example/javaApiStage/auth/logOff"
    }


}
