/*
 * Loads a page of detail records filtered by a time range and bar code. Every argument, the page
 * number included, is passed on as a string, and the awaited response replaces dPDetailsList's
 * value.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ArrivalRecordModel : BaseViewModel() {
    val dPDetailsList = MutableLiveData<String>()
    fun dPDetailsList(startTime: String, endTime: String, pageNo: String,barCode: String) {
        rxHttpRequest {
            onRequest = {
                dPDetailsList.value = UserRepository.dPDetailsList(startTime,endTime,pageNo,barCode).await()
            }
            loadingType = 0
            requestCode = "https://api.example/javaApiStage/courier/daopaiDetails/list"
        }
    }
}
