/*
 * Loads the company list, car types and captcha status, and adds or updates company cars, each
 * through one call to UserRepository. Every method opens an rxHttpRequest block whose onRequest
 * awaits the repository call and stores the returned String in a matching MutableLiveData that the
 * screen observes. The class keeps no other state, and its methods need no fixed call order.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class EditCarViewModel : BaseViewModel() {
     /**
      * Each field holds the raw String reply of one request; since they are var, replacing one
      * leaves existing observers on the old instance.
      */
     var getCompanyList = MutableLiveData<String>()
     var getCompanyCarType = MutableLiveData<String>()
     var getCompanyCarAdd = MutableLiveData<String>()
     var getCompanyCarUpdate = MutableLiveData<String>()
    /**
     * Set only by getNotlsDoneCaptcha, with the reply for the companyId passed in.
     */
    var notlsDoneCaptcha = MutableLiveData<String>()
    /**
     * 请求公司列表
     */
    fun getCompanyList() {
        rxHttpRequest {
            // If await throws, the assignment is skipped and the LiveData keeps its previous
            // value.
            onRequest = {
                getCompanyList.value = UserRepository.getCompanyList().await()
            }
            loadingType=1
            // requestCode carries this request's endpoint path; each method sets its own, except
            // the two update methods, which share one.
            requestCode="https://api.example/javaApiStage/courier/companyCar/companyList"
        }
    }
    /**
     * 验证码是否完成通知
     */
    fun getNotlsDoneCaptcha(companyId:String) {
        rxHttpRequest {
            onRequest = {
                notlsDoneCaptcha.value = UserRepository.getNotlsDoneCaptcha(companyId).await()
            }
            loadingType=1
            requestCode="https://api.example/javaApiStage/courier/companyCar/getNotIsDoneCaptcha"
        }
    }

    /**
     * 车辆类型接口
     */
    fun getCompanyCarType() {
        rxHttpRequest {
            onRequest = {
                getCompanyCarType.value = UserRepository.getCompanyCarType().await()
            }
            loadingType=1
            requestCode="https://api.example/javaApiStage/courier/companyCar/carTypeList"
        }
    }


    /**
     *新增车辆信息
     */
    fun getCompanyCarAdd(
        companyId: String,
        carCode: String,
        carName: String,
        msgDistanceSign: String,
        carStatus: String,
        remark: String,
        addressId: String,
        carType: String,
        smsSendStatus: String,
        smsType: String,
        sendTime: String
    ) {
        // Arguments go to UserRepository.getCompanyCarAdd in declared order; swapping two String
        // parameters would still compile but send wrong fields.
        rxHttpRequest {
            onRequest = {
                getCompanyCarAdd.value = UserRepository.getCompanyCarAdd(companyId,carCode,carName,msgDistanceSign,carStatus,remark,addressId,carType,smsSendStatus,smsType,sendTime).await()
            }
            loadingType=1
            requestCode="https://api.example/javaApiStage/courier/companyCar/add"
        }
    }
    /**
     *修改车辆信息
     */
    fun getCompanyCarUpdate(
        id: String,
        carName: String,
        msgDistanceSign: String,
        carStatus: String,
        remark: String,
        newAddressId: String,
        oldAddressId: String,
        carType: String,
        smsSendStatus: String,
        smsType: String,
        sendTime: String,
        companyId: String
    ) {
        // Unlike add, this takes the car's id instead of carCode, plus both the old and new
        // address ids.
        rxHttpRequest {
            onRequest = {
                getCompanyCarUpdate.value = UserRepository.getCompanyCarUpdate(id,carName,msgDistanceSign,carStatus,remark,newAddressId,oldAddressId,carType,smsSendStatus,smsType,sendTime,companyId).await()
            }
            loadingType=1
            requestCode="https://api.example/javaApiStage/courier/companyCar/update"
        }
    }
    /**
     *修改车辆信息
     */
    fun getCompanyCarUpdatenew(
        id: String,
        msgDistanceSign: String,
        carStatus: String,
        remark: String,
        newAddressId: String,
        smsSendStatus: String,
        smsType: String,
        runType: String,
        sendTime: String,
        companyId: String
    ) {
        // This variant drops carName, carType and oldAddressId, adds runType, and also writes
        // getCompanyCarUpdate, so that observer cannot tell which update method answered.
        rxHttpRequest {
            onRequest = {
                getCompanyCarUpdate.value = UserRepository.getCompanyCarUpdatenew(id,msgDistanceSign,carStatus,remark,newAddressId,smsSendStatus,smsType,runType,sendTime,companyId).await()
            }
            loadingType=1
            requestCode="https://api.example/javaApiStage/courier/companyCar/update"
        }
    }
}
