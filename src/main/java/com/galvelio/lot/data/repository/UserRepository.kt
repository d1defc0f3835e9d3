/*
 * Builds the app's network requests: each function in the UserRepository object assembles one
 * RxHttp request, a form POST in all but four cases, from its arguments plus a few fixed or
 * device-derived values, and returns an Await that the caller must await to send it. The object
 * holds no state of its own, so the session token is passed in by the caller on every call that
 * needs one. The only outside state read is MMKV storage, under two keys, and the application's
 * version name and code, and both are read at the moment a request is built rather than when it is
 * awaited. Two field styles coexist: snake_case forms that carry the token as login_token,
 * user_token or token, and camelCase forms that carry no token and most often apkVersion,
 * apkVersionCode and opSourceType. Every reply is typed as a raw String except the paged list
 * call, so decoding a reply is left to whoever awaits it.
 */
package com.galvelio.lot.data.repository

import com.galvelio.lot.app.MyApplication
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.SystemUtil
import com.galvelio.lot.data.response.ApiPagerResponse
import rxhttp.toResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * A Kotlin object, so all callers share one instance; since it declares no fields, concurrent
 * calls do not share mutable data and each call builds a brand-new request builder.
 */
object UserRepository {
    /**
     * 登陆页密码登陆
     */
    fun loginPwd(mobile: String, password: String): Await<String> {
        // Mobile and password are sent exactly as given, with no trimming or validation here, so
        // empty or padded input reaches the server unchanged; the fixed source value of community
        // is the same literal that loginSms and getSheetRecharge send.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/login")
            .add("mobile", mobile)
            .add("password", password)
            .add("source", "community")
            .toResponse<String>()
        // Returning the Await does not send anything yet: RxHttp issues the call when the caller's
        // coroutine invokes await(), so a function here can be called early and awaited later, but
        // the form fields are fixed at this point.
        return mParser
    }

    /**
     * 登陆页获取短信登陆验证码
     */
    fun getLoginSendSms(mobile: String): Await<String> {
        // Only the mobile number is posted; loginSms later sends that mobile again together with
        // the received code, so the two calls should be given the same number.
        val mParser = RxHttp.postForm("https://iot.courier.example/app/login/vcode")
            .add("mobile", mobile)
            .toResponse<String>()
        return mParser
    }

    /**
     * 忘记密码页获取验证码
     */
    fun getGetForgetPwdMessage(mobile: String): Await<String> {
        // Posts to the same endpoint as getForgetPwdMessage; the only difference is an extra
        // send_type field with an empty value, so a change to one of these two requests usually
        // has to be mirrored in the other.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/sendVerify")
            .add("mobile", mobile)
            .add("send_type", "")
            .toResponse<String>()
        return mParser
    }

    /**
     * 短信登陆页
     */
    fun loginSms(mobile: String, smsCode: String): Await<String> {
        // Besides the caller's mobile and code, two fixed fields go out: is_bind as the text 0 and
        // source as community, and callers cannot change either of them.
        val mParser = RxHttp.postForm("https://iot.courier.example/app/login")
            .add("mobile", mobile)
            .add("code", smsCode)
            .add("is_bind", "0")
            .add("source", "community")
            .toResponse<String>()
        return mParser
    }

    /**
     * 忘记密码页获取验证码
     */
    fun getForgetPwdMessage(mobile: String): Await<String> {
        // Sends only the mobile, leaving out the send_type field that getGetForgetPwdMessage adds
        // to the same endpoint.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/sendVerify")
            .add("mobile", mobile)
            .toResponse<String>()
        return mParser

    }

    /**
     * 设置忘记密码页
     */
    fun modifyPwdSetting(smscode: String, phoneNumber: String, password: String, password1: String): Await<String> {
        // Parameter and form names differ: smscode is posted as verify, phoneNumber as mobile and
        // password1 as password_re; no equality check between password and password1 happens here,
        // both are forwarded as given.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/resetPassword")
            .add("verify", smscode)
            .add("mobile", phoneNumber)
            .add("password", password)
            .add("password_re", password1)
            .toResponse<String>()
        return mParser
    }

    /**
     * 填写密码页
     */
    fun resetPwd(token: String, phoneNumber: String, password: String, password1: String, name: String): Await<String> {
        // Unlike modifyPwdSetting, which identifies the user by a verification code, this request
        // carries the session token under login_token together with the new password pair and the
        // name argument under nickname.
        val mParser =
            RxHttp.postForm("https://admin.courier.example/api_server/User/setPassword")
                .add("login_token", token)
                .add("mobile", phoneNumber)
                .add("password", password)
                .add("password_re", password1)
                .add("nickname", name)
                .toResponse<String>()
        return mParser
    }

    /**
     * 个人中心 获取综合数据
     */
    fun getPackagesNum(token: String): Await<String> {
        // Needs nothing but the token, so it can be built as soon as a session exists; the reply
        // comes back as the raw String for the caller to decode.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Home/getData")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 获取账户余额
     */
    fun getBalance(token: String): Await<String> {
        // Token-only request whose balance figure, if any, stays inside the raw String reply;
        // nothing here converts it to a number.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Finace/getBalance")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 充值扫码的接口
     */
    fun recharge(token: String, recharge_type: String, money: String): Await<String> {
        // money is a String and is neither parsed nor range-checked here, so a value such as 10.00
        // reaches the server exactly as typed, and recharge_type is forwarded unchanged.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/recharge")
            .add("login_token", token)
            .add("recharge_type", recharge_type)
            .add("money", money)
            .toResponse<String>()
        return mParser
    }
    /**
     * 获取所有充值方式
     */
    fun rechargeType(token: String): Await<String> {
        // Token-only request; the options it returns are not stored by this object, so a caller
        // that needs one for recharge has to keep it itself.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/rechargeType")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 检测是否充值
     */
    fun checkRecharge(token: String, out_trade_no: String): Await<String> {
        // out_trade_no is posted under the same key and with the same token as getPayStatus; the
        // two requests differ only in endpoint, so both can be driven from one trade number.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/checkRecharge")
            .add("login_token", token)
            .add("out_trade_no", out_trade_no)
            .toResponse<String>()
        return mParser
    }
    /**
     * 获取所有充值项目
     */
    fun SheetRechargeItem(token: String): Await<String> {
        // Token-only; the item_id later given to getSheetRecharge is a separate argument there and
        // is not read from this reply by anything in this object.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/getSheetRechargeItem")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 获取可用充值通道
     */
    fun SheetRechargeWay(token: String): Await<String> {
        // Adds a fixed device value of android, the only request here with a field named device;
        // getDeliveryOpenDoor marks the platform instead through device_type and platform_type.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/getSheetRechargeWay")
            .add("login_token", token)
            .add("device", "android")
            .toResponse<String>()
        return mParser
    }
    /**
     * 充值记录
     */
    fun SheetRechargeHistory(token: String, s_time: String, e_time: String, read_id: String): Await<String> {
        // s_time and e_time are forwarded as given with no format or order check, so an end time
        // before the start time is left for the server to handle; read_id is a String here,
        // whereas getHavOrderList takes its read_id as an Int.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/sheetRechargeHistory")
            .add("login_token", token)
            .add("s_time", s_time)
            .add("e_time", e_time)
            .add("read_id", read_id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 是否充值成功
     */
    fun getPayStatus(token: String, out_trade_no: String): Await<String> {
        // Takes the same two arguments as checkRecharge and posts them under identical keys, so
        // only the endpoint tells them apart.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/getPayStatus")
            .add("login_token", token)
            .add("out_trade_no", out_trade_no)
            .toResponse<String>()
        return mParser
    }

    /**
     * 上传运单
     */
    @Deprecated(message = "弃用, 使用 getUploadSheetByJava")
    fun getUploadSheet(token: String, key: String, sms_captcha_id: String, bar_code: String): Await<String> {
        // The bucket field is read from MMKV under qiniu_bucket, with an empty default, at the
        // moment this function is called, so a bucket saved after the Await is built is not seen
        // by it; getUploadSheetByJava takes the bucket as an argument instead.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/uploadSheet")
            .add("login_token", token)
            .add("key", key) //服务器返回的字符串
            .add("sms_captcha_id", sms_captcha_id) //服务器返回的 id
            .add("bar_code", bar_code)
            .add("bucket", mmkv.getString("qiniu_bucket",""))
            .toResponse<String>()
        return mParser
    }
    /**
     * Carries the same upload data as the deprecated getUploadSheet but in camelCase keys; it
     * identifies the site by companyId instead of a login token and takes bucket from the caller
     * instead of reading MMKV, so the caller decides which stored value to pass.
     */
    fun getUploadSheetByJava(companyId: String, smsCaptchaId: String, barCode: String,key: String, bucket: String): Await<String> {
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/expressSheetLog/uploadSheetV2")
            .add("companyId", companyId)
            .add("smsCaptchaId", smsCaptchaId) //服务器返回的 id
            .add("barCode", barCode)
            .add("key", key) //服务器返回的字符串
            .add("bucket", bucket)
            .toResponse<String>()
        return mParser
    }

    /**
     * 充值接口
     */
    fun getSheetRecharge(token: String, item_id: String, recharge_type: String): Await<String> {
        // item_id and recharge_type are forwarded unchanged, plus the fixed source value community
        // that the login requests also send.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/sheetRecharge")
            .add("login_token", token)
            .add("item_id", item_id)
            .add("recharge_type", recharge_type)
            .add("source", "community")
            .toResponse<String>()
        return mParser
    }

    /**
     * 申请提现
     */
    fun withdrawal(token: String, money: String, alipayAccount: String, name: String): Await<String> {
        // money goes out under the key fee and alipayAccount under account; the parameter name is
        // non-null even though the field note calls realname optional, so a caller must still pass
        // a String and that String is always included in the form.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/applyCashOut")
            .add("login_token", token) //用户唯一标识符
            .add("fee", money) //提现金额（必填）
            .add("account", alipayAccount) //提现帐号（必填）
            .add("realname", name) //提现帐号名（选填）
            .toResponse<String>()
        return mParser
    }

    /**
     * 退出登录
     */
    fun logout(token: String): Await<String> {
        // Only the session's own token is sent; logoutAll posts the same single field to a
        // different endpoint.
        val mParser = RxHttp.postForm("https://iot.courier.example/app/exit")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 下线所有设备
     */
    fun logoutAll(token: String): Await<String> {
        // Neither this request nor logout clears anything stored on the device, so any local
        // session cleanup has to happen in the caller after awaiting.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/clearLoginHistory")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * The only request whose reply is typed as ApiPagerResponse<Any> instead of String, and the
     * only URL with no scheme or host, unlike every other request in this object.
     */
    fun getList(pageIndex: Int): Await<ApiPagerResponse<Any>> {
        // pageIndex fills the %1$d placeholder through RxHttp's formatted-URL overload, so
        // pageIndex 2 yields the path article/list/2/json; a negative index is formatted the same
        // way, since nothing here checks it.
        val mParser = RxHttp.get("article/list/%1\$d/json", pageIndex)
            .toResponse<ApiPagerResponse<Any>>()
        return mParser
    }

    /**
     * 获取空柜子列表
     */
    fun getEmptyCab(token: String, keyword: String): Await<String> {
        // keyword is posted under the key search and is forwarded as given, so an empty keyword is
        // still sent as a field with no value.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/cabinet/cabinetList")
            .add("login_token", token)
            .add("search", keyword)
            .toResponse<String>()
        return mParser

    }

    /**
     * 取件 收藏
     */
    fun collectCab(token: String, company_id: String): Await<String> {
        // company_id is sent unchanged; removeCollectionCab takes the same two arguments and posts
        // them under the same keys, so one pair of values can serve both requests.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Cabinet/addLike")
            .add("login_token", token)
            .add("company_id", company_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 取件 取消收藏
     */
    fun removeCollectionCab(token: String, company_id: String): Await<String> {
        // Mirror of collectCab with identical fields; only the endpoint differs.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Cabinet/cancelLike")
            .add("login_token", token)
            .add("company_id", company_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 获取帮助列表(轮播图)
     */
    fun getHelpList(token: String): Await<String> {
        // Token-only request; nothing in the reply is cached here, so each call builds a fresh
        // request.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Help/getHelp")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 代支付获取王码
     */
    fun getUserPaidCode(token: String): Await<String> {
        // Token-only; the code in its reply is not consumed here, and the code fields that
        // paidApplyForMe and paidBindOthers send come from their id arguments.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/getCode")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 申请被代支付
     */
    fun paidApplyForMe(token: String,id: String): Await<String> {
        // The argument id is posted under the key code, the same mapping paidBindOthers uses, and
        // the two requests differ only in endpoint.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/applyPayForMe")
            .add("login_token", token)
            .add("code", id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 查看申请详情
     */
    fun applyDetail(token: String): Await<String> {
        // Sends only the token and names no application, so this object passes no id to tell one
        // application from another.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/applyDetail")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 取消申请
     */
    fun cancelApply(token: String): Await<String> {
        // Like applyDetail, this request carries the token alone and no application id.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/cancelApply")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 代支付别人 绑定
     */
    fun paidBindOthers(token: String, id: String): Await<String> {
        // Same id-to-code mapping as paidApplyForMe, sent to a different endpoint.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/applyPayFromMe")
            .add("login_token", token)
            .add("code", id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 已绑定的账号列表
     */
    fun paidBindedOthersList(token: String): Await<String> {
        // Token-only request for the list; any paging or filtering is not exposed by this
        // function.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/getPayList")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 某人申请绑定我 列表
     */
    fun paidBindOthersApplyList(token: String): Await<String> {
        // Token-only, with no paging fields, as with paidBindedOthersList.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/getPendingList")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 处理某人申请绑定我
     */
    fun paidBindOthersApplyAudit(token: String, bind_id: String, result: String): Await<String> {
        // bind_id and result are forwarded as Strings with no check on allowed values, so the
        // caller encodes the decision in result itself.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/auditApply")
            .add("login_token", token)
            .add("bind_id", bind_id)
            .add("result", result)
            .toResponse<String>()
        return mParser
    }
    /**
     * 别人解绑自己
     */
    fun paidUnbindOthers(token: String, bind_id: String, from: String): Await<String> {
        // Besides bind_id, a from field is posted; its accepted values are not checked here.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Paybind/breakBindBy")
            .add("login_token", token)
            .add("bind_id", bind_id)
            .add("from", from)
            .toResponse<String>()
        return mParser
    }

    /**
     * 神领 获取接件开关状态
     */
    fun getReceiveStatus(token: String): Await<String> {
        // Token-only read of the setting that setReceiveStatus changes.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/postsave/showSetting")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 神领 设置接件开关状态
     */
    fun setReceiveStatus(token: String, switch: String): Await<String> {
        // The new state arrives as a String and is posted under switch as is, so the caller
        // chooses its textual form.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/postsave/updatesetting")
            .add("login_token", token)
            .add("switch", switch)
            .toResponse<String>()
        return mParser
    }
    /**
     * 注册页的快递公司
     */
    fun getExpressCompan(): Await<String> {
        // Builds exactly the same request as getExpressCompany, a form POST with no token and no
        // fields, so a change to one of them should be made to both.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Common/getExpressCompany")
            .toResponse<String>()
        return mParser
    }
    /**
     *注册接口
     */
    fun Register(mobile: String,password: String,code: String,nickname: String,
                 express_company: String,): Await<String> {
        // No token exists yet at registration, so the form holds only the user's own data; code is
        // the verification code forwarded unchanged and express_company is sent as a single
        // String.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/register")
            .add("mobile", mobile)
            .add("password", password)
            .add("code", code) //验证码
            .add("nickname", nickname)
            .add("express_company", express_company)
            .toResponse<String>()
        return mParser
    }
    /**
     * 消息详情 -> 提现
     */
    fun getCashMessageDetail(token: String, id: String): Await<String> {
        // id is forwarded as a String; getMyMessageDetail sends the same two keys to a different
        // endpoint.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Message/cashOutDet")
            .add("login_token", token)
            .add("id", id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 消息详情 -> 建议反馈
     */
    fun getMyMessageDetail(token: String, id: String): Await<String> {
        // Same token and id fields as getCashMessageDetail, only the endpoint differs.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Message/feedbackDet")
            .add("login_token", token)
            .add("id", id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 收入信息列表
     */
    fun getIncomeList(token: String, startdate: String, enddate: String): Await<String> {
        // The date range travels as two Strings with no parsing or order check; getExpenseList
        // takes the identical three arguments.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/getInList")
            .add("login_token", token)
            .add("startdate", startdate)
            .add("enddate", enddate)
            .toResponse<String>()
        return mParser
    }

    /**
     * 支出信息列表
     */
    fun getExpenseList(token: String, startdate: String, enddate: String): Await<String> {
        // Same shape as getIncomeList, so any date-format rule the caller follows for one applies
        // to the other.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/finace/getOutList")
            .add("login_token", token)
            .add("startdate", startdate)
            .add("enddate", enddate)
            .toResponse<String>()
        return mParser
    }

    /**
     * 建议反馈列表
     */
    fun getFeedbackList(token: String): Await<String> {
        // Token-only; no paging fields are sent.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Feedback/history")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 获取所有未读消息
     */
    fun getAllUnReadMessage(token: String): Await<String> {
        // Token-only request; the reply is returned as the raw String.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Message/getMessageAll")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 消息列表 -> 建议反馈
     */
    fun getMyMessageList(token: String): Await<String> {
        // Token-only; getCashMessageList sends the same single field to its own endpoint.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Message/myList")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 消息列表 -> 提现
     */
    fun getCashMessageList(token: String): Await<String> {
        // Token-only counterpart of getMyMessageList.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Message/cashList")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 历史记录
     */
    fun getHistoryExpress(code: String, login_token: String): Await<String> {
        // Argument order is code then login_token, the reverse of most requests here, which take
        // the token first; since both are Strings a swapped call still compiles, so positional
        // callers must keep this order.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/history_express")
            .add("code", code)
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 历史记录 替换 php版
     */
    fun getHistoryExpressPHP(search: String, pageNo: Int, pageSize: Int): Await<String> {
        // No token is sent; instead the build's version name and version code are read from the
        // running application each time this function runs, alongside a fixed opSourceType of
        // community. pageNo and pageSize are Ints written as decimal text, so page 1 of 20 rows
        // posts pageNo=1 and pageSize=20.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/home/getSmsCaptchaList")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("code", search)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * 历史记录 替换 php版 详情页三轮车概念同步
     */
    fun updateCarAddress(smsCaptchaId: String, carAddressId: String, carAddressName: String): Await<String> {
        // Carries the same version and source fields as getHistoryExpressPHP;
        // onekeyUpdateCarAddress sends the same carAddressId and carAddressName keys but ties them
        // to a company and car instead of to one smsCaptchaId.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/home/updateCarAddress")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("smsCaptchaId", smsCaptchaId)
            .add("carAddressId", carAddressId)
            .add("carAddressName", carAddressName)
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }

    /**
     * 长时间后发送短信
     */
    fun getResendSms(id: String, login_token: String): Await<String> {
        // id comes first and the token second, the same reversed order as getHistoryExpress.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/resendsms")
            .add("id", id)
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 标记 获取标签列表
     */
    fun getShowMarkList(login_token: String): Await<String> {
        // Token-only request; tag ids for getAddMark are not taken from this reply by any code in
        // this object.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/usermark/showMarkList")
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 标记 提交标签列表
     */
    fun getAddMark(captcha_id: String, tag_id: String, content: String, login_token: String): Await<String> {
        // The four arguments map one to one onto form keys, but the token is the last parameter
        // and the first form field, so positional callers must pass captcha_id first.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/usermark/addMark")
            .add("login_token", login_token)
            .add("captcha_id", captcha_id)
            .add("tag_id", tag_id)
            .add("content", content)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收 开柜 旧
     */
    fun getOpenDoor(login_token: String, captcha_id: String, double_side: String): Await<String> {
        // double_side is a String forwarded unchanged; nothing here restricts it to the two values
        // described in the field notes above getDeliveryOpenDoor.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/SmsCaptcha/orderSign")
            .add("login_token", login_token)
            .add("captcha_id", captcha_id)
            .add("double_side", double_side)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收 开柜 新
     */
    fun getCheckExpressmanOpenDoorAuth(id: String, login_token: String, check_type: String, double_side: String): Await<String> {
        // The id argument is posted under id and check_type is not validated here; double_side is
        // passed through like in the other door requests.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/checkExpressmanOpenDoorAuthNew")
            .add("id", id)
            .add("login_token", login_token)
            .add("check_type", check_type)
            .add("double_side", double_side)
            .toResponse<String>()
        return mParser
    }

    /**
     * 开柜校验
     */
    fun getOpenDoorCheckNew(login_token: String, captcha_id: String, double_side: String): Await<String> {
        // Takes the same three arguments in the same order as getOpenDoor and posts them under the
        // same keys, so one set of values can feed both requests.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/open_door_check_new")
            .add("login_token", login_token)
            .add("captcha_id", captcha_id)
            .add("double_side", double_side)
            .toResponse<String>()
        return mParser
    }

    /**
     * 快件不符 提交标签列表
     */
    fun getAddMark3(login_token: String): Await<String> {
        // Posts to the same endpoint as getAddMark but with the token alone, leaving out
        // captcha_id, tag_id and content.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/usermark/addMark")
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 快件不符 开柜
     */
    fun getErrorOpenDoor(id: String, login_token: String, double_side:String): Await<String> {
        // id leads and the token follows, with double_side as the last field; the id is posted
        // under id, not captcha_id.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/orderExcPick")
            .add("id", id)
            .add("login_token", login_token)
            .add("double_side", double_side)
            .toResponse<String>()

        return mParser
    }
    /**
     * 快件不符 修改手机号
     */
    fun getEditMobile(login_token: String, mobile: String, captcha_id: String,isSend: Boolean): Await<String> {
        // isSend is turned into text explicitly: true posts send_sms=1 and false posts send_sms=0,
        // so the server always receives a digit rather than a word.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/SmsCaptcha/updateOrderMobile")
            .add("login_token", login_token)
            .add("mobile", mobile)
            .add("captcha_id", captcha_id)
            .add("send_sms", if (isSend) "1" else "0")
            .toResponse<String>()
        return mParser
    }
    /**
     * 快件不符 修改快递单号
     */
    fun getUpadteExpressNo(login_token: String, bar_code: String, captcha_id: String): Await<String> {
        // The parameter is named captcha_id but is posted under the key id, while bar_code keeps
        // its own name.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/updateExpressNo")
            .add("login_token", login_token)
            .add("bar_code", bar_code)
            .add("id", captcha_id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 快件不符 修改快递公司
     */
    fun getChangeExpressCompany(login_token: String, express_company: String, captcha_id: Int): Await<String> {
        // captcha_id is an Int here, posted under id, and becomes its decimal text in the form, so
        // 42 goes out as id=42.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/changeExpressCompany")
            .add("login_token", login_token)
            .add("express_company", express_company)
            .add("id", captcha_id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 修改托管手机号
     */
    fun sureMobileIsUsed(login_token: String, collection_id: String): Await<String> {
        // collection_id is forwarded unchanged with the token; no mobile number is sent by this
        // request.
        val mParser = RxHttp.postForm("https://batch.courier.example/device_api/sureMobileIsUsed")
            .add("login_token", login_token)
            .add("collection_id", collection_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 循环派件 寄件机车辆查询
     */
    fun checkStop(companyId: String): Await<String> {
        // Only companyId plus the shared version and source fields; like the other camelCase car
        // requests it carries no token.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/checkStop")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .toResponse<String>()

        return mParser
    }

    /**
     * 循环派件  车辆选择判断
     */
    fun carSendCheck(companyCarId: String, companyId: String): Await<String> {
        // Parameter order is companyCarId then companyId, the reverse of getSmsCaptchaTotal; both
        // are Strings, so a swap would compile without complaint.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCarThird/carSendCheck")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyCarId", companyCarId)
            .add("companyId", companyId)
            .toResponse<String>()
        return mParser
    }

    /**
     * 循环派件 一键更换
     */
    fun onekeyUpdateCarAddress(
        companyId: String,
        companyCarId: String,
        carAddressId: String,
        carAddressName: String
    ): Await<String> {
        // Sends company, car and stop together with the stop's name, so the name shown elsewhere
        // comes from the caller and is not looked up here.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCarThird/updateCarAddress")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("companyCarId", companyCarId)
            .add("carAddressId", carAddressId)
            .add("carAddressName", carAddressName)
            .toResponse<String>()
        return mParser
    }

    /**
     * 旧-由尾号获得集合
     */
    fun getMobilesByLast4(login_token: String, mobile_last4: String, company_id: Int): Await<String> {
        // company_id is an Int written as decimal text, and mobile_last4 is not checked for length
        // or digits here.
        val mParser = RxHttp.postForm("https://batch.courier.example/device_api/getMobilesByLast4")
            .add("login_token", login_token)
            .add("mobile_last4", mobile_last4)
            .add("company_id", company_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 列表 获取快递公司
     */
    fun getExpressCompany(): Await<String> {
        // Same request as getExpressCompan: a form POST with no fields at all.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Common/getExpressCompany")
            .toResponse<String>()
        return mParser
    }

    /**
     * 首页 获取面板信息
     */
    fun getBaseInfo(login_token: String): Await<String> {
        // Token-only request for the home panel data.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Home/baseInfo")
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 首页 获取用户运单总数列表
     */
    fun getPostList(login_token: String, search: String, show_type: String, read_id: String): Await<String> {
        // Besides the caller's values it always sends android_apk_version as the fixed text
        // 2.14.16, not the version name that other requests read from SystemUtil at runtime.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/getPostList")
            .add("login_token", login_token)
            .add("search", search)
            .add("show_type", show_type)
            .add("read_id", read_id)
            .add("android_apk_version", "2.14.16")
            .toResponse<String>()
        return mParser
    }

    /**
     * 首页 选择公司后获取用户运单总数列表
     */
    fun getPostListCompany(
        login_token: String,
        search: String,
        show_type: String,
        read_id: String,
        company_id: String
    ): Await<String> {
        // Same endpoint as getPostList plus company_id, but without the android_apk_version field,
        // so the two requests differ by more than the company filter.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/getPostList")
            .add("login_token", login_token)
            .add("search", search)
            .add("show_type", show_type)
            .add("read_id", read_id)
            .add("company_id", company_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 首页 获取用户运单类型列表
     */
    fun getPostData(login_token: String): Await<String> {
        // Token-only request; no filter fields are sent.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/getPostData")
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 首页 重新放入
     */
    fun getOrderRePut(login_token: String, sms_captcha_id: String, double_side: String): Await<String> {
        // getNewOrderRePut posts to the same endpoint with the same first two fields but no
        // double_side.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/orderRePut")
            .add("login_token", login_token)
            .add("sms_captcha_id", sms_captcha_id)
            .add("double_side", double_side)
            .toResponse<String>()
        return mParser
    }

    /**
     * 首页 获取用户运单列表
     */
    fun getHavOrderList(
        login_token: String, status: String, read_id: Int, keyword: String,
        length: String, start_time: String, end_time: String
    ): Await<String> {
        // read_id is an Int written as decimal text, while length, start_time and end_time are
        // Strings; none of them is checked or given a default, so paging and the time window are
        // entirely the caller's choice.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/postsave/orderList")
            .add("login_token", login_token)
            .add("status", status)
            .add("read_id", read_id)
            .add("keyword", keyword)
            .add("length", length)
            .add("start_time", start_time)
            .add("end_time", end_time)
            .toResponse<String>()
        return mParser
    }
    /**
     * 首页 补录
     */
    fun getHavUpdateExpressNo(login_token: String, order_id: String, express_no: String): Await<String> {
        // express_no is forwarded as given for the order named by order_id.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Postsave/updateExpressNo")
            .add("login_token", login_token)
            .add("order_id", order_id)
            .add("express_no", express_no)
            .toResponse<String>()
        return mParser
    }
    /**
     * 首页 寄存 开柜
     */
    fun getHavCheckDoor(login_token: String, order_id: String,double_side: String): Await<String> {
        // getAddToCheckDoor targets the same endpoint with the same three fields and adds a fixed
        // type; this request sends no type field.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/postsave/checkDoor")
            .add("login_token", login_token)
            .add("order_id", order_id)
            .add("double_side", double_side)
            .toResponse<String>()
        return mParser
    }
    /**
     * 首页 取件
     */
    fun getHavPickPackage(login_token: String, order_id: String,double_side: String): Await<String> {
        // Same three fields as getHavCheckDoor, posted to a different endpoint.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Postsave/pickPackage")
            .add("login_token", login_token)
            .add("order_id", order_id)
            .add("double_side", double_side)
            .toResponse<String>()
        return mParser
    }
    /**
     * 首页 获取屏幕详情验证码
     */
    fun sendScreenVerifyCode(login_token: String, company_id: String, sms_captcha_id: String): Await<String> {
        // All three values are forwarded unchanged; codeVerify later sends company_id and the
        // received code but not sms_captcha_id.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/sendScreenVerifyCode")
            .add("login_token", login_token)
            .add("company_id", company_id)
            .add("sms_captcha_id", sms_captcha_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 首页 发送屏幕详情验证码
     */
    fun codeVerify(login_token: String, company_id: String, verify_code: String): Await<String> {
        // Only company_id and the code tie this request to the earlier sendScreenVerifyCode on
        // this side, since sms_captcha_id is not sent again.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/codeVerify")
            .add("login_token", login_token)
            .add("company_id", company_id)
            .add("verify_code", verify_code)
            .toResponse<String>()
        return mParser
    }

    /**
     * 扫码
     */
    fun getBeforePost(login_token: String, qrcode_content: String): Await<String> {
        // company_id is always posted as an empty value whatever was scanned; only qrcode_content
        // varies with the caller.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Pay/beforePost")
            .add("login_token", login_token)
            .add("company_id", "")
            .add("qrcode_content", qrcode_content)
            .toResponse<String>()
        return mParser
    }

    /**
     * 扫码
     */
    fun getQrBindDevice(login_token: String, company_id: String, device_no: String): Await<String> {
        // device_no and company_id are forwarded unchanged with the token.
        val mParser = RxHttp.postForm("https://batch.courier.example/app_api/bindDevice")
            .add("login_token", login_token)
            .add("company_id", company_id)
            .add("device_no", device_no)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收设置 获取签收设置
     */
    fun getSignStatus(token: String): Await<String> {
        // Token-only read; getSignStatusPHP reads its settings from a different endpoint with the
        // same single field.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/setting_info")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收设置 获取托管手机号列表
     */
    fun getAutoloadMobileList(token: String): Await<String> {
        // Token-only request for the list; the chosen entry is sent back as an Int by
        // profilesSetting.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/getAutoloadMobileList")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收设置 保存设置
     */
    fun profilesSetting(
        token: String,
        last4_search_switch: String,
        autoload_mobile: Int,
        express_company_recognition_voice: String
    ): Await<String> {
        // autoload_mobile is an Int written as decimal text, while the two switch values are
        // Strings forwarded as given.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/profilesSetting")
            .add("login_token", token)
            .add("last4_search_switch", last4_search_switch)
            .add("autoload_mobile", autoload_mobile)
            .add("express_company_recognition_voice", express_company_recognition_voice)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收设置 获取签收设置
     */
    fun getSignStatusPHP(token: String): Await<String> {
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/getSignCompany")
            .add("login_token", token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收设置 设置签收
     */
    fun setSignStatus(
        token: String,
        is_sto_open: Boolean,
        is_yto_open: Boolean,
        is_zto_open: Boolean,
        is_yunda_open: Boolean,
        is_baishi_open: Boolean,
        is_jte_open: Boolean,
        is_fengwang_open: Boolean,


        ): Await<String> {
        // The seven flags are added as Booleans, unlike getEditMobile, which converts its flag to
        // 1 or 0; is_tiantian_open is always sent as false and is not a parameter, and
        // is_fengwang_open is posted under the key is_fwx_open, the one flag whose form key
        // differs from its parameter name.
        val mParser =
            RxHttp.postForm("https://iot.courier.example/cab_api/setting_save")
                .add("login_token", token)
                .add("is_sto_open", is_sto_open)
                .add("is_yto_open", is_yto_open)
                .add("is_zto_open", is_zto_open)
                .add("is_yunda_open", is_yunda_open)
                .add("is_baishi_open", is_baishi_open)
                .add("is_tiantian_open", false)
                .add("is_jte_open", is_jte_open)
                .add("is_fwx_open", is_fengwang_open)
                .toResponse<String>()
        return mParser
    }

    /**
     * 签收设置 保存设置 PHP 修改设置
     */
    fun setSignStatusPHP(token: String, sendname: String, value_: Int): Await<String> {
        // The form key is not fixed: it is whatever sendname holds, so sendname x with value_ 1
        // posts login_token plus x=1; if sendname is itself login_token, the form carries that key
        // twice.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/expressManSaveSetting")
            .add("login_token", token)
            .add(sendname, value_)
            .toResponse<String>()
        return mParser
    }

    /**
     * 签收设置 保存设置 PHP 修改非托管自动清除
     */
    fun setSignStatusPHPTime(
        token: String,
        sendname: String,
        value_: Int,
        over_time_hour: Int
    ): Await<String> {
        // Same dynamic key as setSignStatusPHP, plus over_time_hour as an Int in decimal text;
        // both target the same endpoint, so this is that request with one extra field.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/expressManSaveSetting")
            .add("login_token", token)
            .add(sendname, value_)
            .add("over_time_hour", over_time_hour)
            .toResponse<String>()
        return mParser
    }

    /**
     * 开柜设置
     */

    fun getCompanyUsedDoorType(user_token: String, company_id: String): Await<String> {
        // The parameter is named user_token but is posted under login_token, together with
        // company_id.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Cabinet/getCompanyUsedDoorType")
            .add("login_token", user_token)
            .add("company_id", company_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * 派件类型
     */
    fun getDevliveryRecordList(user_token: String, current_cid: String): Await<String> {
        // Here the token is posted under user_token rather than login_token, so the key has to
        // change when a request moves between endpoints.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/devlivery_record_list")
            .add("user_token", user_token)
            .add("current_cid", current_cid)
            .toResponse<String>()
        return mParser
    }

    /**
     * Identical to getDevliveryRecordList except for a fixed limit of 3, which callers cannot
     * change.
     */
    fun getDevliveryRecordListTopspeed(user_token: String, current_cid: String): Await<String> {
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/devlivery_record_list")
            .add("user_token", user_token)
            .add("current_cid", current_cid)
            .add("limit", "3")
            .toResponse<String>()
        return mParser
    }

    /**
     * Sends mobile and company_id only, with no token, so it needs no session to be built.
     */
    fun getIsNewUser(mobile: String, company_id: String): Await<String> {
        val mParser = RxHttp.postForm("https://iot.courier.example/api/is_new_user")
            .add("mobile", mobile)
            .add("company_id", company_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * Uses a third token key, plain token, and posts the company_id argument under current_cid.
     */
    fun getBindCompany(token: String, company_id: String): Await<String> {
        val mParser = RxHttp.postForm("https://iot.courier.example/cabinet/bind_company")
            .add("token", token)
            .add("current_cid", company_id)
            .toResponse<String>()
        return mParser
    }

    /**
     * Forwards seven Strings, each under its own parameter name, including an api_version chosen
     * by the caller; getDeliveryOpenDoor instead fixes api_version at 2.0.
     */
    fun getPhoneByName(
        login_token: String,
        company_id: String,
        user_name: String,
        user_phone: String,
        user_address: String,
        bar_code: String,
        api_version: String
    ): Await<String> {
        val mParser = RxHttp.postForm("https://batch.courier.example/device_api/getPhoneByNameAndAddress")
            .add("login_token", login_token)
            .add("company_id", company_id)
            .add("user_name", user_name)
            .add("user_phone", user_phone)
            .add("user_address", user_address)
            .add("bar_code", bar_code)
            .add("api_version", api_version)
            .toResponse<String>()

        return mParser
    }

//    签收开柜
//    login_token	用户唯一标识符
//    double_side	双面开柜（1-打开双面柜 0-单开）
//    current_cid	当前选择快递柜的cid，用于标识唯一快递柜
//    is_current_privacy	当前是否是隐私模式
//    device_type	设备类型，固定为 mobile_android
//    apk_version	apk版本号
//    bar_code_scan	单号是否是完整的
//    door_type	打开格子的下标
//    is_jump_mark_check	是否跳过标签校验
//    is_jump_cancel_check	固定传 1
//    door_id	格子_id
//    express_company	快递公司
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
        ocrName: String,
    ): Await<String> {
        // device_type, deliver_model and api_version are literals, and platform_type is read from
        // MMKV, defaulting to Android, when this function runs rather than when it is awaited;
        // ocrName is posted as receiver_name while ocrAddress keeps its own name, and fields such
        // as car_address_id and scan_mobile keep their parameter names.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/delivery_open_door")
            .add("is_jump_barcode_check", is_jump_barcode_check)
            .add("double_side", double_side)
            .add("current_cid", current_cid)
            .add("is_current_privacy", is_current_privacy)
            .add("device_type", "mobile_android")
            .add("apk_version", apk_version)
            .add("bar_code_scan", bar_code_scan)
            .add("scan_mobile", scan_mobile)
            .add("door_type", door_type)
            .add("is_jump_mark_check", is_jump_mark_check)
            .add("is_jump_cancel_check", "1")
            .add("status_add_order", status_add_order)
            .add("door_id", door_id)
            .add("deliver_model", "0")
            .add("login_token", login_token)
            .add("express_company", express_company)
            .add("platform_type", mmkv.getString("platform_type", "Android"))
            .add("car_address_id", car_address_id)
            .add("car_address_name", car_address_name)
            .add("ocrAddress", ocrAddress)
            .add("receiver_name", ocrName)
            .add("api_version", "2.0")
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递员开柜权限拉取
     */
    fun getDoorTypeData(current_cid: String,login_token: String): Await<String> {
        // The cabinet is named by current_cid, which comes first, with the token second.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/cabinet/cabinetStatus")
            .add("current_cid", current_cid)
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }

    /**
     * 获取快递柜空闲格口数据
     */
    fun getCabinetFreeDoorData(company_id: String,login_token: String, double_side: String):Await<String> {
        // Mixes the two field styles: snake_case keys with login_token, but it also carries the
        // version name and code, here as apk_version and apk_version_code, with op_source_type set
        // to app rather than community.
        val mParser =
            RxHttp.postForm("https://batch.courier.example/v2/app_api/getCabinetFreeDoorData")
                .add("company_id", company_id)
                .add("login_token", login_token)
                .add("double_side", double_side)
                .add("op_source_type", "app")
                .add("apk_version", SystemUtil.getVerName(MyApplication.getApplication()))
                .add(
                    "apk_version_code",
                    SystemUtil.getVersionCode(MyApplication.getApplication())
                )
                .toResponse<String>()

        return mParser
    }

    /**
     * 签收 取消运单
     */
    fun getCancelPutInDoor(user_token: String, captcha_id: String,double_side: String):Await<String> {
        // The user_token parameter is posted under login_token, together with captcha_id and
        // double_side.
        val mParser =
            RxHttp.postForm("https://admin.courier.example/api_server/SmsCaptcha/cancelPostOrder")
                .add("login_token", user_token)
                .add("captcha_id", captcha_id)
                .add("double_side", double_side)
                .toResponse<String>()
        return mParser
    }

    /**
     * 签收 放回柜子
     */
    fun getAddToCheckDoor(login_token: String, order_id: String, double_side: String):Await<String> {
        // The fixed type value captcha-verify-again is what tells this request apart from
        // getHavCheckDoor, which sends the other three fields to the same endpoint.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/postsave/checkDoor")
            .add("login_token", login_token)
            .add("double_side", double_side)
            .add("order_id", order_id)
            .add("type", "captcha-verify-again")
            .toResponse<String>()
        return mParser
    }
    /**
     * 签收 快件问题
     */
    fun getPostFault(login_token: String, company_id: String, captcha_id: String, fault_type: String):Await<String> {
        // fault_type is forwarded as given, with no check on allowed values.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Fault/postFault")
            .add("login_token", login_token)
            .add("company_id", company_id)
            .add("captcha_id", captcha_id)
            .add("fault_type", fault_type)
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递问题 快件与实物不符
     */
    fun getPostCheck(login_token: String, company_id: String,) :Await<String>{
        // Token and company only; no captcha id is sent, unlike getPostFault.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/postCheck")
            .add("login_token", login_token)
            .add("company_id", company_id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递问题 获取订阅详情通知模板
     */
    fun getBillTemplateText(login_token: String, current_cid: String) :Await<String>{
        // Cabinet is named by current_cid; the template text in the reply is not stored here.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Cabinet/billTemplateText")
            .add("login_token", login_token)
            .add("current_cid", current_cid)
            .toResponse<String>()
        return mParser
    }
    /**
     * 再次获取权限
     */
    fun getViewCtrl(login_token: String) :Await<String>{
        // Token-only request; the reply is not cached, so each call fetches afresh.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/getViewCtrl")
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递员注销
     */
    fun writeOff(login_token: String) :Await<String>{
        // Token-only; as with logout, nothing on the device is cleared by this request.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/User/writeOff")
            .add("login_token", login_token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 图片上传预请求，用于获取七牛空间的token
     */
    fun UploadQiNiuToken(login_token: String) :Await<String>{
        // Adds a fixed use value of expressman_app; the upload token in the reply is not kept by
        // this object, so the caller has to hold it for the upload.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Common/getUploadToken")
            .add("login_token", login_token)
            .add("use", "expressman_app")
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递柜详情
     */
    fun cabinetStatusNew(
        login_token: String,
        company_id: String,
        double_side: String
    ) :Await<String>{
        // All three values pass through unchanged, with double_side as a String like the other
        // door requests.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Cabinet/cabinetStatusNew")
            .add("login_token", login_token)
            .add("company_id", company_id)
            .add("double_side", double_side)
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递员问题件不放回重新创建服务
     */
    fun undeliverProblemPackage(
        user_token: String,
        captcha_id: String,
        double_side: String
    ) :Await<String>{
        // The token goes out under user_token, the key used by the other problem-package requests
        // too.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/undeliver_problem_package")
            .add("user_token",user_token)
            .add("captcha_id",captcha_id)
            .add("double_side",double_side)
            .toResponse<String>()
        return mParser
    }
    /**
     * 自动化问题件放回
     */
    fun getProblemPackageList(
        user_token: String
    ) :Await<String>{
        // Only the token is sent, under user_token; getProblemPackageCompanyIdList adds a company
        // filter to the same endpoint.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/get_problem_package_list")
            .add("user_token",user_token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 自动化问题件放回
     */
    fun getProblemPackageCompanyIdList(
        user_token: String,
        company_id: String
    ) :Await<String>{
        // The single company_id argument is posted twice, once under company_id and once under
        // current_cid, so both keys always carry the same value.
        val mParser = RxHttp.postForm("https://iot.courier.example/cab_api/get_problem_package_list")
            .add("user_token",user_token)
            .add("company_id", company_id)
            .add("current_cid", company_id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 通知号码
     */
    fun notificationMobilesList(
        login_token: String
    ) :Await<String>{
        // Token-only request for the number list.
        val mParser = RxHttp.postForm("https://iot.courier.example/app_api/notification_mobiles_list")
            .add("login_token",login_token)
            .toResponse<String>()
        return mParser
    }
    /**
     * 签收信息
     */
    fun GetExpressSheetImg(
        login_token: String,
        captcha_id: String
    ) :Await<String>{
        // captcha_id is forwarded unchanged with the token.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/getExpressSheetImg")
            .add("login_token",login_token)
            .add("captcha_id",captcha_id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 回溯视频获取
     */
    fun getMonitorAuditData(
        login_token: String,
        sms_captcha_id: String,
        reason: String
    ) :Await<String>{
        // reason is free text forwarded without length or content checks.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/postHistoryVideoAudit")
            .add("login_token",login_token)
            .add("sms_captcha_id",sms_captcha_id)
            .add("reason",reason)
            .toResponse<String>()
        return mParser
    }
    /**
     * 回溯视频地址
     */
    fun getVideoData(
        login_token: String,
        sms_captcha_id: String,
    ) :Await<String>{
        // Two fields only; getVideoDataAddr needs many more values that this request does not
        // send.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/historyVideoDetail")
            .add("login_token",login_token)
            .add("sms_captcha_id",sms_captcha_id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 回溯视频地址二次请求获取
     */
    fun getVideoDataAddr(
        login_token: String,
        company_id: String,
        sms_captcha_id: String,
        wif_sn: String,
        camera_sn: String,
        video_type: String,
        time_length: String,
        camera_name: String,
        issue_cabinet_msg: String
    ) :Await<String>{
        // Nine String fields pass straight through under their own names; nothing here derives any
        // of them, so all must come from the caller.
        val mParser = RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/getHistoryVideo")
            .add("login_token",login_token)
            .add("company_id",company_id)
            .add("sms_captcha_id",sms_captcha_id)
            .add("wif_sn",wif_sn)
            .add("camera_sn",camera_sn)
            .add("video_type",video_type)
            .add("time_length",time_length)
            .add("camera_name",camera_name)
            .add("issue_cabinet_msg",issue_cabinet_msg)
            .toResponse<String>()
        return mParser
    }

    /**
     * 分配中的重新放入
     */
    fun getNewOrderRePut(
        login_token: String,
        sms_captcha_id: String,
    ) :Await<String>{
        // Same endpoint as getOrderRePut but without double_side.
        val mParser =
            RxHttp.postForm("https://admin.courier.example/api_server/Smscaptcha/orderRePut")
                .add("login_token", login_token)
                .add("sms_captcha_id", sms_captcha_id)
                .toResponse<String>()
        return mParser
    }
    /**
     *  车辆管理 选择快递公司下多个车辆
     */
    fun getCompanyList(companyId: String, carCode: String): Await<String>{
        // A GET, so the added values travel as query parameters rather than a form body; it shares
        // its URL with the no-argument overload and adds companyId and carCode.
        val mParser = RxHttp.get("https://expressapi.courier.example/javaApiStage/courier/companyCar/companyList")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("carCode", carCode)
            .toResponse<String>()
        return mParser
    }

    /**
     *  车辆管理 选择快递公司
     */
    fun getCompanyList() :Await<String>{
        // No-argument overload of the same GET, sending only the shared version and source
        // parameters.
        val mParser = RxHttp.get("https://expressapi.courier.example/javaApiStage/courier/companyCar/companyList")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * 车辆管理 获取车辆停靠点列表
     */
    fun getStopList(companyId: String): Await<String>{
        // A form POST with the shared fields plus companyId; no token is sent.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/getStopList")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .toResponse<String>()
        return mParser
    }
    /**
     * 车辆管理 保存成功以后判断异步进行车辆的状态展示
     */
    fun getNotlsDoneCaptcha(companyId: String): Await<String>{
        // Shared version and source fields plus companyId, posted as a form.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/getNotIsDoneCaptcha")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .toResponse<String>()
        return mParser
    }
    /**
     *车辆管理 调度车辆类型列表
     */
    fun getCompanyCarType(): Await<String>{
        // One of the four GET requests here, so the shared fields go into the query string.
        val mParser = RxHttp.get("https://expressapi.courier.example/javaApiStage/courier/companyCar/carTypeList")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * 车辆管理 添加调度车辆
     */
    @Deprecated(message = "准备废弃")
    fun getCompanyCarAdd(companyId: String,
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
                         ): Await<String>{
        // Sends carName and carType, both of which the newer getCompanyCarAddnew drops in favour
        // of runType.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/add")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("carCode", carCode)
            .add("carName", carName)
            .add("msgDistanceSign", msgDistanceSign)
            .add("carStatus", carStatus)
            .add("remark", remark)
            .add("addressId", addressId)
            .add("carType", carType)
            .add("smsSendStatus", smsSendStatus)
            .add("smsType", smsType)
            .add("sendTime", sendTime)
            .toResponse<String>()
        return mParser
    }

    /**
     * Posts to the same endpoint as getCompanyCarAdd; runType is an Int here while
     * getCompanyCarUpdatenew takes it as a String, and both reach the form as text.
     */
    fun getCompanyCarAddnew(companyId: String,
                            carCode: String,
                            runType: Int,
                            msgDistanceSign: String,
                            carStatus: String,
                            remark: String,
                            addressId: String,
                            smsSendStatus: String,
                            smsType: String,
                            sendTime: String
    ): Await<String>{
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/add")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("carCode", carCode)
            .add("runType", runType)
            .add("msgDistanceSign", msgDistanceSign)
            .add("carStatus", carStatus)
            .add("remark", remark)
            .add("addressId", addressId)
            .add("smsSendStatus", smsSendStatus)
            .add("smsType", smsType)
            .add("sendTime", sendTime)
            .toResponse<String>()
        return mParser
    }

    /**
     * 车辆管理 获取快递员车辆模型
     */
    fun getCompanyCarSelect(): Await<String>{
        // Shared fields only; no company or car id is sent.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/select")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * 车辆管理 编辑页面获取车辆信息
     */
    fun getCarList(): Await<String> {
        // Shared fields only, like getCompanyCarSelect but to a different endpoint.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/getCarList")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * 车辆管理 更新当前快递员车辆信息
     */
    @Deprecated(message = "废弃")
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
    ): Await<String> {
        // Sends both newAddressId and oldAddressId, plus carName and carType;
        // getCompanyCarUpdatenew keeps only newAddressId and adds runType.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/update")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("id", id)
            .add("carName", carName)
            .add("msgDistanceSign", msgDistanceSign)
            .add("carStatus", carStatus)
            .add("remark", remark)
            .add("newAddressId", newAddressId)
            .add("oldAddressId", oldAddressId)
            .add("carType", carType)
            .add("smsSendStatus", smsSendStatus)
            .add("smsType", smsType)
            .add("sendTime", sendTime)
            .add("companyId", companyId)
            .toResponse<String>()
        return mParser
    }

    /**
     * Same endpoint as getCompanyCarUpdate, with a smaller field set and runType passed as a
     * String.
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
    ): Await<String> {
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/update")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("id", id)
            .add("msgDistanceSign", msgDistanceSign)
            .add("carStatus", carStatus)
            .add("remark", remark)
            .add("runType", runType)
            .add("newAddressId", newAddressId)
            .add("smsSendStatus", smsSendStatus)
            .add("smsType", smsType)
            .add("sendTime", sendTime)
            .add("companyId", companyId)
            .toResponse<String>()
        return mParser
    }

    /**
     * 删除车辆信息
     */
    fun getCompanyCarDelete(Id: String, companyId: String):Await<String> {
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/delete")
            .add("id", Id)
            .add("companyId", companyId)
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * 车辆管理 快递员停靠点列表
     */
    fun getCarAddressSelect():Await<String> {
        // Shared fields only; no filter is sent.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/address/select")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * 删除快递员停靠点信息
     */
    fun getCarAddressDelete(id: String):Await<String> {
        // Only the stop's id is sent besides the shared fields, so no company is named.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/address/delete")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("id", id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 循环派件框体运单剩余数量
     */
    fun getSmsCaptchaTotal(companyId: String, companyCarId: String):Await<String> {
        // companyId comes first and companyCarId second, the reverse of carSendCheck.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/smsCaptchaTotal")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("companyCarId", companyCarId)
            .toResponse<String>()
        return mParser
    }
    /**
     * 循环派件候车床位按钮 获取当前停靠点可发件数量
     */
    fun getAddressSmsCaptchaCount(companyId: String,
                                  companyCarId: String,
                                  carAddressId: String):Await<String> {
        // Three ids forwarded unchanged, in the order company, car, stop.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCarThird/getAddressSmsCaptchaCount")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("companyCarId", companyCarId)
            .add("carAddressId", carAddressId)
            .toResponse<String>()
        return mParser
    }
    /**
     *  循环派件候车界面快递员发送发件指令
     */
    fun getSendOneClick(companyId: String,
                                  companyCarId: String,
                                  carAddressId: String):Await<String> {
        // Same three arguments and order as getAddressSmsCaptchaCount, so one set of ids can feed
        // both requests.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage//courier/companyCarThird/sendOneClick")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("companyCarId", companyCarId)
            .add("carAddressId", carAddressId)
            .toResponse<String>()
        return mParser
    }
    /**
     * 循环派件 车辆管理 添加地址信息
     */
    fun getCarAddressAdd(companyId: String,
                            stopAddress: String):Await<String> {
        // latitude and longitude are always posted as empty values; only the stopAddress text and
        // companyId come from the caller.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/address/add")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("companyId", companyId)
            .add("stopAddress", stopAddress)
            .add("latitude", "")
            .add("longitude", "")
            .toResponse<String>()
        return mParser
    }
    /**
     * 循环派件车辆管理 更新地址信息
     */
    fun getCarAddressUpdate(id: String,
                         oldCompanyId: String,
                         newCompanyId: String,
                         stopAddress: String
                            ):Await<String> {
        // id is the first parameter but the last form field; oldCompanyId and newCompanyId are
        // both sent as given, even when they are equal.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/companyCar/address/update")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("oldCompanyId", oldCompanyId)
            .add("newCompanyId", newCompanyId)
            .add("stopAddress", stopAddress)
            .add("latitude", "")
            .add("longitude", "")
            .add("id", id)
            .toResponse<String>()
        return mParser
    }
    /**
     * 道牌自动化  （到牌自动化设置界面）获取配置
     */
    fun dPConfig(): Await<String>{
        // Shared fields only, with no account id.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/daopaiAccount/config")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .toResponse<String>()
        return mParser
    }
    /**
     * （到牌自动化设置界面）更新失败状态
     */
    fun dPUpdateFailStatusIn(
        accountId: String,
        failStatusIn: String
    ): Await<String>{
        // accountId and failStatusIn are forwarded as Strings with the version fields.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/daopaiAccount/updateFailStatusIn")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("accountId", accountId)
            .add("failStatusIn", failStatusIn)
            .toResponse<String>()
        return mParser
    }
    /**
     * （到牌自动化设置界面）绑定请求
     */
    fun dPBindRequest(
        siteLoginName: String
    ): Await<String>{
        // siteLoginName is the only caller value sent.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/daopaiAccount/bindRequest")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("siteLoginName", siteLoginName)
            .toResponse<String>()
        return mParser
    }
    /**
     * （到牌自动化设置界面）绑定并确认
     */
    fun dPBindConfirm(
        siteId: String,
        siteName: String,
        siteLoginName: String,
        accountId: String,
        accounts: String
    ): Await<String>{
        // accounts is a single String, so if several accounts are meant, joining them into that
        // String is the caller's job.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/daopaiAccount/bindConfirm")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("siteId", siteId)
            .add("siteName", siteName)
            .add("siteLoginName", siteLoginName)
            .add("accountId", accountId)
            .add("accounts", accounts)
            .toResponse<String>()
        return mParser
    }
    /**
     * （到牌自动化设置界面）启闭快递公司开关
     */
    fun updateExpressCompanyStatus(
        accountId: String,
        expressCompany: String,
        status: String,
        siteLoginName: String
    ): Await<String>{
        // status is a String forwarded as given, so its textual form is chosen by the caller.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/daopaiAccount/updateExpressCompanyStatus")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("accountId", accountId)
            .add("expressCompany", expressCompany)
            .add("status", status)
            .add("siteLoginName", siteLoginName)
            .toResponse<String>()
        return mParser
    }
    /**
     * （到牌自动化详情界面）到牌运单信息列表
     */
    fun dPDetailsList(
        startTime: String,
        endTime: String,
        pageNo: String,
        barCode: String
    ): Await<String>{
        // pageSize is fixed at 13 instead of taken from the caller, unlike dPDeliverRecord and its
        // siblings, so paging over the reply must assume 13 rows per page.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/daopaiDetails/list")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("startTime", startTime)
            .add("endTime", endTime)
            .add("pageNo", pageNo)
            .add("pageSize", "13")
            .add("barCode", barCode)
            .toResponse<String>()
        return mParser
    }
    /**
     *  （到牌自动化详情界面）到牌运单详情
     */
    fun dPDetails(
        detailId: String
    ): Await<String>{
        // detailId is the only caller value sent.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/daopaiDetails/detail")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("detailId", detailId)
            .toResponse<String>()
        return mParser
    }
    /**
     *  派件记录
     */
    fun dPDeliverRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ): Await<String>{
        // Four Strings pass through unchanged; dPCashOutRecord, dPToPaiRecord, dPOrderRecord and
        // dPPostOrderRecord take the same four and differ only in endpoint.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/toPai/deliverRecord")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("startTime", startTime)
            .add("endTime", endTime)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toResponse<String>()
        return mParser
    }
    /**
     * 提现记录
     */
    fun dPCashOutRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ): Await<String>{
        // Same four paging and time fields as dPDeliverRecord.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/toPai/cashOutRecord")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("startTime", startTime)
            .add("endTime", endTime)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toResponse<String>()
        return mParser
    }
    /**
     * 到牌运单记录
     */
    fun dPToPaiRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ): Await<String>{
        // Same four fields as dPDeliverRecord, posted to its own endpoint.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/toPai/toPaiRecord")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("startTime", startTime)
            .add("endTime", endTime)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递员收益记录
     */
    fun dPOrderRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ): Await<String>{
        // Same four fields as dPDeliverRecord; no check that the time range is ordered.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/toPai/orderRecord")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("startTime", startTime)
            .add("endTime", endTime)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toResponse<String>()
        return mParser
    }
    /**
     * 快递员 锁账冻结记录
     */
    fun dPPostOrderRecord(
        startTime: String,
        endTime: String,
        pageNo: String,
        pageSize: String
    ): Await<String>{
        // Same four fields as dPDeliverRecord, with pageSize chosen by the caller.
        val mParser = RxHttp.postForm("https://expressapi.courier.example/javaApiStage/courier/toPai/postOrderRecord")
            .add("apkVersion", SystemUtil.getVerName(MyApplication.getApplication()))
            .add("apkVersionCode", SystemUtil.getVersionCode(MyApplication.getApplication()))
            .add("opSourceType", "community")
            .add("startTime", startTime)
            .add("endTime", endTime)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toResponse<String>()
        return mParser
    }
}
