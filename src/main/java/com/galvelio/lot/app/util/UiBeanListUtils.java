/*
 * Collects static helpers for a parcel-locker courier app, most of which parse a server JSON
 * response string into a List of HashMap or ArrayMap rows keyed by snake_case names. Each parser
 * checks its own success field (code 0, 1 or 200, or status 0) before reading data, result or
 * records. Other helpers build JSON request bodies, format money and elapsed time, validate phone
 * numbers and passwords, and launch SMS, dial, payment and mini-program screens. An image path
 * stamps text onto a Base64 photo, scales it and JPEG-encodes it, with MMKV-stored values naming
 * the upload key and deciding expiry. A lazily created singleton holds one shared ReceiveListBean,
 * and the public static fields are mutable globals seen by every caller.
 */
package com.galvelio.lot.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.galvelio.lot.R;
import com.galvelio.lot.app.MyApplication;
import com.galvelio.lot.app.bean.AutoloadMobileBean;
import com.galvelio.lot.app.bean.BillTemplateBean;
import com.galvelio.lot.app.bean.CarCompanyBean;
import com.galvelio.lot.app.bean.CarTypeBean;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.bean.MobileLastBean;
import com.galvelio.lot.app.bean.UserDoorTypeBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.ui.adapter.bean.CabInfoResult;
import com.galvelio.lot.ui.adapter.bean.ReceiveListBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

public class UiBeanListUtils
{

    /**
     * Public, static and non-final, so any caller can change it and every other caller sees the
     * new value.
     */
    public static Boolean AddToPackage = false;

    /**
     * These keys are non-final, so the GET_ methods below return whatever value is current, not
     * necessarily these initial strings.
     */
    public static String MAIN_CHANGE_MOBILE = "change_mobile";

    public static String MAIN_CHNAGE_BARCODE = "change_barcode";

    public static String MAIN_CHANGE_EXPRESS_COMPANY = "change_express_company";

    public static String XinTianUrl = "https://iot.lockerco.example/web_wechat/download_app?";

    public static String XinTianFaceUrl = "http://www.lockerco.example/?cid=";

    public static String DownPicUrl = "https://t11.baidu.com/it/app=25&f=JPEG&fm=175&fmt=auto&u=1651559371%2C1290050464?w=640&h=1138&s=A5505F84C85794D65B5C6CB103007082";

    public static String ShowPicUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201907%2F12%2F20190712211344_afzzJ.thumb.400_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1680429504&t=050c3e5e6ab7fe8ec78401be0870317f";

    /**
     * Mutable global text shared across callers; it starts empty and holds whatever was last
     * assigned.
     */
    public static String addmarkcontent = "";

    /**
     * The four delivery states; their values equal the type strings that getPostData attaches to
     * its count rows (done, err, normal, strand).
     */
    public static final String DELIVERY_PROBLEM = "err";
    public static final String DELIVERY_HANG = "strand";
    public static final String DELIVERY_UNCLAIMED = "normal";
    public static final String DELIVERY_DONE = "done";

    // 本机id
    public static String getAndroidId(Context context)
    {
        // Joins the manufacturer, the whitespace-free model and the ANDROID_ID read through
        // Settings.System, with a dash before the id: maker M and model "X 10" give "MX10-"
        // followed by the id. The result is also logged at error level.
        String deviceName = Build.MANUFACTURER + getModel() + "-" + Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        Log.e("设备型号：", "getAndroidId: " + deviceName);
        return deviceName;
    }

    //获取设备型号
    private static String getModel()
    {
        String model = Build.MODEL;
        if (model != null) {
            // The pattern \s* also matches empty runs, but replacing those with nothing changes
            // nothing, so the net effect is removing every whitespace character; a null model
            // becomes an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * The single shared instance, created on the first getIntence call; its receiveListBean is the
     * only per-instance state, so every caller going through getIntence sees the same bean.
     */
    private static UiBeanListUtils info;

    public static UiBeanListUtils getIntence() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test under the class lock keeps two racing threads from both constructing one.
        if (info == null) {
            synchronized (UiBeanListUtils.class) {
                if (info == null) {
                    info = new UiBeanListUtils();
                }
            }
        }
        return info;
    }

    private UiBeanListUtils() {

    }

    /**
     * Holds one parsed receive list for whoever reads it through the singleton; null until
     * setReceiveListBean is called.
     */
    private ReceiveListBean receiveListBean;

    public ReceiveListBean getReceiveListBean() {
        return receiveListBean;
    }

    public void setReceiveListBean(ReceiveListBean receiveListBean) {
        this.receiveListBean = receiveListBean;
    }

    /**
     * Returns the field's current value, which may differ from its initial string if some caller
     * reassigned it.
     */
    public static String GET_MAIN_CHANGE_MOBILE() {
        return MAIN_CHANGE_MOBILE;
    }

    public static String GET_MAIN_CHNAGE_BARCODE() {
        return MAIN_CHNAGE_BARCODE;
    }

    public static String GET_MAIN_CHANGE_EXPRESS_COMPANY() {
        return MAIN_CHANGE_EXPRESS_COMPANY;
    }


    private static UiBeanListUtils uiBeanList;


    /**
     * 登录接口token赋值
     *
     * @param body
     * @return
     */
    public static String get_log_token(String body) {
        // Returns login_token from the object nested under result only when code is 0; since
        // optInt yields 0 for a missing code, a body with no code also counts as success. Any
        // other code, or malformed JSON (printed and swallowed), leaves the empty string.
        String status = "";
        JSONObject JsonObject;
        try {
            JsonObject = new JSONObject(body);
            int code = JsonObject.optInt("code");
            if (code == 0) {
                // optString hands back result in text form, which is re-parsed as an object; a
                // missing or non-object result throws JSONException and the empty string is
                // returned.
                String log = JsonObject.optString("result");
                JSONObject JsonObject_log = new JSONObject(log);

                status = JsonObject_log.optString("login_token");

            } else {
                status = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

    public static String getRegisterLogToken(String body) {
        // Same shape as get_log_token, but success is code 1 and the token sits under data.token;
        // a missing or non-object data throws JSONException, which is caught and yields the empty
        // string.
        String status = "";
        JSONObject JsonObject;
        try {
            JsonObject = new JSONObject(body);
            int code = JsonObject.optInt("code");
            if (code == 1) {
                String log = JsonObject.optString("data");
                JSONObject JsonObject_log = new JSONObject(log);
                status = JsonObject_log.optString("token");
            } else {
                status = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return status;
    }

    /**
     * 历史快递列表
     *
     * @param body
     * @return
     */
    public static List<Map> getHistoryExpressList(String body) {

        // Success is status 0, so a missing status also counts, and rows come from the result
        // array. Each field is copied with optInt or optString, so absent keys become 0 or the
        // empty string instead of failing. Malformed JSON makes the whole result null, while a
        // non-zero status gives an empty list; callers must handle both.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject JsonObject = new JSONObject(body);
            int status = JsonObject.optInt("status");
            if (status == 0) {
                // result is taken as text and re-parsed as an array; a result that is an object or
                // missing throws JSONException and the method returns null.
                JSONArray jsonArray_result = new JSONArray(JsonObject.optString("result"));
                for (int i = 0; i < jsonArray_result.length(); i++) {
                    JSONObject jsonObject = jsonArray_result.getJSONObject(i);
                    Map map = new HashMap();
                    map.put("is_done", jsonObject.optInt("is_done"));
                    map.put("type", jsonObject.optInt("type"));
                    map.put("group_id", jsonObject.optInt("group_id"));
                    map.put("mobile", jsonObject.optString("mobile"));
                    map.put("bar_code", jsonObject.optString("bar_code"));
                    map.put("create_at", jsonObject.optString("create_at"));
                    map.put("pick_at", jsonObject.optString("pick_at"));
                    map.put("done_from", jsonObject.optString("done_from"));
                    map.put("update_time", jsonObject.optString("update_time"));
                    map.put("is_overtime", jsonObject.optInt("is_overtime"));
                    map.put("door_id", jsonObject.optInt("door_id"));
                    map.put("sms_captcha_id", jsonObject.optInt("sms_captcha_id"));
                    map.put("code", jsonObject.optInt("code"));
                    map.put("property", jsonObject.optString("property"));
                    map.put("tag", jsonObject.optString("tag"));
                    map.put("address", jsonObject.optString("address"));
                    map.put("door_number", jsonObject.optInt("door_number"));
                    map.put("status_in", jsonObject.optInt("status_in"));
                    map.put("status_sign", jsonObject.optInt("status_sign"));
                    map.put("express_company", jsonObject.optString("express_company"));
                    list_map.add(map);
                }

            }
        } catch (JSONException e) {
            list_map = null;
        }
        return list_map;
    }

    /**
     * 历史快递列表-------php获取
     *
     * @param body
     * @return
     */
    public static List<Map> getHistoryExpressListPHP(String body) {
        // Success is code 200 and rows are read from data.records. camelCase server keys are
        // copied under snake_case names (barCode to bar_code, doorId to door_id, isOverTime to
        // is_overtime), while a few such as carAddressId and overtimeHour keep the server
        // spelling. Null on malformed JSON, empty list for any other code.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int status = jsonObject_code.optInt("code");
            if (status == 200) {
                JSONObject jsonObject_data = new JSONObject(jsonObject_code.optString("data"));

                JSONArray jsonArray_result = new JSONArray(jsonObject_data.optString("records"));
                for (int i = 0; i < jsonArray_result.length(); i++) {
                    JSONObject jsonObject = jsonArray_result.getJSONObject(i);
                    Map map = new HashMap();
                    map.put("carAddressUpdate", jsonObject.optInt("carAddressUpdate"));
                    map.put("carAddressId", jsonObject.optString("carAddressId"));
                    map.put("carAddressName", jsonObject.optString("carAddressName"));
                    map.put("bindCarType", jsonObject.optInt("bindCarType"));
                    map.put("sms_captcha_id", jsonObject.optInt("smsCaptchaId"));
                    map.put("bar_code", jsonObject.optString("barCode"));
                    map.put("is_overtime", jsonObject.optInt("isOverTime"));
                    map.put("overtimeHour", jsonObject.optInt("overtimeHour"));
                    map.put("code", jsonObject.optInt("code"));
                    map.put("company_id", jsonObject.optInt("companyId"));
                    map.put("create_at", jsonObject.optString("createAt"));
                    map.put("expressSheetLogId", jsonObject.optString("expressSheetLogId"));
                    map.put("expressSheetLogFilePath", jsonObject.optString("expressSheetLogFilePath"));
                    map.put("pick_at", jsonObject.optString("pickAt"));
                    map.put("door_id", jsonObject.optInt("doorId"));
                    map.put("door_number", jsonObject.optInt("doorNumber"));
                    map.put("express_company", jsonObject.optString("expressCompany"));
                    map.put("express_company_text", jsonObject.optString("expressCompanyText"));
                    map.put("group_id", jsonObject.optInt("groupId"));
                    map.put("mobile", jsonObject.optString("mobile"));
                    map.put("property", jsonObject.optString("property"));
                    map.put("tag", jsonObject.optString("tag"));
                    map.put("sms_captcha_fee", jsonObject.optInt("smsCaptchaFee"));
                    map.put("status_in", jsonObject.optInt("statusIn"));
                    map.put("status_sign", jsonObject.optInt("statusSign"));
                    map.put("type", jsonObject.optInt("type"));
                    map.put("is_done", jsonObject.optInt("isDone"));
                    map.put("done_from", jsonObject.optString("doneFrom"));
                    map.put("done_from_text", jsonObject.optString("doneFromText"));
                    map.put("expressSheetLogIsDel", jsonObject.optString("expressSheetLogIsDel"));
                    map.put("express_sheet_img", jsonObject.optInt("expressSheetImg"));
                    map.put("reput_switch", jsonObject.optInt("reputSwitch"));
                    map.put("forbid_pickup_status", jsonObject.optInt("forbidPickupStatus"));
                    map.put("video_show_status", jsonObject.optInt("videoShowStatus"));
                    // Replaces the reput_switch entry put above: a present key keeps its value and
                    // an absent key stores 0.
                    if (jsonObject.has("reputSwitch")) {
                        map.put("reput_switch", jsonObject.optInt("reputSwitch"));
                    } else {
                        map.put("reput_switch", 0);
                    }
                    list_map.add(map);
                }
            }
        } catch (JSONException e) {
            list_map = null;
        }
        return list_map;
    }

    /**
     * 重发短信
     *
     * @param body
     * @return
     */
    public static String getResendSms(String body, Context context) {
        // Returns a user message, or the empty string when the resend is handed to the SMS app.
        // Code 1001 gives the seven-day message, code 1 reads mobile and content from data and
        // opens the composer through sendSms, and any other code or a JSON error gives the failure
        // text.
        String msg = "";
        try {
            JSONObject jsonObject_msg = new JSONObject(body);
            int code = jsonObject_msg.optInt("code");
            if (code == 1001) {

                msg = "取件超过七天，无法重发";
            } else if (code == 1) {

                // data is parsed twice, once per field; a missing or non-object data throws
                // JSONException and falls to the failure text.
                String mobile = new JSONObject(jsonObject_msg.optString("data")).optString("mobile");
                String content = new JSONObject(jsonObject_msg.optString("data")).optString("content");
                sendSms(mobile, content, context);

            } else {
                msg = "短信重发失败";
            }

        } catch (JSONException e) {
            msg = "短信重发失败";
        }
        return msg;
    }


    /**
     * 点击柜子展示门格
     *
     * @param body
     * @return
     */
    public static List<Map> getShowMarkList(String body, int position_captcha_id) {
        // Each element of the data array becomes an ArrayMap with id, tag and the caller's captcha
        // id, so every row carries the same captcha_id. A code other than 1 or malformed JSON
        // returns an empty list, never null.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int code = jsonObject_code.optInt("code");
            if (code == 1) {
                JSONArray jsonArray_data = new JSONArray(jsonObject_code.optString("data"));
                for (int i = 0; i < jsonArray_data.length(); i++) {
                    JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                    Map map = new ArrayMap();
                    map.put("id", jsonObject_data.optString("id"));
                    map.put("tag", jsonObject_data.optString("tag"));
                    map.put("captcha_id", position_captcha_id);
                    list_map.add(map);
                }
            }
        } catch (JSONException e) {
        }
        return list_map;
    }


    /**
     * 检测取件员是否有开门权限
     *
     * @param body
     * @return
     */
    public static List<Map> getCheckExpressmanOpenDoorAuth(String body) {
        // Returns null when isOpenDoorTrue fails (code not 1 or unparsable body) and also when
        // data cannot be parsed as an object; otherwise a list with exactly one row.
        List<Map> list_map = new ArrayList<Map>();
        if (isOpenDoorTrue(body)) {
            try {
                JSONObject jsonObject_code = new JSONObject(body);

                JSONObject jsonObject_data = new JSONObject(jsonObject_code.optString("data"));

                String door_id_type = jsonObject_data.optString("check_type");
                String is_open = jsonObject_data.optString("is_open");
                String open_msg = jsonObject_data.optString("open_msg");
                String has_other = jsonObject_data.optString("has_other");
                Map map = new ArrayMap();
                // check_type is split at its first comma: "123,2" gives sms_captcha_id "123" and
                // type "2", and "123,2,5" gives type "2,5". A value with no comma makes substring
                // throw StringIndexOutOfBoundsException, which this method does not catch.
                String sms_captcha_id = door_id_type.substring(0, door_id_type.indexOf(","));
                String type = door_id_type.substring(sms_captcha_id.length() + 1, door_id_type.length());
                map.put("type", type);
                map.put("sms_captcha_id", sms_captcha_id);
                map.put("is_open", is_open);
                map.put("open_msg", open_msg);
                map.put("has_other", has_other);
                list_map.add(map);

            } catch (JSONException e) {
                list_map = null;
            }
            return list_map;
        } else {
            return null;
        }
    }

    private static Boolean isOpenDoorTrue(String body) {
        // True only for code 1; a missing code reads as 0 and an unparsable body is caught, so
        // both give false.
        Boolean isTrue = false;
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int code = jsonObject_code.optInt("code");
            if (code == 1) {
                isTrue = true;
            } else {
                isTrue = false;
            }
        } catch (JSONException e) {
            isTrue = false;
        }
        return isTrue;
    }

    public static String getMsg(String body) {
        // The default text survives only when the body is not JSON; a JSON body without msg yields
        // the empty string from optString.
        String msg = "不可开门";
        try {
            JSONObject jsonObject_code = new JSONObject(body);

            msg = jsonObject_code.optString("msg");
        } catch (JSONException e) {
            msg = "不可开门";
        }
        return msg;
    }

    public static String getErrorOpenDoorMsg(String body) {
        // Starts from the failure text and switches to the success text only when code is exactly
        // 1; bad JSON keeps the failure text.
        String msg = "取出失败";
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int code = jsonObject_code.optInt("code");
            if (code == 1) {

                msg = "取出成功";
            }
        } catch (JSONException e) {
            msg = "取出失败";
        }
        return msg;
    }

    public static void sendSms(String number, String message, Context context) {


        // Opens the system messaging app on an smsto: URI with the text in the sms_body extra
        // rather than sending directly; an empty or null number or message shows a toast instead.
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be one that
        // can start activities directly, such as an Activity.
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(message))//短信号码不为空，并且短信内容不为空，则调用系统短信发送界面
        {
            Uri smsToUri = Uri.parse("smsto:" + number);
            Intent intent1 = new Intent(Intent.ACTION_SENDTO, smsToUri);

            intent1.putExtra("sms_body", message);
            context.startActivity(intent1);
        } else {
            ToastUtils.showShort("手机号或信息内容不完整");
        }
    }

    public static void sendTel(Activity activity, String tel) {

        // ACTION_DIAL only fills in the dialler; no call is placed and no call permission is
        // needed. An empty or null number shows a toast instead.
        if(!TextUtils.isEmpty(tel))
        {
            Uri smsToUri = Uri.parse("tel:" + tel);
            Intent intent1 = new Intent(Intent.ACTION_DIAL,smsToUri);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent1);
        }else {
            ToastUtils.showShort("手机号内容不完整");
        }
    }



    /**
     * 快递公司列表
     *
     * @param body
     * @return
     */
    public static List<Map> getExpressCompany(String body, int position_captcha_id, String now_expresscompany) {
        // Each data element becomes a row with the company code, its display text, and the
        // caller's captcha id and current company copied onto every row. Bad JSON or a code other
        // than 1 gives an empty list, which lets getCourierMsg call it on a cached copy without
        // extra checks.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int code = jsonObject_code.optInt("code");
            if (code == 1) {
                JSONArray jsonArray_data = new JSONArray(jsonObject_code.optString("data"));
                for (int i = 0; i < jsonArray_data.length(); i++) {
                    JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                    Map map = new HashMap();
                    map.put("express_company", jsonObject_data.optString("express_company"));
                    map.put("express_company_text", jsonObject_data.optString("express_company_text"));
                    map.put("captcha_id", position_captcha_id);
                    map.put("now", now_expresscompany);
                    list_map.add(map);
                }
            }
        } catch (JSONException e) {
        }
        return list_map;
    }

    public static String getHttpMsg(String body) {
        // Returns the empty string both for malformed JSON and for a body without msg.
        String msg = "";
        try {
            JSONObject jsonObject_msg = new JSONObject(body);

            msg = jsonObject_msg.optString("msg");

        } catch (JSONException e) {
            msg = "";
        }
        return msg;
    }

    /**
     * 快递列表
     *
     * @param body
     * @return
     */
    public static List<Map> getPostList(String body) {
        // Rows come from a code-1 response whose data is an array; the 26 keys and their int or
        // string types are exactly the ones setList_map writes when it replaces a single row, so a
        // refreshed row has the same shape as its neighbours. Null on malformed JSON, empty list
        // for other codes.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int code = jsonObject_code.optInt("code");
            if (code == 1) {
                JSONArray jsonArray_data = new JSONArray(jsonObject_code.optString("data"));
                for (int i = 0; i < jsonArray_data.length(); i++) {
                    JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                    Map map = new HashMap();
                    map.put("sms_captcha_id", jsonObject_data.optInt("sms_captcha_id"));
                    map.put("bar_code", jsonObject_data.optString("bar_code"));
                    map.put("code", jsonObject_data.optInt("code"));
                    map.put("company_id", jsonObject_data.optInt("company_id"));
                    map.put("create_at", jsonObject_data.optString("create_at"));
                    map.put("pick_at", jsonObject_data.optString("pick_at"));
                    map.put("door_id", jsonObject_data.optInt("door_id"));
                    map.put("door_number", jsonObject_data.optInt("door_number"));
                    map.put("express_company", jsonObject_data.optString("express_company"));
                    map.put("express_company_text", jsonObject_data.optString("express_company_text"));
                    map.put("group_id", jsonObject_data.optInt("group_id"));
                    map.put("mobile", jsonObject_data.optString("mobile"));
                    map.put("property", jsonObject_data.optString("property"));
                    map.put("tag", jsonObject_data.optString("tag"));
                    map.put("sms_captcha_fee", jsonObject_data.optInt("sms_captcha_fee"));
                    map.put("status_in", jsonObject_data.optInt("status_in"));
                    map.put("status_sign", jsonObject_data.optInt("status_sign"));
                    map.put("type", jsonObject_data.optInt("type"));
                    map.put("is_done", jsonObject_data.optInt("is_done"));
                    map.put("err_msg", jsonObject_data.optString("err_msg"));
                    map.put("is_overtime", jsonObject_data.optInt("is_overtime"));
                    map.put("done_from", jsonObject_data.optString("done_from"));
                    map.put("done_from_text", jsonObject_data.optString("done_from_text"));
                    map.put("express_sheet_img", jsonObject_data.optString("express_sheet_img"));
                    map.put("reput_switch", jsonObject_data.optString("reput_switch"));
                    map.put("forbid_pickup_status", jsonObject_data.optString("forbid_pickup_status"));
                    list_map.add(map);
                }
            }
        } catch (JSONException e) {
            list_map = null;
        }
        return list_map;
    }


    /**
     * Returns hours elapsed since a yyyy-MM-dd HH:mm:ss time in the default time zone, to one
     * decimal: a time 90 minutes ago gives 5,400,000 / 3,600,000 = 1.5. A string that does not
     * parse returns the empty string, and a time in the future gives a negative value.
     */
    public static String dataToStamp(String time) {
        String s = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;

        try {
            date = simpleDateFormat.parse(time);
            // The millisecond difference is held in a float, so the division by 3,600,000 is float
            // arithmetic before widening to double; DecimalFormat then rounds half-even to one
            // place.
            float startMillis = System.currentTimeMillis() - date.getTime();
            Double aDouble = (double) (startMillis / 3600000);
            DecimalFormat df1 = new DecimalFormat("0.0");
            s = df1.format(aDouble);
        } catch (ParseException e) {

        }
        return s;
    }


    /**
     * 首页各状态快递数量
     *
     * @param body
     * @return
     */

    public static List<Map> getPostData(String body) {

        // On code 1 this always emits four rows in the fixed order strand, err, normal, done, each
        // with a display name, the count from data (missing counts become 0) and a type equal to
        // one of the DELIVERY_ constants. The done row reads its count from done_count. Null on
        // malformed JSON, empty list for other codes.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int code = jsonObject_code.optInt("code");
            if (code == 1) {
                JSONObject jsonobject_data = new JSONObject(jsonObject_code.optString("data"));

                Map map0 = new HashMap();
                map0.put("name", "滞留件");
                map0.put("number", jsonobject_data.optInt("strand"));
                map0.put("type", "strand");
                list_map.add(map0);

                Map map1 = new HashMap();
                map1.put("name", "问题件");
                map1.put("number", jsonobject_data.optInt("err"));
                map1.put("type", "err");
                list_map.add(map1);

                Map map2 = new HashMap();
                map2.put("name", "待取件");
                map2.put("number", jsonobject_data.optInt("normal"));
                map2.put("type", "normal");
                list_map.add(map2);

                Map map4 = new HashMap();
                map4.put("name", "已完结");
                map4.put("number", jsonobject_data.optInt("done_count"));
                map4.put("type", "done");
                list_map.add(map4);

            }
        } catch (JSONException e) {
            list_map = null;
        }
        return list_map;

    }


    /**
     * @param list_map
     * @param jsonObject_json
     * @param i
     * @Title: setList_map
     * @Description: myadapter 点击item获取单条数据
     */
    public static void setList_map(List<Map> list_map, JSONObject jsonObject_json, int i) {
        // Replaces row i of list_map with a row built from data.order_info of a server response,
        // then toasts the server msg. Null arguments, or a response without a data or order_info
        // object, return silently without touching the list or showing a toast.
        if (jsonObject_json != null && list_map != null) {
            JSONObject jsonObject_code;
            try {
                String body = jsonObject_json.toString();
                // Round-tripping through toString re-parses the caller's object, so the reads
                // below work on a separate copy.
                jsonObject_code = new JSONObject(body);
                String msg = jsonObject_code.optString("msg");
                if(jsonObject_code.optJSONObject("data")==null){
                    return;
                }
                JSONObject jsonObject_data = new JSONObject(jsonObject_code.optJSONObject("data").toString());
                if(jsonObject_data.optJSONObject("order_info")==null){
                    return;
                }
                JSONObject jsonObject_order = new JSONObject(jsonObject_data.optJSONObject("order_info").toString());
                Map map = new HashMap();
                map.put("sms_captcha_id", jsonObject_order.optInt("sms_captcha_id"));
                map.put("bar_code", jsonObject_order.optString("bar_code"));
                map.put("code", jsonObject_order.optInt("code"));
                map.put("company_id", jsonObject_order.optInt("company_id"));
                map.put("create_at", jsonObject_order.optString("create_at"));
                map.put("pick_at", jsonObject_order.optString("pick_at"));
                map.put("door_id", jsonObject_order.optInt("door_id"));
                map.put("door_number", jsonObject_order.optInt("door_number"));
                map.put("express_company", jsonObject_order.optString("express_company"));
                map.put("express_company_text", jsonObject_order.optString("express_company_text"));
                map.put("group_id", jsonObject_order.optInt("group_id"));
                map.put("mobile", jsonObject_order.optString("mobile"));
                map.put("property", jsonObject_order.optString("property"));
                map.put("tag", jsonObject_order.optString("tag"));
                map.put("sms_captcha_fee", jsonObject_order.optInt("sms_captcha_fee"));
                map.put("status_in", jsonObject_order.optInt("status_in"));
                map.put("status_sign", jsonObject_order.optInt("status_sign"));
                map.put("type", jsonObject_order.optInt("type"));
                map.put("is_done", jsonObject_order.optInt("is_done"));
                map.put("err_msg", jsonObject_order.optString("err_msg"));
                map.put("is_overtime", jsonObject_order.optInt("is_overtime"));
                map.put("done_from", jsonObject_order.optString("done_from"));
                map.put("done_from_text", jsonObject_order.optString("done_from_text"));
                map.put("express_sheet_img", jsonObject_order.optString("express_sheet_img"));
                map.put("reput_switch", jsonObject_order.optString("reput_switch"));
                map.put("forbid_pickup_status", jsonObject_order.optString("forbid_pickup_status"));
                // List.set keeps the list size; an index outside 0 to size-1 throws
                // IndexOutOfBoundsException, which becomes a failure toast and leaves the list
                // unchanged.
                try {
                    list_map.set(i, map);
                    Log.e("------", "setList_map: " + list_map.get(i).toString());

                    com.hjq.toast.ToastUtils.show(msg);
                } catch (IndexOutOfBoundsException o) {
                    com.hjq.toast.ToastUtils.show("存放失败！");
                }
            } catch (JSONException e) {

            }
        }
    }


    /**
     * 接口数据封装到列表--待取件页头
     *
     * @return
     */
    public static List<Map> getReceiveTopList() {
        // Fixed header rows for the receive screen, each count starting at 0; the type strings
        // differ from the names and the last row's type is empty. A new list is built on every
        // call, so callers may mutate it.
        List<Map> list_map = new ArrayList<Map>();
        Map map = new HashMap();
        map.put("name", "待收件");
        map.put("number", 0);
        map.put("type", "待取走");
        list_map.add(map);

        Map map1 = new HashMap();
        map1.put("name", "已收件");
        map1.put("number", 0);
        map1.put("type", "已寄出");
        list_map.add(map1);

        Map map2 = new HashMap();
        map2.put("name", "已取消");
        map2.put("number", 0);
        map2.put("type", "已取消");
        list_map.add(map2);

        Map map3 = new HashMap();
        map3.put("name", "全部");
        map3.put("number", 0);
        map3.put("type", "");
        list_map.add(map3);
        return list_map;
    }

    public static ReceiveListBean receiveListBean(String body) {
        // Gson maps the whole body onto ReceiveListBean; the bean is only returned and is not
        // stored in the singleton's field of the same name.
        Gson gson = new Gson();
        ReceiveListBean receiveListBean = gson.fromJson(body, ReceiveListBean.class);
        return receiveListBean;
    }

    /**
     * @param activity
     * @param copyStr
     * @return boolean
     * @Title: CopyText
     * @Description: 复制至剪切板
     */

    public static boolean CopyText(Activity activity, String copyStr) {
        // Below HONEYCOMB the legacy text clipboard is used; otherwise a plain-text ClipData
        // labelled "text msg" becomes the primary clip. Always reports true, as no failure is
        // detected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(copyStr);
        } else {
            android.content.ClipboardManager cmb = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData data = android.content.ClipData.newPlainText("text msg", copyStr);
            cmb.setPrimaryClip(data);
        }
        return true;
    }


    private static String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * Formats an amount in the smallest currency unit as a two-decimal string with thousands
     * separators: 1234567 gives 12,345.67, 42 gives 0.42, 5 gives 0.05 and -5 gives -0.05. The
     * sign is stripped first and re-added at the end, so grouping only ever sees digits. A null
     * amount throws NullPointerException.
     */
    public static String changeF2Y(Long amount) throws Exception {
        amount.toString().matches(CURRENCY_FEN_REGEX);

        int flag = 0;
        String amString = amount.toString();
        if (amString.charAt(0) == '-') {
            flag = 1;
            amString = amString.substring(1);
        }
        StringBuffer result = new StringBuffer();
        if (amString.length() == 1) {
            result.append("0.0").append(amString);
        } else if (amString.length() == 2) {
            result.append("0.").append(amString);
        } else {
            // intString holds every digit except the last two, which become the fraction.
            String intString = amString.substring(0, amString.length() - 2);
            // 从个位起每三位插入千分位逗号
            for (int i = 1; i <= intString.length(); i++) {
                // Digits are appended right to left, with a comma before the fourth, seventh and
                // so on from the right. For intString 12345 the buffer grows to 543,21, which the
                // reverse below turns into 12,345 before ".67" is appended.
                if ((i - 1) % 3 == 0 && i != 1) {
                    result.append(",");
                }
                result.append(intString.substring(intString.length() - i, intString.length() - i + 1));
            }
            result.reverse().append(".").append(amString.substring(amString.length() - 2));
        }
        if (flag == 1) {
            return "-" + result.toString();
        } else {
            return result.toString();
        }
    }

    /**
     * Success is status 0 with an object under result; only door sizes whose count is non-zero
     * become rows, in the fixed order supersmall, small, middle, big, superbig. Any failure
     * returns an empty list, never null.
     */
    public static List<Map> getDPJDoorType(String body) {
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int status = jsonObject_code.optInt("status");
            if (status == 0) {//success
                JSONObject jsonobject_result = new JSONObject(jsonObject_code.optString("result"));


                if (jsonobject_result.optInt("supersmall") != 0) {
                    Map map = new HashMap();
                    map.put("name", "超小格");
                    map.put("number", jsonobject_result.optInt("supersmall"));
                    map.put("type", "supersmall");
                    list_map.add(map);
                }
                if (jsonobject_result.optInt("small") != 0) {
                    Map map = new HashMap();
                    map.put("name", "小格");
                    map.put("number", jsonobject_result.optInt("small"));
                    map.put("type", "small");
                    list_map.add(map);
                }
                if (jsonobject_result.optInt("middle") != 0) {
                    Map map = new HashMap();
                    map.put("name", "中格");
                    map.put("number", jsonobject_result.optInt("middle"));
                    map.put("type", "middle");
                    list_map.add(map);
                }
                if (jsonobject_result.optInt("big") != 0) {
                    Map map = new HashMap();
                    map.put("name", "大格");
                    map.put("number", jsonobject_result.optInt("big"));
                    map.put("type", "big");
                    list_map.add(map);
                }
                if (jsonobject_result.optInt("superbig") != 0) {
                    Map map = new HashMap();
                    map.put("name", "超大格");
                    map.put("number", jsonobject_result.optInt("superbig"));
                    map.put("type", "superbig");
                    list_map.add(map);
                }

            }
        } catch (JSONException e) {

        }
        return list_map;


    }

    /**
     * Status-0 rows from the result array, including create_at_mill as a long (0 when absent) and
     * door_number as an int; failures give an empty list, or the rows parsed before a bad element.
     */
    public static List<Map> getDPJList(String body) {

        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int status = jsonObject_code.optInt("status");
            if (status == 0) {//success
                JSONArray jsonArray_result = new JSONArray(jsonObject_code.optString("result"));

                for (int i = 0; i < jsonArray_result.length(); i++) {
                    JSONObject jsonObject = jsonArray_result.getJSONObject(i);
                    Map map = new HashMap();
                    map.put("sms_captcha_id", jsonObject.optInt("sms_captcha_id"));
                    map.put("is_privacy", jsonObject.optInt("is_privacy"));
                    map.put("property", jsonObject.optString("property"));
                    map.put("tag", jsonObject.optString("tag"));
                    map.put("is_done", jsonObject.optInt("is_done"));
                    map.put("door_number", jsonObject.optInt("door_number"));
                    map.put("bar_code", jsonObject.optString("bar_code"));
                    map.put("door_id", jsonObject.optInt("door_id"));
                    map.put("mobile", jsonObject.optString("mobile"));
                    map.put("pick_at", jsonObject.optString("pick_at"));
                    map.put("create_at", jsonObject.optString("create_at"));
                    map.put("create_at_mill", jsonObject.optLong("create_at_mill"));
                    map.put("express_sheet_img", jsonObject.optInt("express_sheet_img"));
                    map.put("forbid_pickup_status", jsonObject.optString("forbid_pickup_status"));
                    list_map.add(map);
                }
            }
        } catch (JSONException e) {

        }
        return list_map;

    }


    /**
     * @param body
     * @param barcode
     * @param scanMobile
     * @param doorTypeUpload
     * @param isJumpMarkCheck
     * @param isJumpCancelCheck
     * @param statusAddOrder
     * @param doorId
     * @param phone
     * @return
     * @Title: getPhoneByNameAndAddressList
     * @Description: 自动加载
     */
    public List<Map> getPhoneByNameAndAddressList(String body, String barcode, String scanMobile,
                                                  String doorTypeUpload, String isJumpMarkCheck, String isJumpCancelCheck,
                                                  String statusAddOrder, String doorId, String phone) {


        // Instance method, so it is reached through getIntence. The body is a bare JSON array
        // rather than the code/data envelope; each element supplies the candidate name, address,
        // phone and phone_right_times, and the caller's barcode, door and check flags are copied
        // onto every row, with the original phone under yuan_phone and is_jump_barcode_check fixed
        // at "0". Malformed JSON keeps the rows built so far.
        List<Map> list_map = new ArrayList<Map>();

        try {
            JSONArray jsonobject = new JSONArray(body);
            for (int i = 0; i < jsonobject.length(); i++) {
                JSONObject jsonObject = jsonobject.getJSONObject(i);

                Map map = new HashMap();
                map.put("phone_right_times", jsonObject.optString("phone_right_times"));
                map.put("user_name", jsonObject.optString("user_name"));
                map.put("user_address", jsonObject.optString("user_address"));
                map.put("user_phone", jsonObject.optString("user_phone"));
                map.put("yuan_phone", phone);
                map.put("barcode", barcode);
                map.put("door_type_upload", doorTypeUpload);
                map.put("is_jump_mark_check", isJumpMarkCheck);
                map.put("is_jump_cancel_check", isJumpCancelCheck);
                map.put("status_add_order", statusAddOrder);
                map.put("door_id", doorId);
                map.put("is_jump_barcode_check", "0");

                list_map.add(map);
            }
        } catch (JSONException e) {

        }
        return list_map;
    }


    /**
     * @param body
     * @return
     * @Title: isShowRemarksList
     * @Description: 柜内面板手机号备注列表
     */
    public static List<Map> isShowRemarksList(String body) {
        // Parses a bare JSON array of remarks, keeping tag and the first ten characters of
        // create_at, which for a yyyy-MM-dd HH:mm:ss value is the date part. A create_at shorter
        // than ten characters throws StringIndexOutOfBoundsException, which is not caught;
        // malformed JSON returns null.
        List<Map> list_map = new ArrayList<Map>();

        try {
            JSONArray jsonobject = new JSONArray(body);
            for (int i = 0; i < jsonobject.length(); i++) {
                JSONObject jsonObject = jsonobject.getJSONObject(i);
                Map map = new HashMap();
                map.put("tag", jsonObject.optString("tag"));
                String string = jsonObject.optString("create_at");
                map.put("create_at", string.substring(0, 10));

                list_map.add(map);
            }
        } catch (JSONException e) {

            list_map = null;
        }
        return list_map;
    }


    /**
     * @param body
     * @return
     * @Title: getShowBoxList
     * @Description: 柜内面板格口展示缓存
     */
    public static List<Map> getShowBoxList(String body) {
        // Every field is read with optString, so numeric door ids, types and counts arrive as
        // strings; malformed JSON keeps the rows already parsed.
        List<Map> list_map = new ArrayList<Map>();

        try {
            JSONArray jsonobject_data = new JSONArray(body);
            for (int i = 0; i < jsonobject_data.length(); i++) {
                JSONObject jsonObject = jsonobject_data.getJSONObject(i);
                Map map = new HashMap();
                map.put("door_number", jsonObject.optString("door_number"));
                map.put("door_id", jsonObject.optString("door_id"));
                map.put("door_type", jsonObject.optString("door_type"));
                map.put("count_all", jsonObject.optString("count_all"));
                map.put("group_id", jsonObject.optString("group_id"));
                list_map.add(map);
            }
        } catch (JSONException e) {

        }
        return list_map;
    }


    /**
     * On code 1 this dispatches on data.pay_type: "ali" hands pay_info to sendAliPay, and "wechat"
     * shows a toast and launches a mini program with appId, userName and path taken from the
     * nested wx_pay_info string. Other pay types do nothing, other codes toast the server msg, and
     * JSON errors are ignored silently.
     */
    public static void sendPay(String body, Context context) {

        try {
            JSONObject jsonObject_msg = new JSONObject(body);
            int code = jsonObject_msg.optInt("code");
            if (code == 1) {

                String pay_type = new JSONObject(jsonObject_msg.optString("data")).optString("pay_type");
                if (pay_type.equals("ali")) {
                    String pay_info = new JSONObject(jsonObject_msg.optString("data")).optString("pay_info");
                    sendAliPay(pay_info);
                }
                if (pay_type.equals("wechat")) {
                    String wx_pay_info = new JSONObject(jsonObject_msg.optString("data")).optString("wx_pay_info");
                    Toast.makeText(context, "微信支付", Toast.LENGTH_SHORT).show();
                    // wx_pay_info is a string that holds JSON, parsed once per field; if it is not
                    // JSON the exception skips the launch after the toast has already shown.
                    sendWXPay(context, new JSONObject(wx_pay_info).optString("appId"),
                            new JSONObject(wx_pay_info).optString("userName"),
                            new JSONObject(wx_pay_info).optString("path"));
                }

            } else {
                ToastUtils.showShort(getHttpMsg(body));
            }

        } catch (JSONException e) {

        }
    }

    /**
     * Reads data.out_trade_no on code 1; any other code, a missing field or bad JSON gives the
     * empty string.
     */
    public static String getOutTradeNo(String body) {
        String out_trade_no = "";

        try {
            JSONObject jsonObject_msg = new JSONObject(body);
            int code = jsonObject_msg.optInt("code");
            if (code == 1) {

                String data = jsonObject_msg.optString("data");
                out_trade_no = new JSONObject(data).optString("out_trade_no");
            } else {
                out_trade_no = "";
            }
        } catch (JSONException e) {

        }
        return out_trade_no;
    }

    /**
     * 获取是否开启支付宝或者微信充值
     *
     * @param body
     * @return
     */
    public static String getAliIsShow(String body) {
        // Reads the same field as getOutTradeNo: data.out_trade_no on code 1, otherwise the empty
        // string.
        String out_trade_no = "";

        try {
            JSONObject jsonObject_msg = new JSONObject(body);
            int code = jsonObject_msg.optInt("code");
            if (code == 1) {

                String data = jsonObject_msg.optString("data");
                out_trade_no = new JSONObject(data).optString("out_trade_no");
            } else {
                out_trade_no = "";
            }
        } catch (JSONException e) {

        }
        return out_trade_no;
    }


    /**
     * @param body type     1：微信 2：支付宝
     * @return
     */
    public static boolean rechargeType(String body, int type) {
        // Type 1 checks data.wechat and type 2 checks data.ali; only the exact string "1" gives
        // true. Any other type, a code other than 1 or bad JSON returns false.
        boolean boolean_type = false;

        try {
            JSONObject jsonObject_msg = new JSONObject(body);
            int code = jsonObject_msg.optInt("code");
            if (code == 1) {

                String data = jsonObject_msg.optString("data");
                if (type == 2) {
                    String ali = new JSONObject(data).optString("ali");
                    if (ali.equals("1")) {
                        boolean_type = true;
                    } else {
                        boolean_type = false;
                    }
                }
                if (type == 1) {
                    String wechat = new JSONObject(data).optString("wechat");
                    if (wechat.equals("1")) {
                        boolean_type = true;
                    } else {
                        boolean_type = false;
                    }
                }

            }
        } catch (JSONException e) {

        }
        return boolean_type;
    }

    /**
     * @param body
     */
    public static void getRechargeMsg(String body) {

        // Toasts the paid or unpaid text for data.pay_success 1 or 0 on a code-1 response; a
        // missing pay_success reads as 0 and so shows unpaid, and other values show nothing.
        try {
            JSONObject jsonObject_msg = new JSONObject(body);
            int code = jsonObject_msg.optInt("code");
            if (code == 1) {

                String data = jsonObject_msg.optString("data");
                if (new JSONObject(data).optInt("pay_success") == 0) {
                    ToastUtils.showShort("未支付！");
                }
                if (new JSONObject(data).optInt("pay_success") == 1) {
                    ToastUtils.showShort("已支付！");
                }
            }
        } catch (JSONException e) {

        }
    }

    private static void sendAliPay(String pay_info) {

        // Opens the payment app through its URL scheme with pay_info URL-encoded as the qrcode
        // parameter. UTF-8 support is required of every JVM, so the encoding catch is not expected
        // to run. The NEW_TASK flag lets the intent start from a non-Activity context.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri alipayqr = null;
        try {
            alipayqr = Uri
                    .parse("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder
                            .encode(pay_info, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(alipayqr);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 微信付款
     */
    private static void sendWXPay(Context context, String appId, String userName, String path) {

        // Creates an IWXAPI bound to appId and launches the release build of the mini program
        // identified by userName, opening the page at path.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                    //拉起小程序页面的可带参路径，不填默认拉起小程序首页，

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);//调起微信小程序
    }


    /**
     * @param body
     * @return List<Map>
     * @Title: BillTemplateTextList
     * @Description: 计费规则格口展示
     */

    public static List<Map> BillTemplateTextList(String body) {
        // Checks status 0 with org.json, then maps the same body through Gson onto
        // BillTemplateBean; each door entry gives name from door_type_text, number from content
        // and type from door_type. No result bean, an empty door list, bad JSON or another status
        // all give an empty list.
        List<Map> list_map = new ArrayList<Map>();

        try {
            JSONObject jsonObject_msg = new JSONObject(body);
            int code = jsonObject_msg.optInt("status");
            if (code == 0) {

                BillTemplateBean bean = new Gson().fromJson(body, BillTemplateBean.class);
                Log.e("----bean----", "BillTemplateTextList: " + (bean.getResultBean() != null ? bean.getResultBean().getDoorListBeanList().size() : 0));
                if (bean.getResultBean() != null && bean.getResultBean().getDoorListBeanList().size() > 0) {
                    for (int i = 0; i < bean.getResultBean().getDoorListBeanList().size(); i++) {
                        Map map = new HashMap();
                        map.put("name", bean.getResultBean().getDoorListBeanList().get(i).getDoor_type_text());
                        map.put("number", bean.getResultBean().getDoorListBeanList().get(i).getContent());
                        map.put("type", bean.getResultBean().getDoorListBeanList().get(i).getDoor_type());

                        list_map.add(map);
                    }
                }
            }
        } catch (JSONException e) {

        }
        return list_map;
    }

    /**
     * @param result
     * @return List<Map>
     * @Title: getEmptyCabList
     * @Description: 空闲格口数量列表
     */
    public static List<Map> getEmptyCabList(CabInfoResult.Result result) {
        // Builds rows only for sizes with a positive free count, in the fixed order supersmall to
        // superbig; all counts zero gives an empty list, and a null result throws
        // NullPointerException.
        List<Map> list_map = new ArrayList<Map>();
        if (result.getSupersmall() > 0) {
            Map map = new HashMap();
            map.put("name", "超小");
            map.put("number", result.getSupersmall());
            map.put("type", "supersmall");
            list_map.add(map);
        }
        if (result.getSmall() > 0) {
            Map map = new HashMap();
            map.put("name", "小");
            map.put("number", result.getSmall());
            map.put("type", "small");
            list_map.add(map);
        }
        if (result.getMiddle() > 0) {
            Map map = new HashMap();
            map.put("name", "中");
            map.put("number", result.getMiddle());
            map.put("type", "middle");
            list_map.add(map);
        }
        if (result.getBig() > 0) {
            Map map = new HashMap();
            map.put("name", "大");
            map.put("number", result.getBig());
            map.put("type", "big");
            list_map.add(map);
        }
        if (result.getSuperbig() > 0) {
            Map map = new HashMap();
            map.put("name", "超大");
            map.put("number", result.getSuperbig());
            map.put("type", "superbig");
            list_map.add(map);
        }
        return list_map;
    }

    public static void setDNSTwo(Context context) throws Exception {
        setDNS(context, "net.eth0.dns1", "119.29.29.29");
        setDNS(context, "net.eth0.dns2", "223.5.5.5");
    }

    // 通过反射调用 SystemProperties.set 设置系统属性
    private static void setDNS(Context context, String key, String value) throws Exception {
        try {
            context.getClassLoader();
            Class systemProperties = Class.forName("android.os.SystemProperties");
            systemProperties.getMethod("set", String.class, String.class).invoke(systemProperties, new String(key), new String(value));
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {

        }
    }

    /**
     * @param url
     * @return String
     * @Title: getErrorUrlString
     * @Description: 报警改变的字段的实质
     */
    public static String getErrorUrlString(String url) {
        // Strips the first of three hard-coded base prefixes found, tested in order, and returns
        // what remains, so a prefix followed by "user/info?x=1" gives "user/info?x=1". replace
        // removes every occurrence of that prefix, not just the leading one. A URL matching none
        // gives the empty string, and a null URL throws NullPointerException.
        String body = "";
        if (url.indexOf("https://admin.lockerco.example/api_server/") != -1) {
            body = url.replace("https://admin.lockerco.example/api_server/", "");
        } else if (url.indexOf("https://iot.lockerco.example/") != -1) {
            body = url.replace("https://iot.lockerco.example/", "");
        } else if (url.indexOf("https://batch.lockerco.example/") != -1) {
            body = url.replace("https://batch.lockerco.example/", "");
        } else {
            body = "";
        }
        return body;
    }

    /**
     * @return String
     * @Title: getSN
     * @Description: 获取SN序列号
     */
    public static String getSN() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String serial = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
        }
        return "";
    }

    /**
     * @param path
     * @param suffix
     * @return
     * @Title: getFileName
     */
    private static ArrayList<String> getFileName(String path, String suffix) {
        // Lists plain files in the directory whose trimmed, lower-cased name ends with suffix, but
        // adds the name unchanged, so App.APK matches ".apk" and is returned as App.APK. listFiles
        // returns null for a path that is not a readable directory, and the loop then throws
        // NullPointerException.
        File file = new File(path);
        File[] fs = file.listFiles();
        ArrayList<String> result = new ArrayList<String>();
        for (int i = 0; i < fs.length; i++) {
            if (!fs[i].isDirectory()) {
                String fileName = fs[i].getName();
                String extName = fileName.trim().toLowerCase();
                if (extName.endsWith(suffix)) {
                    result.add(fileName);
                }
            }
        }
        return result;
    }


    public static boolean fileisExists(String path, String filepath) {
        // Only .apk files directly inside path are considered, and filepath must be a bare file
        // name equal, case included, to one of them; a full path never matches. Each name found is
        // logged.
        ArrayList<String> fileName = getFileName(path, ".apk");

        boolean fileIsExists = false;
        for (String string : fileName) {
            Log.d("TAG", "result:" + string);
            if (string.equals(filepath)) {
                fileIsExists = true;
            }
        }
        if (fileIsExists == false) {
            Log.d("TAG", "文件不存在");
        } else {
            Log.d("TAG", "文件存在");
        }
        return fileIsExists;
    }

    /**
     * @Title: getBitmap
     * @Description: 获取网络中的二维码图片
     * @param: @param url
     * @param: @return
     * @return: Bitmap
     */
    public static Bitmap getBitmap(String url, Context context) {
        // Performs a blocking HTTP GET with a 5-second connect timeout. A 200 response is decoded
        // into a Bitmap, which is null if the bytes are not an image; any other status or any
        // exception returns the launcher icon instead. On the main thread the platform raises
        // NetworkOnMainThreadException, which the catch turns into that icon fallback.
        HttpURLConnection conn = null;
        try {
            URL iconUrl = new URL(url);
            //获得连接
            conn = (HttpURLConnection) iconUrl.openConnection();
            conn.setConnectTimeout(5000);//设置超时时间为5秒
            conn.setRequestMethod("GET");
            //获得返回码
            int code = conn.getResponseCode();

            Bitmap bitmap = null;

            if (code == 200) {
                InputStream is = conn.getInputStream();
                //使用工厂把网络的输入流生产Bitmap
                try {
                    bitmap = BitmapFactory.decodeStream(is);
                } finally {
                    // The stream is closed even if decoding throws; the connection itself is
                    // released in the outer finally.
                    is.close();
                }

            } else {
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                if (bitmap != null) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

                }
            }
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            if (bitmap != null) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

            }
            return bitmap;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    /**
     * @Title: saveImageToGallery
     * @Description: bitmap保存到本地并刷新
     * @param: @param bmp
     * @return: void
     */
    public static void saveImageToGallery(Bitmap bmp, String random, Context context) {
        File file;
        // From API 23 the file goes into the app's external Pictures directory as "code" plus
        // random, with no extension; below that it is always code.jpg at the external storage
        // root, so random is not part of that path and each save replaces the previous one. A
        // write failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            file = new File(fileDir.getPath() + "/code" + random);

        } else {
            file = new File(Environment.getExternalStorageDirectory() + "/code" + ".jpg");
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // insertImage copies the file into MediaStore with random as the title and the current
            // millis as the description; FileNotFoundException shows the failure toast and returns
            // before any scan is requested.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), random, String.valueOf(System.currentTimeMillis()));
        } catch (FileNotFoundException e) {
            com.hjq.toast.ToastUtils.show("保存失败");
            e.printStackTrace();
            return;
        }
        com.hjq.toast.ToastUtils.show("保存成功");
        // A scanner broadcast and MediaScannerConnection.scanFile are both issued for the same
        // path; the scan callback does nothing.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        //通知图库更新
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {

            }
        });
    }


    /**
     * @param key
     * @param filePath
     * @param token
     * @param lng
     * @param lat
     * @param photo_store
     * @Title: qnUploadPic
     * @Description: 七牛上传
     */
    public static void qnUploadPic(UploadManager uploadmanager, final String key, final String
            filePath, final String token, String lng, String lat, String photo_store) {
        // Uploads the file at filePath under key with token through the Qiniu SDK, which returns
        // before the upload finishes. The 10 s connect, 60 s response and 3-task concurrent
        // resumable settings apply only when uploadmanager is null and a new manager is built
        // here; that manager is local, so the caller's reference stays null.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .useConcurrentResumeUpload(true) // 使用并发分片上传
                .concurrentTaskCount(3)       // 并发分片上传的并发任务数量
                .responseTimeout(60)          // 服务器响应超时
                .build();
        if (uploadmanager == null) {
            uploadmanager = new UploadManager(config);
        }
        // No custom params or MIME type, CRC checking on, the logging progress handler below and
        // no cancellation signal.
        UploadOptions options = new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String s, double v) {
                Log.i("qiniutest", "percent:" + v);
            }
        }, null);
        File data = new File(filePath);
        uploadmanager.put(data, token, key, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                info.isOK();
            }
        }, options);
    }

    /**
     * @param nowTime
     * @return String
     * @Title: getUploadQiNiuName
     * @Description: 七牛上传的图片名称
     */
    public static String getUploadQiNiuName(long nowTime) {
        // The key is the lowercase MD5 hex of the MMKV qiniu_dir value, the time and the literal
        // "sheet", plus ".jpg": directory "d/" and time 5 hash "d/5sheet". The same directory and
        // time always give the same name.
        MMKV mmkv = StorageExtKt.getMmkv();
        String read_string = mmkv.getString("qiniu_dir", "");
        String unit = read_string + nowTime + "sheet";
        return md5Decode32(unit) + ".jpg";
    }


    /**
     * express_sheet_expire_time is stored in seconds and nowTime is in milliseconds, hence the *
     * 1000. True only before a stored expiry: with expiry 100 s, nowTime 99,999 ms gives true and
     * 100,000 ms gives false; no stored value (0) gives false.
     */
    public static boolean isSheet(long nowTime) {
        MMKV mmkv = StorageExtKt.getMmkv();
        long laster_time = mmkv.getLong("express_sheet_expire_time", 0);
        if (laster_time == 0) {//nowtime 单位毫秒     由于当前是拍照上传时间，不可能为0
            return false;
        } else {
            if (nowTime < laster_time * 1000) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Opposite sense to isSheet: true when no qiniu_expires is stored or nowTime is past it, false
     * while the stored expiry (seconds scaled to ms) lies ahead. With expiry 100 s, nowTime
     * 100,000 ms still gives false and 100,001 ms gives true.
     */
    public static boolean qiniuTokenTime(long nowTime) {
        MMKV mmkv = StorageExtKt.getMmkv();
        long laster_time = mmkv.getLong("qiniu_expires", 0);
        if (laster_time == 0) {//nowtime 单位毫秒     由于当前是拍照上传时间，不可能为0
            return true;
        } else {
            if (nowTime > laster_time * 1000) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * @param context
     * @param src
     * @param text
     * @param paint
     * @param bounds
     * @param paddingLeft
     * @param paddingTop
     * @return
     * @Title: drawTextToBitmap
     * @Description: 绘制文字到图片副本上
     */
    private static Bitmap drawTextToBitmap(Context context,
                                           Bitmap src, String text, Paint paint, Rect bounds, int
                                                   paddingLeft, int paddingTop) {
        // Draws onto a mutable copy, so src itself is never changed and every call allocates a new
        // bitmap; a source whose getConfig is null is copied as ARGB_8888. The text is drawn with
        // its baseline at (paddingLeft, paddingTop).
        Canvas canvas;
        Bitmap.Config bitmapConfig = src.getConfig();
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // The copy must be mutable because Canvas cannot draw into an immutable bitmap such as one
        // decoded by BitmapFactory.
        src = src.copy(bitmapConfig, true);
        canvas = new Canvas(src);
        canvas.drawText(text, paddingLeft, paddingTop, paint);
        return src;
    }

    /**
     * @param context
     * @param src         图片
     * @param text        文字
     * @param textSize    大小
     * @param textColor   字体颜色
     * @param paddingLeft 偏移量左
     * @param paddingTop  偏移量上
     * @return Bitmap
     * @Title: drawTextToLeftTop
     * @Description: 绘制文字到bitmap
     */
    private static Bitmap drawTextToLeftTop(Context context, Bitmap src, String
            text, int textSize, int textColor, int paddingLeft, int paddingTop) {
        // Builds an anti-aliased bold paint in textColor with textSize converted from dp.
        // Canvas.drawText places text by its baseline, so the measured text height is added to the
        // top padding to put the top of the glyphs near paddingTop dp rather than above it.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 采用默认粗体
        paint.setTextSize(dp2px(context, textSize)); // 字体大小
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        return drawTextToBitmap(context, src, text, paint, bounds,
                dp2px(context, paddingLeft),
                dp2px(context, paddingTop) + bounds.height());
    }

    /**
     * dp转成px
     *
     * @param context
     * @param dpValue
     * @return
     */
    private static int dp2px(Context context, float dpValue) {
        // Multiplies by display density and adds 0.5 before truncating, which rounds non-negative
        // values: 20 dp at density 2.0 gives 40, and 15 dp at 1.5 gives 22.5 + 0.5 = 23.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * @param imgBase64
     * @param text
     * @return
     * @Title: getUploadByte
     * @Description: 给人脸图片打版权信息
     */
    public static byte[] getUploadByte(String imgBase64, String text) {
        // Decodes the Base64 image, draws text and then the current time (yyyy-MM-dd HH:mm:ss) in
        // red bold 20 dp type, 20 dp from the left with tops at 10 dp and 28 dp, scales the result
        // to 600 px wide and returns JPEG bytes at quality 62. An empty or null input returns
        // null. Input that does not decode to an image gives a null bitmap that the drawing step
        // dereferences, so callers must pass valid image data.
        byte[] bytes = null;
        if (!TextUtils.isEmpty(imgBase64)) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = sDateFormat.format(new java.util.Date().getTime());
            Bitmap bitmap2 = base64ToBitmap(imgBase64);
            Bitmap bitmap = drawTextToLeftTop(MyApplication.getApplication(), bitmap2, text, 20, Color.RED, 20, 10);
            Bitmap bitmap1 = drawTextToLeftTop(MyApplication.getApplication(), bitmap, date, 20, Color.RED, 20, 28);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap real_bitmap = changeBitmapSize(bitmap1);
            real_bitmap.compress(Bitmap.CompressFormat.JPEG, 62, baos);
            bytes = baos.toByteArray();
        }
        return bytes;
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    private static Bitmap base64ToBitmap(String base64Data) {
        // Base64.DEFAULT accepts line breaks in the input; invalid Base64 throws
        // IllegalArgumentException, and bytes that are not an image make decodeByteArray return
        // null.
        byte[] ba = new byte[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            ba = Base64.decode(base64Data, Base64.DEFAULT);
        }
        return BitmapFactory.decodeByteArray(ba, 0, ba.length);
    }

    /**
     * @param plainText
     * @return String
     * @Title: md5Decode32
     * @Description: 32位小写MD5摘要（七牛）
     */
    public static String md5Decode32(String plainText) {
        //定义一个字节数组
        byte[] secretBytes = null;
        // MD5 digest of the UTF-8 bytes, rendered as 32 lowercase hex characters; both checked
        // exceptions are rewrapped as RuntimeException.
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            //对字符串进行加密
            md.update(plainText.getBytes("UTF-8"));
            //获取加密后的字节数组
            secretBytes = md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        //创建一个字符串保存加密后的字符串
        StringBuilder md5code = new StringBuilder(secretBytes.length * 2);
        for (byte secretByte : secretBytes) {
            //获取一个字节的低8位
            int temp = secretByte & 0xff;
            // Masking with 0xff turns negative bytes into 0 to 255; values under 0x10 need a
            // leading zero because toHexString drops it, so byte 0x0a becomes "0a" rather than "a"
            // and the result stays 32 characters.
            if (temp < 0x10) {
                md5code.append("0");
            }
            //追加字节字符串
            md5code.append(Integer.toHexString(temp));
        }
        return md5code.toString();
    }

    /**
     * @param bm
     * @return
     * @Title: changeBitmapSize
     * @Description: 缩放图片
     */
    public static Bitmap changeBitmapSize(Bitmap bm) {
        // Scales to exactly 600 px wide keeping the aspect ratio, enlarging small images too: 1200
        // x 900 becomes 600 x 450 and 300 x 200 becomes 600 x 400. yScale equals xScale, since
        // newHeight / height reduces to 600 / width. Filtering is on for smoother results.
        int newWidth = 600;
        float scaleFloat = (float) newWidth / bm.getWidth();
        float newHeight = scaleFloat * bm.getHeight();

        int width = bm.getWidth();
        int height = bm.getHeight();

        final float xScale = (float) newWidth / width;
        final float yScale = newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(xScale, yScale);

        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Maps an index of getSignTimeList to hours: 0 gives 0, 1 to 4 give 2, 4, 8 and 16 as powers
     * of two, and from 5 each step adds a day, so 5 gives 24 and 14 gives 240. Negative indexes
     * give 0.
     */
    public static int getSignTimeInt(int position) {
        if (position > 0 && position <= 4) {
            return (int) Math.pow(2, position);
        } else if (position > 4) {
            return (position - 4) * 24;
        } else {
            return 0;
        }
    }

    /**
     * Fifteen options whose positions are the indexes getSignTimeInt converts to hours, each built
     * with false as the last argument. Reordering or inserting entries changes the hours each
     * label maps to.
     */
    public static List<FakeBean> getSignTimeList() {
        List<FakeBean> fakeBeanList = new ArrayList<>();
        fakeBeanList.add(new FakeBean("关闭", false));
        fakeBeanList.add(new FakeBean("2小时", false));
        fakeBeanList.add(new FakeBean("4小时", false));
        fakeBeanList.add(new FakeBean("8小时", false));
        fakeBeanList.add(new FakeBean("16小时", false));
        fakeBeanList.add(new FakeBean("1天", false));
        fakeBeanList.add(new FakeBean("2天", false));
        fakeBeanList.add(new FakeBean("3天", false));
        fakeBeanList.add(new FakeBean("4天", false));
        fakeBeanList.add(new FakeBean("5天", false));
        fakeBeanList.add(new FakeBean("6天", false));
        fakeBeanList.add(new FakeBean("7天", false));
        fakeBeanList.add(new FakeBean("8天", false));
        fakeBeanList.add(new FakeBean("9天", false));
        fakeBeanList.add(new FakeBean("10天", false));
        return fakeBeanList;
    }

    /**
     * 验证密码
     * 6-12位的字母数字组合密码
     *
     * @param password
     * @return
     */
    public static boolean isValidPassword(String password) {
        // The lookaheads require at least one digit and one ASCII letter anywhere, and .{6,12}
        // limits the total to 6 to 12 characters other than line breaks: abc123 passes, abcdef
        // fails for lack of a digit, and "ab 12!" passes because spaces and symbols are allowed. A
        // null password throws NullPointerException.
        String regex = "^(?=.*[0-9])(?=.*[a-zA-Z]).{6,12}$";
        return password.matches(regex);
    }

    /**
     * @param barCodeScan
     * @return
     * @Title: getOpenDoorFastJson
     * @Description: 获取FastJson输出值
     */
    public static String getOpenDoorFastJson(String delivery_model, String current_cid, String
            is_current_privacy, String apk_version, String barCodeScan, String
                                                     scan_mobile, String open_door_resource, String
                                                     is_jump_mark_check, String is_jump_cancel_check, String
                                                     status_add_order, String
                                                     door_id, String login_token, String expressCompany,
                                             String is_jump_barcode_check, String car_address_id, String
                                                     car_address_name, String ocrAddress, String recipientNumber) {
        // Builds the request body as a JSON string. Several keys differ from the parameters
        // feeding them: double_side takes delivery_model, door_type takes open_door_resource and
        // receiver_name takes recipientNumber. deliver_model is always "0", is_jump_cancel_check
        // always "1", device_type and api_version are fixed, and platform_type comes from MMKV
        // with "Android" as the default. Putting a null value removes the key, so null arguments
        // are left out of the body.
        JSONObject jsonObject_ = null;
        try {
            jsonObject_ = new JSONObject();
            jsonObject_.put("ocrAddress", ocrAddress);
            jsonObject_.put("receiver_name", recipientNumber);
            jsonObject_.put("car_address_id", car_address_id);
            jsonObject_.put("car_address_name", car_address_name);
            jsonObject_.put("express_company", expressCompany);
            jsonObject_.put("is_current_privacy", is_current_privacy);
            jsonObject_.put("deliver_model", "0");
            jsonObject_.put("double_side", delivery_model);
            jsonObject_.put("current_cid", current_cid);
            jsonObject_.put("apk_version", apk_version);
            jsonObject_.put("bar_code_scan", barCodeScan);
            jsonObject_.put("scan_mobile", scan_mobile);
            jsonObject_.put("door_type", open_door_resource);
            jsonObject_.put("is_jump_mark_check", is_jump_mark_check);
            jsonObject_.put("is_jump_barcode_check", is_jump_barcode_check);
            jsonObject_.put("is_jump_cancel_check", "1");
            jsonObject_.put("status_add_order", status_add_order);
            jsonObject_.put("door_id", door_id);
            jsonObject_.put("login_token", login_token);
            jsonObject_.put("device_type", "mobile_android");
            jsonObject_.put("platform_type", StorageExtKt.getMmkv().getString("platform_type", "Android"));
            jsonObject_.put("api_version", "2.0");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != jsonObject_) {
            return jsonObject_.toString();
        } else {
            ToastUtils.showShort("请检查输入信息");
            return "";
        }
    }

    /**
     * @param login_token
     * @param cid
     * @param user_name
     * @param bar_code
     * @param isGo4
     * @return
     * @Title: getPhoneByNameFastJson
     * @Description: 获取自动加载手机号FastJson输出值
     */
    public static String getPhoneByNameFastJson(String login_token, String cid, String
            user_name, String scan_mobile, String user_phone, String bar_code, boolean
                                                        isGo4) {
        // The user_phone key is filled from scan_mobile and user_address from the user_phone
        // argument; api_version is "4.0" when isGo4 is true and "3.0" otherwise. As with
        // getOpenDoorFastJson, null arguments are left out of the body.
        JSONObject jsonObject_ = null;
        try {
            jsonObject_ = new JSONObject();
            jsonObject_.put("login_token", login_token);
            jsonObject_.put("company_id", cid);
            jsonObject_.put("user_name", user_name);
            jsonObject_.put("user_phone", scan_mobile);
            jsonObject_.put("user_address", user_phone);
            jsonObject_.put("bar_code", bar_code);
            jsonObject_.put("api_version", isGo4 ? "4.0" : "3.0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != jsonObject_) {
            return jsonObject_.toString();
        } else {
            ToastUtils.showShort("请检查输入信息");
            return "";
        }
    }


    public static List<Map> getDPJListLight(String body) {

        // Same status-0 result array as getDPJList, but adds receiver_name, express_index,
        // has_light, door_type and code, reads door_number as a string and omits pick_at; failures
        // give an empty list or the rows parsed so far.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int status = jsonObject_code.optInt("status");
            if (status == 0) {//success
                JSONArray jsonArray_result = new JSONArray(jsonObject_code.optString("result"));
                for (int i = 0; i < jsonArray_result.length(); i++) {
                    JSONObject jsonObject = jsonArray_result.getJSONObject(i);
                    Map map = new HashMap();
                    map.put("sms_captcha_id", jsonObject.optInt("sms_captcha_id"));
                    map.put("is_privacy", jsonObject.optInt("is_privacy"));
                    map.put("property", jsonObject.optString("property"));
                    map.put("tag", jsonObject.optString("tag"));
                    map.put("is_done", jsonObject.optInt("is_done"));
                    map.put("door_id", jsonObject.optInt("door_id"));
                    map.put("bar_code", jsonObject.optString("bar_code"));
                    map.put("mobile", jsonObject.optString("mobile"));
                    map.put("receiver_name", jsonObject.optString("receiver_name"));

                    map.put("express_index", jsonObject.optString("express_index"));
                    map.put("create_at", jsonObject.optString("create_at"));
                    map.put("create_at_mill", jsonObject.optLong("create_at_mill"));
                    map.put("has_light", jsonObject.optString("has_light"));
                    map.put("door_type", jsonObject.optString("door_type"));
                    map.put("code", jsonObject.optString("code"));
                    map.put("door_number", jsonObject.optString("door_number"));
                    map.put("express_sheet_img", jsonObject.optInt("express_sheet_img"));
                    map.put("forbid_pickup_status", jsonObject.optString("forbid_pickup_status"));
                    list_map.add(map);
                }
            }
        } catch (JSONException e) {

        }
        return list_map;


    }

    /**
     * @param url
     * @return String
     * @Title: isCompanyId
     * @Description: 从链接中解析柜子id
     */
    public static String isCompanyId(String url) {
        // Needs both "cid=" and the fixed host marker in the URL. With "&double_side=" present the
        // id is the text between the two, so "...?cid=42&double_side=1" gives 42; without it the
        // id runs from cid= to the end, so any later parameters stay attached. Anything else gives
        // the empty string.
        if (url.indexOf("cid=") != -1 && url.indexOf("&double_side=") != -1 && url.indexOf
                ("lockerco") != -1) {
            int indexOf = url.indexOf("cid=") + "cid=".length();
            int indexOf1 = url.indexOf("&double_side=");
            if (indexOf != -1 && indexOf1 != -1) {
                return url.substring(indexOf, indexOf1);
            }
        } else if (url.indexOf("cid=") != -1 && url.indexOf("lockerco") != -1) {
            return url.substring(url.indexOf("cid=") + "cid=".length());
        }
        return "";
    }

    /**
     * @param url
     * @return
     * @Title: isDoubleSide
     * @Description: 是否为双面打印机
     */
    public static String isDoubleSide(String url) {

        // Returns everything after "&double_side=" to the end of the URL, "1" in the example
        // above, with any trailing parameters included, under the same presence checks as
        // isCompanyId; otherwise the empty string.
        if (url.indexOf("cid=") != -1 && url.indexOf("&double_side=") != -1 && url.indexOf
                ("lockerco") != -1) {
            int indexOf1 = url.indexOf("&double_side=");
            return url.substring(indexOf1 + "&double_side=".length(), url.length());
        }
        return "";
    }

    public static boolean isMatch11(String checkNumber) {
        // Accepts any 11-digit string starting with 1, which is looser than phoneLegitimacy, where
        // the second digit must also be 3 to 9. A null argument throws NullPointerException.
        String regext = "^1\\d{10}$";
        return Pattern.matches(regext, checkNumber);
    }

    public static List<UserDoorTypeBean.ResultBean.UsedDoorTypeBean> getUserDoorType(String body) {
        // Parses with rxhttp's GsonUtil and returns the used door type list from the parsed
        // result.
        UserDoorTypeBean userDoorTypeBean = GsonUtil.fromJson(body, UserDoorTypeBean.class);
        return userDoorTypeBean.getResult().getUsed_door_type();
    }

    public static String getCourierMsg(String courier) {
        String express_company = "";
        // Reverse lookup from display text to company code, using the cached CourierServices
        // response in MMKV parsed by getExpressCompany. The loop does not stop early, so the last
        // row whose express_company_text equals courier wins. No cache, bad JSON or no match gives
        // the empty string, and courier must not be null.
        String string = StorageExtKt.getMmkv().getString("CourierServices", "");
        List<Map> list_map = getExpressCompany(string, 0, "");
        if (null != list_map && list_map.size() > 0) {
            for (int i = 0; i < list_map.size(); i++) {
                if (courier.equals(list_map.get(i).get("express_company_text").toString())) {
                    express_company = list_map.get(i).get("express_company").toString();
                }
            }

        }
        return express_company;
    }


    /**
     * @param str
     * @return String
     * @Title: checkString
     * @Description: 字符判断匹配
     */
    @Deprecated
    public static String checkString(String str) {
        String result = "";
        Map<String, String> map = new HashMap<>();
        map.put("jd", "jd");
        map.put("yt", "yuantong");
        map.put("sf", "shunfeng");
        map.put("ems", "ems");
        map.put("jt", "jtexpress");

        // Returns the mapped code for the first short key contained in the lower-cased input, so
        // "ABC-SF123" matches the sf entry. HashMap iteration order is unspecified, so when
        // several keys appear, such as ems and jt in "jtems", the insertion order above does not
        // decide which one wins. No match gives the empty string.
        final Optional<String> first = map.entrySet().stream().filter(item -> str.toLowerCase().contains(item.getKey()))
                .findFirst().map(Map.Entry::getValue);
        return first.orElse(result);
    }

    /**
     * @param str
     * @return String
     * @Title: mapToService
     * @Description: 字符映射操作
     */
    @Deprecated
    public static String mapToService(String str) {
        Map<String, String> map = new HashMap<>();
        map.put("jd", "京东");
        map.put("yuantong", "圆通");
        map.put("shunfeng", "顺丰");
        map.put("ems", "邮政");
        map.put("jtexpress", "极兔");
        // Looks up the display label for a code such as those checkString returns; any code not in
        // the map falls back to the default label.
        return map.getOrDefault(str, "面单条码");
    }

    // 得到手机后4位列表
    public static List<FakeBean> getMobileLast4List(List<MobileLastBean.DataBean.MatchListBean> list) {
        // Each match becomes one label of bracketed name, phone and address separated by spaces;
        // an empty or null name uses the bracketed unknown placeholder, and a null phone or
        // address is printed as "null" by String.format.
        List<FakeBean> fakeBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String name;
            if (!TextUtils.isEmpty(list.get(i).getUser_name())) {
                name = "【" + list.get(i).getUser_name() + "】";
            } else {
                name = "【未知】";
            }
            fakeBeanList.add(new FakeBean(String.format("%s %s %s", name, list.get(i).getUser_phone(), list.get(i).getUser_address()), false));
        }
        return fakeBeanList;
    }

    // 得到手机号码列表
    public static List<FakeBean> getMobileList(List<AutoloadMobileBean.DataBean.AutoloadMobileListBean> list) {
        List<FakeBean> fakeBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The label is the item text and the value is getValue() turned into a string by
            // concatenation.
            fakeBeanList.add(new FakeBean(list.get(i).getText(), list.get(i).getValue() + "", false));
        }
        return fakeBeanList;
    }

    // 得到时
    public static List<FakeBean> getTimeMinuteList() {
        // Builds 24 hour options labelled 00时 to 23时 with two-digit values 00 to 23, zero-padded
        // by %02d.
        List<FakeBean> fakeBeanList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            fakeBeanList.add(new FakeBean(String.format("%02d时", i), String.format("%02d", i), false));
        }
        return fakeBeanList;
    }

    // 得到分
    public static List<FakeBean> getTimeSecondList() {
        // Builds 60 minute options labelled 00分 to 59分 with two-digit values 00 to 59.
        List<FakeBean> fakeBeanList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            fakeBeanList.add(new FakeBean(String.format("%02d分", i), String.format("%02d", i), false));
        }
        return fakeBeanList;
    }

    // 得到车牌类型
    public static List<FakeBean> getCarTypeList(List<CarTypeBean.DataBean> list) {
        List<FakeBean> fakeBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // One option per car type: label from getText and value from getType converted to a
            // string.
            fakeBeanList.add(new FakeBean(list.get(i).getText(), list.get(i).getType() + "", false));
        }
        return fakeBeanList;
    }

    // 得到格口类型
    public static List<FakeBean> getCompanyList(List<CarCompanyBean.DataBean> list) {
        List<FakeBean> fakeBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The label joins property and tag with no separator; company id and bind car type are
            // passed through unchanged.
            fakeBeanList.add(new FakeBean(list.get(i).getProperty() + list.get(i).getTag(), list.get(i).getCompanyId(), list.get(i).getBindCarType(), false));
        }
        return fakeBeanList;
    }

    // 得到格口停车地址
    public static List<FakeBean> getAddressList(List<CarCompanyBean.DataBean.CompanyAddressBean> list) {
        List<FakeBean> fakeBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The label is the stop address and the value the company id converted to a string.
            fakeBeanList.add(new FakeBean(list.get(i).getStopAddress(), list.get(i).getCompanyId() + "", false));
        }
        return fakeBeanList;
    }

    /**
     * @param phone
     * @return
     * @Title: phoneLegitimacy
     * @Description: 手机号输入验证
     */
    public static Boolean phoneLegitimacy(String phone) {
        // Requires 11 digits starting with 1 and a second digit from 3 to 9, so a number beginning
        // 13 passes and one beginning 12 fails; an empty string and a bad format each show their
        // own toast. A null argument throws NullPointerException.
        if (phone.isEmpty()) {
            com.hjq.toast.ToastUtils.show("手机号不能为空");
            return false;
        } else {
            String regex = "^[1][3456789][0-9]{9}$";
            if (!phone.matches(regex)) {
                com.hjq.toast.ToastUtils.show("手机号格式不正确");
                return false;
            }
        }
        return true;
    }


    /**
     * @param body
     * @param sms_captcha_id 柜子id
     * @param barCode
     * @return
     * @Title: getShowVideoList
     * @Description: 点击柜子展示门格
     */
    public static List<Map> getShowVideoList(String body, int sms_captcha_id, String barCode) {
        // Like getShowMarkList, but each ArrayMap row also carries the caller's bar code and an
        // isClicks flag starting at false; a code other than 1 or any JSON failure returns an
        // empty list, never null.
        List<Map> list_map = new ArrayList<Map>();
        try {
            JSONObject jsonObject_code = new JSONObject(body);
            int code = jsonObject_code.optInt("code");
            if (code == 1) {
                JSONArray jsonArray_data = new JSONArray(jsonObject_code.optString("data"));
                for (int i = 0; i < jsonArray_data.length(); i++) {
                    JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                    Map map = new ArrayMap();
                    map.put("id", jsonObject_data.optString("id"));
                    map.put("tag", jsonObject_data.optString("tag"));
                    map.put("captcha_id", sms_captcha_id);
                    map.put("bar_code", barCode);
                    map.put("isClicks", false);
                    list_map.add(map);
                }
            }
        } catch (JSONException e) {
        }
        return list_map;
    }

}
