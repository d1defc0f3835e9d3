/*
 * Wraps backend endpoints for account login and registration, community wallet and locker lookups,
 * and courier express-sheet, pickup-intercept and cabinet checks. Each function builds one POST
 * request, adds the caller's values as named fields, and returns an RxHttp Await whose parser is
 * typed to the payload the caller expects. Nothing is sent until the caller awaits that result.
 * The functions keep no state and never call each other. Callers chain them, for example sending a
 * captchaId to banPickup and then to rePickup.
 */
package com.galvelio.lot.data.repository

import com.galvelio.lot.app.api.ResponseParser
import com.galvelio.lot.app.bean.delivery.AccountStatusBean
import com.galvelio.lot.app.bean.delivery.ExpressCompany
import com.galvelio.lot.app.bean.delivery.PrivacyInfo
import com.galvelio.lot.app.bean.delivery.RegularConfig
import com.galvelio.lot.data.BalanceResponse
import com.galvelio.lot.data.CompanyResponse
import com.galvelio.lot.data.CompanyVo
import com.galvelio.lot.data.ExpressCompanyResponse
import com.galvelio.lot.data.ExpressSheet
import com.galvelio.lot.data.ExpressSheetOutbound
import com.galvelio.lot.data.ExpressSheetStatusResponse
import com.galvelio.lot.data.LoginResponse
import com.galvelio.lot.data.RegisterResponse
import com.galvelio.lot.data.response.ApiPagerResponse2
import com.galvelio.lot.data.response.ForbidPickupReason
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * A singleton with no fields, so its functions hold nothing between calls. Any ordering between
 * requests is up to the caller.
 */
object UserNewRepository {
    /**
     * 登录
     * @param mobile           手机号
     * @param passWord         密码
     * @param loginType        登录类型
     * @param verify           验证码
     */
    fun login(mobile: String, passWord: String, loginType: String, verify: String): Await<LoginResponse> {
        // The caller's four values go out as form fields, and appType is always the fixed string
        // "community". The anonymous ResponseParser subclass keeps LoginResponse in its generic
        // superclass, where Kotlin's type erasure does not remove it at runtime.
        return RxHttp.postForm("https://api.example/javaApiStage/auth/login")
            .add("mobile", mobile)
            .add("password", passWord)
            .add("loginType", loginType)
            .add("verify", verify)
            .add("appType", "community")
            .toParser(object : ResponseParser<LoginResponse>() {}) // 解析
    }
    /**
     * 登出
     */
    fun logout(loginOutType:String, tokenOld: String): Await<Any> {
        // Both the logout type and the old token go as form fields. The payload is typed Any, so
        // callers treat the reply as an acknowledgement rather than as data.
        return RxHttp.postForm("https://api.example/javaApiStage/auth/loginOut")
            .add("loginOutType", loginOutType)
            .add("tokenOld", tokenOld)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }
    /**
     * 注销账户
     */
    fun logoff(token:String): Await<Any> {
        // The token to delete is passed explicitly as a form field named token, not taken from
        // anywhere else in this object.
        return RxHttp.postForm("https://api.example/javaApiStage/auth/logOff")
            .add("token", token)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }
    /**
     * 验证码
     * @param phoneNumber 手机号
     * @param verifyType 验证码类型
     */
    fun getVerifyCode(phoneNumber: String,verifyType:String): Await<String> {
        // The Kotlin name phoneNumber goes out under the wire name "mobile", the same key login
        // and register use. The reply payload is parsed as a plain String.
        return RxHttp.postForm("https://api.example/javaApiStage/auth/verify")
            .add("mobile", phoneNumber)
            .add("verifyType", verifyType)
            .toParser(object : ResponseParser<String>() {}) // 解析
    }
    /**
     * 注册
     */
    fun register(
        userName: String,
        expressCompany: String,
        mobile: String,
        verify: String,
        password: String,
    ): Await<RegisterResponse> {
        // Each of the five values is non-null, so every field is sent even when it is an empty
        // string. The expressCompany field is free text here, with no check against any company
        // list.
        return RxHttp.postForm("https://api.example/javaApiStage/auth/register")
            .add("userName", userName)
            .add("expressCompany", expressCompany)
            .add("mobile", mobile)
            .add("verify", verify)
            .add("password", password)
            .toParser(object : ResponseParser<RegisterResponse>() {}) // 解析
    }
    /**
     * 获取快递公司列表
     */
    fun getExpressCompanyList(): Await<List<ExpressCompanyResponse>> {
        // No fields are added, so the POST goes out with an empty form body.
        return RxHttp.postForm("https://api.example/javaApiStage/auth/getExpressCompanyList")
            .toParser(object : ResponseParser<List<ExpressCompanyResponse>>() {}) // 解析
    }
    /**
     * 重置密码
     */
    fun resetPwd(type: String,mobile:String,verify:String,password:String): Await<Any> {
        // This sends the same mobile, verify and password trio as register, plus the type field.
        // getVerifyCode supplies the code the caller places in verify.
        return RxHttp.postForm("https://api.example/javaApiStage/auth/resetPassword")
            .add("type", type)
            .add("mobile", mobile)
            .add("verify", verify)
            .add("password", password)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }
    /**
     * 修改用户信息
     */
    fun modifyUserInfo(nickname:String,mobile: String,password: String,verify: String): Await<Any> {
        // All four fields are always sent, even when empty, because the parameters are non-null
        // strings.
        return RxHttp.postForm("https://api.example/javaApiStage/community/updateUserInfo")
            .add("nickname", nickname)
            .add("mobile", mobile)
            .add("password", password)
            .add("verify", verify)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }
    /**
     * 登录换绑手机号
     */
    fun loginMobileReplace(mobile: String, password:String, verify:String): Await<Any> {
        // The new mobile, the password and the verification code go together in one request.
        return RxHttp.postForm("https://api.example/javaApiStage/community/loginMobileReplace")
            .add("mobile", mobile)
            .add("password", password)
            .add("verify", verify)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }
    /**
     * 获取余额
     */
    fun getBalance(): Await<BalanceResponse> {
        // This sends no fields. The reply is parsed into BalanceResponse.
        return RxHttp.postForm("https://api.example/javaApiStage/community/balance")
            .toParser(object : ResponseParser<BalanceResponse>() {}) // 解析
    }
    /**
     * 积分提现
     */
    fun withdrawal(fee: String, verify: String, account:String, realname: String): Await<Any> {
        // fee is a String, so the amount's format is set by the caller and passed through
        // unchanged. For example, "12.50" stays "12.50".
        return RxHttp.postForm("https://api.example/javaApiStage/community/applyCashout")
            .add("fee", fee)
            .add("verify", verify)
            .add("account", account)
            .add("realname", realname)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }
    /**
     * 获取待领快递柜列表
     */
    fun getDeliveryBeforeList(companyName: String, longitude: String, latitude: String): Await<List<CompanyVo>> {
        // This and the next two functions send the same three fields and differ only in endpoint.
        // The coordinates go verbatim as text, so "116.40" is sent exactly as the caller formatted
        // it.
        return RxHttp.postForm("https://api.example/javaApiStage/community/emptyContainerBeforeCompany")
            .add("companyName", companyName)
            .add("longitude", longitude)
            .add("latitude", latitude)
            .toParser(object : ResponseParser<List<CompanyVo>>() {}) // 解析
    }
    /**
     * 获取收藏快递柜列表
     */
    fun getDeliveryCollectList(companyName: String, longitude: String, latitude: String): Await<List<CompanyVo>> {
        // Same fields as getDeliveryBeforeList, aimed at the favourites endpoint.
        return RxHttp.postForm("https://api.example/javaApiStage/community/emptyContainerCollectCompany")
            .add("companyName", companyName)
            .add("longitude", longitude)
            .add("latitude", latitude)
            .toParser(object : ResponseParser<List<CompanyVo>>() {}) // 解析
    }
    /**
     * 获取附近快递柜列表
     */
    fun getDeliveryNearbyList(companyName: String, longitude: String, latitude: String): Await<List<CompanyVo>> {
        // Same fields as getDeliveryBeforeList, aimed at the nearby endpoint.
        return RxHttp.postForm("https://api.example/javaApiStage/community/emptyContainerNearCompany")
            .add("companyName", companyName)
            .add("longitude", longitude)
            .add("latitude", latitude)
            .toParser(object : ResponseParser<List<CompanyVo>>() {}) // 解析
    }

    /**
     * 收藏/取消收藏快递柜
     * @param type   操作类型
     */
    fun collectOrRemoveCollectionCab(companyId: String, type:String): Await<Any> {
        // One endpoint handles both collecting and uncollecting. The type field picks the
        // direction, and the code here does not interpret it.
        return RxHttp.postForm("https://api.example/javaApiStage/community/emptyContainerCollect")
            .add("companyId", companyId)
            .add("type", type)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }

    /**
     * 是否开启快递单
     */
    fun isOpenExpressSheet(companyId: String): Await<ExpressSheetStatusResponse> {
        // This asks about one company at a time. Checking several companies takes one call each.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/expressSheetLog/switchStatus")
            .add("companyId", companyId)
            .toParser(object : ResponseParser<ExpressSheetStatusResponse>() {}) // 解析
    }

    /**
     * 获取快递单公司id
     */
    fun getDeliveryNearbyCompanyList(): Await<List<CompanyResponse>> {
        // No fields are sent. The reply is parsed as a list of CompanyResponse.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/expressSheetLog/companyIdsCommunity")
            .toParser(object : ResponseParser<List<CompanyResponse>>() {}) // 解析
    }

    /**
     * 获取历史快递单
     * @param startDate           开始时间
     * @param endDate             结束时间
     * @param checkType           检查类型
     * @param barCode             条形码
     * @param mobile              手机号
     * @param pageNo              页码
     * @param pageSize            每页展示数
     * @param keyword             查询关键字
     */
    fun getExpressSheetList(startDate:String, endDate:String,checkType:String,barCode:String,mobile:String,
                            pageNo:Int,pageSize:String,keyword:String,companyId: String): Await<ApiPagerResponse2<ExpressSheet>> {
        // companyId is added first even though it is the last parameter, so the form's field order
        // does not follow the signature. pageNo is an Int and pageSize a String, and both become
        // form text. For example, pageNo 2 goes out as "2".
        return RxHttp.postForm("https://api.example/javaApiStage/courier/expressSheetLog/list")
            .add("companyId", companyId)
            .add("startDate", startDate)
            .add("endDate", endDate)
            .add("checkType", checkType)
            .add("barCode", barCode)
            .add("mobile", mobile)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add("keyword", keyword)
            .toParser(object : ResponseParser<ApiPagerResponse2<ExpressSheet>>() {}) // 解析
    }

    /**
     * 获取快递出框历史快递单
     * @param startDate           开始时间
     * @param endDate             结束时间
     * @param pageNo              页码
     * @param pageSize            每页展示数
     * @param barCode             条码
     */
    fun getOutboundExpressSheetList(startDate: String, endDate: String,barCode: String, pageNo:Int, pageSize:String): Await<ApiPagerResponse2<ExpressSheetOutbound>> {
        // Unlike getExpressSheetList, this sends no companyId, checkType, mobile or keyword.
        // barCode is the only filter besides the date range.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/expressSheetLog/expressImagesList")
            .add("startDate", startDate)
            .add("endDate", endDate)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add("barCode", barCode)
            .toParser(object : ResponseParser<ApiPagerResponse2<ExpressSheetOutbound>>() {}) // 解析
    }

    /**
     * 获取快递单图片资源
     * @param filePath            图片路径
     * @param type
     */
    fun getExpressSheetPhoto(filePath:String, type:String): Await<String> {
        // type and filePath are passed through untouched. The reply payload is parsed as a String.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/expressSheetLog/getExpressSheetImage")
            .add("type", type)
            .add("filePath", filePath)
            .toParser(object : ResponseParser<String>() {}) // 解析
    }
    /**
     * 获取拦截取件原因
     */
    fun getBanPickupReason(): Await<List<ForbidPickupReason>> {
        // No fields are sent. The list returned gives the reasons a caller can pass as banPickup's
        // reason.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/interceptManage/getInterceptReason")
            .toParser(object : ResponseParser<List<ForbidPickupReason>>() {}) // 解析
    }

    /**
     * 拦截取件
     * @param captchaId           captcha id
     * @param reason             拦截取件原因
     */
    fun banPickup(captchaId:String, reason:String): Await<Any> {
        // captchaId identifies the pickup to block. The same value passed to rePickup undoes it.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/interceptManage/forbidPickup")
            .add("captchaId", captchaId)
            .add("reason", reason)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }

    /**
     * 撤销拦截取件
     * @param captchaId           captcha id
     */
    fun rePickup(captchaId:String): Await<Any> {
        // This sends only captchaId, the same key banPickup used.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/interceptManage/recoverPickup")
            .add("captchaId", captchaId)
            .toParser(object : ResponseParser<Any>() {}) // 解析
    }

    /**
     * 根据截取公司 获取识别匹配规则
     */
    fun getRegexConfig(): Await<List<RegularConfig>> {
        // No fields are sent. The reply is parsed into a list of RegularConfig.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/stageCabinet/getExpressCompanyRegular")
            .toParser(object : ResponseParser<List<RegularConfig>>() {}) // 解析
    }

    /**
     * 获取脱敏手机号
     */
    fun getPrivacyMobile(barCodeScan:String, expressCompany:String,currentCid:Int): Await<PrivacyInfo> {
        // This is the only function here that uses postJson, so its fields go in a JSON body
        // rather than a form. As a result, currentCid keeps its numeric Int type instead of
        // becoming text.
        return RxHttp.postJson("https://api.example/javaApiStage/courier/cabinet/privacyCheck")
            .add("barCodeScan", barCodeScan)
            .add("expressCompany", expressCompany)
            .add("currentCid", currentCid)
            .toParser(object : ResponseParser<PrivacyInfo>() {}) // 解析
    }

    /**
     * 获取预付款余额检查
     */
    fun getBalanceCheck(companyId:String, expressCompany:String): Await<AccountStatusBean> {
        // Both companyId and expressCompany are sent as form text. The reply is parsed into
        // AccountStatusBean.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/stageCabinet/checkDaitouBalance")
            .add("companyId", companyId)
            .add("expressCompany", expressCompany)
            .toParser(object : ResponseParser<AccountStatusBean>() {}) // 解析
    }

    /**
     * 获取快递公司列表
     */
    fun getExpressCompanyByJava(): Await<List<ExpressCompany>> {
        // This sends no fields. Its element type, ExpressCompany, differs from the
        // ExpressCompanyResponse used by getExpressCompanyList, so the two lists cannot be swapped
        // for each other.
        return RxHttp.postForm("https://api.example/javaApiStage/courier/stageCabinet/getExpressCompany")
            .toParser(object : ResponseParser<List<ExpressCompany>>() {}) // 解析
    }
}
