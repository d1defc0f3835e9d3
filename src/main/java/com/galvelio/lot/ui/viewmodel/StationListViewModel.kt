/*
 * Requests one company's service point list through UserRepository and puts the awaited string
 * response into stoplistBean, which observers read after getStopList runs.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class StationListViewModel : BaseViewModel() {
    var stoplistBean : MutableLiveData<String> = MutableLiveData()

    //运营商服务点列表请求
    fun getStopList(companyid: String) {
        rxHttpRequest {
            // stoplistBean only gets a new value once the awaited repository response arrives.
            onRequest = {
                stoplistBean.value = UserRepository.getStopList(companyid).await()
            }
            loadingType = 1
            requestCode = "https://expressapi.lotcabinet.example/javaApiStage/courier/companyCar/getStopList"
        }
    }
}
