/*
 * Starts four pay-binding requests through rxHttpRequest, each awaiting a string result from
 * UserRepository and storing it in its own LiveData for the screen to observe. The address string
 * in each method is never sent, because UserRepository makes the call; it only serves as
 * requestCode, so each request carries a distinct tag.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.core.databinding.StringObservableField
import me.hgj.mvvmhelper.ext.rxHttpRequest

class PaidForMeViewModel : BaseViewModel(){
    val id: StringObservableField = StringObservableField()
    /**
     * Each LiveData below receives the raw string returned by the matching method's request and
     * replaces any earlier value.
     */
    val paidApplyForMeData = MutableLiveData<String>()
    val cancelApply = MutableLiveData<String>()
    val applyDetail = MutableLiveData<String>()
    val breakBindBy = MutableLiveData<String>()

    fun applyPaidForMe(token: String ,id :String) {
        var baseUrl =  "https://admin.service.example/api_server/Paybind/applyPayForMe"
        //发起请求
        rxHttpRequest {
            onRequest = {
                paidApplyForMeData.value = UserRepository.paidApplyForMe(token,id).await()
            }
            loadingType = 1
            // 请求标记
            requestCode = baseUrl
        }

    }
    //根据token查申请情况
    fun applyDetail(token: String) {
        var baseUrl =  "https://admin.service.example/api_server/Paybind/applyDetail"
        //发起请求
        rxHttpRequest {
            onRequest = {
                applyDetail.value = UserRepository.applyDetail(token).await()
            }
            loadingType = 1
            // 请求标记
            requestCode = baseUrl
        }
    }
    //取消代申请
    fun cancelApply(token: String) {
        var baseUrl =  "https://admin.service.example/api_server/Paybind/cancelApply"
        //发起请求
        rxHttpRequest {
            onRequest = {
                cancelApply.value = UserRepository.cancelApply(token).await()
            }
            loadingType = 1
            // 请求标记
            requestCode = baseUrl
        }
    }
    //打破绑定关系
    fun breakBindBy(token: String ,bind_id:String) {
        var baseUrl =  "https://admin.service.example/api_server/Paybind/breakBindBy"
        //发起请求
        rxHttpRequest {
            onRequest = {
                breakBindBy.value = UserRepository.paidUnbindOthers(token,bind_id,"2").await()
            }
            loadingType = 1
            // 请求标记
            requestCode = baseUrl
        }
    }


}
