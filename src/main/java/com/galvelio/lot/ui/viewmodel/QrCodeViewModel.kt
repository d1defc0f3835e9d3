/*
 * Exposes the locker-cabinet server calls (sending, pickup, door opening, device and company
 * binding, verification codes) to the UI as observable strings. Each public method starts one
 * rxHttpRequest whose onRequest lambda awaits a single UserRepository call and stores the returned
 * string in its matching MutableLiveData field. The UI observes a field, then calls the method
 * that fills it. Each field is written by exactly one method. The methods share no other state and
 * need no call order among themselves.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.repository.UserRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class QrCodeViewModel: BaseViewModel() {
    /**
     * Each field keeps only the latest result of its request. A new call overwrites the previous
     * string, and an observer that registers later still receives that last value.
     */
    val beforePost = MutableLiveData<String>()
    val postList = MutableLiveData<String>()
    val openDoor = MutableLiveData<String>()
    val errorOpenDoor = MutableLiveData<String>()
    val qrBindDevice = MutableLiveData<String>()
    val postCheck = MutableLiveData<String>()
    val bindCompany = MutableLiveData<String>()
    val sendScreenVerifyCode = MutableLiveData<String>()
    val codeVerify = MutableLiveData<String>()
    val orderRePut = MutableLiveData<String>()

    /**
     * 重启
     */
    fun getOrderRePut(
        login_token: String,
        sms_captcha_id:String,
        double_side: String
    ) {
        // The repository call is awaited inside onRequest, so the assignment runs only after the
        // response arrives. If await throws, the assignment is skipped and orderRePut keeps its
        // previous value.
        rxHttpRequest {
            // The result is assigned through value rather than postValue, so this lambda must run
            // on the main thread, because LiveData rejects setValue from other threads.
            onRequest = {
                orderRePut.value = UserRepository.getOrderRePut(
                    login_token,sms_captcha_id,double_side
                ).await()
            }
            // The first five methods in this class set loadingType to 1, and the last five set it
            // to 0. Keep the matching value when adding a similar request.
            loadingType = 1
            // Each method sets a different requestCode string, and each string names the endpoint
            // that its request uses.
            requestCode = "https://admin.lockerhub.example/api_server/Smscaptcha/orderRePut"
        }
    }

    /**
     * 取件 验证记录id核销
     */
    fun getCodeVerify(
        login_token: String,
        company_id: String,
        verify_code: String
    ) {
        rxHttpRequest {
            onRequest = {
                codeVerify.value = UserRepository.codeVerify(
                    login_token,company_id,verify_code
                ).await()
            }
            loadingType = 1
            requestCode = "https://admin.lockerhub.example/api_server/Smscaptcha/codeVerify"
        }
    }
    /**
     * 寄件是否需要往取件码柜发送取件验证码
     */
    fun getSendScreenVerifyCode(
        login_token: String,
        company_id: String,
        sms_captcha_id: String
    ) {
        rxHttpRequest {
            onRequest = {
                sendScreenVerifyCode.value = UserRepository.sendScreenVerifyCode(
                    login_token,company_id,sms_captcha_id
                ).await()
            }
            loadingType = 1
            requestCode = "https://admin.lockerhub.example/api_server/Smscaptcha/sendScreenVerifyCode"
        }
    }
    /**
     * 获取寄件登入单号
     */
    fun getBeforePost(
        login_token: String,
        status: String
    ) {
        rxHttpRequest {
            onRequest = {
                beforePost.value = UserRepository.getBeforePost(
                    login_token,status
                ).await()
            }
            loadingType = 1
            requestCode = "https://admin.lockerhub.example/api_server/Pay/beforePost"
        }
    }
    /**
     * 查询等待取件列表
     */
    fun getPostList(
        login_token: String,
        company_id:String
    ) {
        rxHttpRequest {
            // Only login_token and company_id vary between calls. The other three arguments are
            // fixed as an empty string, "strand" and another empty string, so every call sends
            // those same values.
            onRequest = {
                postList.value = UserRepository.getPostListCompany(
                    login_token,"","strand","",company_id
                ).await()
            }
            loadingType = 1
            requestCode = "https://admin.lockerhub.example/api_server/Smscaptcha/getPostList"
        }
    }
    /**
     * 取件码柜 顾客投件触发开门
     */
    fun getOpenDoor(
        login_token: String,
        captcha_id: String,
        double_side: String
    ) {
        rxHttpRequest {
            onRequest = {
                openDoor.value = UserRepository.getOpenDoor(
                    login_token ,captcha_id,double_side
                ).await()
            }
            loadingType = 0
            requestCode = "https://admin.lockerhub.example/api_server/SmsCaptcha/orderSign"
        }
    }
    /**
     * 未取件投件副头柜
     */
    fun getErrorOpenDoor(
        id: String,
        login_token: String,
        double_side: String
    ) {
        rxHttpRequest {
            onRequest = {
                errorOpenDoor.value = UserRepository.getErrorOpenDoor(
                    id,login_token ,double_side
                ).await()
            }
            loadingType = 0
            requestCode = "https://admin.lockerhub.example/api_server/Smscaptcha/orderExcPick"
        }
    }
    /**
     * 扫描取件登起绑定设备信息
     */
    fun getQrBindDevice(
        login_token: String,
        company_id:String,
        device_no:String
    ) {
        rxHttpRequest {
            onRequest = {
                qrBindDevice.value = UserRepository.getQrBindDevice(
                    login_token,company_id,device_no
                ).await()
            }
            loadingType = 0
            // getQrBindDevice and getBindCompany name endpoints on different hosts from each other
            // and from the other eight methods.
            requestCode = "https://batch.lockerhub.example/app_api/bindDevice"
        }
    }
    /**
     * 扫描寄件登起绑定设备信息
     */
    fun getPostCheck(
        login_token: String,
        company_id:String,
    ) {
        // getPostCheck and getBindCompany take the same two arguments but write different fields,
        // so an observer must watch the field that belongs to the method being called.
        rxHttpRequest {
            onRequest = {
                postCheck.value = UserRepository.getPostCheck(
                    login_token,company_id
                ).await()
            }
            loadingType = 0
            requestCode = "https://admin.lockerhub.example/api_server/User/postCheck"
        }
    }

    /**
     * 扫描登起
     */
    fun getBindCompany(
        login_token: String,
        company_id:String,
    ) {
        rxHttpRequest {
            onRequest = {
                bindCompany.value = UserRepository.getBindCompany(
                    login_token,company_id
                ).await()
            }
            loadingType = 0
            requestCode = "https://iot.lockerhub.example/cabinet/bind_company"
        }
    }
}
