/*
 * Exposes the delivery-record network calls as view-model methods. Each runs one request through
 * rxHttpRequest and stores the String response in a matching LiveData field, which the UI observes
 * after calling the method. Because each result lands in a shared field, a later call to the same
 * method replaces the earlier value. Every request passes its endpoint string as requestCode and
 * sets a loadingType, which is 1 for the post list and re-put calls and 0 for the others. The last
 * three methods use rxHttpRequestCallBack instead and return a LiveData, filled through
 * iAwaitLiveData, for the caller to observe directly.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.response.ForbidPickupReason
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 * The class keeps no state beyond these LiveData fields, and each field is written by exactly one
 * method below.
 */
class DeliveryRecordViewModel : BaseViewModel() {
    /**
     * Holds the latest raw String from getPostList. Parsing the String is left to whoever observes
     * it, as with every field here.
     */
    val postList = MutableLiveData<String>()
    /**
     * Shares its name with the getPostData method. Kotlin allows this because one is a property
     * and the other a function.
     */
    val getPostData = MutableLiveData<String>()
    val editMobile = MutableLiveData<String>()
    val errorOpenDoor = MutableLiveData<String>()
    val openDoorCheckNew = MutableLiveData<String>()
    /**
     * Filled by getOpenDoor, whose request goes to the order-sign endpoint.
     */
    val openDoor = MutableLiveData<String>()
    val resendSms = MutableLiveData<String>()
    val showMarkList = MutableLiveData<String>()
    val addMark = MutableLiveData<String>()
    val upadteExpressNo = MutableLiveData<String>()
    val changeExpressCompany = MutableLiveData<String>()
    /**
     * Written by getExpressCompany despite the differing name.
     */
    val HomeExpressCompany = MutableLiveData<String>()
    val checkExpressmanOpenDoorAuth = MutableLiveData<String>()
    val UploadSheet = MutableLiveData<String>()
    val BaseInfo = MutableLiveData<String>()
    val UploadToken = MutableLiveData<String>()
    val orderRePut = MutableLiveData<String>()

    /**
     * The four strings are forwarded unchanged and in the same order. This call uses loadingType
     * 1, unlike most methods.
     */
    fun getPostList(
        login_token: String, search: String, show_type: String, read_id: String
    ) {
        rxHttpRequest {
            // The result is assigned through value rather than postValue, so this block must run
            // on the main thread or LiveData throws.
            onRequest = {
                postList.value = RetrofitUtils.deliveryRecordRequest.getPostList(
                    login_token, search, show_type, read_id
                )
            }

            loadingType = 1

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/getPostList"
        }
    }

    fun getPostData(
        login_token: String
    ) {
        rxHttpRequest {
            onRequest = {
                getPostData.value = RetrofitUtils.deliveryRecordRequest.getPostData(
                    login_token
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/getPostData"
        }
    }

    /**
     * Writes to openDoor rather than a field named after the method.
     */
    fun getOpenDoor(
        login_token: String, captcha_id: String, double_side: String
    ) {
        rxHttpRequest {
            onRequest = {
                openDoor.value = RetrofitUtils.deliveryRecordRequest.getOpenDoor(
                    login_token, captcha_id, double_side
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/SmsCaptcha/orderSign"
        }
    }

    /**
     * Takes the same arguments as getOpenDoor but sends them to a check endpoint on a different
     * host and fills openDoorCheckNew. Neither method calls the other, so a caller wanting both
     * must invoke each.
     */
    fun getOpenDoorCheckNew(
        login_token: String, captcha_id: String, double_side: String
    ) {
        rxHttpRequest {
            onRequest = {
                openDoorCheckNew.value = RetrofitUtils.deliveryRecordRequest.getOpenDoorCheckNew(
                    login_token, captcha_id, double_side
                )
            }

            loadingType = 0

            requestCode = "https://iot.cabinet.example/cab_api/open_door_check_new"
        }
    }

    /**
     * isSend is forwarded as a Boolean, and what it changes is decided by the request layer.
     */
    fun getEditMobile(
        login_token: String, mobile: String,
        captcha_id: String, isSend: Boolean
    ) {
        rxHttpRequest {
            onRequest = {
                editMobile.value = RetrofitUtils.deliveryRecordRequest.getEditMobile(
                    login_token, mobile, captcha_id, isSend
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/SmsCaptcha/updateOrderMobile"
        }
    }

    fun getUpadteExpressNo(
        login_token: String, bar_code: String, captcha_id: String
    ) {
        rxHttpRequest {
            onRequest = {
                upadteExpressNo.value = RetrofitUtils.deliveryRecordRequest.getUpadteExpressNo(
                    login_token, bar_code, captcha_id
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/updateExpressNo"
        }
    }

    /**
     * captcha_id is an Int here, while every other method takes its captcha id as a String, so
     * callers must convert it.
     */
    fun getChangeExpressCompany(
        login_token: String, express_company: String, captcha_id: Int
    ) {
        rxHttpRequest {
            onRequest = {
                changeExpressCompany.value = RetrofitUtils.deliveryRecordRequest.getChangeExpressCompany(
                    login_token, express_company, captcha_id
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/changeExpressCompany"
        }
    }

    /**
     * Takes no arguments and stores its result in HomeExpressCompany.
     */
    fun getExpressCompany() {
        rxHttpRequest {
            onRequest = {
                HomeExpressCompany.value = RetrofitUtils.deliveryRecordRequest.getExpressCompany()
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Common/getExpressCompany"
        }
    }

    /**
     * Takes id first and login_token second, the reverse of the order most methods use.
     */
    fun getResendSms(
        id: String, login_token: String
    ) {
        rxHttpRequest {
            onRequest = {
                resendSms.value = RetrofitUtils.deliveryRecordRequest.getResendSms(
                    id, login_token
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/resendsms"
        }
    }

    fun getShowMarkList(
        login_token: String
    ) {
        rxHttpRequest {
            onRequest = {
                showMarkList.value = RetrofitUtils.deliveryRecordRequest.getShowMarkList(
                    login_token
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/usermark/showMarkList"
        }
    }

    /**
     * login_token comes last here, after the captcha, tag and content values.
     */
    fun getAddMark(
        captcha_id: String, tag_id: String, content: String, login_token: String
    ) {
        rxHttpRequest {
            onRequest = {
                addMark.value = RetrofitUtils.deliveryRecordRequest.getAddMark(
                    captcha_id, tag_id, content, login_token
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/usermark/addMark"
        }
    }

    /**
     * Sends the order id and double_side to the exception-pickup endpoint and stores the result in
     * errorOpenDoor.
     */
    fun getErrorOpenDoor(
        id: String, login_token: String,
        double_side: String
    ) {
        rxHttpRequest {
            onRequest = {
                errorOpenDoor.value = RetrofitUtils.deliveryRecordRequest.getErrorOpenDoor(
                    id, login_token, double_side
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/orderExcPick"
        }
    }

    /**
     * check_type and double_side are passed through unchanged, and the result goes to
     * checkExpressmanOpenDoorAuth.
     */
    fun getCheckExpressmanOpenDoorAuth(
        id: String, login_token: String,
        check_type: String, double_side: String
    ) {
        rxHttpRequest {
            onRequest = {
                checkExpressmanOpenDoorAuth.value = RetrofitUtils.deliveryRecordRequest.getCheckExpressmanOpenDoorAuth(
                    id, login_token, check_type, double_side
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/checkExpressmanOpenDoorAuthNew"
        }
    }

    /**
     * No login token is sent here, and parameters use camelCase. key and bucket travel with the
     * company, captcha and barcode ids to an endpoint on a separate host.
     */
    fun getUploadSheetByJava(
        companyId: String, smsCaptchaId: String, barCode: String,
        key: String, bucket: String
    ) {
        rxHttpRequest {
            onRequest = {
                UploadSheet.value = RetrofitUtils.deliveryRecordRequest.getUploadSheetByJava(
                    companyId, smsCaptchaId, barCode, key, bucket
                )
            }

            loadingType = 0

            requestCode = "https://expressapi.cabinet.example/javaApiStage/courier/expressSheetLog/uploadSheetV2"
        }
    }

    /**
     * Takes a parameter named token rather than login_token, as does getUploadToken.
     */
    fun getBaseInfo(
        token: String
    ) {
        rxHttpRequest {
            onRequest = {
                BaseInfo.value = RetrofitUtils.deliveryRecordRequest.getBaseInfo(
                    token
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Home/baseInfo"
        }
    }

    fun getUploadToken(
        token: String
    ) {
        rxHttpRequest {
            onRequest = {
                UploadToken.value = RetrofitUtils.deliveryRecordRequest.getUploadToken(
                    token
                )
            }

            loadingType = 0

            requestCode = "https://admin.cabinet.example/api_server/Common/getUploadToken"
        }
    }

    /**
     * Like getPostList, this call uses loadingType 1.
     */
    fun getOrderRePut(
        login_token: String, sms_captcha_id: String
    ) {
        rxHttpRequest {
            onRequest = {
                orderRePut.value = RetrofitUtils.deliveryRecordRequest.getOrderRePut(
                    login_token, sms_captcha_id
                )
            }

            loadingType = 1

            requestCode = "https://admin.cabinet.example/api_server/Smscaptcha/orderRePut"
        }
    }

    /**
     * Writes no field. The list of ForbidPickupReason goes into the LiveData returned by
     * rxHttpRequestCallBack, so each caller observes what it gets back.
     */
    fun getExpressSheetForbidReason(): MutableLiveData<List<ForbidPickupReason>> =
        rxHttpRequestCallBack {
            // With the safe-call assignment, a null iAwaitLiveData means the right-hand side is
            // not evaluated, so the request is not made at all.
            onRequest = {
                iAwaitLiveData?.value = RetrofitUtils.deliveryRecordRequest.getExpressSheetForbidReason()
            }
        }

    /**
     * Typed as MutableLiveData<Any>, so observers must cast the response themselves. captchaId and
     * reason are forwarded in that order.
     */
    fun setBanPickup(captchaId: String, reason: String): MutableLiveData<Any> =
        rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = RetrofitUtils.deliveryRecordRequest.setBanPickup(captchaId, reason)
            }
        }

    /**
     * Sends only captchaId, with no login token, and reports through the returned LiveData like
     * setBanPickup.
     */
    fun setRePickup(captchaId: String): MutableLiveData<Any> =
        rxHttpRequestCallBack {
            onRequest = {
                iAwaitLiveData?.value = RetrofitUtils.deliveryRecordRequest.setRePickup(captchaId)
            }
        }
}
