/*
 * Fetches a wallet balance, base info and an upload token through repository calls run inside the
 * mvvmhelper request wrappers, and publishes each awaited result to a LiveData that the UI
 * observes. Each method starts its own request, and the results land in separate fields.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.BalanceResponse
import com.galvelio.lot.data.repository.UserNewRepository
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class WalletViewModel : BaseViewModel() {
    val balanceData=MutableLiveData<String>()
    /**
     * Callers observe the LiveData this method returns; the awaited balance is written through
     * iAwaitLiveData, and the safe call skips the write when it is null.
     */
    fun getBalanceByJavaCallback(): MutableLiveData<BalanceResponse> = rxHttpRequestCallBack<BalanceResponse> {
        onRequest = {
            iAwaitLiveData?.value =
                UserNewRepository.getBalance().await()
        }
        loadingType = 1
        loadingMessage = ""
        requestCode = "https://expressapi.example/javaApiStage/community/balance"
    }
    val getBaseInfo=MutableLiveData<String>()

    /**
     * The token is passed straight to the repository, and the awaited string replaces
     * getBaseInfo's value.
     */
    fun getBaseInfo(token:String){
        rxHttpRequest {
            onRequest = {
                getBaseInfo.value= UserRepository.getBaseInfo(token).await()
            }
            loadingType = 1
            requestCode= "https://admin.example/api_server/Home/baseInfo"
        }
    }
    val UploadToken=MutableLiveData<String>()
    /**
     * Follows the same pattern as getBaseInfo but uses loadingType 0, where the other two requests
     * use 1.
     */
    fun getUploadToken(token: String) {
        rxHttpRequest {
            onRequest = {
                UploadToken.value= UserRepository.UploadQiNiuToken(token).await()
            }
            loadingType = 0
            requestCode= "https://admin.example/api_server/Common/getUploadToken"
        }
    }
}
