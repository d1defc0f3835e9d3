/*
 * Each public call names its NetUrl path and its fields, and the private post builds the request
 * and starts it without waiting. Requests run through the OkHttp client that MyApplication gave
 * OkGo, so serverRedirect applies to them. privacyCheck alone sends a JSON body instead of a form.
 */
package com.galvelio.lot.app.api

import com.galvelio.lot.app.MyApplication
import com.galvelio.lot.app.network.AbsPostJsonObjCb
import com.galvelio.lot.app.network.AbsPostJsonStringCb
import com.galvelio.lot.app.util.SystemUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import org.json.JSONObject

/**
 * OkGo requests made outside the view models; each posts its form (or JSON) to the NetUrl path
 * and hands the reply to the callback.
 */
object ApiUtils {

    /**
     * Fields are added in the order given; execute returns at once and OkGo reports to cb later.
     */
    private fun post(url: String, cb: Callback<String>, vararg params: Pair<String, String>) {
        val request = OkGo.post<String>(url)
        for ((key, value) in params) request.params(key, value)
        request.execute(cb)
    }

    @JvmStatic
    fun upgrade(device_sn: String, version: String, httpCallBack: AbsPostJsonStringCb) =
        post(NetUrl.Upgrade, httpCallBack, "device_sn" to device_sn, "version" to version)

    @JvmStatic
    fun GetExpressSheetImg(login_token: String, captcha_id: String, cb: AbsPostJsonStringCb) =
        post(NetUrl.GetExpressSheetImg, cb, "login_token" to login_token, "captcha_id" to captcha_id)

    @JvmStatic
    fun getOpenDoor(captcha_id: String, login_token: String, double_side: String, cb: AbsPostJsonStringCb) =
        post(NetUrl.OpenDoor, cb, "login_token" to login_token, "captcha_id" to captcha_id, "double_side" to double_side)

    /**
     * The flag goes out as send_sms "1" when true and "0" when false.
     */
    @JvmStatic
    fun getEditMobile(login_token: String, mobile: String, captcha_id: String, isSend: Boolean, cb: AbsPostJsonStringCb) =
        post(NetUrl.EditMobilePhp, cb, "login_token" to login_token, "mobile" to mobile, "captcha_id" to captcha_id,
            "send_sms" to if (isSend) "1" else "0")

    /**
     * Here captcha_id travels under the key "id", not under "captcha_id" as in the other calls.
     */
    @JvmStatic
    fun getChangeExpressCompany(login_token: String, express_company: String, captcha_id: String, cb: AbsPostJsonStringCb) =
        post(NetUrl.ChangeExpressCompany, cb, "login_token" to login_token, "express_company" to express_company, "id" to captcha_id)

    @JvmStatic
    fun HavChangeBarCode(login_token: String, order_id: String, express_no: String, double_side: String, cb: AbsPostJsonStringCb) =
        post(NetUrl.HavUpdateExpressNo, cb, "login_token" to login_token, "order_id" to order_id, "express_no" to express_no,
            "double_side" to double_side)

    /**
     * HavOpenDoor and HavCheckDoor send the same three fields and differ only in path.
     */
    @JvmStatic
    fun HavOpenDoor(login_token: String, order_id: String, double_side: String, cb: AbsPostJsonStringCb) =
        post(NetUrl.HavPickPackage, cb, "login_token" to login_token, "order_id" to order_id, "double_side" to double_side)

    @JvmStatic
    fun HavCheckDoor(login_token: String, order_id: String, double_side: String, cb: AbsPostJsonStringCb) =
        post(NetUrl.HavCheckDoor, cb, "login_token" to login_token, "order_id" to order_id, "double_side" to double_side)

    /**
     * The version name and code come from the installed app, with the code sent as text and
     * opSourceType fixed to "community".
     */
    @JvmStatic
    fun updateClientVersion(cb: AbsPostJsonObjCb<*>) =
        post(NetUrl.UPDATE_CLIENT_VERSION, cb,
            "apkVersion" to SystemUtil.getVerName(MyApplication.getApplication()),
            "apkVersionCode" to SystemUtil.getVersionCode(MyApplication.getApplication()).toString(),
            "opSourceType" to "community")

    /**
     * Posts a JSON object rather than a form, so channel arrives as a number, not as text.
     */
    @JvmStatic
    fun privacyCheck(barCodeScan: String, expressCompany: String, channel: Int, cb: AbsPostJsonObjCb<*>) {
        val json = JSONObject().put("barCodeScan", barCodeScan).put("expressCompany", expressCompany).put("channel", channel)
        OkGo.post<String>(NetUrl.PRIVACY_CHECK).upJson(json.toString()).execute(cb)
    }
}
