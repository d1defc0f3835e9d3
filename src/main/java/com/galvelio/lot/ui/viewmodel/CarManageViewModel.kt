/*
 * Wraps the car-management server calls for one screen. Each public method starts one
 * rxHttpRequest whose onRequest block awaits a UserRepository call. It stores the returned String,
 * unparsed, in the matching MutableLiveData, where observers read it. The methods share no state
 * beyond these LiveData fields, and each field holds only the latest result of its own call.
 * Several functions have the same name as the property they fill; Kotlin accepts this because a
 * property named getX gets the accessor getGetX.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

/**
 * The result fields are declared var, so assigning a new MutableLiveData to one would leave any
 * observer already attached to the old instance without further updates.
 */
class CarManageViewModel : BaseViewModel() {
    /**
     * 车辆下拉
     */
    var getCompanyCarSelect = MutableLiveData<String>()

    /**
     * 车辆地址 选择、获取
     */
    var getCompanyAddressSelect = MutableLiveData<String>()

    /**
     * 车辆删除
     */
    var getCompanyCarDelete = MutableLiveData<String>()

    /**
     * 快递查询-车辆地址删除
     */
    var getCarAddressDelete = MutableLiveData<String>()

    /**
     * 快递查询-总短信验证码
     */
    var getSmsCaptchaTotal = MutableLiveData<String>()

    /**
     * 车辆送货
     */
    var getSendOneClick = MutableLiveData<String>()

    /**
     * Filled by carSendCheck with the raw check response.
     */
    var carSendCheck = MutableLiveData<String>()

    /**
     * Filled only by the deprecated onekeyUpdateCarAddress.
     */
    var onkeySendUpdateCarAddress = MutableLiveData<String>()



    /**
     * 获取车辆下拉数据
     */
    fun getCompanyCarSelect() {
        rxHttpRequest {
            // Setting LiveData.value must happen on the main thread. If await throws, the
            // assignment is skipped and the field keeps its previous value.
            onRequest = {
                getCompanyCarSelect.value = UserRepository.getCarList().await()
            }
            loadingType = 1
            // Each method passes its own endpoint path as requestCode, so every request carries a
            // distinct tag.
            requestCode = "https://api.example/javaApiStage/courier/companyCar/getCarList"
        }
    }

    /**
     * 车辆送货校验
     */
    fun carSendCheck(companyCarId: String, companyId: String) {
        // Takes companyCarId before companyId, the reverse of the other methods. Both are String,
        // so swapped arguments still compile.
        rxHttpRequest {
            onRequest = {
                carSendCheck.value = UserRepository.carSendCheck(companyCarId, companyId).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCarThird/carSendCheck"
        }
    }

    /**
     * 一键修改车辆地址
     */
    @Deprecated("废弃")
    fun onekeyUpdateCarAddress(companyId: String, companyCarId: String, carAddressId: String, carAddressName: String) {
        rxHttpRequest {
            onRequest = {
                onkeySendUpdateCarAddress.value = UserRepository.onekeyUpdateCarAddress(companyId, companyCarId, carAddressId, carAddressName).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCarThird/updateCarAddress"
        }
    }

    /**
     * 车辆地址 获取下拉
     */
    fun getCarAddressSelect() {
        rxHttpRequest {
            onRequest = {
                getCompanyAddressSelect.value = UserRepository.getCarAddressSelect().await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/address/select"
        }
    }


    /**
     * 车辆地址 删除
     */
    fun getCarAddressDelete(id: String) {
        rxHttpRequest {
            onRequest = {
                getCarAddressDelete.value = UserRepository.getCarAddressDelete(id).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/address/delete"
        }
    }

    /**
     * 车辆 删除
     */
    fun getCompanyCarDelete(id: String, companyId: String) {
        // Here the car id comes first and companyId second.
        rxHttpRequest {
            onRequest = {
                getCompanyCarDelete.value = UserRepository.getCompanyCarDelete(id, companyId).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/delete"
        }
    }


    /**
     * 获取 短信验证码 总数
     */
    fun getSmsCaptchaTotal(companyId: String, companyCarId: String, carAddressId: String) {
        // Fills getSmsCaptchaTotal from the repository method getAddressSmsCaptchaCount. It passes
        // the same three ids, in the same order, as getSendOneClick.
        rxHttpRequest {
            onRequest = {
                getSmsCaptchaTotal.value = UserRepository.getAddressSmsCaptchaCount(companyId, companyCarId, carAddressId).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/smsCaptchaTotal"
        }
    }

    /**
     * 提交 车辆送货
     */
    fun getSendOneClick(companyId: String, companyCarId: String, carAddressId: String) {
        // Submits the send with the same companyId, companyCarId and carAddressId and publishes
        // the raw reply on getSendOneClick.
        rxHttpRequest {
            onRequest = {
                getSendOneClick.value = UserRepository.getSendOneClick(companyId, companyCarId, carAddressId).await()
            }
            loadingType = 1
            requestCode = "https://api.example/javaApiStage/courier/companyCar/sendOneClick"
        }
    }

}
