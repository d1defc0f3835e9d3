/*
 * Gathers the delivery, cabinet and courier server calls that the screens need into one view
 * model. Most methods pass a block to rxHttpRequest that sets three things: onRequest, a lambda
 * calling a loader with the same purpose; a loadingType; and a URL string as requestCode. The
 * method then returns whatever that helper returns. Three methods use rxHttpRequestCallBack
 * instead and return a typed MutableLiveData that the caller observes. Only the door-opening call
 * checks a local precondition, and it does so before any request is built.
 */
package com.galvelio.lot.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvelio.lot.app.bean.delivery.AccountStatusBean
import com.galvelio.lot.app.bean.delivery.ExpressCompany
import com.galvelio.lot.app.bean.delivery.RegularConfig
import com.galvelio.lot.app.comm.DriverUtil
import com.galvelio.lot.data.ExpressSheetStatusResponse
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest
import me.hgj.mvvmhelper.ext.rxHttpRequestCallBack

/**
 * 快递服务相关的ViewModel
 */
class DeliveryPackageViewModel : BaseViewModel() {
    /**
     * The getter below returns this same mutable instance rather than a read-only view, so any
     * caller can both observe it and post values into it.
     */
    private val expressCompanyListLiveData: MutableLiveData<List<ExpressCompany>> = MutableLiveData()
    fun getExpressCompanyListLiveData(): MutableLiveData<List<ExpressCompany>> {
        return expressCompanyListLiveData
    }

    /**
     * Each of these is a public val. The reference can't be replaced, but any code holding the
     * view model can set or observe its String value.
     */
    val devliveryRecordList = MutableLiveData<String>()
    val devliveryRecordListTopspeed = MutableLiveData<String>()
    val phoneByName = MutableLiveData<String>()
    val deliveryOpenDoor = MutableLiveData<String>()
    val doorTypeData = MutableLiveData<String>()
    val cabinetFreeDoorData = MutableLiveData<String>()
    val cancelPutInDoor = MutableLiveData<String>()
    val addToCheckDoor = MutableLiveData<String>()
    val postFault = MutableLiveData<String>()
    val billTemplateText = MutableLiveData<String>()
    val isNewUser = MutableLiveData<String>()
    val uploadSheet = MutableLiveData<String>()
    val baseInfo = MutableLiveData<String>()
    val uploadToken = MutableLiveData<String>()
    val getcabinetStatusNew = MutableLiveData<String>()

    //设置获取问题件列表资源
    val reqProblemPackageList = MutableLiveData<String>()

    //设置获取领取问题件资源
    val undeliverProblemPackage = MutableLiveData<String>()

    //获取配置联系方式列表资源
    val notificationMobilesList = MutableLiveData<String>()

    /**
     * 公司已使用的格口类型资源
     */
    val getCompanyUsedDoorType = MutableLiveData<String>()

    /**
     * 老接口快递公司列表资源
     */
    val homeExpressCompany = MutableLiveData<String>()

    /**
     * 老接口快递公司获取资源
     */
    val homeExpressCompanyGet = MutableLiveData<String>()

    /**
     * 手机号后4位获取联系方式
     */
    val getMobilesByLast4 = MutableLiveData<String>()

    /**
     * 手机号是否已使用资源
     */
    val sureMobileIsUsed = MutableLiveData<String>()

    /**
     * 检查是否暂停的结果
     */
    val stopstation = MutableLiveData<String>()

    /**
     * 查询快递面单是否开启
     */
    fun isOpenExpressSheet(companyId: String): MutableLiveData<ExpressSheetStatusResponse> {
        // A new OpenExpressSheetRequest is built for each call with the given companyId. The
        // result arrives through the returned LiveData, typed as ExpressSheetStatusResponse.
        return rxHttpRequestCallBack(OpenExpressSheetRequest(companyId))
    }

    /**
     * 获取正则配置
     */
    fun getRegexConfig(): MutableLiveData<List<RegularConfig>> {
        // RegexConfigRequest is passed as it is, with no per-call arguments, unlike the request
        // object built from companyId above.
        return rxHttpRequestCallBack(RegexConfigRequest)
    }

    /**
     * 查询账户余额状态
     */
    fun getBalanceCheck(companyId: String, expressCompany: String): MutableLiveData<AccountStatusBean> {
        // This passes a lambda rather than a request object, so configureBalanceCheck runs only
        // when the helper invokes it, using the companyId and expressCompany captured from this
        // call.
        return rxHttpRequestCallBack { configureBalanceCheck(companyId, expressCompany) }
    }

    /**
     * 新接口获取快递公司列表
     */
    fun getExpressCompanyList() = rxHttpRequest {
        // Assigning a lambda does not run it. loadExpressCompanyList is called only when
        // rxHttpRequest invokes onRequest, not while this block is being filled in.
        onRequest = { loadExpressCompanyList() }
        loadingType = 0
        // Each method sets its own requestCode, except for two pairs that share one: the old
        // company-list calls and the two delivery-record calls.
        requestCode = "https://expressapi.vendor.example/javaApiStage/courier/stageCabinet/getExpressCompany"
    }

    /**
     * 确认手机号是否已使用
     */
    fun sureMobileIsUsed(user_token: String, company_id: String) = rxHttpRequest {
        // Both ids are Strings here and are forwarded in declared order.
        onRequest = { requestSureMobileIsUsed(user_token, company_id) }
        loadingType = 0
        requestCode = "https://batch.vendor.example/device_api/sureMobileIsUsed"
    }

    /**
     * 检查当前公司是否处于暂停状态
     */
    fun checkStop(company_id: String) = rxHttpRequest {
        // checkStop takes only the company id. No user token is sent with it, unlike most calls in
        // this class.
        onRequest = { fetchCheckStop(company_id) }
        loadingType = 0
        requestCode = "https://expressapi.vendor.example/javaApiStage/courier/companyCar/checkStop"
    }

    /**
     * 根据手机号后4位获取联系方式
     */
    fun getMobilesByLast4(
        user_token: String,
        mobile_last4: String,
        company_id: Int,
    ) = rxHttpRequest {
        // company_id is an Int in this method, while the other methods take it as a String. It is
        // forwarded to the loader unchanged.
        onRequest = { loadMobilesByLast4(
            user_token,
            mobile_last4,
            company_id
        ) }
        loadingType = 0
        requestCode = "https://batch.vendor.example/device_api/getMobilesByLast4"
    }

    /**
     * 老接口获取快递公司
     */
    fun getExpressCompanyGet() = rxHttpRequest {
        onRequest = { loadExpressCompanyGet() }
        loadingType = 0
        // This requestCode is identical to the one in getExpressCompany below. Only the loader
        // differs between the two.
        requestCode = "https://admin.vendor.example/api_server/Common/getExpressCompany"
    }

    /**
     * 老接口获取快递公司列表
     */
    @Deprecated("使用新接口 getExpressCompanyList")
    fun getExpressCompany() = rxHttpRequest {
        // The annotation makes callers get a warning that points to getExpressCompanyList, but
        // this method still sends its request as before.
        onRequest = { loadExpressCompany() }
        loadingType = 0
        requestCode = "https://admin.vendor.example/api_server/Common/getExpressCompany"
    }

    /**
     * 获取公司已使用的格口类型
     */
    fun getCompanyUsedDoorType(user_token: String, company_id: String) = rxHttpRequest {
        onRequest = { loadCompanyUsedDoorType(user_token,company_id) }
        loadingType = 0
        requestCode = "https://admin.vendor.example/api_server/Cabinet/getCompanyUsedDoorType"
    }

    /**
     * 获得快递记录列表
     */
    fun getDevliveryRecordList(user_token: String, current_cid: String) = rxHttpRequest {
        // This requestCode is shared with getDevliveryRecordListTopspeed. Only the loader tells
        // the two calls apart.
        onRequest = { loadDevliveryRecordList(user_token,current_cid) }
        loadingType = 0
        requestCode = "https://iot.vendor.example/cab_api/devlivery_record_list"
    }

    /**
     * 获得快递记录列表（极速）
     */
    fun getDevliveryRecordListTopspeed(user_token: String, current_cid: String) = rxHttpRequest {
        // Same URL and arguments as getDevliveryRecordList. The only difference is the
        // loadDevliveryRecordListTopspeed loader.
        onRequest = { loadDevliveryRecordListTopspeed(user_token,current_cid) }
        loadingType = 0
        requestCode = "https://iot.vendor.example/cab_api/devlivery_record_list"
    }

    /**
     * 是否为新用户（传入手机号和公司id）
     */
    fun getIsNewUser(mobile: String, company_id: String) = rxHttpRequest {
        // Keyed by mobile number and company id rather than by a token.
        onRequest = { loadIsNewUser(mobile,company_id) }
        loadingType = 0
        requestCode = "https://iot.vendor.example/api/is_new_user"
    }

    /**
     * 根据姓名和地址获取手机号
     */
    fun getPhoneByName(
        login_token: String,
        company_id: String,
        user_name: String,
        user_phone: String,
        user_address: String,
        bar_code: String,
        api_version: String,
    ) = rxHttpRequest {
        // All seven arguments are Strings and are passed by position, so swapping two of them
        // would still compile. Keep the order in step with the loader.
        onRequest = { loadPhoneByName(login_token, company_id, user_name, user_phone,
        user_address, bar_code,api_version) }
        // Only this method and the door-opening call use loadingType 1. Every other rxHttpRequest
        // block uses 0.
        loadingType = 1
        requestCode = "https://batch.vendor.example/device_api/getPhoneByNameAndAddress"
    }

    /**
     * 投递打开柜门
     */
    fun getDeliveryOpenDoor(
        double_side: String,
        current_cid: String,
        is_current_privacy: String,
        apk_version: String,
        bar_code_scan: String,
        scan_mobile: String,
        door_type: String,
        is_jump_mark_check: String,
        is_jump_cancel_check: String,
        status_add_order: String,
        door_id: String,
        login_token: String,
        express_company: String,
        is_jump_barcode_check: String,
        car_address_id: String,
        car_address_name: String,
        ocrAddress: String,
        ocrName: String
    ) {
        //开门之前检查是否可以继续投递
        if (!DriverUtil.canContinueDelivery(bar_code_scan)) {
            // When DriverUtil rejects the scanned barcode, the method returns before
            // rxHttpRequest, so no request is made. The block-bodied function returns Unit either
            // way, so unlike its siblings it gives callers nothing from the request.
            return
        }
        // The value rxHttpRequest returns here is discarded, because the function body is a block
        // rather than an expression.
        rxHttpRequest {
            // Eighteen String arguments are forwarded by position. A swapped pair would go
            // unnoticed by the compiler, so any change to the parameter list must be mirrored in
            // this call.
            onRequest = { loadDeliveryOpenDoor(
                double_side,
                current_cid,
                is_current_privacy,
                apk_version,
                bar_code_scan,
                scan_mobile,
                door_type,
                is_jump_mark_check,
                is_jump_cancel_check,
                status_add_order,
                door_id,
                login_token,
                express_company,
                is_jump_barcode_check,
                car_address_id,
                car_address_name,
                ocrAddress,
                ocrName,
            ) }
            loadingType = 1
            requestCode = "https://iot.vendor.example/cab_api/delivery_open_door"
        }
    }

    /**
     * 获取柜机状态
     */
    fun getDoorTypeData(current_cid: String, user_token: String) = rxHttpRequest {
        // The current cabinet id is passed before the user token, the reverse of the order used by
        // most other calls here.
        onRequest = { loadDoorTypeData(current_cid, user_token) }
        loadingType = 0
        requestCode = "https://admin.vendor.example/api_server/cabinet/cabinetStatus"
    }

    /**
     * 获取空闲柜门
     */
    fun getCabinetFreeDoorData(company_id: String, user_token: String,double_side: String) = rxHttpRequest {
        // Forwarded to the loader in declared order: company_id, user_token, double_side.
        onRequest = { fetchCabinetFreeDoorData(company_id,user_token,double_side) }
        loadingType = 0
        requestCode = "https://batch.vendor.example/v2/app_api/getCabinetFreeDoorData"
    }

    /**
     * 取消寄出
     */
    fun getCancelPutInDoor(user_token: String, captcha_id: String, double_side: String) =
        rxHttpRequest {
            // captcha_id identifies the item to cancel, and double_side is forwarded along with
            // it.
            onRequest = { loadCancelPutInDoor(user_token, captcha_id, double_side) }
            loadingType = 0
            requestCode = "https://admin.vendor.example/api_server/SmsCaptcha/cancelPostOrder"
        }

    /**
     * 加入待检
     */
    fun getAddToCheckDoor(login_token: String, order_id: String, double_side: String) =
        rxHttpRequest {
            // This call is keyed by order_id, whereas the cancel and problem-package calls use
            // captcha_id.
            onRequest = { fetchAddToCheckDoor(login_token, order_id, double_side) }
            loadingType = 0
            requestCode = "https://admin.vendor.example/api_server/postsave/checkDoor"
        }

    /**
     * 上传故障
     */
    fun getPostFault(login_token: String, company_id: String, captcha_id: String, fault_type: String) =
        rxHttpRequest {
            // fault_type is forwarded as a String with no checking in this method.
            onRequest = { loadPostFault(login_token, company_id, captcha_id, fault_type) }
            loadingType = 0
            requestCode = "https://admin.vendor.example/api_server/Fault/postFault"
        }

    /**
     * 获取账单模板文案
     */
    fun getBillTemplateText(login_token: String, current_cid: String) =
        rxHttpRequest {
            // Takes the same token and cabinet id pair as the delivery-record calls.
            onRequest = { fetchBillTemplateText(login_token, current_cid) }
            loadingType = 0
            requestCode = "https://admin.vendor.example/api_server/Cabinet/billTemplateText"
        }

    /**
     * 上传面单
     */
    fun getUploadSheetByJava(
        companyId: String,
        smsCaptchaId: String,
        barCode: String,
        key: String,
        bucket: String
    ) = rxHttpRequest {
        // All five upload values, including key and bucket, are forwarded unchanged in declared
        // order.
        onRequest = { requestUploadSheetByJava(companyId, smsCaptchaId, barCode, key, bucket) }
        loadingType = 0
        requestCode = "https://expressapi.vendor.example/javaApiStage/courier/expressSheetLog/uploadSheetV2"
    }

    /**
     * 获取基础信息
     */
    fun getBaseInfo(
        token: String
    ) = rxHttpRequest {
        // Takes only the token.
        onRequest = { fetchBaseInfo(token) }
        loadingType = 0
        requestCode = "https://admin.vendor.example/api_server/Home/baseInfo"
    }

    /**
     * 获取上传凭证
     */
    fun getUploadToken(
        token: String
    ) = rxHttpRequest {
        // Takes only the token. The key and bucket passed to getUploadSheetByJava are separate
        // parameters, and nothing here connects them to this result.
        onRequest = { requestUploadToken(token) }
        loadingType = 0
        requestCode = "https://admin.vendor.example/api_server/Common/getUploadToken"
    }

    /**
     * 获取柜机状态（新）
     */
    fun cabinetStatusNew(
        company_id: String,
        token: String,
        double_side: String
    ) = rxHttpRequest {
        // The arguments reach fetchCabinetStatusNew as token, company_id, double_side, which
        // differs from the order this method declares them. Keep that mapping when editing either
        // side.
        onRequest = { fetchCabinetStatusNew(token, company_id, double_side) }
        loadingType = 0
        requestCode = "https://admin.vendor.example/api_server/Cabinet/cabinetStatusNew"
    }

    /**
     * 获取联系方式
     */
    fun getNotificationMobilesList(
        token: String
    ) = rxHttpRequest {
        // Takes only the token.
        onRequest = { loadNotificationMobilesList(token) }
        loadingType = 0
        requestCode = "https://iot.vendor.example/app_api/notification_mobiles_list"
    }

    /**
     * 获取问题件列表
     */
    fun getProblemPackageList(
        token: String, company_id: String
    ) = rxHttpRequest {
        // The token and company id are forwarded in declared order.
        onRequest = { loadProblemPackageList(token, company_id) }
        loadingType = 0
        requestCode = "https://iot.vendor.example/cab_api/get_problem_package_list"
    }

    /**
     * 领取问题件
     */
    fun getUndeliverProblemPackage(user_token: String, captcha_id: String, double_side: String) =
        rxHttpRequest {
            // Uses the same user_token, captcha_id and double_side shape as getCancelPutInDoor,
            // but with a different loader and URL.
            onRequest = { requestUndeliverProblemPackage(user_token, captcha_id, double_side) }
            loadingType = 0
            requestCode = "https://iot.vendor.example/cab_api/undeliver_problem_package"
        }
}
