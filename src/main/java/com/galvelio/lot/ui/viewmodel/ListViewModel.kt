/*
 * Fetches a paged list through UserRepository into listData, keeping the next page number across
 * calls.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import com.galvelio.lot.data.response.ApiPagerResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class ListViewModel : BaseViewModel() {

    private var pageIndex = 1

    var listData = MutableLiveData<ApiPagerResponse<Any>>()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // A refresh restarts at page 0 and then 1, while a first plain call fetches page 1. The
        // counter advances only after await returns a result.
        if (isRefresh)
            pageIndex = 0

        rxHttpRequest {
            onRequest = {
                listData.value = UserRepository.getList(pageIndex).await()
                pageIndex = pageIndex.plus(1)
            }
            loadingType=if (loadingXml) 2 else 0
            requestCode = "article/list/%1\$d/json"
            refreshRequest=isRefresh
        }
    }

}
