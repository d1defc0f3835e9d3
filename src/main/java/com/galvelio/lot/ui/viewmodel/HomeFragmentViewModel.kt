/*
 * Issues the network calls behind the home screen: listing and querying parcels, opening cabinet
 * doors, changing a parcel's phone number, tracking number or courier company, uploading delivery
 * sheets, and banning or re-enabling pickup. Each method with no return value builds an
 * rxHttpRequest block that sets three things: onRequest, the suspend call to run; loadingType,
 * which chooses whether a loading dialog is shown; and requestCode, a URL string that labels the
 * request. The String LiveData fields are what screens observe. The last three methods instead
 * return the LiveData produced by rxHttpRequestCallBack. The URLs span three hosts.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.data.response.ForbidPickupReason
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

class HomeFragmentViewModel : BaseViewModel() {
    /**
     * Every field is a public MutableLiveData<String>. No method in this class assigns one
     * directly, so what each field receives depends on the request function its onRequest calls.
     * Misspellings such as upadteExpressNo are part of the public name and must match at every
     * observer.
     */
    val packagesInfo = MutableLiveData<String>()
    val historyExpress = MutableLiveData<String>()
    val historyExpressPHP = MutableLiveData<String>()
    val updateCaraddress = MutableLiveData<String>()
    val resendSms = MutableLiveData<String>()
    val showMarkList = MutableLiveData<String>()
    val addMark = MutableLiveData<String>()
    val checkExpressmanOpenDoorAuth = MutableLiveData<String>()
    val errorOpenDoor = MutableLiveData<String>()
    val openDoorCheckNew = MutableLiveData<String>()
    val openDoor = MutableLiveData<String>()
    val editMobile = MutableLiveData<String>()
    val upadteExpressNo = MutableLiveData<String>()
    val changeExpressCompany = MutableLiveData<String>()
    val homeExpressCompany = MutableLiveData<String>()
    val uploadSheet = MutableLiveData<String>()
    val baseInfo = MutableLiveData<String>()
    val uploadToken = MutableLiveData<String>()
    val getExpressSheetImg = MutableLiveData<String>()
    val reqProblemPackageList = MutableLiveData<String>()
    val undeliverProblemPackage = MutableLiveData<String>()
    val monitorAuditData = MutableLiveData<String>()
    val orderRePut = MutableLiveData<String>()
    val stopstation = MutableLiveData<String>()




    fun getProblemPackageList(token: String) {
        rxHttpRequest {
            onRequest = { loadProblemPackageList(token) }
            loadingType = 0  // 不显示loading框
            // requestCode carries the endpoint URL as this request's label, so any code that tells
            // requests apart by requestCode must use this exact string.
            requestCode = "https://iot.parcelbox.example/cab_api/get_problem_package_list"
        }

    }

    // 查询是否停车
    fun checkStop(company_id: String) {
        rxHttpRequest {
            onRequest = { checkStopRequest(company_id) }
            // Unlike most methods here, this uses loadingType 1, so a loading dialog is shown
            // while the stop check runs. It is one of four calls with that setting, alongside
            // getHistoryExpressPHP, updateCarAddress and getOrderRePut.
            loadingType = 1  // 显示loading框
            requestCode = "https://expressapi.parcelbox.example/javaApiStage/courier/companyCar/checkStop"
        }

    }


    fun getUndeliverProblemPackage(
        user_token: String,
        captcha_id: String,
        double_side: String
    ) {
        rxHttpRequest {
            // The three Strings are forwarded in order to loadUndeliverProblemPackage without
            // checks, so an empty captcha_id or double_side reaches the request unchanged.
            onRequest = { loadUndeliverProblemPackage(
                user_token,
                captcha_id,
                double_side) }
            loadingType = 0
            requestCode = "https://iot.parcelbox.example/cab_api/undeliver_problem_package"
        }

    }

    /**
     * 列表数据
     * @param token String
     */
    fun getPackagesNum(token: String) {
        rxHttpRequest {
            onRequest = { loadPackagesNum(token) }
            loadingType = 0
            // This endpoint sits on the admin host, as do all the Smscaptcha, usermark and Common
            // calls below, while the cab_api calls use the iot host.
            requestCode = "https://admin.parcelbox.example/api_server/Home/getData"
        }

    }

    /**
     * 历史取件
     * @param code String
     * @param login_token String
     */
    fun getHistoryExpress(code: String, login_token: String) {
        rxHttpRequest {
            // code and login_token are both Strings passed by position to requestHistoryExpress,
            // so swapping them at a call site still compiles but sends the wrong values.
            onRequest = { requestHistoryExpress(code, login_token) }
            loadingType = 0
            requestCode = "https://iot.parcelbox.example/cab_api/history_express"
        }

    }


    /**
     * 历史取货(java)
     * @param code 快递单号
     */
    fun getHistoryExpressPHP(code: String, pageNo: Int, pageSize: Int) {
        rxHttpRequest {
            // pageNo and pageSize are forwarded unchecked, so zero or negative values reach the
            // request as given, and a dialog is shown while the page loads.
            onRequest = { requestHistoryExpressPHP(code, pageNo, pageSize) }
            loadingType = 1
            requestCode = "https://expressapi.parcelbox.example/javaApiStage/courier/home/getSmsCaptchaList"
        }

    }




    /**
     * 更新车辆定位(java)
     */
    fun updateCarAddress(smsCaptchaId: String, carAddressId:String,carAddressName: String) {
        rxHttpRequest {
            // This uses a named suspend-lambda class instead of an inline block, and the view
            // model and the three location values are handed to it explicitly. Adding a parameter
            // therefore means changing that class's constructor as well as this call.
            onRequest = UpdateCarAddressSuspendLambda(this@HomeFragmentViewModel, smsCaptchaId, carAddressId,carAddressName)
            loadingType = 1
            requestCode = "https://expressapi.parcelbox.example/javaApiStage/courier/home/updateCarAddress"
        }

    }


    /**
     * 重发短信
     * @param id 单号ID
     * @param login_token 用户登录token
     */
    fun getResendSms(id: String, login_token: String) {
        rxHttpRequest {
            // The arguments go to loadResendSms in the order id, then token. That is the reverse
            // of getOpenDoor and getOpenDoorCheckNew, which take the token first.
            onRequest = { loadResendSms(id, login_token) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/resendsms"
        }

    }

    /**
     * 标签列表
     */
    fun getShowMarkList(login_token: String) {
        rxHttpRequest {
            onRequest = { loadShowMarkList(login_token) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/usermark/showMarkList"
        }

    }

    /**
     * 添加标签
     * @param captcha_id 短信单号ID
     * @param tag_id 要添加的标签ID
     * @param content 要添加的标签名称
     * @param login_token token
     */
    fun getAddMark(captcha_id: String, tag_id: String, content: String, login_token: String) {
        rxHttpRequest {
            // All four Strings are forwarded in declaration order to addMarkRequest with no
            // validation, so empty values are sent as given.
            onRequest = { addMarkRequest(captcha_id, tag_id, content, login_token) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/usermark/addMark"
        }
    }

    /**
     * 检测是否开启柜门权限
     * @param id 包裹ID
     * @param login_token token
     * @param check_type 备用参数无需要
     * @param double_side 双面A面参数A，B面参数B
     */
    fun getCheckExpressmanOpenDoorAuth(id: String, login_token: String, check_type: String, double_side: String) {
        rxHttpRequest {
            // check_type is still forwarded even though the KDoc marks it as a spare parameter, so
            // callers must supply a String for it.
            onRequest = { checkExpressmanOpenDoorAuthRequest(id, login_token, check_type, double_side) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/checkExpressmanOpenDoorAuthNew"
        }

    }

    /**
     * 异常开门
     * @param id 包裹id
     * @param login_token token
     * @param double_side 双面A面参数A，B面参数B
     */
    fun getErrorOpenDoor(id: String, login_token: String, double_side: String) {
        rxHttpRequest {
            // Note the id-then-token order, which differs from getOpenDoor and
            // getOpenDoorCheckNew, where the token comes first.
            onRequest = { errorOpenDoorRequest(id, login_token, double_side) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/orderExcPick"
        }

    }

    /**
     * 开门
     * @param login_token token
     * @param captcha_id 单号id
     * @param double_side 双面A面参数A，B面参数B
     */
    fun getOpenDoor(login_token: String, captcha_id: String, double_side: String) {
        rxHttpRequest {
            onRequest = { requestOpenDoor(login_token, captcha_id, double_side) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/SmsCaptcha/orderSign"
        }

    }

    /**
     * 开门验证
     * @param login_token token
     * @param captcha_id 单号id
     * @param double_side 双面A面参数A，B面参数B
     */
    fun getOpenDoorCheckNew(login_token: String, captcha_id: String, double_side: String) {
        // This has exactly the same parameters as getOpenDoor, but it goes to the iot host, while
        // getOpenDoor's orderSign endpoint is on the admin host.
        rxHttpRequest {
            onRequest = { requestOpenDoorCheckNew(login_token, captcha_id, double_side) }
            loadingType = 0
            requestCode = "https://iot.parcelbox.example/cab_api/open_door_check_new"
        }

    }

    /**
     * 修改手机号
     * @param login_token token
     * @param mobile 手机号
     * @param captcha_id singal_entity.id
     * @param isSend 是否不发短信
     */
    fun getEditMobile(login_token: String, mobile: String, captcha_id: String, isSend: Boolean) {
        rxHttpRequest {
            // isSend is the only Boolean argument in this class and is forwarded unchanged to
            // editMobileRequest, so its effect is decided there and by the server, not here.
            onRequest = { editMobileRequest(login_token, mobile, captcha_id, isSend) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/SmsCaptcha/updateOrderMobile"
        }

    }

    /**
     * 修改单号
     * @param login_token 快递员token
     * @param bar_code 单号码
     * @param captcha_id 包裹id
     */
    fun getUpadteExpressNo(login_token: String, bar_code: String, captcha_id: String) {
        rxHttpRequest {
            // bar_code and captcha_id are both Strings, so the compiler does not catch a call site
            // that passes them in the wrong order.
            onRequest = { loadUpadteExpressNo(login_token, bar_code, captcha_id) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/updateExpressNo"
        }

    }

    /**
     * 修改公司
     * @param login_token 用户token
     * @param express_company 快递公司名称code(不是ID是code)
     * @param captcha_id singale_entity里的id
     */
    fun getChangeExpressCompany(login_token: String, express_company: String, captcha_id: Int) {
        rxHttpRequest {
            // captcha_id is an Int here, while every other method that takes a captcha ID takes a
            // String. Callers holding a String ID must convert it first, and a non-numeric ID
            // cannot be passed at all.
            onRequest = { changeExpressCompanyRequest(login_token, express_company, captcha_id) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/changeExpressCompany"
        }
    }

    /**
     * 获取快递公司名称列表
     */
    fun getExpressCompany() {
        rxHttpRequest {
            // This is the only request here with no parameters, so everything it sends is decided
            // inside expressCompanyRequest.
            onRequest = { expressCompanyRequest() }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Common/getExpressCompany"
        }

    }



    /**
     * 配送单上传
     * @param companyId String 公司ID
     * @param smsCaptchaId String ID
     * @param barCode String 编号
     * @param key String 文件地址
     * @param bucket String 文件地址
     */
    fun getUploadSheetByJava(
        companyId: String,
        smsCaptchaId: String,
        barCode: String,
        key: String,
        bucket: String
    ) {
        rxHttpRequest {
            // The five Strings are forwarded in declaration order. Swapping key and bucket, or
            // either of the two IDs, would still compile and send mismatched data.
            onRequest = { loadUploadSheetByJava(
                companyId,
                smsCaptchaId,
                barCode,
                key,
                bucket
            ) }
            loadingType = 0
            requestCode = "https://expressapi.parcelbox.example/javaApiStage/courier/expressSheetLog/uploadSheetV2"
        }

    }

    /**
     * 更新信息
     * @param token 用户token
     */
    fun getBaseInfo(token: String) {
        rxHttpRequest {
            onRequest = { baseInfoRequest(token) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Home/baseInfo"
        }

    }


    /**
     * 获取七牛凭证
     * @param token 用户token
     */
    fun getUploadToken(token: String) {
        rxHttpRequest {
            // Like updateCarAddress, this passes an instance of a named suspend-lambda class,
            // built with this view model and the token, instead of an inline block.
            onRequest = UploadTokenSuspendLambda(this@HomeFragmentViewModel, token)
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Common/getUploadToken"
        }

    }

    /**
     * 获取配送单图片
     * @param token 用户token
     * @param captcha_id 单号ID
     */
    fun getExpressSheetImg(token: String, captcha_id: String) {
        rxHttpRequest {
            onRequest = { requestExpressSheetImg(token, captcha_id) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/getExpressSheetImg"
        }

    }

    /**
     * 提交历史视频审核
     * @param token 用户token
     * @param sms_captcha_id 单号ID
     * @param reason 原因
     */
    fun getMonitorAuditData(token: String, sms_captcha_id: String, reason: String) {
        rxHttpRequest {
            // reason is sent as given, with no length or emptiness check in this method.
            onRequest = { requestMonitorAuditData(token, sms_captcha_id, reason) }
            loadingType = 0
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/postHistoryVideoAudit"
        }

    }

    /**
     * 重新投递
     * @param login_token token
     * @param sms_captcha_id 单号ID
     */
    fun getOrderRePut(login_token: String, sms_captcha_id: String) {
        rxHttpRequest {
            onRequest = { loadOrderRePut(login_token, sms_captcha_id) }
            // This is the only admin-host call here with loadingType 1, so a dialog is shown until
            // the re-delivery request finishes.
            loadingType = 1
            requestCode = "https://admin.parcelbox.example/api_server/Smscaptcha/orderRePut"
        }

    }

    /**
     * 禁止取件原因列表
     * @return MutableLiveData<List<ForbidPickupReason>>
     */
    fun getExpressSheetForbidReason(): MutableLiveData<List<ForbidPickupReason>> =
        rxHttpRequestCallBack(ForbidPickupReasonRequest)

    /**
     * 取货单禁用
     * @param captchaId String
     * @param reason String
     * @return MutableLiveData<Any>
     */
    fun setBanPickup(captchaId: String, reason: String): MutableLiveData<Any> =
        rxHttpRequestCallBack(BanPickupCallback(captchaId, reason))

    /**
     * 取货单启用
     * @param captchaId String
     * @return MutableLiveData<Any>
     */
    fun setRePickup(captchaId: String): MutableLiveData<Any> =
        rxHttpRequestCallBack(RePickupCallback(captchaId))

}
