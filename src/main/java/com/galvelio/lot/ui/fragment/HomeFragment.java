/*
 * Runs the home screen: it shows three package counts and a badge, searches delivery records by
 * the text in the search box, and runs actions on each listed record. The actions include
 * re-storing, opening a cabinet door after its cabinet is confirmed by a QR scan, resending SMS,
 * editing fields, uploading or viewing sheet photos, and asking for monitor video. Clicks call
 * request methods on HomeFragmentViewModel, and the replies arrive in the LiveData observers set
 * up in onRequestSuccess. Those observers parse the JSON, update views or open a SelfDialog, and
 * most of them then query the history list again. Shared fields hold the state between steps:
 * AllList backs the adapter, barcode_new picks a one-row refresh over a page load, and the static
 * company_id/double_side pair gates door actions.
 */
package com.galvelio.lot.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galvelio.lot.R;
import com.galvelio.lot.app.api.ApiUtils;
import com.galvelio.lot.app.base.BaseFragment;
import com.galvelio.lot.app.bean.ProblemBean;
import com.galvelio.lot.app.bean.StopStationBean;
import com.galvelio.lot.app.bean.UploadTokenBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.network.AbsPostJsonObjCb;
import com.galvelio.lot.app.network.AbsPostJsonStringCb;
import com.galvelio.lot.app.util.GYHandlerInstance;
import com.galvelio.lot.app.util.GYUtils;
import com.galvelio.lot.app.util.PermissionUtil;
import com.galvelio.lot.app.util.SpeechUtils;
import com.galvelio.lot.app.util.TtsUtil;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.app.util.store.CacheUtil;
import com.galvelio.lot.bus.ForbidPickupEvent;
import com.galvelio.lot.data.response.ForbidPickupReason;
import com.galvelio.lot.databinding.FragmentHomeBinding;
import com.galvelio.lot.ui.activity.BarCodeActivity;
import com.galvelio.lot.ui.activity.DeliveryRecordJavaActivity;
import com.galvelio.lot.ui.activity.EmptyCabQueryActivity2;
import com.galvelio.lot.ui.activity.LoginPwdActivity;
import com.galvelio.lot.ui.activity.MessageCenterActivity;
import com.galvelio.lot.ui.activity.QrCodeActivity;
import com.galvelio.lot.ui.activity.ReceivePackageJavaActivity;
import com.galvelio.lot.ui.activity.VideoPlayActivity;
import com.galvelio.lot.ui.adapter.HistoryExpressAdapter;
import com.galvelio.lot.ui.dialog.ArriveMsgDialog;
import com.galvelio.lot.ui.dialog.BanPickupPopup;
import com.galvelio.lot.ui.dialog.HomeBotDialog;
import com.galvelio.lot.ui.dialog.InterceptDialog;
import com.galvelio.lot.ui.dialog.SelfDialog;
import com.galvelio.lot.ui.dialog.StorageTipsDialog;
import com.galvelio.lot.ui.dialog.XTPhotoViewDialog;
import com.galvelio.lot.ui.viewmodel.HomeFragmentViewModel;
import com.zhixinhuixue.library.common.ext.DensityExtKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.hgj.mvvmhelper.ext.AppExtKt;
import me.hgj.mvvmhelper.ext.CommExtKt;
import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mViewModel and getMBind() are inherited from BaseFragment with the two type arguments, so every
 * request and view access below goes through them; the observers are registered with this fragment
 * as lifecycle owner.
 */
public class HomeFragment extends BaseFragment<HomeFragmentViewModel, FragmentHomeBinding> {
    /**
     * Used only as the log tag of the version-report callbacks.
     */
    private final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Last successful stop-station reply, kept so the confirm button in showStationList can map
     * the chosen name back to a station id after the dialog is built.
     */
    private StopStationBean stopStationBean;

    /**
     * Index of the most recently clicked row, set on every click in setOnclickView;
     * showStationList reads it to preselect the current stop and to pick the record it updates.
     */
    private int mcurrentPosition;
    /**
     * Row index inside nextList saved before a cabinet scan, so http() can replay the pending
     * action on that same record in onResume.
     */
    private int nextPosition;

    /**
     * One-based page number for getHistoryExpressPHP together with pageSize: a new search, a
     * refresh and most edits reset it to 1, load-more adds one, so the third load-more asks for
     * page 4 of five rows.
     */
    private int page = 1;
    private int pageSize = 5;// 每次最多只能拉取5条

    /**
     * Copied from the clicked record when giving up a package; the give-up request is sent only
     * when both are non-empty, and idOpenCheckAddTo clears both after handling a give_up reply.
     */
    private String is_overtime = "";
    private String code = "";

    /**
     * sms_captcha_id of the record being marked or moved to another company; it is passed to the
     * UiBeanListUtils parsers so the dialog rows carry the record id back to dialogCallBack.
     */
    private int addMarkCaptchaId = 0;//用于标注的单号id
    /**
     * Express company of the record whose company is being changed; it goes into the parsed
     * company list so dialogCallBack can compare it with the selected company and skip an
     * unchanged choice.
     */
    private String now = "";

    /**
     * Rows shown by the adapter, which is built over this same list object, so in-place set and
     * add followed by notify calls only work while both refer to it. Replaced by a new list on a
     * new search, cleared on page 1, appended on later pages.
     */
    private List<Map> AllList = new ArrayList<>();
    /**
     * Set to the sms_captcha_id of the last row after each append and reset to 0 whenever the
     * search is cleared or restarted.
     */
    private int read_id = 0;

    /**
     * When non-empty, the next history reply is treated as a refresh of the one row whose bar_code
     * equals this value instead of a page; actions set it before their request so the follow-up
     * refresh targets that row.
     */
    private String barcode_new = "";

    /**
     * Layout manager and adapter are rebuilt together in isShowHistoryExpress; the adapter is read
     * directly when a single row is refreshed.
     */
    private RecyclerView.LayoutManager hE_layoutManager;
    private HistoryExpressAdapter hE_adapter;

    /**
     * Recreated in every onResume with the current context.
     */
    private SpeechUtils speechUtils;

    /**
     * Cabinet company id and side flag that gate door actions: a record's door request is sent
     * only when company_id equals that record's company_id. This class only clears them, in onStop
     * and on a mismatch in http().
     */
    public static String company_id = "";
    public static String double_side = "";

    //添加qiniu
    private UploadManager uploadManager;
    /**
     * Request codes for startActivityForResult; onActivityResult also handles the literal codes
     * 101 and 1001.
     */
    public static final int REQUEST_CODE_PHOTO = 4371;
    public static final int REQ_CAMERA_CODE = 4372;
    public static final int REQ_COMPANY_ID = 4373;

    /**
     * Content or file URI the camera writes to; the REQ_CAMERA_CODE branch of onActivityResult
     * decodes the photo from it, so it must be set before the camera is launched.
     */
    private Uri mUrl; //拍照获取图片
    /**
     * Record list saved with nextPosition before a scan so http() can act on it later; upLoadList
     * is the record list whose row photo_position receives an uploaded sheet photo.
     */
    private List<Map> nextList = new ArrayList<>();
    private List<Map> upLoadList = new ArrayList<>();
    int monitor_position;//监控位置

    /**
     * Pending action name (check_open_tx, give_up_tx or give_up_error_tx) replayed by http() in
     * onResume after the scan screen closes; its initial empty value matches the empty case in
     * http() and does nothing.
     */
    private String nextHttpMsg = "";

    /**
     * Photo preview dialog created on each previewPic call; its buttons dismiss it after starting
     * an album pick or a new photo.
     */
    private XTPhotoViewDialog vXTAppConfirmDialog;

    /**
     * Record id for the re-store request, kept in a field because the StorageTipsDialog yes
     * callback reads it later, at click time.
     */
    private String new_sms_captcha_id = ""; //重新入格柜的id

    /**
     * Row index in upLoadList that the next album or camera result is uploaded for; rephotograph
     * and mapDepotUpLoad set both before the picker opens.
     */
    private int photo_position = 0;//上传图片时记录位置
    private String mFilePath = "";//用于图片上传时保存图片到本地
    private HomeBotDialog homeBotDialog;
    public InterceptDialog interceptDialog;
    private SelfDialog selfDialog;
    private MediaPlayer mMediaPlayer;
    private StorageTipsDialog storageTipsDialog;
    /**
     * Side flag taken from the REQ_COMPANY_ID scan result and sent with
     * getUndeliverProblemPackage; cleared on a failed scan and in onStop.
     */
    public static String isDoubleSide = "";//是否双面标记
    /**
     * 0 before the first confirmation of an error or give-up door opening, 1 after it; for records
     * whose has_other is not "0" the first confirmation only sets this and shows a second dialog,
     * and the door opens on the second.
     */
    private int give_up=0;//放弃事件标志
    private ActivityResultLauncher<Intent> barcodeDialogLauncher;
    /**
     * Company id confirmed by the last matching intercept scan; while it equals a problem record's
     * company, that record's door is opened without another scan. Cleared on view creation,
     * whenever the fragment is shown again, in onStop and after a failed scan.
     */
    private String interceptCompanyId = "";//已扫码确认的误投件柜机公司id
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Both launchers are registered in the constructor because AndroidX only lets a fragment
     * register for activity results before it is created; both put a scanned code into the search
     * box without starting a search.
     */
    public HomeFragment(){
        barcodeDialogLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A missing intent or a non-OK result shows the failure toast; an OK
                        // result with an empty hw_barcode extra leaves the search text as it is.
                        if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            String barcodeString = data.getStringExtra("hw_barcode");
                            // 处理返回的barcodeString
                            if (!TextUtils.isEmpty(barcodeString)){
                                getMBind().edHomequeryInput.setText(barcodeString);
                            }
                        }else {
                            ToastUtils.show("未识别到内容！请稍后重试");
                        }
                    }
                });
        // Expects a JSON string in the data extra and copies its barCode field into the search
        // box; a malformed string is only logged, and a missing barCode sets empty text through
        // optString.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                            String dataString = result.getData().getStringExtra("data");
                            try {
                                JSONObject jsonObject = new JSONObject(dataString);
                                getMBind().edHomequeryInput.setText(jsonObject.optString("barCode"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            LogUtils.e("回调有误");
                        }
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initStatusBar();
        // Without a stored token the login screen is started, but the listeners below are still
        // attached; with a token the counts and base info are requested and the confirmed
        // intercept company is forgotten.
        if (TextUtils.isEmpty(StorageExtKt.getMmkv().getString("token",""))){
            CommExtKt.toStartActivity(LoginPwdActivity.class);
        }else {
            mViewModel.getPackagesNum(StorageExtKt.getMmkv().getString("token", ""));
            mViewModel.getBaseInfo(StorageExtKt.getMmkv().getString("token",""));
            interceptCompanyId = "";
        }

        //下啦刷新 和 上拉加载
        getMBind().listSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                //上拉加载  主要注意 搜索框有数据才能上拉刷新
                if (TextUtils.isEmpty(getMBind().edHomequeryInput.getText().toString())) {
                    refresh.finishLoadMore();//搜索框没有数据则结束加载
                    refresh.finishRefresh();
                } else {
                    // barcode_new is cleared so the reply is appended as a new page and not merged
                    // into a single row.
                    page++;
                    barcode_new = "";
                    mViewModel.getHistoryExpressPHP(getMBind().edHomequeryInput.getText().toString(), page, pageSize);//加载更多是数据
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                // Pull-to-refresh reloads counts and base info only; the packages observer stops
                // the refresh spinner when its reply arrives, and onRequestError stops it on
                // failure.
                page = 1;
                mViewModel.getPackagesNum(StorageExtKt.getMmkv().getString("token", ""));//拉取首页部分数据important
                mViewModel.getBaseInfo(StorageExtKt.getMmkv().getString("token",""));//获取基本信息
            }
        });

        getMBind().edHomequeryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//前后文本内容被改变时会触发
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//输入文本框内容发生变化时会调用
            }

            @Override
            public void afterTextChanged(Editable s) {//输入框有内容时，显示清空文本按钮
                // The clear button is shown only while the search box holds text.
                getMBind().tvClearText.setVisibility(getMBind().edHomequeryInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        TtsUtil.getInstance();//语音
        checkAppUpgradeVersion();
    }
    /**
     * 检查应用升级版本号
     */
    private void checkAppUpgradeVersion() {
        String _cacheAppVersion = CacheUtil.getCacheAppVersion();
        String _current_app_version = GYUtils.getVerName(mActivity);
        if (_cacheAppVersion != null && _cacheAppVersion.equals(_current_app_version)) {
            return;
        }
        ApiUtils.updateClientVersion(new AbsPostJsonObjCb<String>(String.class) {
            @Override
            public void onSuccessData(String o, String json) {
                Log.i(TAG, "checkAppUpgradeVersion onSuccessData : " + json);
                // 保存最新的版本号
                CacheUtil.saveAppVersion(_current_app_version);
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "checkAppUpgradeVersion 错误: " + error);
            }
        });
    }
    //跳转到快递投递需要动态申请读写权限
    private void getPermission() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        //只有当权限全部被授予后才会执行这个逻辑
                        Intent intent = new Intent(getActivity(), QrCodeActivity.class);//快递投递
                        intent.putExtra("NextActivity", "DeliveryPackageActivity");//接收要跳转到的app
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        is_show_dialog("PermissionUtil",null,0, getString(R.string.permission_error_message));
                    }
                });
    }

    @Override
    public void onRequestSuccess() {
        // Stop stations count as loaded only with code 200, unlike most replies here that use code
        // 1 or status 0; any parse error is only logged and no dialog appears.
        mViewModel.getStopstation().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 200) {
                    StopStationBean bean = new Gson().fromJson(s, StopStationBean.class);
                    stopStationBean = bean;
                    showStationList(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mViewModel.getUpdateCaraddress().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // After a stop change succeeds, page 1 of the current search text is requested
                // again so the edited row shows its new stop.
                if (jsonObject.optInt("code") == 200) {
                    ToastUtils.show("修改成功");
                    //调用详情接口刷新
                    page = 1;
                    mViewModel.getHistoryExpressPHP(getMBind().edHomequeryInput.getText().toString(), page, pageSize);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mViewModel.getPackagesInfo().observe(this, s -> {
            // The refresh spinner is stopped first because onRefresh relies on this reply to end
            // it.
            if (getMBind().listSmartRefresh.isRefreshing()) {
                getMBind().listSmartRefresh.finishRefresh();
            }
            // Gson reads JSON numbers into a Map as Double, so each value goes through
            // String.valueOf and parseDouble and is shown with intValue; a missing key yields
            // "null" and parseDouble throws.
            Map<String, Object> resultMap = GsonUtils.fromJson(s, Map.class);
            //验证成功
            Double code = Double.parseDouble(String.valueOf(resultMap.get("code")));
            String msg = String.valueOf(resultMap.get("msg"));//解析原因
            // Code 1 fills the three counts and the badge; code 1002 opens login, finishes the
            // activity, wipes all MMKV keys including the token and zeroes the counts; any other
            // code shows msg and zeroes the counts.
            if (code == 1) {
                Map<String, Object> dataMap = GsonUtils.fromJson(String.valueOf(resultMap.get("data")), Map.class);
                //暂存件
                Double strand = Double.parseDouble(String.valueOf(dataMap.get("strand")));
                getMBind().tvRetentionNum.setText(strand.intValue() + "");
                //问题件
                Double problem = Double.parseDouble(String.valueOf(dataMap.get("err")));
                getMBind().tvProblemNum.setText(problem.intValue() + "");
                //未领取
                Double normal = Double.parseDouble(String.valueOf(dataMap.get("normal")));
                getMBind().tvUnclaimedNum.setText(normal.intValue() + "");

                //进站件
                Double post_count = Double.parseDouble(String.valueOf(dataMap.get("post_count")));
                // The badge is hidden at zero and capped in text: 7 shows "7", 120 shows "99+".
                if (post_count == 0) {
                    getMBind().tvHomeReceivenum.setVisibility(View.GONE);
                } else {
                    getMBind().tvHomeReceivenum.setVisibility(View.VISIBLE);
                    if (post_count.intValue() > 99) {
                        getMBind().tvHomeReceivenum.setText("99+");
                    } else {
                        getMBind().tvHomeReceivenum.setText(post_count.intValue() + "");
                    }
                }
            } else if (code == 1002) {
                ToastUtils.show(msg);
                CommExtKt.toStartActivity(LoginPwdActivity.class);
                getActivity().finish();
                StorageExtKt.getMmkv().clearAll();
                getMBind().tvRetentionNum.setText("0");
                getMBind().tvProblemNum.setText("0");
                getMBind().tvUnclaimedNum.setText("0");
            } else {
                ToastUtils.show(msg);
                getMBind().tvRetentionNum.setText("0");
                getMBind().tvProblemNum.setText("0");
                getMBind().tvUnclaimedNum.setText("0");
            }
        });

        mViewModel.getHistoryExpressPHP().observe(this, s -> {
            if (getMBind().listSmartRefresh.isLoading()) {
                getMBind().listSmartRefresh.finishLoadMore();
            }
            // Handles two reply modes: a one-row refresh when barcode_new is set, otherwise a
            // page. The empty-state view is switched from the size of AllList in either mode.
            List<Map> historyExpressList = UiBeanListUtils.getHistoryExpressListPHP(s);
            if (!TextUtils.isEmpty(barcode_new)) {
                // Looks up the row whose bar_code equals barcode_new, falling back to index 0 when
                // none matches. Example: rows A, B, C and barcode_new B give index 1, so
                // AllList[1] becomes the first returned record and notifyItemChanged(1) redraws
                // only that row.
                int position = 0;
                for (int i = 0; i < AllList.size(); i++) {
                    if (AllList.get(i).get("bar_code").toString().equals(barcode_new)) {
                        position = i;
                        break;
                    }
                }
                // barcode_new is cleared before the update so the next reply, such as a load-more
                // page, is not mistaken for another single-row refresh.
                barcode_new = "";

                if (historyExpressList != null && historyExpressList.size() > 0) {
                    if (AllList != null && AllList.size() > 0) {
                        AllList.set(position, historyExpressList.get(0));
                    } else {
                        // With an empty AllList the record is inserted at index 0 and the whole
                        // adapter is redrawn, because a changed-item notice needs an existing row.
                        AllList.add(position, historyExpressList.get(0));
                    }

                    if (hE_adapter.getItemCount() > 0) {
                        hE_adapter.notifyItemChanged(position, historyExpressList.get(0));
                    } else {
                        hE_adapter.notifyDataSetChanged();
                    }
                }

            } else if (historyExpressList != null) {
                if (historyExpressList.isEmpty()) {
                    ToastUtils.show("暂无数据");
                } else {
                    // Page 1 replaces the list and later pages append. The adapter is then rebuilt
                    // over AllList, so an empty reply only shows a toast and keeps the current
                    // rows.
                    if (page == 1) {
                        AllList.clear();
                    }
                    AllList.addAll(historyExpressList);

                    //把搜索出来的res_id赋值 用于用户加载更多出来最新数据
                    read_id = Integer.valueOf(AllList.get(AllList.size() - 1).get("sms_captcha_id").toString());
                    isShowHistoryExpress(AllList);
                }
            }

            if (AllList.size() == 0) {
                getMBind().linearDataNull.setVisibility(View.VISIBLE);
                getMBind().rvHomeRecord.setVisibility(View.GONE);
            } else {
                getMBind().linearDataNull.setVisibility(View.GONE);
                getMBind().rvHomeRecord.setVisibility(View.VISIBLE);
            }
        });

        // The resend result message is built by UiBeanListUtils from the reply and shown as a
        // toast.
        mViewModel.getResendSms().observe(this, s -> ToastUtils.show(UiBeanListUtils.getResendSms(s, getContext())));

        mViewModel.getReqProblemPackageList().observe(this, s -> {
            Log.e("----","问题件查询接口: "+s);
            try {
                JSONObject jsonObject = new JSONObject(s);
                // Status 0 marks a successful problem-package query. A non-empty result updates
                // the open intercept dialog or creates one; an empty result dismisses the dialog,
                // whose dismiss listener clears interceptDialog.
                if(jsonObject.optInt("status")==0){
                    ProblemBean problemBean = new Gson().fromJson(s, ProblemBean.class);
                    if (problemBean.getResult().size()>0){
                        //新来误投件
                        if(interceptDialog!=null){
                            changeInterceptDialog(problemBean.getResult());
                        }else {
                            InterceptReminderDialog(problemBean.getResult());
                        }
                    }else{
                        if(interceptDialog!=null){
                            interceptDialog.dismiss();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        /**添加标签*/
        mViewModel.getShowMarkList().observe(this, s -> {
            // Mark options are parsed with addMarkCaptchaId so each dialog row carries the record
            // id; a non-empty list opens the add_mark dialog, whose confirm button sends
            // getAddMark.
            List<Map> markList = UiBeanListUtils.getShowMarkList(s, addMarkCaptchaId);
            if (markList != null && markList.size() > 0) {
                is_show_dialog("add_mark", markList, 0, "");
            } else {
                ToastUtils.show("暂无数据");
            }
        });

        mViewModel.getAddMark().observe(this, s -> {
            try {
                JSONObject jsonObjec = new JSONObject(s);
                // The server message is shown even on failure; page 1 is reloaded either way so
                // the row's marks are current.
                ToastUtils.show(jsonObjec.optString("msg"));
            } catch (JSONException e) {
                ToastUtils.show("error");
            }
            page = 1;
            mViewModel.getHistoryExpressPHP(getMBind().edHomequeryInput.getText().toString(), page, pageSize);
        });

        mViewModel.getCheckExpressmanOpenDoorAuth().observe(this, s -> {
            // An is_open of "0" on the first entry shows the refusal dialog with the server
            // message; any other value goes to checkOpenDoor, which asks for confirmation only
            // when it is "1". An empty or null list shows the reply's msg.
            List<Map> expressmanList = UiBeanListUtils.getCheckExpressmanOpenDoorAuth(s);
            if (expressmanList != null && expressmanList.size() > 0) {
                if (expressmanList.get(0).get("is_open").toString().equals("0")) {
                    is_show_dialog("open_door_no", expressmanList, 0, UiBeanListUtils.getMsg(s));
                } else {
                    checkOpenDoor(expressmanList);
                }
            } else {
                ToastUtils.show(UiBeanListUtils.getMsg(s));
            }
        });

        mViewModel.getErrorOpenDoor().observe(this, s -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            try {
                JSONObject jsonObject = new JSONObject(s);
                // On code 1 the row whose bar_code equals the returned data.barCode is put into
                // barcode_new, so the request below refreshes just that row; when no row matches,
                // barcode_new keeps whatever value it had.
                if (jsonObject.optInt("code") == 1) {
                    for (int i = 0; i < AllList.size(); i++) {
                        if (AllList.get(i).get("bar_code").toString().equals(new JSONObject(jsonObject.optString("data")).optString("barCode"))) {
                            barcode_new = AllList.get(i).get("bar_code").toString();
                        }
                    }
                    mViewModel.getHistoryExpressPHP(barcode_new, page, pageSize);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        mViewModel.getOpenDoor().observe(this, s -> {
            // barcode_new was set when the give-up button was clicked, so this refresh redraws
            // that record.
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            //刷新结构
            mViewModel.getHistoryExpressPHP(barcode_new, page, pageSize);
        });

        // The new-style check only reports its message; no row is refreshed.
        mViewModel.getOpenDoorCheckNew().observe(this, s -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
        });

        mViewModel.getEditMobile().observe(this, s -> {
            // barcode_new was set in dialogCallBack before the mobile edit was sent.
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            //刷新结构
            mViewModel.getHistoryExpressPHP(barcode_new, page, pageSize);
        });

        mViewModel.getUpadteExpressNo().observe(this, s -> {
            // barcode_new was set in dialogCallBack before the new waybill number was sent.
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            //刷新结构
            mViewModel.getHistoryExpressPHP(barcode_new, page, pageSize);
        });

        //change_express_company
        mViewModel.getChangeExpressCompany().observe(this, s -> {
            // barcode_new was set when the change-company button was clicked.
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            //刷新结构
            mViewModel.getHistoryExpressPHP(barcode_new, page, pageSize);
        });

        mViewModel.getHomeExpressCompany().observe(this, s -> {
            // The company list is parsed with the record id and its current company so
            // dialogCallBack can detect an unchanged choice; an empty list shows nothing.
            List<Map> expressCompanyList = UiBeanListUtils.getExpressCompany(s, addMarkCaptchaId, now);
            if (expressCompanyList != null && expressCompanyList.size() > 0) {
                is_show_dialog("change_express_company", expressCompanyList, 0, "");
            }
        });
        //基本信息获取成功
        mViewModel.getBaseInfo().observe(this,s ->{
            try {
                JSONObject jsonObjec = new JSONObject(s);
                // On code 1 the base-info fields are cached in MMKV: "1" strings and integers of 1
                // become true flags, and the others are stored as read. Any other code shows the
                // code value itself as a toast.
                if(jsonObjec.optInt("code")==1){
                    //MMKV保存路径数据
                    StorageExtKt.getMmkv().putLong("express_sheet_expire_time",new JSONObject(jsonObjec.optString("data")).optLong("express_sheet_expire_time"));
                    StorageExtKt.getMmkv().putString("nickname",new JSONObject(jsonObjec.optString("data")).optString("nickname"));
                    StorageExtKt.getMmkv().putBoolean("last4_search_switch",new JSONObject(jsonObjec.optString("data")).optString("last4_search_switch").equals("1"));
                    StorageExtKt.getMmkv().putBoolean("express_company_recognition_voice",new JSONObject(jsonObjec.optString("data")).optString("express_company_recognition_voice").equals("1"));
                    StorageExtKt.getMmkv().putInt("autoload_mobile",new JSONObject(jsonObjec.optString("data")).optInt("autoload_mobile"));
                    StorageExtKt.getMmkv().putBoolean("express_car",new JSONObject(jsonObjec.optString("data")).optInt("express_car")==1);
                    StorageExtKt.getMmkv().putBoolean("daopai_switch",new JSONObject(jsonObjec.optString("data")).optInt("daopai_switch")==1);

                    //七牛云PHP  判断过期时间
                    if( UiBeanListUtils.isSheet(System.currentTimeMillis())&&UiBeanListUtils.qiniuTokenTime(System.currentTimeMillis())){
                        mViewModel.getUploadToken(StorageExtKt.getMmkv().getString("token", ""));
                    }
                }else {
                    ToastUtils.show(jsonObjec.optString("code"));
                }
            } catch (JSONException e) {
                ToastUtils.show("基本信息连接错误");
            }
        });
        //七牛PHP  判断过期时间   token获取成功
        mViewModel.getUploadToken().observe(this,s->{
            try {
                JSONObject jsonObjec = new JSONObject(s);
                // Code 1 caches the upload token, domain, dir, expiry and bucket; qnUploadPic
                // reads qiniu_token and its completion handler reads qiniu_bucket, so uploads need
                // this to have succeeded once.
                if(jsonObjec.optInt("code")==1){
                UploadTokenBean uploadTokenBean = new Gson().fromJson(s, UploadTokenBean.class);
                StorageExtKt.getMmkv().putString("qiniu_token", uploadTokenBean.getData().getToken());//七牛token
                StorageExtKt.getMmkv().putString("qiniu_domain", uploadTokenBean.getData().getDomain());
                StorageExtKt.getMmkv().putString("qiniu_dir", uploadTokenBean.getData().getDir());//对应bucket
                StorageExtKt.getMmkv().putLong("qiniu_expires", uploadTokenBean.getData().getExpires());
                StorageExtKt.getMmkv().putString("qiniu_bucket", uploadTokenBean.getData().getBucket());

                }else {
                ToastUtils.show(jsonObjec.optString("code"));
                 }
            } catch (JSONException e) {
                ToastUtils.show("获取七牛云token连接错误");
            }
        });
        //七牛PHP  判断过期时间   上传信息
        mViewModel.getUploadSheet().observe(this,s ->{
            try {
                JSONObject jsonObjec = new JSONObject(s);
                ToastUtils.show(jsonObjec.optString("msg"));
                // Code 200 here means the sheet was recorded, and page 1 of the current search is
                // reloaded to show it.
                if( jsonObjec.optInt("code")==200){
                    page = 1;
                    mViewModel.getHistoryExpressPHP(getMBind().edHomequeryInput.getText().toString(), page, pageSize);
                }
            } catch (JSONException e) {
                ToastUtils.show("七牛云PHP连接错误");
            }
        });

        //异常件开门接口获取成功
        mViewModel.getUndeliverProblemPackage().observe(this,s -> {
            try {
                JSONObject jsonObjec = new JSONObject(s);
                ToastUtils.show(jsonObjec.optString("msg"));
                // After a problem package is taken out with status 0, the problem list is queried
                // again, which updates or closes the intercept dialog.
                if (jsonObjec.optInt("status") == 0) {
                    //重新获取
                    mViewModel.getProblemPackageList(StorageExtKt.getMmkv().getString("token",""));
                }
            } catch (JSONException e) {
                ToastUtils.show("异常件开门取出接口连接错误");
            }
        });

        mViewModel.getMonitorAuditData().observe(this,s -> {
            try {
                JSONObject jsonObjec = new JSONObject(s);
                ToastUtils.show(jsonObjec.optString("msg"));
                // Code 1 refreshes the row whose bar_code was stored when the video request was
                // confirmed.
                if (jsonObjec.optInt("code") == 1) {
                    mViewModel.getHistoryExpressPHP(barcode_new, page, pageSize);
                }
            } catch (JSONException e) {
                ToastUtils.show("审核请求错误");
            }
        });

        mViewModel.getOrderRePut().observe(this,s->{
            try {
                JSONObject jsonObjec = new JSONObject(s);
                ToastUtils.show( jsonObjec.optString("msg"));
                // Code 1 refreshes the row whose bar_code was stored when the re-store button was
                // clicked.
                if( jsonObjec.optInt("code")==1){
                    mViewModel.getHistoryExpressPHP(barcode_new, page, pageSize);
                }
            } catch (JSONException e) {
                ToastUtils.show("解析错误");
            }
        });
    }

    @Override
    public void onRequestError(LoadStatusEntity msg) {
        super.onRequestError(msg);
        // A failed request still stops the refresh spinner, and zeros are filled in only when the
        // counts are still blank, so counts from an earlier success stay visible.
        if (getMBind().listSmartRefresh.isRefreshing()) {
            getMBind().listSmartRefresh.finishRefresh();
        }
        if (getMBind().tvRetentionNum.getText().length() == 0) {
            getMBind().tvRetentionNum.setText("0");
            getMBind().tvProblemNum.setText("0");
            getMBind().tvUnclaimedNum.setText("0");
        }
    }

    private void initStatusBar() {
        // Skipped when the fragment is not attached, since ImmersionBar needs its host.
        if (!isAdded()) {
            return;
        }
        ImmersionBar.with(this)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void onBindViewClick() {
        getMBind().tvClearText.setText(TextUtils.isEmpty(StorageExtKt.getMmkv().getString("token",""))?"":"");
        // The three count tiles all run the same storage then phone-state permission chain, ending
        // at the delivery record screen opened with request code 101.
        getMBind().llPackageHang.setOnClickListener(v -> initPermissionsStorage());//暂存件
        getMBind().llPackageProblem.setOnClickListener(v -> initPermissionsStorage());//问题件
        getMBind().llPackageUnclaimed.setOnClickListener(v -> initPermissionsStorage());//未领取

        //快递投递
        getMBind().llDeliveryPackage.setOnClickListener(view ->{
            // Delivery first needs the camera, then storage through getPermission; a denial shows
            // the settings dialog only when it is permanent, otherwise nothing happens.
            XXPermissions.with(HomeFragment.this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    getPermission();//读写权限 如果首次安装后跳转 则重复请求
                }
                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    OnPermissionCallback.super.onDenied(permissions, never);
                    if(never)
                        is_show_dialog("PermissionUtil",null,0,"需要相机权限，请前往应用管理授予权限！");
                }
            });
        });
        //空柜查询
        getMBind().llEmptycabQuery.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), EmptyCabQueryActivity2.class), 101));

        //投递纪录  需要读取存储空间的权限
        getMBind().llDeliveryRecord.setOnClickListener(view -> initPermissionsStorage());


        //收取服务
        getMBind().llReceivePackage.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), ReceivePackageJavaActivity.class), 101));//点击跳转到取件服务

        //硬件扫码按钮
        getMBind().ivHomeScan.setOnClickListener(v -> {
            // The hardware scanner result returns through barcodeDialogLauncher and is only
            // written into the search box; the user still taps query.
            Intent intent = new Intent(getActivity(), BarCodeActivity.class);
            barcodeDialogLauncher.launch(intent);
        });

        //跳转到message群发消息(从主页消息按钮)点击跳转到消息列表
        getMBind().rlHomeMessage.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), MessageCenterActivity.class), 101));
        getMBind().tvHomeinputQuery.setOnClickListener(view -> {
            // Hiding the keyboard fails when no view has focus, so any exception is ignored.
            String getInput = getMBind().edHomequeryInput.getText().toString();
            try {
                ((InputMethodManager) (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))).
                        hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {

            }
            // A new query swaps in a fresh list, resets to page 1 and clears barcode_new so the
            // reply builds a new page; the old adapter keeps the old list until the reply rebuilds
            // it.
            if (!TextUtils.isEmpty(getInput)) {
                read_id = 0;
                AllList = new ArrayList<>();
                page = 1;//种类查询,page重置为第一页
                barcode_new = "";
                mViewModel.getHistoryExpressPHP(getInput, page, pageSize);
            } else {
                ToastUtils.show("请输入内容！");
            }
        });

        //清空内容
        getMBind().tvClearText.setOnClickListener(view -> {
            // Clearing the text does not clear the rows already shown.
            getMBind().edHomequeryInput.setText("");
            read_id = 0;
        });
    }

    /**
     * Called when the fragment is shown or hidden in its container. On showing it reloads counts
     * and base info and forgets the confirmed intercept company, so the next intercept
     * confirmation needs a new scan.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {// 隐藏和显示某个fragment的时候调用 基于首页Fragment首页没有回收会变成再次调用
        super.onHiddenChanged(hidden);
        if (!hidden) {// 在最前端显示 相当于调用了onResume()
            mViewModel.getPackagesNum(StorageExtKt.getMmkv().getString("token", ""));//返回首页面刷新接口(三种包裹)
            mViewModel.getBaseInfo(StorageExtKt.getMmkv().getString("token",""));//获取基本信息
            interceptCompanyId = "";
        }
    }

    /**
     * Builds a new single-column vertical grid manager and adapter over the given list each call,
     * so the adapter and AllList share one list object, which the single-row update depends on.
     * Item clicks go to setOnclickView.
     */
    private void isShowHistoryExpress(List<Map> historyExpressList) {
        hE_layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        getMBind().rvHomeRecord.setLayoutManager(hE_layoutManager);
        hE_adapter = new HistoryExpressAdapter(getContext(), historyExpressList);
        getMBind().rvHomeRecord.setAdapter(hE_adapter);

        hE_adapter.setOnItemClickListener(new HistoryExpressAdapter.HistoryExpressViewItemClickListener() {

            @Override
            public void onItemClick(View v, int position, List<Map> _list) {
                setOnclickView(v, position, _list);
            }
        });

    }

    /**
     * Each resume replays any pending door action through http(nextHttpMsg), polls the
     * problem-package list, which can pop up the intercept dialog, and recreates SpeechUtils.
     */
    @Override
    public void onResume() {
        super.onResume();
        http(nextHttpMsg);
        mViewModel.getProblemPackageList(StorageExtKt.getMmkv().getString("token",""));
        speechUtils = new SpeechUtils(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregister in onStop, so onInterceptReasonEvent only gets
        // events while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen drops every cabinet confirmation, so a later door action must scan
        // again.
        company_id      = "";
        interceptCompanyId = "";
        double_side     = "";
        isDoubleSide    = "";
        EventBus.getDefault().unregister(this);
    }

    //解决扫码跳转后调用存储和相机
    private void http(String msg) {
        if (!TextUtils.isEmpty(company_id)) {
            if (nextList != null && nextList.size() > 0) {
                if (company_id.equals(nextList.get(nextPosition).get("company_id").toString())) {
                    switch (msg) {
                        case "check_open_tx":
                            if (!TextUtils.isEmpty(nextList.get(nextPosition).get("sms_captcha_id").toString()))
                                mViewModel.getCheckExpressmanOpenDoorAuth(nextList.get(nextPosition).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), nextList.get(nextPosition).get("sms_captcha_id").toString() + ",check", double_side);
                            break;
                        case "give_up_tx":
                            // Give-up also needs is_overtime and code on the saved record; if
                            // either is empty, nothing is sent.
                            if (!TextUtils.isEmpty(nextList.get(nextPosition).get("sms_captcha_id").toString()) && !TextUtils.isEmpty(nextList.get(nextPosition).get("is_overtime").toString()) && !TextUtils.isEmpty(nextList.get(nextPosition).get("code").toString()))
                                mViewModel.getCheckExpressmanOpenDoorAuth(nextList.get(nextPosition).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), nextList.get(nextPosition).get("sms_captcha_id").toString() + ",give_up", double_side);
                            break;
                        case "give_up_error_tx":
                            if (!TextUtils.isEmpty(nextList.get(nextPosition).get("sms_captcha_id").toString()))
                                mViewModel.getCheckExpressmanOpenDoorAuth(nextList.get(nextPosition).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), nextList.get(nextPosition).get("sms_captcha_id").toString() + ",error", double_side);
                            break;
                        case "":
                            break;
                    }
                }else {
                    company_id = "";
                    double_side = "";
                    ToastUtils.show("当前快递不在此柜机,请重新确认");
                }
            }
        }
    }

    /**
     * Shows a radio list of stop stations for the clicked record and sends the chosen one. An
     * empty or missing station list only shows a toast; otherwise each station name becomes a
     * RadioButton, and the one equal to the row's carAddressName starts checked.
     */
    private void showStationList(StopStationBean bean) {
        List<String> listName = new ArrayList<>();
        if (bean != null && bean.getData() != null && bean.getData().getData() != null) {
            if (bean.getData().getData().size() > 0) {
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    listName.add(bean.getData().getData().get(i).getName());
                }
            }
        }
        if (listName.size() == 0) {
            ToastUtils.show("暂无停靠站点");
            return;
        }

        final Dialog dialog = new Dialog(getContext());
        View v;
        v = LayoutInflater.from(getContext()).inflate(R.layout.item_station_choose, null, false);
        dialog.setContentView(v);

        final RadioGroup radioGroup = v.findViewById(R.id.radioGroup);

        // Each button gets a generated view id so the RadioGroup can tell the buttons apart when
        // reporting the checked one.
        for (int i = 0; i < bean.getData().getData().size(); i++) {
            final String radioText = bean.getData().getData().get(i).getName();
            // 创建RadioButton并将它们添加到RadioGroup中
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(radioText);

            if (AllList.get(mcurrentPosition).get("carAddressName").toString().equals(radioText)) {
                radioButton.setChecked(true);
            }
            // 为RadioButton设置一个唯一的ID
            radioButton.setId(View.generateViewId());
            radioButton.setButtonDrawable(R.drawable.radio_button_color);
            radioButton.setPadding(50, 0, 50, 0); // 设置RadioButton的内边距
            radioButton.setTextSize(14);// 设置RadioButton上字体的大小
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 30, 5, 0); // 设置RadioButton之间的边距
            radioGroup.addView(radioButton, layoutParams);
        }
        TextView cancleBtn = v.findViewById(R.id.cancle);
        TextView yesBtn = v.findViewById(R.id.yes);
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The checked name is matched back to stopStationBean by name, so with two stations of the
        // same name the first is sent; nothing checked shows a toast and keeps the dialog open.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取RadioGroup中被选中的RadioButton的ID
                int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // 根据ID获取被选中的RadioButton引用
                RadioButton selectedRadioButton = radioGroup.findViewById(selectedRadioButtonId);
                if (selectedRadioButton != null) {
                    // 可以获取选中的RadioButton的文本
                    String selectedText = selectedRadioButton.getText().toString();

                    for (int i = 0; i < stopStationBean.getData().getData().size(); i++) {
                        StopStationBean.DataBeanX.DataBean dataBean = stopStationBean.getData().getData().get(i);
                        if (dataBean.getName().equals(selectedText)) {
                            dialog.dismiss();
                            // Sends the record's sms_captcha_id with the station id and name; the
                            // update observer reloads page 1 on success.
                            mViewModel.updateCarAddress(AllList.get(mcurrentPosition).get("sms_captcha_id").toString(), dataBean.getId() + "", dataBean.getName());
                            break;
                        }
                    }
                } else {
                    ToastUtils.show("请选择停靠站点");
                }

            }
        });

        // Window size is set after show(): width 300dp, and height 500dp for more than 50 stations
        // or 300dp otherwise.
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityExtKt.dp2px(300);
        if (listName.size() > 50) {
            lp.height = DensityExtKt.dp2px(500);
        } else {
            lp.height = DensityExtKt.dp2px(300);
        }
        window.setAttributes(lp);

    }

    //历史信息(监听单个item的点击事件)
    private void setOnclickView(View v, int position, List<Map> _list) {
        mcurrentPosition = position;
        switch (v.getId()) {
            case R.id.tv_storage_tx://重新入柜
                // When the stored key_next_no_notification flag is true the re-store request is
                // sent at once; otherwise the tips dialog asks first, and its checkbox can set
                // that flag.
                boolean isNoNetidea = StorageExtKt.getMmkv().getBoolean("key_next_no_notification", false);
                barcode_new = _list.get(position).get("bar_code").toString();
                if (isNoNetidea) {
                    new_sms_captcha_id = _list.get(position).get("sms_captcha_id").toString();
                    mViewModel.getOrderRePut(StorageExtKt.getMmkv().getString("token", ""), new_sms_captcha_id);
                } else {
                    new_sms_captcha_id = _list.get(position).get("sms_captcha_id").toString();
                    getStorageTipsDialog().show();
                }
                break;

            case R.id.give_up_tx:
                // Resetting give_up makes the door confirmation start again from the first of its
                // two possible dialogs.
                give_up=0;//放弃事件初始值
                barcode_new = _list.get(position).get("bar_code").toString();
                // The door request is sent only when the confirmed cabinet company equals this
                // record's company; otherwise the record and action are saved and the scan screen
                // opens, and onResume replays them through http().
                if (company_id.equals(_list.get(position).get("company_id").toString())){
                    if (!TextUtils.isEmpty(_list.get(position).get("sms_captcha_id").toString())) {
                        is_overtime = _list.get(position).get("is_overtime").toString();
                        code = _list.get(position).get("code").toString();
                        if (!TextUtils.isEmpty(is_overtime) && !TextUtils.isEmpty(code)) {
                            mViewModel.getCheckExpressmanOpenDoorAuth(_list.get(position).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), _list.get(position).get("sms_captcha_id").toString() + ",give_up", double_side);
                        }
                    }
                }else {
                    nextList = _list;
                    nextPosition = position;
                    nextHttpMsg = "give_up_tx";
                    //去扫码,查询是不是误投
                    sendNextActivity();
                }
                break;

            case R.id.check_open_tx://检查打开
                // Same gate as give-up but without the is_overtime and code checks.
                if (company_id.equals(_list.get(position).get("company_id").toString())){
                    if (!TextUtils.isEmpty(_list.get(position).get("sms_captcha_id").toString())) {
                        mViewModel.getCheckExpressmanOpenDoorAuth(_list.get(position).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), _list.get(position).get("sms_captcha_id").toString() + ",check", double_side);
                    }
                }else {
                    nextList = _list;
                    nextPosition = position;
                    nextHttpMsg = "check_open_tx";
                    //去扫码,查询是不是误投
                    sendNextActivity();
                }
                break;

            case R.id.give_up_error_tx://放弃和问题件
                give_up=0;//放弃事件初始值
                // barcode_new is not set here; the error-open reply finds the row by the returned
                // barCode.
                if (company_id.equals(_list.get(position).get("company_id").toString())){
                    if (!TextUtils.isEmpty(_list.get(position).get("sms_captcha_id").toString())) {
                        mViewModel.getCheckExpressmanOpenDoorAuth(_list.get(position).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), _list.get(position).get("sms_captcha_id").toString() + ",error", double_side);
                    }
                }else {
                    nextList = _list;
                    nextPosition = position;
                    nextHttpMsg = "give_up_error_tx";
                    //去扫码,查询是不是误投
                    sendNextActivity();
                }
                break;

            case R.id.afresh_sms_tx://重新发送短信
                Log.i("TAG", "setOnclickView: "+_list.get(position).get("sms_captcha_id").toString());
                // Only sent when the record has a non-empty id.
                if (!TextUtils.isEmpty(_list.get(position).get("sms_captcha_id").toString())) {
                    mViewModel.getResendSms(_list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token", ""));
                }
                break;

            // Opens the bottom sheet offering album or camera for a new sheet photo.
            case R.id.upload_pic://拍照
                isShowBot(position, _list);
                break;

            // Type 2 downloads the sheet image to the gallery; type 1 previews it.
            case R.id.pic_down://下载
                getImgePath(position,_list,2);
                break;

            case R.id.label_tx://添加标注
                // Integer.valueOf throws if the id is not numeric, so the mark list is then not
                // requested.
                addMarkCaptchaId = Integer.valueOf(_list.get(position).get("sms_captcha_id").toString());
                mViewModel.getShowMarkList(StorageExtKt.getMmkv().getString("token",""));
                break;
            case R.id.ll_ban_pickup:
                // Toggles the pickup ban for the record, depending on its current
                // forbid_pickup_status.
                disposeBanPickup(position,_list);
                break;

            case R.id.tv_video2:
            case R.id.tv_video:
                // Both video buttons run the same status check.
                getVideoDta(position,_list);
                break;

            case R.id.change_express_company_tx://修改快递公司
                // The id, current company and bar_code are stored before the company list request
                // so the dialog and the refresh can use them.
                addMarkCaptchaId = Integer.valueOf(_list.get(position).get("sms_captcha_id").toString());
                now = _list.get(position).get("express_company").toString();
                barcode_new = _list.get(position).get("bar_code").toString();
                mViewModel.getExpressCompany();
                break;

            case R.id.pic_is_show://查看
                getImgePath(position,_list,1);
                break;

            case R.id.change_barcode_tx://修改运单号
                // The dialog returns the new number, which dialogCallBack sends.
                is_show_dialog("change_barcode", _list, position, "");
                break;

            case R.id.dail_tx://拨号
                if (!TextUtils.isEmpty(_list.get(position).get("mobile").toString())) {
                    UiBeanListUtils.sendTel(getActivity(), _list.get(position).get("mobile").toString());
                }
                break;

            case R.id.change_momobile_tx://修改手机号
                is_show_dialog("change_mobile", _list, position, "");
                break;

            case R.id.tv_stationedit://修改站点
                // The record's company decides which stop stations are offered; the reply reaches
                // the stop-station observer.
                mViewModel.checkStop(_list.get(position).get("company_id").toString());
                break;
        }
    }

    /**
     * A status of "1" lifts the ban with setRePickup and reloads page 1 on any reply. Otherwise
     * the ban reasons are fetched, an extra reason named by its cause only is added at the end,
     * and BanPickupPopup is shown in view mode. A null list shows a toast.
     */
    private void disposeBanPickup(int position, List<Map> result) {
        String forbidTag = result.get(position).get("forbid_pickup_status").toString();
        String getSmsCaptchaId = result.get(position).get("sms_captcha_id").toString();

        if (forbidTag.equals("1")) {
            mViewModel.setRePickup(getSmsCaptchaId).observe(this, resp -> {
                ToastUtils.show("操作成功");
                page = 1;
                mViewModel.getHistoryExpressPHP(getMBind().edHomequeryInput.getText().toString(), page, pageSize);
            });
        } else {
            mViewModel.getExpressSheetForbidReason().observe(this, list -> {
                if (list != null) {
                    ForbidPickupReason otherReason = new ForbidPickupReason();
                    otherReason.setCauseName("其他");
                    list.add(otherReason);

                    BanPickupPopup banPickupPopup = new BanPickupPopup(mActivity, getSmsCaptchaId, list);
                    new XPopup.Builder(mActivity).enableDrag(true).hasShadowBg(true).moveUpToKeyboard(true).isViewMode(true).asCustom(banPickupPopup).show();
                } else {
                    // 处理获取数据失败的情况
                    ToastUtils.show("获取拦截原因列表失败");
                }
            });
        }
    }

    /**
     * Creates the tips dialog once and reuses it afterwards.
     */
    private StorageTipsDialog getStorageTipsDialog() {
        if (storageTipsDialog == null) {
            storageTipsDialog = createStorageTipsDialog();
        }
        return storageTipsDialog;
    }

    /**
     * The confirm button sends the re-store for new_sms_captcha_id as read at click time, so it
     * targets the latest clicked record, and saves the checkbox to key_next_no_notification so
     * later re-stores skip the dialog.
     */
    private StorageTipsDialog createStorageTipsDialog() {
        StorageTipsDialog dialog = new StorageTipsDialog(getContext());
        dialog.setYesOnclickListener(new StorageTipsDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(boolean isCheck) {
                try {
                    mViewModel.getOrderRePut(StorageExtKt.getMmkv().getString("token", ""), new_sms_captcha_id);
                    StorageExtKt.getMmkv().putBoolean("key_next_no_notification", isCheck);
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.e("StorageTipsDialog", "Error dismissing dialog: " + e.getMessage());
                }
            }
        });
        return dialog;
    }

    //监控视频3种状态的提示框
    private void getVideoDta(int position,List<Map> _list) {

        String video_status = _list.get(position).get("video_show_status").toString();
        String bar_code = _list.get(position).get("bar_code").toString();
        int sms_captcha_id = 0;
        int is_done = 0;
        try {

             sms_captcha_id = Integer.parseInt(_list.get(position).get("sms_captcha_id").toString());
             is_done = Integer.parseInt(_list.get(position).get("is_done").toString());
        }catch (NumberFormatException ex){
            LogUtils.e("cxlString 转int 异常");
        }

        String video_title = "";

        if ("0".equals(video_status)) {
            video_title = "video";//0-可申请
        } else if ("1".equals(video_status)) {//1-审核中
            video_title = "video_audit";
        } else if ("2".equals(video_status)){//2-审核通过-跳本地视频
            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
            intent.putExtra("sms_captcha_id",sms_captcha_id);
            intent.putExtra("is_done",is_done);
            startActivity(intent);
            return;
        }
       //将造好的假数据传入
        String   content="{\n" +
                  "    \"code\": 1,\n" +
                  "    \"data\": [\n" +
                  "        {\n" +
                  "            \"id\": 1,\n" +
                  "            \"tag\": \"订单存在争议\"\n" +
                  "        },\n" +
                  "        {\n" +
                  "            \"id\": 2,\n" +
                  "            \"tag\": \"丢件取证\"\n" +
                  "        },\n" +
                  "        {\n" +
                  "            \"id\": 3,\n" +
                  "            \"tag\": \"其它\"\n" +
                  "        }\n" +
                  "    ],\n" +
                  "    \"msg\": \"检索成功\"\n" +
                  "}";


        List<Map> videoList = UiBeanListUtils.getShowVideoList(content, sms_captcha_id, bar_code);
        is_show_dialog(video_title, videoList, position, "");
    }

    //下载
    private void downPic(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap mBitmap = UiBeanListUtils.getBitmap(url, getActivity());
                if (mBitmap != null) {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
                    UiBeanListUtils.saveImageToGallery(mBitmap, sdf1.format(new Date(System.currentTimeMillis())) + "code.jpg", getActivity());
                }
            }
        }).start();
    }

    //快递单图片预览
    private void previewPic(String url, int _position, List<Map> _result) {
        // The bitmap is fetched on a worker thread, then dialog creation is posted through
        // GYHandlerInstance. The dialog is shown on the current activity from AppExtKt, cast to
        // FragmentActivity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap mBitmap = UiBeanListUtils.getBitmap(url, getActivity());
                GYHandlerInstance.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        vXTAppConfirmDialog = XTPhotoViewDialog.get(url, mBitmap, _position, _result);
                        vXTAppConfirmDialog.setOnItemClickListener(new XTPhotoViewDialog.XTPhotoItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                // The preview's album and camera buttons reuse the upload paths of
                                // the bottom sheet for the same row.
                                if (v.getId() == R.id.record_album) {
                                    mapDepotUpLoad(position, _result);
                                    vXTAppConfirmDialog.dismiss();
                                }
                                if (v.getId() == R.id.record_photograph) {
                                    rephotograph(position, _result);
                                    vXTAppConfirmDialog.dismiss();
                                }
                            }
                        });
                        vXTAppConfirmDialog.show((FragmentActivity) AppExtKt.getCurrentActivity());
                    }
                });
            }
        }).start();
    }


    //拍照任务. 重新上传
    private void rephotograph(int position, List<Map> _list) {
        mFilePath = "";
        upLoadList = _list;
        photo_position = position;
        File mFile = null;
        mFilePath = Environment.getExternalStorageDirectory().getPath();
        mFilePath = mFilePath + "/" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= 24) {
            mFile = new File(mFilePath);
            takePhotoBiggerThan7(mFile.getAbsolutePath());//24之后,创建拍照的事件
        } else {
            //拍照 跳转至REQ_CAMERA_CODE CODE码
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mUrl = Uri.fromFile(new File(mFilePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUrl);
            startActivityForResult(intent, REQ_CAMERA_CODE);
        }
    }


    //拍照任务  本地相册上传
    private void mapDepotUpLoad(int position, List<Map> _list) {
        upLoadList = _list;
        photo_position = position;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Launch the Media Picker to select an image.
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }
    //申请相机权限后扫码确认柜机
    private void sendNextActivity() {
        XXPermissions.with(HomeFragment.this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                intent.putExtra("NextActivity", "HomeFragment");//扫描二维码
                startActivity(intent);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                if (never)
                    is_show_dialog("PermissionUtil", null, 0, "需要相机权限，请前往应用管理授予权限！");
            }
        });
    }

    /**
     * Opens the scan screen with request code 1001; the 1001 branch of onActivityResult writes the
     * scanned text into the search box.
     */
    private void sendNextActivitySearchScan() {
        Intent intent = new Intent(getActivity(), QrCodeActivity.class);
        intent.putExtra("NextActivity", "HomeFragmentSearchScan");//扫描二维码
        startActivityForResult(intent, 1001);//使用onActivityResult获取扫描后的内容
    }

    /**
     * Each request code is checked in its own if, so one call can enter only the branch that
     * matches its code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanned company must equal the company the problem record was sent with. On a match
        // it becomes interceptCompanyId, so later intercept confirms skip scanning, and the
        // package is taken out; otherwise an error sound plays and the state is cleared.
        if (requestCode == REQ_COMPANY_ID) {
            if (data != null) {
                String getLiveCompanyId = UiBeanListUtils.isCompanyId(data.getStringExtra("data"));
                String getCaptcha_id = data.getStringExtra("getCaptcha_id");
                isDoubleSide = UiBeanListUtils.isDoubleSide(data.getStringExtra("data"));
                String mCompanyId = data.getStringExtra("getCompanyId");
                if (!TextUtils.isEmpty(getLiveCompanyId) && getLiveCompanyId.equals(mCompanyId)) {
                    interceptCompanyId = getLiveCompanyId;
                    mViewModel.getUndeliverProblemPackage(StorageExtKt.getMmkv().getString("token",""),getCaptcha_id,isDoubleSide);
                } else {
                    playMusic("error.mp3", getContext());
                    interceptCompanyId = "";
                    isDoubleSide = "";
                    ToastUtils.show("请扫描正确的投递二维码");//扫码（面单码）,查询的是当前快递
                }
            } else {
                interceptCompanyId = "";
                isDoubleSide = "";
                playMusic("error.mp3", getContext());
                ToastUtils.show("未识别到内容！请稍后重试");//扫码（面单码）,查询的不是当前快递
            }
        }

        if (requestCode == 1001) {
            // A cancelled scan with no data clears the search box.
            if (data != null) {
                String barcodeString = data.getStringExtra("data");
                Log.i("TAG", "onActivityResult: "+barcodeString);
                getMBind().edHomequeryInput.setText(barcodeString);
            } else {
                getMBind().edHomequeryInput.setText("");
                read_id = 0;
            }
        }

        // Code 101 returns from the counts, records, empty-cabinet, receive and message screens:
        // counts and base info reload, and the search and list are cleared.
        if (requestCode == 101) {
            mViewModel.getPackagesNum(StorageExtKt.getMmkv().getString("token", ""));
            getMBind().edHomequeryInput.setText("");
            read_id = 0;
            AllList.clear();
            isShowHistoryExpress(AllList);
            mViewModel.getBaseInfo(StorageExtKt.getMmkv().getString("token",""));
        }
        /**
         * 相册 完成拍照的时候,本地相册上传
         */
        if (resultCode == -1 && requestCode == REQUEST_CODE_PHOTO) {
            try {

                Bitmap mBitmap = MediaStore.Images.Media.getBitmap(getActivity().
                        getContentResolver(), data.getData());
                mBitmap =  UiBeanListUtils.changeBitmapSize(mBitmap);//对于图片进行边缘填充和缩放处理
                if (mBitmap != null ) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 62, baos);//质量压缩方法，把压缩后的数据放到baos中
                    byte[] bytes = baos.toByteArray();
                    String _filePath = UiBeanListUtils.getUploadQiNiuName(System.currentTimeMillis());
                    qnUploadPic(uploadManager, bytes, _filePath,photo_position, upLoadList);
                } else {
                    ToastUtils.show("没有收到相册图片");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 完成拍照的时候
         */
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CAMERA_CODE) {

            try {
                Bitmap bitmap;
                // The stream is opened on mUrl, so mUrl must still hold the URI given to the
                // camera; try-with-resources closes it after decoding.
                try (InputStream photoStream = getActivity().getContentResolver().openInputStream(mUrl)) {
                    bitmap = BitmapFactory.decodeStream(photoStream);//画质暗
                }
                // Same resize, quality-62 JPEG and upload as the album path; a decode failure
                // shows a toast.
                bitmap = UiBeanListUtils.changeBitmapSize(bitmap);//对于图片进行边缘填充和缩放处理
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 62, baos);//质量压缩方法，把压缩后的数据放到baos中
                    byte[] bytes = baos.toByteArray();
                    String _filePath = UiBeanListUtils.getUploadQiNiuName(System.currentTimeMillis());
                    qnUploadPic(uploadManager, bytes, _filePath, photo_position, upLoadList);
                } else {
                    ToastUtils.show("没有收到相机图片");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("REQ_CAMERA_CODE");
            }
        }
    }

    /**
     * Sets the title, message and button texts from the dialog type, with empty texts for unknown
     * types, then opens a new SelfDialog kept in selfDialog so the callbacks can dismiss it.
     * open_door_no and the three door-confirm types read list_map.get(0), so they need a non-empty
     * list; PermissionUtil calls pass null.
     */
    private void is_show_dialog(final String _type, final List<Map> list_map, final int position, String tips) {
        String message;
        String title;
        String yes;
        String no;
        switch (_type) {

            case "change_barcode":
                message = "";
                title = "提交新的单号";
                yes = "确定";
                no = "取消";
                break;

            case "PermissionUtil":
                message = tips;
                title = "提示";
                yes = "确定";
                no = "取消";
                break;

            case "open_door_no":
                message = list_map.get(0).get("open_msg").toString();
                title = "提示";
                yes = "确定";
                no = "取消";
                break;

            case "change_express_company":
                message = "";
                title = "公司";
                yes = "确定";
                no = "取消";
                break;

            case "is_open_check":
                message = tips;
                title = "标题";
                yes = "确定";
                no = "";
                break;

            case "add_mark":
                message = "";
                title = "标注";
                yes = "确定";
                no = "取消";
                break;

            case "change_mobile":
                message = "";
                title = "编辑手机号";
                yes = "确定";
                no = "取消";
                break;

            case "is_open_check_add_to":
            case "error_dialog_isshow":
            case "give_up_dialog_isshow":
                // On the second door confirmation, or for a record with has_other "0", the message
                // is the fixed door warning; otherwise it is the server's open_msg passed in tips.
                if(give_up==1){
                    message = "此操作会打开柜门,请确保操作安全！";
                }else {
                    message = tips;
                }
                if(list_map.get(0).get("has_other").toString().equals("0")){
                    message = "此操作会打开柜门,请确保操作安全！";
                }
                title = "提示";
                yes = "确定";
                no = "取消";
                break;

            case "video":
                message = "";
                title = "监控视频查询申请";
                yes = "确定";
                no = "取消";
                break;

            case "video_audit":
                message = "查询监控视频申请已发送，等待管理员审核处理！";
                title = "温馨提示";
                yes = "确定";
                no = "取消";
            break;

            default:
                message = "";
                title = "";
                yes = "";
                no = "";
                break;
        }
        // The dialog gets the list, type and row so it can return the chosen row index and entered
        // text to dialogCallBack.
        selfDialog = new SelfDialog(getContext(), list_map, _type, position);
        selfDialog.setTitle(title);
        selfDialog.setMessage(message);
        selfDialog.setYesOnclickListener(yes, new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int id, String str,boolean isCheck) {
                dialogCallBack(list_map, id, str, _type,isCheck);//id是position
            }
        });
        selfDialog.setNoOnclickListener(no, new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                try {
                    selfDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });

        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        selfDialog.show();
    }

    /**
     * Receives the dialog's row index as position and its entered or chosen value as id. Each case
     * sends the matching edit and dismisses the dialog, except is_open_check_add_to, which leaves
     * the dismissal to idOpenCheckAddTo.
     */
    private void dialogCallBack(List<Map> list, int position, String id, String dialogType, boolean isCheck) {
        switch (dialogType) {
            case "change_barcode"://tag 提交新单号
                barcode_new = list.get(position).get("bar_code").toString();
                mViewModel.getUpadteExpressNo(StorageExtKt.getMmkv().getString("token", ""), id, list.get(position).get("sms_captcha_id").toString());
                selfDialog.dismiss();
                break;
            case "add_mark":
                mViewModel.getAddMark(list.get(position).get("captcha_id").toString(), list.get(position).get("id").toString(), id, StorageExtKt.getMmkv().getString("token", ""));
                selfDialog.dismiss();
                break;
            case "change_mobile":
                // An unchanged mobile is not sent and shows a toast; isCheck from the dialog is
                // sent with the edit.
                if (!list.get(position).get("mobile").toString().equals(id)) {
                    barcode_new = list.get(position).get("bar_code").toString();
                    mViewModel.getEditMobile(StorageExtKt.getMmkv().getString("token", ""), id,list.get(position).get("sms_captcha_id").toString(),isCheck);
                } else {
                    ToastUtils.show("无修改");
                }
                selfDialog.dismiss();
                break;
            case "change_express_company":
                // Sent only when a company was chosen and the entry's now differs from its
                // express_company; otherwise it shows a toast.
                if (!TextUtils.isEmpty(id) && !list.get(position).get("now").toString().equals(list.get(position).get("express_company").toString())) {
                    mViewModel.getChangeExpressCompany(StorageExtKt.getMmkv().getString("token", ""), id, Integer.valueOf(list.get(position).get("captcha_id").toString()));
                } else {
                    ToastUtils.show("无修改");
                }
                selfDialog.dismiss();
                break;

            case "is_open_check":
                selfDialog.dismiss();
                break;
            case "is_open_check_add_to":
                idOpenCheckAddTo(list, give_up);
                break;

            case "PermissionUtil":
                selfDialog.dismiss();
                PermissionUtil.gotoPermission(getActivity());
                break;

            case "video"://申请监控视频弹窗
                   barcode_new = list.get(position).get("bar_code").toString();
                // The captcha id comes from the first entry, since every entry built in
                // getVideoDta carries the same record.
                mViewModel.getMonitorAuditData(StorageExtKt.getMmkv().getString("token", ""), list.get(0).get("captcha_id").toString(),id);
                selfDialog.dismiss();
                break;

            default:
                selfDialog.dismiss();
                break;
        }
    }


    /**
     * is_open "1" opens the door-confirm dialog; any other value shows the plain notice dialog,
     * whose confirm button only closes it.
     */
    private void checkOpenDoor(List<Map> list) {
        if (list.get(0).get("is_open").toString().equals("1")) {//0,不允许开柜;1，允许开柜
            is_show_dialog("is_open_check_add_to", list, 0, list.get(0).get("open_msg").toString());

        } else {
            is_show_dialog("is_open_check", list, 0, list.get(0).get("open_msg").toString());

        }
    }

    //判断开门
    private void idOpenCheckAddTo(List<Map> result, int giveUp) {
        String idType = result.get(0).get("type").toString();
        String smsCapchaId = result.get(0).get("sms_captcha_id").toString();
        switch (idType) {
            case "check"://检查快递是否在柜  checkNew
                mViewModel.getOpenDoorCheckNew(StorageExtKt.getMmkv().getString("token", ""), smsCapchaId, double_side);
                selfDialog.dismiss();
                break;

            case "error":
                if (result.get(0).get("has_other").toString().equals("0")) {
                    mViewModel.getErrorOpenDoor(smsCapchaId, StorageExtKt.getMmkv().getString("token", ""), double_side);
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {

                    }
                } else {
                 if (giveUp ==0) {
                    give_up=1;
                     selfDialog.dismiss();
                     // selfDialog is cleared before is_show_dialog puts the second dialog in it.
                     selfDialog=null;
                     is_show_dialog("is_open_check_add_to", result, 0, result.get(0).get("open_msg").toString());
                    } else {
                        mViewModel.getErrorOpenDoor(smsCapchaId, StorageExtKt.getMmkv().getString("token", ""), double_side);
                        try {
                            selfDialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                }
                break;

            case "give_up"://快递投错处理
                if (result.get(0).get("has_other").toString().equals("0")) {
                    mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""), smsCapchaId, double_side);
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {

                    }
                } else {
                    if (giveUp ==0) {
                        give_up=1;
                        selfDialog.dismiss();
                        selfDialog=null;
                        is_show_dialog("is_open_check_add_to", result, 0, result.get(0).get("open_msg").toString());
                    } else {
                        mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""), smsCapchaId, double_side);
                        try {
                            selfDialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                }
                // Cleared so a later give-up must copy them again from its record.
                is_overtime = "";
                code = "";
                break;

            case "PermissionUtil":
                selfDialog.dismiss();
                PermissionUtil.gotoPermission(getActivity());
                break;
        }
    }

    /**
     * Opens the album or camera choice for one row in a full-size window with gravity set to the
     * bottom; both buttons save the row for the upload and close the sheet.
     */
    private void isShowBot(int position, List<Map> _list) {
        homeBotDialog = new HomeBotDialog(getActivity(), _list, position);
        homeBotDialog.setOnItemClickListener(new HomeBotDialog.HomeBotItemClickListener() {
            @Override
            public void onItemClick(View v, int position, List<Map> _list) {
                if (v.getId() == R.id.record_album) {
                    mapDepotUpLoad(position, _list);
                    homeBotDialog.dismiss();
                }
                if (v.getId() == R.id.record_photograph) {
                    rephotograph(position, _list);
                    homeBotDialog.dismiss();
                }
            }
        });

        Window mWindow = homeBotDialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setLayout(lp.width, lp.height);
        homeBotDialog.show();
    }

    //PHP逻辑 七牛上传
    private void qnUploadPic(UploadManager uploadManager,byte[] bit_bytes,String filePath,final int position,final List<Map> _list){
        //通过Configuration.Builder 修改合适的参数
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)                               // 链接超时
                .useConcurrentResumeUpload(true)                  // 使用并发分片上传
                .concurrentTaskCount(3)                           // 并发上传分片的线程数
                .responseTimeout(60)                              // 服务器响应超时
                .build();

        // The manager is created only when the argument is null; the new one is used for this
        // upload only.
        if (uploadManager == null) {
            uploadManager = new UploadManager( config );
        }

        // The options only add a progress handler that logs the percentage.
        UploadOptions uploadOptions = new UploadOptions(null,null,true,new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.i("qiniutest", "percent:" + percent);
            }
        },null
        );
        String token =StorageExtKt.getMmkv().getString("qiniu_token", "");

        uploadManager.put(bit_bytes, filePath, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                             mViewModel.getUploadSheetByJava(_list.get(position).get("company_id").toString(), _list.get(position).get("sms_captcha_id").toString(), _list.get(position).get("bar_code").toString(), key, StorageExtKt.getMmkv().getString("qiniu_bucket", ""));

                        } else {
                            ToastUtils.show("图片上传失败");
                        }

                    }
                }, uploadOptions
        );
    }
    //下载和查看
    private void getImgePath(int position, List<Map> resultList,int getType ) {
        String sms_captcha_id = resultList.get(position).get("sms_captcha_id").toString();
        ApiUtils.GetExpressSheetImg(StorageExtKt.getMmkv().getString("token", ""), sms_captcha_id,
                new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String json, String code) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            if (jsonObject.optInt("code") == 1) {
                                JSONObject jsonObjecData = new JSONObject(jsonObject.optString("data"));
                                String netImgurl = jsonObjecData.optString("url");
                                switch (getType){
                                    case 1:
                                        previewPic(netImgurl, position, resultList);
                                    break;
                                    case 2:
                                        downPic(netImgurl);
                                    break;
                                }

                            } else {
                                ToastUtils.show(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {

                    }
                }
        );
    }

    /**
     * Creates an IMG_yyyyMMdd_HHmmss.jpg file under DCIM in the public Pictures folder and wraps
     * it in a FileProvider content URI stored in mUrl. The read and write grant flags let the
     * camera app write to it. If the folder cannot be created, the camera is not started.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void takePhotoBiggerThan7(String outPath) {
        Intent intentCamera = new Intent(MediaStore.
                ACTION_IMAGE_CAPTURE);
        ContentValues contentValues = new ContentValues(1);//ContentValues 用来存储一些基本数据类型的键值对
        contentValues.put(MediaStore.Images.Media.MIME_TYPE,
                "image/jpg");
        //指定照片存储路径
        contentValues.put(MediaStore.Images.Media.DATA, outPath);
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DCIM");

        if (path.exists() || path.mkdirs()) {
            //创建文件
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String filename = timeStampFormat.format(new Date());
            File fdir = new File(path.getPath() + File.separator + "IMG_" + filename + ".jpg");
            // Generate a content URI (using a FileProvider),不能使用FILE://格式代替URI
            mUrl = FileProvider.getUriForFile(getContext(),
                    "com.xintiangui.community.provider",
                    fdir);
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//设置相关的标识（获取uri的权限）
            if (mUrl != null) {
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mUrl);//将uri添加到intent中
                intentCamera.putExtra( MediaStore.EXTRA_VIDEO_QUALITY,1);
            }
            startActivityForResult(intentCamera, REQ_CAMERA_CODE);//启动拍照activity
        }
    }

    /**
     * 误投件拦截提醒弹窗
     */
    private void InterceptReminderDialog(List<ProblemBean.ResultBean> result) {
        if (interceptDialog == null) {
            interceptDialog = new InterceptDialog(getContext(), result,0);
            interceptDialog.setYesOnclickListener(new InterceptDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(int position, List<ProblemBean.ResultBean> result) {
                    Log.e("---ceshi-----", "onYesClick: " + result.get(position).getCompany_id());
                    //判断公司id是否已扫码
                    if (interceptCompanyId.equals(result.get(position).getCompany_id())) {
                        mViewModel.getUndeliverProblemPackage(StorageExtKt.getMmkv().getString("token",""),""+result.get(position).getCaptcha_id(), isDoubleSide);
                    } else {
                        interceptCompanyId = "";
                        //去扫码,查询是不是误投
                        nextQrCodeActivity(""+result.get(position).getCaptcha_id(),result.get(position).getCompany_id());
                    }
                }
            });

            interceptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                    interceptDialog=null;
                }
            });

            interceptDialog.show();
        }
    }

    /**
     * Requires interceptDialog to be non-null; the problem-list observer checks this before
     * calling.
     */
    public void changeInterceptDialog(List<ProblemBean.ResultBean> result){
        interceptDialog.changeUiMsg(result);
    }

    /**
     * Starts the scan after the camera is granted, passing the record and company ids; the
     * REQ_COMPANY_ID branch compares the scanned company with getCompanyId.
     */
    private void nextQrCodeActivity(String getCaptcha_id,String getCompanyId) {
        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                Intent intent = new Intent(getActivity(), QrCodeActivity.class);
                intent.putExtra("NextActivity", "HomeCompanyId");//接收要跳转到的app
                intent.putExtra("getCaptcha_id", getCaptcha_id);
                intent.putExtra("getCompanyId", getCompanyId);
                startActivityForResult(intent, REQ_COMPANY_ID);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);

                if (never)
                    is_show_dialog("PermissionUtil", null, 0, "需要相机权限，请前往应用管理授予权限！");
            }
        });
    }

    /**
     * Stops and releases any previous player so only one sound plays, then plays the named asset
     * file on the music stream; load or playback errors are only logged.
     */
    private void playMusic(String song, Context context) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = new MediaPlayer();
        }

        try {
            AssetFileDescriptor fd = context.getAssets().openFd(song);
            mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(),
                    fd.getLength());
            fd.close();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is true when the system would show a rationale for any of the three permissions,
     * which happens after an earlier denial; then INSTALL_PACKAGES is requested along with
     * storage. On Android O and up, REQUEST_INSTALL_PACKAGES is also requested when installs from
     * this app are not allowed.
     */
    private void verifyStoragePermissions(Activity activity) {
        //如果没有权限,尝试获取
        boolean hasPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.INSTALL_PACKAGES);

        if (hasPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.INSTALL_PACKAGES}, 0);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        //跳转到安装权限页面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = activity.getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 0);
            }
        }
    }

    /**
     * Builds a message dialog whose button reads differently for type 1; its confirm handler does
     * nothing.
     */
    private void isShowArriveMsgDialog( String msg,int type) {

        ArriveMsgDialog mDialogUtil = new ArriveMsgDialog(getContext(),type);
        mDialogUtil.setMessage(msg);
        mDialogUtil.setYesOnclickListener(type == 1 ? "确定" : "确定关闭", new ArriveMsgDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
            }
        });
        mDialogUtil.show();
    }


    /**
     * Handled on the main thread while the fragment is started. Sends the ban with the event's
     * captcha id and reason, then on any emitted reply shows the success toast and reloads page 1
     * without inspecting the reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterceptReasonEvent(ForbidPickupEvent event) {
        mViewModel.setBanPickup(event.getCaptchaId(), event.getReason()).observe(this, responseBody -> {
            ToastUtils.show("操作成功");
            page = 1;
            mViewModel.getHistoryExpressPHP(getMBind().edHomequeryInput.getText().toString(), page, pageSize);
        });
    }

    /**
     * First step of the delivery-record permission chain: storage management, then phone state.
     */
    private void initPermissionsStorage() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)

                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        initPermissionsReadPhone();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        is_show_dialog("PermissionUtil", null, 0, getString(R.string.permission_error_message));
                    }
                });
    }

    private void initPermissionsReadPhone() {
        XXPermissions.with(this)
                .permission(Permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // The permission reply can arrive after the fragment has left its
                        // activity, so the screen is opened only while it is still attached.
                        if (isAdded() && !isDetached() && getActivity() != null){
                            startActivityForResult(new Intent(getActivity(), DeliveryRecordJavaActivity.class), 101);//投递纪录
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (isAdded() && !isDetached() && getActivity() != null)
                        is_show_dialog("PermissionUtil", null, 0, getString(R.string.permission_error_message2));
                    }
                });
    }
}
