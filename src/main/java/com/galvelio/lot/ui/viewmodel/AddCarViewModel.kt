/*
 * Loads the company list and the car type list, and submits new car records through
 * UserRepository. Each raw String response is published into a MutableLiveData for the screen to
 * observe. Every method wraps its repository call in rxHttpRequest, awaits it inside onRequest and
 * sets the endpoint URL as requestCode. The two submit methods share one result LiveData and one
 * requestCode, so an observer cannot tell which of them produced a value.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class AddCarViewModel : BaseViewModel() {


    /**
     * Each field holds the String body from one endpoint; because they are var, swapping in a new
     * instance would leave views observing the old one.
     */
    var getCompanyList = MutableLiveData<String>()
    var getCompanyCarType = MutableLiveData<String>()
    /**
     * Both getCompanyCarAdd and getCompanyCarAddnew write this field, so it holds whichever
     * submission completed last.
     */
    var getCompanyCarAdd = MutableLiveData<String>()

    /**
     * 获取公司列表接口
     */
    fun getCompanyList() {
        rxHttpRequest {
            // Assigning value (setValue) rather than calling postValue requires this block to run
            // on the main thread, and the field changes only after await returns.
            onRequest = {
                getCompanyList.value = UserRepository.getCompanyList().await()
            }
            loadingType = 1
            // requestCode is set to the endpoint URL, so each request is labelled by its path.
            requestCode = "https://api.example/javaApiStage/courier/companyCar/companyList"
        }
    }

    /**
     * 获取车辆类型列表
     */
    fun getCompanyCarType() {
        rxHttpRequest {
            onRequest = {
                getCompanyCarType.value = UserRepository.getCompanyCarType().await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/carTypeList"
        }
    }

    /**
     * 车辆录入
     */
    fun getCompanyCarAdd(  companyId: String,
                           carCode: String,
                           carName: String,
                           msgDistanceSign: String,
                           carStatus: String,
                           remark: String,
                           addressId: String,
                           carType: String,
                           smsSendStatus: String,
                           smsType: String,
                           sendTime: String) {
        rxHttpRequest {
            onRequest = {
                getCompanyCarAdd.value = UserRepository.getCompanyCarAdd(
                    companyId,
                    carCode,
                    carName,
                    msgDistanceSign,
                    carStatus,
                    remark,
                    addressId,
                    carType,
                    smsSendStatus,
                    smsType,
                    sendTime
                ).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/add"
        }
    }

    /**
     * 车辆录入（带运行类型）
     */
    fun getCompanyCarAddnew(   companyId: String,
                               carCode: String,
                               runtype: Int,
                               msgDistanceSign: String,
                               carStatus: String,
                               remark: String,
                               addressId: String,
                               smsSendStatus: String,
                               smsType: String,
                               sendTime: String) {
        // Unlike getCompanyCarAdd, this passes runtype as an Int and sends neither carName nor
        // carType, but it reuses the same requestCode and result LiveData.
        rxHttpRequest {
            onRequest = {
                getCompanyCarAdd.value = UserRepository.getCompanyCarAddnew(
                    companyId,
                    carCode,
                    runtype,
                    msgDistanceSign,
                    carStatus,
                    remark,
                    addressId,
                    smsSendStatus,
                    smsType,
                    sendTime
                ).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/add"
        }
    }

}
