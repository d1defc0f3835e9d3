/*
 * Runs a scan screen that decodes codes from a live camera preview, using the HMS scan kit, or
 * from a picked gallery image. The first non-empty value is accepted while `isTrue` is set. It is
 * then routed by the "NextActivity" intent extra. Depending on that extra, it is returned to the
 * caller as a result, sent to the view model as a device-bind or before-post request, or parsed as
 * an outlet URL whose `company_id` and `double_side` go into static fields of other screens.
 * Replies reach the LiveData observers registered in `onRequestSuccess`, which chain further
 * requests and open `QrCodeDialog` or `SelfDialog`. `isTrue`, `list_size`, `qrCodeBean`,
 * `qrcode_http` and `res_json` carry state between those callbacks. The activity lifecycle methods
 * forward to `remoteView`.
 */
package com.galvelio.lot.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.QrCodeBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivityQrCodeBinding;
import com.galvelio.lot.ui.dialog.QrCodeDialog;
import com.galvelio.lot.ui.dialog.SelfDialog;
import com.galvelio.lot.ui.dialog.VerificationDialog;
import com.galvelio.lot.ui.fragment.HomeFragment;
import com.galvelio.lot.ui.viewmodel.QrCodeViewModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeActivity extends BaseDBActivity<QrCodeViewModel, ActivityQrCodeBinding> {


    /**
     * Request code for the gallery pick started from `imageScreen`; `onActivityResult` decodes a
     * result only when it carries this code.
     */
    public static final int REQUEST_CODE_PHOTO = 4371;
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    private static final int REQUEST_CODE_SCAN_MULTI = 17;
    private static final int REQUEST_CODE_DEFINE = 273;
    public static final String SCAN_RESULT = "scanResult";
    /**
     * Side of the square scan box in dp; `initQrObject` multiplies it by screen density, so
     * density 3.0 gives a 720 px box.
     */
    final int SCAN_FRAME_SIZE = 240;  //  矩形框大小
    private RemoteView remoteView;
    private FrameLayout frameLayout;  // 预览布局
    int mScreenWidth;  // 屏幕宽
    int mScreenHeight;     // 屏幕高
    /**
     * Set false as soon as a value is accepted, so later frames are ignored; set true again when a
     * scanned URL is rejected or when any `QrCodeDialog` closes.
     */
    private boolean isTrue = true;  // 是否处理扫码结果
    private QrCodeDialog qrCodeDialog;  //弹框
    private SelfDialog selfDialog;
    /**
     * Filled from the "NextActivity" extra in `initView`, which calls `equals` on it, so callers
     * must supply that extra or a NullPointerException follows.
     */
    private String nextActivity = ""; // 扫码后的目标页面
    /**
     * These three come from intent extras; `getCaptcha_id` and `getCompanyId` are passed back in
     * the HomeCompanyId result, and `getCompanyId` also goes into the verification requests.
     */
    private String getCaptcha_id = "";
    private String sms_captcha_id_qr = "";
    private String getCompanyId = "";
    private VerificationDialog verificationDialog;
    /**
     * Either parsed from a successful before-post reply or built locally in `isShowComparison`
     * from the scanned URL; its `company_id` and `double_side` feed the post-list, reput and
     * open-door requests, which are skipped or fail while it is null.
     */
    QrCodeBean qrCodeBean;


    /**
     * Index 0 is shown while the torch is on and index 1 while it is off, as set in
     * `setFlashOperation`.
     */
    private int[] img = new int[]{R.drawable.flashlight_on, R.drawable.flashlight_off};

    /**
     * Raw text of the last accepted scan; reused as the argument of `getBeforePost` when the
     * bind-company reply has status 0.
     */
    private String qrcode_http = "";
    /**
     * `company_id` taken from the data of a code 1010 before-post reply; sent with `getPostCheck`
     * when the user confirms that dialog.
     */
    private String company_id_1010 = "";
    /**
     * Raw before-post reply kept so it can be handed to `NextActivity` later, once the post list
     * comes back empty.
     */
    private String res_json = "";
    private int list_size = 0;
    /**
     * True unless the latest received reput reply had code 1011; `dialogCallBack` reads it when
     * deciding whether to close the dialog after a single reput.
     */
    private boolean isClose = false;
    boolean isLight = false;
    /**
     * Cleared on every `onResume`, then set from the URL parameter or from `qrCodeBean` just
     * before open-door requests.
     */
    private String double_side_ = "";

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        // On code 1 the verified company id is handed to `DeliveryRecordJavaActivity` and the scan
        // screen closes; other codes leave the screen open.
        mViewModel.getCodeVerify().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.optInt("code") == 1) {
                    ToastUtils.showShort("验证通过");
                    DeliveryRecordJavaActivity.company_id = getCompanyId;
                    finish();
                }
            } catch (Exception ignored) {
            }
        });
        // The message is always toasted; only code 1 starts the resend countdown on the dialog
        // that `isShowVerification` built.
        mViewModel.getSendScreenVerifyCode().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                ToastUtils.showShort(jsonObject.optString("msg"));
                if (jsonObject.optInt("code") == 1) {
                    verificationDialog.countDownTimer();
                }
            } catch (Exception ignored) {
            }
        });
        // 绑定设备接口返回接口
        mViewModel.getQrBindDevice().observe(this, res -> {
            // Closes the screen after any bind-device reply, success or not, after showing its
            // message.
            ToastUtils.showShort(UiBeanListUtils.getHttpMsg(res));
            finish();
        });
        // Status 0 continues the chain with a before-post request for the stored scan text; any
        // other status is shown in a `QrCodeDialog` that uses the status as its dialog code.
        mViewModel.getBindCompany().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.optInt("status") == 0) {
                    mViewModel.getBeforePost(StorageExtKt.getMmkv().getString("token", ""), qrcode_http);
                    return;
                }
                is_show_dialog(UiBeanListUtils.getHttpMsg(res), jsonObject.optInt("status"), null);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Code 1 parses the reply into `qrCodeBean` and routes by target. Code 1010 opens a review
        // dialog. Code 1015 opens a balance dialog. Any other code shows its message with dialog
        // code 1.
        mViewModel.getBeforePost().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                res_json = res;
                if (jsonObject.optInt("code") == 1) {
                    qrCodeBean = new Gson().fromJson(res, QrCodeBean.class);
                    try {
                        JSONObject data = new JSONObject(jsonObject.optString("data"));
                        String platform_type = data.optString("platform_type");
                        // Stores the reply's `platform_type` in MMKV, falling back to "Android"
                        // when the field is missing or empty.
                        StorageExtKt.getMmkv().putString("platform_type", TextUtils.isEmpty(platform_type) ? "Android" : platform_type);
                    } catch (Exception ignored) {
                    }
                    // The record and receive screens only need the company id, so they take it
                    // from the reply and this screen closes before any stranded-item check.
                    if (nextActivity.equals("DeliveryRecordJavaActivity")) {
                        DeliveryRecordJavaActivity.company_id = qrCodeBean.getData().getCompany_id();
                        finish();
                    } else if (nextActivity.equals("ReceivePackageJavaActivity")) {
                        ReceivePackageJavaActivity.company_id = qrCodeBean.getData().getCompany_id();
                        finish();
                    } else {
                        JSONObject data = new JSONObject(jsonObject.optString("data"));
                        // A non-zero `is_strand` means stranded items must be listed before moving
                        // on; zero goes straight to the target screen, or just closes when no
                        // target was given.
                        if (data.optInt("is_strand") != 0) {
                            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), qrCodeBean.getData().getCompany_id());
                        } else {
                            if (!TextUtils.isEmpty(nextActivity)) {
                                NextActivity(nextActivity, res_json);
                            } else {
                                finish();
                            }
                        }
                    }
                } else if (jsonObject.optInt("code") == 1010) {
                    // Keeps the company id so that confirming the review dialog can send it with
                    // `getPostCheck`.
                    JSONObject data = new JSONObject(jsonObject.optString("data"));
                    company_id_1010 = data.optString("company_id");
                    is_show_dialog(jsonObject.optString("msg"), 1010, null);
                } else if (jsonObject.optInt("code") == 1015) {
                    is_show_dialog(jsonObject.optString("msg"), 1015, null);
                } else {
                    is_show_dialog(jsonObject.optString("msg"), 1, null);
                }
            } catch (Exception ignored) {
            }
        });
        mViewModel.getPostList().observe(this, res -> {
            // Gson parses untyped JSON numbers into Double, so the code arrives as 1.0 and is
            // compared through `parseDouble`; any code other than 1 is ignored here.
            Map map = GsonUtils.fromJson(res, Map.class);
            Object i = map.get("code");
            double aDouble = Double.parseDouble(String.valueOf(i));
            if (aDouble == 1) {
                // 判断请求是否成功：没有滞留件 跳转 成功：有滞留件 Dialog 弹框
                if (UiBeanListUtils.getPostList(res) != null && UiBeanListUtils.getPostList(res).size() > 0) {
                    List<Map> positionList = UiBeanListUtils.getPostList(res);
                    // list_size is 1 only while a stranded-item dialog from is_show_dialog(code 0)
                    // is showing. A refreshed list then goes to setAdapterList on that dialog
                    // instead of opening a second one. Closing that dialog in any way sets it back
                    // to 0.
                    if (list_size != 1) {
                        Log.e("http", "!= 1: ");
                        is_show_dialog("", 0, positionList);
                    } else {
                        Log.e("http", "==1: ");
                        setAdapterList("", 0, positionList);
                    }
                } else {
                    NextActivity(nextActivity, res_json);
                }
            }
        });
        // Whatever the reply, its message is toasted and the stranded list is requested again when
        // `qrCodeBean` exists, even if the reply fails to parse.
        mViewModel.getOrderRePut().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.optInt("code") == 1011) {
                    isClose = false;
                } else {
                    isClose = true;
                }
                ToastUtils.showShort(new JSONObject(res).optString("msg"));
                if (qrCodeBean != null) mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), qrCodeBean.getData().getCompany_id());
            } catch (JSONException e) {
                e.printStackTrace();
                if (qrCodeBean != null) mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), qrCodeBean.getData().getCompany_id());
            }
        });
        // Code 1001 shows the reply message in a `SelfDialog`; other codes refresh the stranded
        // list. A malformed reply is rethrown unchecked instead of being ignored as in the other
        // observers.
        mViewModel.getOpenDoor().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.optInt("code") == 1001) {
                    isShowDialogMsg(res);
                } else {
                    if (qrCodeBean != null) mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), qrCodeBean.getData().getCompany_id());
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        // With a `qrCodeBean` present, code 1 refreshes the stranded list and other codes toast
        // the message; without one the reply is dropped.
        mViewModel.getErrorOpenDoor().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (qrCodeBean != null) {
                    if (jsonObject.optInt("code") == 1) {
                        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), qrCodeBean.getData().getCompany_id());
                    } else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // On code 1 the reply's `service_tel` is shown in a contact dialog with code 9000; other
        // codes do nothing.
        mViewModel.getPostCheck().observe(this, res -> {
            Log.e("------", "onRequestSuccess: " + res);
            try {
                JSONObject jsonObject = new JSONObject(res);
                if (jsonObject.optInt("code") == 1) {
                    ToastUtils.showShort("提交成功");
                    JSONObject data = new JSONObject(jsonObject.optString("data"));
                    is_show_dialog(data.optString("service_tel"), 9000, null);
                }
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Only "DeliveryPackageActivity" starts another screen, stopping the preview and passing the
     * JSON as extra "DeliveryPackageActivityJSON". Every name, known or not, ends by finishing
     * this activity.
     */
    private void NextActivity(String nextActivity, String res) {
        switch (nextActivity) {
            case "DeliveryPackageActivity":
                if (remoteView != null) {
                    remoteView.onDestroy();
                    remoteView.onStop();
                }
                Intent intent = new Intent(this, DeliveryPackageJavaActivity.class);
                intent.putExtra("DeliveryPackageActivityJSON", res);
                startActivity(intent);
                finish();
                break;
        }
        finish();
    }

    /**
     * The code picks the dialog's labels. 0 is the stranded list: it sets `list_size` to 1, sets
     * no message and passes the list. 1015 is the balance prompt with a recharge button, and 1010
     * is the review request. 9000 treats `res` as a phone number, and any other code shows `res`
     * as a plain message.
     */
    private void is_show_dialog(String res, int code, List<Map> positionList) {
        String msg = res;
        String title = "提示";
        String cancel = "取消";
        String queding = "确定";
        if (code == 0) {
            list_size = 1;
            title = "当前网点有以下滞留件，请处理后再投件";
        }
        if (code == 1015) {
            msg = "余额不足";
            queding = "去充值";
        }
        if (code == 1010) {
            cancel = "放弃申请";
            title = "审核申请";
            queding = "确认申请";
        }
        if (code == 9000) {
            queding = "联系客服";
            cancel = "不用了";
            title = "温馨提示";
            msg = "客服电话：" + res;
        }
        qrCodeDialog = new QrCodeDialog(this, positionList, "", code);
        // The stranded-list dialog shows rows instead of a message, so only the other codes set
        // one.
        if (code != 0) qrCodeDialog.setMessage(msg);
        qrCodeDialog.setTitle(title);
        String finalQueding = queding;
        qrCodeDialog.setYesOnclickListener(finalQueding, new QrCodeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int code, String phone, List<Map> positionList) {
                // A 1010 confirm sends the review request through `dialogCallBack`, which also
                // closes the dialog.
                if (code == 1010) dialogCallBack(positionList, code, phone);
                // Code 9000 dials the service number that arrived as `res`.
                if (code == 9000) {
                    ToastUtils.showShort(res);
                    UiBeanListUtils.sendTel(QrCodeActivity.this, res);
                    try {
                        qrCodeDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                } else if (code == 1015) {
                    Intent intent = new Intent(QrCodeActivity.this, RechargeActivity.class);
                    startActivity(intent);
                    finish();
                    try {
                        qrCodeDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                } else if (!TextUtils.isEmpty(phone)) {
                    dialogCallBack(positionList, code, phone);
                } else {
                    try {
                        qrCodeDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        String finalCancel = cancel;
        qrCodeDialog.setNoOnclickListener(finalCancel, new QrCodeDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                try {
                    qrCodeDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        qrCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Re-enables scan handling once any QrCodeDialog closes; a refreshed stranded list
                // then opens a new dialog.
                isTrue = true;
                list_size = 0;
            }
        });
        // These listeners only exist for the stranded list. A background tap clears `list_size`
        // and closes the dialog. The deliver button sends one reput request for every row whose
        // `reput_switch` is "1".
        if (code == 0) {
            qrCodeDialog.setOnDismissListenerBg(new QrCodeDialog.onDismissListenerBg() {
                @Override
                public void onDismissClick() {
                    list_size = 0;
                    qrCodeDialog.dismiss();
                }
            });
            qrCodeDialog.setOnDeliverBtListener(new QrCodeDialog.onDeliverBtListener() {
                @Override
                public void onDeliverClick() {
                    try {
                        String res_sms_captcha_id = "";
                        for (int i = 0; i < positionList.size(); i++) {
                            if (positionList.get(i).get("reput_switch").toString().equals("1")) {
                                // The separator depends on list position, not on how many rows are
                                // switched. For example, ids a, b, c with switches 1, 0, 1 give
                                // "a," then "a,c".
                                res_sms_captcha_id += positionList.get(i).get("sms_captcha_id").toString() + (i == positionList.size() - 1 ? "" : ",");
                            }
                        }
                        mViewModel.getOrderRePut(StorageExtKt.getMmkv().getString("token", ""), res_sms_captcha_id, qrCodeBean.getData().getDouble_side());
                    } catch (Exception e) {
                        e.printStackTrace();
                        qrCodeDialog.dismiss();
                    }
                }
            });
        }
        qrCodeDialog.show();
    }

    /**
     * Passes a refreshed stranded list to the dialog that is already open instead of building a
     * new one; `msg` and `code` are not used.
     */
    private void setAdapterList(String msg, int code, List<Map> positionList) {
        qrCodeDialog.onSetAdapterListener(positionList, new QrCodeDialog.onSetAdapterListener() {
            @Override
            public void onSetAdapter(List<Map> positionAdapterList) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (remoteView != null) {
            remoteView.onResume();
        }
        if ((resultCode == RESULT_OK) && data != null) {
            // 导入图片所在路径
            if ((resultCode == RESULT_OK) && (requestCode == REQUEST_CODE_PHOTO)) {
                try {
                    // An unreadable image URI throws IOException, which is caught below and leaves
                    // `isTrue` unchanged so live scanning continues.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data
                            .getData());
                    // 扫描二维码/条形码
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                    HmsScan[] hmsScan = ScanUtil.decodeWithBitmap(this, bitmap, options);
                    // Uses the same gate as the live callback, so a gallery result is ignored
                    // while an earlier scan is still being handled.
                    if (isTrue && hmsScan != null && hmsScan.length > 0 && hmsScan[0] != null && !TextUtils.isEmpty(hmsScan[0].getOriginalValue())) {
                        qrcode_http = hmsScan[0].getOriginalValue();
                        isTrue = false;
                        if (nextActivity.equals("getQrBindDevice")) {
                            mViewModel.getQrBindDevice(StorageExtKt.getMmkv().getString("token", ""), "", hmsScan[0].getOriginalValue());
                        } else if (nextActivity.equals("DeliveryPackageActivity")) {
                            mViewModel.getBeforePost(StorageExtKt.getMmkv().getString("token", ""), hmsScan[0].getOriginalValue());
                        } else if (nextActivity.equals("HomeFragmentSearchScan")) {
                            setResult(100, new Intent().putExtra("data", hmsScan[0].getOriginalValue()));
                            finish();
                        } else if (nextActivity.equals("HomeCompanyId")) {
                            Intent intent = new Intent();
                            intent.putExtra("data", hmsScan[0].getOriginalValue());
                            intent.putExtra("getCaptcha_id", getCaptcha_id);
                            intent.putExtra("getCompanyId", getCompanyId);
                            setResult(4373, intent);
                            finish();
                        } else {
                            isShowComparison(hmsScan[0].getOriginalValue());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each tap toggles the torch through `remoteView` and swaps the icon; `isLight` records the
     * state after the toggle.
     */
    private void setFlashOperation() {
        getMBind().qrCodeLightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLight) {
                    isLight = false;
                    remoteView.switchLight();
                    getMBind().qrCodeLightIv.setImageResource(img[1]);
                } else {
                    isLight = true;
                    remoteView.switchLight();
                    getMBind().qrCodeLightIv.setImageResource(img[0]);
                }
            }
        });
    }

    /**
     * Code 1010 submits the review for `company_id_1010`. Any other code is read as a row index
     * into `positionList`, with `str` naming the tapped button.
     */
    private void dialogCallBack(List<Map> positionList, int code, String str) {
        if (code == 1010) {
            mViewModel.getPostCheck(StorageExtKt.getMmkv().getString("token", ""), company_id_1010);
            try {
                qrCodeDialog.dismiss();
            } catch (Exception ignored) {
            }
        } else {
            // For example, code 2 with "qr_right_btn" opens the door for the third row's
            // `sms_captcha_id`.
            String sms_captcha_id = positionList.get(code).get("sms_captcha_id").toString();
            switch (str) {
                case "qr_right_btn":
                    if (!TextUtils.isEmpty(positionList.get(code).get("sms_captcha_id").toString())) {
                        double_side_ = qrCodeBean.getData().getDouble_side();
                        mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""), sms_captcha_id, qrCodeBean.getData().getDouble_side());
                    }
                    // The dialog closes only when the list has one row or none. Longer lists stay
                    // open and are refreshed by the post-list request that the open-door and reput
                    // observers send.
                    if (positionList.size() == 1 || positionList.size() == 0) {
                        try {
                            qrCodeDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                case "qr_left_btn":
                    if (!TextUtils.isEmpty(positionList.get(code).get("sms_captcha_id").toString())) {
                        double_side_ = qrCodeBean.getData().getDouble_side();
                        mViewModel.getErrorOpenDoor(positionList.get(code).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), double_side_);
                    }
                    if (positionList.size() == 1 || positionList.size() == 0) {
                        try {
                            qrCodeDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                case "qr_deliver_btn":
                    mViewModel.getOrderRePut(StorageExtKt.getMmkv().getString("token", ""), positionList.get(code).get("sms_captcha_id").toString(), qrCodeBean.getData().getDouble_side());
                    if (positionList.size() == 1 || positionList.size() == 0) {
                        try {
                            if (isClose) qrCodeDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                case "qr_call_mobile":
                    UiBeanListUtils.sendTel(this, positionList.get(code).get("mobile").toString());
                    ToastUtils.showShort("执行拨打电话");
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        double_side_ = "";
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        Log.i("TAG", "onRestoreInstanceState: ");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i("TAG", "onRestoreInstanceState: ");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setVisibility(View.GONE);
        nextActivity = getIntent().getStringExtra("NextActivity");
        getCaptcha_id = getIntent().getStringExtra("getCaptcha_id");
        sms_captcha_id_qr = getIntent().getStringExtra("sms_captcha_id_qr");
        getCompanyId = getIntent().getStringExtra("getCompanyId");
        if (nextActivity.equals("HomeFragmentSearchScan")) {
            getMBind().qrcodeTitle.setText("扫描条形码");
            getMBind().qrCodeBody.setVisibility(View.GONE);
            getMBind().qrCodeBody.setVisibility(View.GONE);
        } else {
            getMBind().qrcodeTitle.setText("扫描二维码");
            getMBind().qrCodeBody.setVisibility(View.VISIBLE);
            getMBind().imageScreen.setVisibility(View.VISIBLE);
        }
        if (nextActivity.equals("getQrBindDevice")) {
            getMBind().qrQrcodeTx.setText("扫描巴枪登录二维码");
            getMBind().imageScreen.setVisibility(View.GONE);
        }
        getMToolbar().setCenterTitleColor(getResources().getColor(R.color.colorWhite));
        getMToolbar().setBackgroundColor(getResources().getColor(R.color.colorBlack));
        QrCodeActivity.this.getMToolbar().getBaseToolBar()
                .setNavigationIcon(R.mipmap.icon_back);
        QrCodeActivity.this.getMToolbar().getBaseToolBar()
                .setNavigationOnClickListener(view -> finish());
        // Must run after `nextActivity` is set, because the preview's accepted formats and the
        // result routing both depend on it.
        initQrObject(savedInstanceState);
        setFlashOperation();
        getMBind().imageScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image comes back in `onActivityResult` under `REQUEST_CODE_PHOTO`.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                QrCodeActivity.this.startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
        });
        // Opens the SMS verification dialog for `getCompanyId` instead of scanning.
        getMBind().tvVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowVerification();
            }
        });
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
    }

    // 接收扫码的来的数据
    private void initQrObject(Bundle savedInstanceState) {
        frameLayout = findViewById(R.id.rim);
        float density = getResources().
                getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        // Device binding accepts only QR codes, the search target only the listed one-dimensional
        // barcodes, and other targets pass 0 as the format.
        if (nextActivity.equals("getQrBindDevice")) {
            remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.QRCODE_SCAN_TYPE).build();
        } else if (nextActivity.equals("HomeFragmentSearchScan")) {
            remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.EAN8_SCAN_TYPE,
                    HmsScan.EAN13_SCAN_TYPE, HmsScan.UPCCODE_A_SCAN_TYPE, HmsScan.UPCCODE_E_SCAN_TYPE,
                    HmsScan.CODABAR_SCAN_TYPE, HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE,
                    HmsScan.CODE128_SCAN_TYPE, HmsScan.ITF14_SCAN_TYPE).build();
        } else {
            remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        }
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Only the first non-empty value is accepted; clearing `isTrue` keeps repeated
                // frames of the same code from sending duplicate requests.
                if (isTrue && result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    qrcode_http = result[0].getOriginalValue();
                    isTrue = false;
                    // Device binding and delivery send the text to the server. Search and
                    // HomeCompanyId return it to the caller with result codes 100 and 4373. All
                    // other targets treat it as an outlet URL.
                    if (nextActivity.equals("getQrBindDevice")) {
                        mViewModel.getQrBindDevice(StorageExtKt.getMmkv().getString("token", ""), "", result[0].getOriginalValue());
                    } else if (nextActivity.equals("DeliveryPackageActivity")) {
                        mViewModel.getBeforePost(StorageExtKt.getMmkv().getString("token", ""), result[0].getOriginalValue());
                    } else if (nextActivity.equals("HomeFragmentSearchScan")) {
                        setResult(100, new Intent().putExtra("data", result[0].getOriginalValue()));
                        finish();
                    } else if (nextActivity.equals("HomeCompanyId")) {
                        Intent intent = new Intent();
                        intent.putExtra("data", result[0].getOriginalValue());
                        intent.putExtra("getCaptcha_id", getCaptcha_id);
                        intent.putExtra("getCompanyId", getCompanyId);
                        setResult(4373, intent);
                        finish();
                    } else {
                        isShowComparison(result[0].getOriginalValue());
                    }
                }
            }
        });
        // The view receives the saved state before it is added to the layout and started; later
        // lifecycle callbacks are forwarded from the overrides below.
        remoteView.onCreate(savedInstanceState);
        // 设置布局参数
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
        remoteView.onStart();
    }

    /**
     * Accepts text containing either outlet URL and sends the id to `getBindCompany`. Without
     * `double_side` the id is everything after the first '='. With it, the id is also cut at the
     * first '&', so "…?cid=25&double_side=1" gives "25".
     */
    private void isCompany_id(String str) {
        if (str.indexOf(UiBeanListUtils.XinTianUrl) == -1 &&
                str.indexOf(UiBeanListUtils.XinTianFaceUrl) == -1) {
            // A rejected URL re-enables scanning so the user can try another code.
            isTrue = true;
            ToastUtils.showShort("请选择正确的网点");
        } else {
            if (str.indexOf("double_side") == -1) {
                str = str.substring(str.indexOf("=") + 1, str.length());
                mViewModel.getBindCompany(StorageExtKt.getMmkv().getString("token", ""), str);
            } else {
                str.substring(str.length() - 1, str.length());
                str = str.substring(str.indexOf("=") + 1, str.length());
                str = str.substring(0, str.indexOf("&"));
                mViewModel.getBindCompany(StorageExtKt.getMmkv().getString("token", ""), str);
            }
        }
    }

    /**
     * Rejects text without either outlet URL and re-enables scanning. Otherwise it clears the
     * `double_side` statics of three screens and builds a local `qrCodeBean`. It then writes the
     * matching target's `company_id` and `double_side` statics.
     */
    private void isShowComparison(String str) {
        Log.i("TAG", "isShowComparison: " + str);
        if (str.indexOf(UiBeanListUtils.XinTianUrl) == -1 &&
                str.indexOf(UiBeanListUtils.XinTianFaceUrl) == -1) {
            isTrue = true;
            ToastUtils.showShort("请选择正确的网点");
        } else {
            DeliveryRecordJavaActivity.double_side = "";
            ReceivePackageJavaActivity.double_side = "";
            HomeFragment.double_side = "";
            if (str.indexOf("double_side") == -1) {
                // Without `double_side` the company id is everything after the first '=', so
                // "…?cid=25" gives "25".
                String company_id = str.substring(str.indexOf("=") + 1, str.length());
                QrCodeBean.Data data = new QrCodeBean.Data(0, 0, 0, 0, 0, company_id, "", "", 0);
                qrCodeBean = new QrCodeBean(0, "", data);
                if (nextActivity.equals("DeliveryRecordJavaActivity")) {
                    DeliveryRecordJavaActivity.company_id = qrCodeBean.getData().getCompany_id();
                    finish();
                } else if (nextActivity.equals("ReceivePackageJavaActivity")) {
                    ReceivePackageJavaActivity.company_id = qrCodeBean.getData().getCompany_id();
                    finish();
                }
                if (nextActivity.equals("HomeFragment")) {
                    HomeFragment.company_id = qrCodeBean.getData().getCompany_id();
                    finish();
                }
            } else {
                // With `double_side` present the values come from the regex helper:
                // "…?cid=25&double_side=1" gives "1" and "25", and a missing `cid` gives "-1".
                String double_side = getNumericParamValue(str, "double_side", "0");
                double_side_ = double_side;
                String company_id = getNumericParamValue(str, "cid", "-1");
                QrCodeBean.Data data = new QrCodeBean.Data(0, 0, 0, 0, 0, company_id, double_side, "", 0);
                qrCodeBean = new QrCodeBean(0, "", data);
                if (nextActivity.equals("DeliveryRecordJavaActivity")) {
                    DeliveryRecordJavaActivity.company_id = qrCodeBean.getData().getCompany_id();
                    DeliveryRecordJavaActivity.double_side = double_side;
                    Log.e("QrCodeActivity", "isShowComparison company_id " + qrCodeBean.getData().getCompany_id() + " , double_side: " + double_side);
                    finish();
                } else if (nextActivity.equals("ReceivePackageJavaActivity")) {
                    ReceivePackageJavaActivity.company_id = qrCodeBean.getData().getCompany_id();
                    ReceivePackageJavaActivity.double_side = double_side;
                    finish();
                }
                if (nextActivity.equals("HomeFragment")) {
                    HomeFragment.company_id = qrCodeBean.getData().getCompany_id();
                    HomeFragment.double_side = double_side;
                    finish();
                }
            }
            // Reached for every accepted URL; `NextActivity` finishes this screen and, for
            // "DeliveryPackageActivity", passes the scanned text on.
            NextActivity(nextActivity, str);
        }
    }

    /**
     * 提取URL中指定数字参数值
     * @param url 输入URL
     * @param paramName 要提取的参数名（如：cid/double_side）
     * @param defaultValue 默认值（未找到时返回）
     * @return 提取到的数字字符串
     */
    public static String getNumericParamValue(String url, String paramName, String defaultValue) {
        // 1. 参数校验
        if (url == null || url.isEmpty() || paramName == null || paramName.isEmpty()) {
            return defaultValue;
        }

        // 2. 构建带捕获组的正则（只匹配数字）
        String regex = paramName + "=(\\d+)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);

        // 3. 提取值（组1是捕获的数字）
        if (matcher.find()) {
            return matcher.group(1);
        }
        return defaultValue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }

    }

    private void light(Boolean pattern) {
    }

    /**
     * Builds a new dialog on each call. Confirm sends the entered code with `getCompanyId`. The
     * resend link requests an SMS code with `sms_captcha_id_qr`, and its reply starts the
     * countdown in the observer.
     */
    private void isShowVerification() {
        verificationDialog = new VerificationDialog(this);
        verificationDialog.setYesOnclickListener("确定", new VerificationDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                com.hjq.toast.ToastUtils.show(str);
                mViewModel.getCodeVerify(StorageExtKt.getMmkv().getString("token", ""), getCompanyId, str);
            }
        });
        verificationDialog.setNoOnclickListener("取消", new VerificationDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                verificationDialog.dismiss();
            }
        });
        verificationDialog.setIntentOnclickListener(new VerificationDialog.onIntentOnclickListener() {
            @Override
            public void onIntentClick() {
                mViewModel.getSendScreenVerifyCode(StorageExtKt.getMmkv().getString("token", ""), getCompanyId, sms_captcha_id_qr);
            }
        });
        verificationDialog.show();
    }

    /**
     * Shows the open-door failure message from the reply in a `SelfDialog` without a row list.
     */
    private void isShowDialogMsg(String json) {
        String msg = UiBeanListUtils.getMsg(json);
        is_show_dialog("open_door_no", null, 0, msg);
    }

    /**
     * Only the "open_door_no" key sets labels; any other key leaves the title, message and buttons
     * empty. Both buttons just dismiss, and dismissal clears `selfDialog`.
     */
    private void is_show_dialog(String open_door_no, List<Map> positionList, int index, String msg) {
        String title = "";
        String message = "";
        String cancel = "";
        String queding = "";
        switch (open_door_no) {
            case "open_door_no":
                title = "提示";
                message = msg;
                queding = "确定";
                cancel = "取消";
                break;
        }
        selfDialog = new SelfDialog(this, positionList, open_door_no, index);
        selfDialog.setTitle(title);
        selfDialog.setMessage(message);
        selfDialog.setYesOnclickListener(queding, new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int code, String sms_captcha_id, boolean isChecked) {
                try {
                    selfDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        selfDialog.setNoOnclickListener(cancel, new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                try {
                    selfDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                selfDialog = null;
            }
        });
        selfDialog.show();
    }

    /**
     * Sets only the layout flag, which lays content out as if the navigation bar were hidden; that
     * flag alone does not hide the bar.
     */
    public static void hideNavigationBar(Activity activity) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
