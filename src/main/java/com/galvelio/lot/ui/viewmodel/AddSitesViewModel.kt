/*
 * Requests the company list and submits a new stop address for a chosen company. Each result lands
 * as a raw string in a LiveData of the same name, filled by its own rxHttpRequest call.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class AddSitesViewModel : BaseViewModel() {
    //获取公司名称
    var getCompanyList = MutableLiveData<String>()

    //提交添加内容
    var getCarAddressAdd = MutableLiveData<String>()

    // 获取公司名称
    fun getCompanyList() {
        rxHttpRequest {
            onRequest = {
                getCompanyList.value = UserRepository.getCompanyList().await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/companyList"
        }
    }

    // 提交添加内容
    fun getCarAddressAdd(companyId: String, stopAddress: String) {
        rxHttpRequest {
            onRequest = {
                getCarAddressAdd.value =
                    UserRepository.getCarAddressAdd(companyId, stopAddress).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/address/add"
        }
    }
}
