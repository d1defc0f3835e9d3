/*
 * Shows delivery records in four tabs (strand, err, normal, done), with search by text or scanned
 * bar code, and runs row actions: opening a cabinet door, changing the mobile number or express
 * company, re-storing, blocking pickup and uploading a sheet photo. Requests go through
 * DeliveryRecordViewModel or ApiUtils. Their replies come back through LiveData observers
 * registered in onRequestSuccess, or through inline callbacks, and these update the per-tab row
 * lists and their HistoryDHFAdapter instances. DELIVERY_TYPE is the shared state that decides
 * which list, adapter and paging rule a reply is applied to, so it must be set before each
 * getPostList call. Actions for a row in another cabinet store the row, open the QR scanner, and
 * are resumed from onResume once the static company_id is filled.
 */
package com.galvelio.lot.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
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
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.UploadTokenBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.network.AbsPostJsonStringCb;
import com.galvelio.lot.app.util.GYHandlerInstance;
import com.galvelio.lot.app.util.PermissionUtil;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.bus.ForbidPickupEvent;
import com.galvelio.lot.data.response.ForbidPickupReason;
import com.galvelio.lot.databinding.ActivityDeliveryRecord2Binding;
import com.galvelio.lot.ui.adapter.DeliveryTopAdapter;
import com.galvelio.lot.ui.adapter.HistoryDHFAdapter;
import com.galvelio.lot.ui.dialog.BanPickupPopup;
import com.galvelio.lot.ui.dialog.HomeBotDialog;
import com.galvelio.lot.ui.dialog.SelfDialog;
import com.galvelio.lot.ui.dialog.StorageTipsDialog;
import com.galvelio.lot.ui.dialog.XTPhotoViewDialog;
import com.galvelio.lot.ui.viewmodel.DeliveryRecordViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
 * The two type arguments bind the view model and the generated view binding. getMBind() and
 * mViewModel are not declared here and come from BaseDBActivity.
 */
public class DeliveryRecordJavaActivity extends BaseDBActivity<DeliveryRecordViewModel, ActivityDeliveryRecord2Binding> {

    /**
     * sms_captcha_id is the paging cursor sent to getPostList: the sms_captcha_id of the last row
     * already loaded, or "" to ask for the first page. TAG labels this screen's log lines.
     */
    private String sms_captcha_id = "",TAG="投递记录";
    /**
     * Public static, so any code can assign them and every instance sees the same values. Rows are
     * compared against company_id to decide whether an action can run at once or needs a scan
     * first, and double_side is forwarded with every door request. onStop clears both.
     */
    public static String company_id = "",double_side="";
    private DeliveryTopAdapter dtAdapter;
    private RecyclerView.LayoutManager dtManager;

    /**
     * hE_dhf_adapter serves the strand and err tabs, the other two serve done and normal. A null
     * done or normal adapter tells isShowList to build and attach a new one, which is how a tab
     * switch forces a fresh adapter.
     */
    private HistoryDHFAdapter hE_dhf_adapter,hE_dhf_adapter_done,hE_dhf_adapter_normal;
    private RecyclerView.LayoutManager hE_dhf_layoutManager;

    private int top_position = 0;

    /**
     * Per-tab row caches. postList is the copy handed to the adapter for strand and err, which
     * replace their list on every reply. done_count_list and normal_list grow page by page.
     */
    private List<Map> postList = new ArrayList<>(),strand_list = new ArrayList<>(),err_list = new ArrayList<>(),
    normal_list = new ArrayList<>(),done_count_list = new ArrayList<>();

    /**
     * edit_msg_strand and edit_msg_err hold the search text used for the last fetch of that tab,
     * so a tab switch can tell whether its cached rows still match the search box.
     */
    private String edit_msg = "",edit_msg_strand = "",edit_msg_err = "",edit_msg_normal = "";

    /**
     * Holds one of "strand", "err", "normal" or "done". initView starts it at "strand", and a tab
     * click replaces it with the clicked item's "type" value.
     */
    private String DELIVERY_TYPE = "";

    /**
     * While a flag is false, the next done or normal reply replaces that tab's list instead of
     * appending to it. Only the search button resets them to false.
     */
    private boolean done_select = false,normal_select = false;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity is started. The returned "data" extra is parsed as JSON, and its "barCode"
     * value becomes the search text.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Both a data intent and RESULT_OK are needed; a cancelled launch only writes an error
            // log and leaves the search box unchanged.
            if (result.getData() != null && result.getResultCode() == RESULT_OK){
                String data = result.getData().getStringExtra("data");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    getMBind().fgDlEt.setText(jsonObject.optString("barCode"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                LogUtils.e("回调有误");
            }
        }
    });

    @Override
    public void initView(Bundle savedInstanceState) {
        // The first fetch below and the first adapter are both built for the strand tab, so this
        // value must be set before either of them.
        DELIVERY_TYPE = "strand";
        getMToolbar().setCenterTitle("投递记录");
        // Registration lets onInterceptReasonEvent receive ForbidPickupEvent. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> {
            this.finish();
        });
        // With no stored token the login screen is started, but the method carries on, so the
        // requests below still go out with an empty token.
        if (TextUtils.isEmpty(StorageExtKt.getMmkv().getString("token",""))){
            CommExtKt.toStartActivity(LoginPwdActivity.class);//跳转到登录
        }
        // getPostData fetches the tab header data; its observer builds the tab row through
        // initTopView.
        mViewModel.getPostData(StorageExtKt.getMmkv().getString("token","").toString());
        edit_msg =  getMBind().fgDlEt.getText().toString();
        // Fetches the first strand page, filtered by whatever the search box holds when the screen
        // opens. The empty cursor asks for the first page.
        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
        getMBind().listSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more pages only the done and normal tabs, using the last loaded row as
                // cursor. For example, if the last done row has sms_captcha_id "57", the next
                // request passes "57". An empty list sends "", which asks for the first page
                // again.
                if (DELIVERY_TYPE.equals("done")){
                    if (done_count_list.size() > 0){
                        sms_captcha_id = done_count_list.get(done_count_list.size()-1).get("sms_captcha_id").toString();
                    }else {
                        sms_captcha_id = "";
                    }
                    mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,sms_captcha_id);
                }else if (DELIVERY_TYPE.equals("normal")){
                    if (normal_list.size() > 0){
                        sms_captcha_id = normal_list.get(normal_list.size()-1).get("sms_captcha_id").toString();
                    }else {
                        sms_captcha_id = "";
                    }
                    mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,sms_captcha_id);
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e(TAG, "onRefresh: ");
            }
        });
        // A one-column grid gives a plain vertical list. The initial adapter is bound to
        // strand_list, which is still empty until the first reply arrives.
        hE_dhf_layoutManager = new GridLayoutManager(this, 1,GridLayoutManager.VERTICAL,false);
        getMBind().fgDlRv.setLayoutManager(hE_dhf_layoutManager);
        hE_dhf_adapter = new HistoryDHFAdapter(this,strand_list,DELIVERY_TYPE);
        getMBind().fgDlRv.setAdapter(hE_dhf_adapter);
        hE_dhf_adapter.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map> list) {
                setOnclickView(view,position,list);
            }
        });
    }

    /**
     * Rebuilt on each successful getPostData reply, with four tabs per row. The highlighted index
     * follows DELIVERY_TYPE: strand 0, err 1, normal 2, done 3. An unknown type keeps index 0.
     */
    private void initTopView(List<Map> list_map){
        dtManager = new GridLayoutManager(this, 4,GridLayoutManager.VERTICAL,false);
        getMBind().tab.setLayoutManager(dtManager);
        int type = 0;
        if (!TextUtils.isEmpty(DELIVERY_TYPE)){
            switch (DELIVERY_TYPE){
                case "strand":type = 0;break;
                case "err":type = 1;break;
                case "normal":type = 2;break;
                case "done":type = 3;break;
            }
        }
        dtAdapter = new DeliveryTopAdapter(this,list_map,"",type);
        getMBind().tab.setAdapter(dtAdapter);
        dtAdapter.setOnItemClickListener(new DeliveryTopAdapter.AddMarkViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map> list) {
                // top_position records the clicked tab. DELIVERY_TYPE is switched before any
                // request, so the reply is routed to the new tab's list.
                List<Map> mapList = new ArrayList<>();
                top_position = position;
                hE_dhf_adapter.notifyDataSetChanged();
                DELIVERY_TYPE = list.get(position).get("type").toString();

                switch (DELIVERY_TYPE){
                    case "strand":
                    mapList = strand_list;
                    // Cached strand rows are reused only if they exist and the search text has not
                    // changed since they were fetched. For example, rows fetched with "" are shown
                    // again while the box is still empty, but typing "ABC" clears them, stores
                    // "ABC" in edit_msg_strand and refetches the first page.
                    if (mapList != null && mapList.size() > 0 && edit_msg_strand.equals(getMBind().fgDlEt.getText().toString())){
                        isShowList(mapList);
                    }else {
                        strand_list.clear();
                        sms_captcha_id = "";
                        edit_msg_strand = getMBind().fgDlEt.getText().toString();
                        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
                    }
                        break;
                    case "err":mapList = err_list;
                        if (mapList != null && mapList.size() > 0 && edit_msg_err.equals(getMBind().fgDlEt.getText().toString())){
                            isShowList(mapList);
                        }else {
                            err_list.clear();
                            sms_captcha_id = "";
                            edit_msg_err = getMBind().fgDlEt.getText().toString();
                            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
                        }
                        break;
                    // Normal and done never reuse cached rows on a tab switch. The list is cleared
                    // and its adapter dropped, so isShowList attaches a new adapter when the first
                    // page arrives.
                    case "normal":
                        sms_captcha_id = "";
                        normal_list.clear();
                        if (hE_dhf_adapter_normal != null){
                            hE_dhf_adapter_normal.notifyDataSetChanged();
                            hE_dhf_adapter_normal = null;
                        }
                        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
                        break;
                    // normal_select and done_select stay true here. The first page still replaces
                    // the list, because the cleared list is empty and the append branch of the
                    // getPostList observer replaces an empty list.
                    case "done":
                        sms_captcha_id = "";
                        hE_dhf_adapter_done = null;
                        done_count_list.clear();
                        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestError(LoadStatusEntity status) {
        super.onRequestError(status);
        // A failed request must still end a running load-more, or the footer would keep spinning.
        if (getMBind().listSmartRefresh.isLoading()){
            getMBind().listSmartRefresh.finishLoadMore();
        }

    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        // Reply to the re-store request started from the storage action. On the normal tab,
        // UiBeanListUtils writes the reply into the row at storage_position, which is redrawn. On
        // the strand tab, the row whose sms_captcha_id equals new_sms_captcha_id is removed. In
        // both cases the tab header is fetched again.
        mViewModel.getOrderRePut().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (DELIVERY_TYPE.equals("normal") && hE_dhf_adapter_normal != null){
                    UiBeanListUtils.setList_map(normal_list, jsonObject, storage_position);
                    hE_dhf_adapter_normal.notifyItemChanged(storage_position);
                }
                if (DELIVERY_TYPE.equals("strand") && hE_dhf_adapter != null){
                   List<Map> list_0 = setListChange(strand_list,new_sms_captcha_id);
                    hE_dhf_adapter.setOpenDoor(list_0);
                }
                mViewModel.getPostData(StorageExtKt.getMmkv().getString("token","").toString());
            } catch (JSONException e) {
                ToastUtils.show("解析错误！");
            }
        });
        mViewModel.getGetPostData().observe(this,s -> {
            // Gson reads untyped JSON numbers as Double, so "code" is compared through
            // parseDouble. A code of 1 arrives as 1.0, prints as "1.0" and parses to 1.0, which
            // equals 1.
            Map map = GsonUtils.fromJson(s, Map.class);
            if (Double.parseDouble(String.valueOf(map.get("code"))) == 1){
                initTopView(UiBeanListUtils.getPostData(s));
            }
        });

        mViewModel.getPostList().observe(this, s -> {
            // done_list and normal_show_list start empty, so a reply for another tab never passes
            // stale rows to isShowList.
            List<Map> done_list = new ArrayList<>(),normal_show_list = new ArrayList<>();
            if (getMBind().listSmartRefresh.isLoading()){
                getMBind().listSmartRefresh.finishLoadMore();
            }
            Map map = GsonUtils.fromJson(s, Map.class);
            // A non-empty page is stored according to DELIVERY_TYPE at the moment the reply
            // arrives, not at the moment the request was made.
            if (Double.parseDouble(String.valueOf(map.get("code"))) == 1){
                if (UiBeanListUtils.getPostList(s) != null && !UiBeanListUtils.getPostList(s).isEmpty()){
                    switch (DELIVERY_TYPE){
                        case "strand":
                            // Strand and err replace their cache with each reply, and postList is
                            // refilled as the copy that isShowList binds for these tabs.
                            postList.clear();
                            strand_list = UiBeanListUtils.getPostList(s);
                            postList.addAll(strand_list);
                            break;
                        case "err":
                            postList.clear();
                            err_list = UiBeanListUtils.getPostList(s);
                            postList.addAll(err_list);
                            break;
                        case "normal":
                            // The first normal reply after a search replaces the list, and later
                            // replies are appended as load-more pages. For example, pages of 10
                            // and 10 rows leave 20 rows. An empty list is replaced rather than
                            // appended to.
                            if (!normal_select){
                                normal_select = true;
                                this.normal_list = UiBeanListUtils.getPostList(s);
                            }else {
                                if (this.normal_list != null && this.normal_list.size()>0){
                                    this.normal_list.addAll(UiBeanListUtils.getPostList(s));
                                }else {
                                    this.normal_list = UiBeanListUtils.getPostList(s);
                                }
                            }
                            normal_show_list = this.normal_list;
                            break;
                        case "done":
                            if (!done_select){
                                done_select = true;
                                this.done_count_list = UiBeanListUtils.getPostList(s);
                            }else {
                                if (this.done_count_list != null && this.done_count_list.size()>0){
                                    this.done_count_list.addAll(UiBeanListUtils.getPostList(s));
                                }else {
                                    this.done_count_list = UiBeanListUtils.getPostList(s);
                                }
                            }
                            done_list = this.done_count_list;
                            break;
                    }
                    // isShowList reads done_count_list and normal_list directly for those tabs.
                    // The argument only matters for strand and err.
                    if (DELIVERY_TYPE.equals("done")){
                        isShowList(done_list);
                    }else if (DELIVERY_TYPE.equals("normal")){
                        isShowList(normal_show_list);
                    }else {
                        isShowList(postList);
                    }

                }else {
                    Log.i(TAG," DELIVERY_TYPE: "+DELIVERY_TYPE+", strand_list: "+strand_list.size()+", err_list: "+err_list.size()+", done_count_list: "+done_count_list.size()+", normal_list: "+normal_list.size());
                    // An empty page shows the empty-state view only when the tab has no rows at
                    // all, so an empty last page during load-more keeps the rows already on
                    // screen.
                    if (DELIVERY_TYPE.equals("done")){
                        if (done_count_list.size() <= 0){
                            getMBind().linearDataNull.setVisibility(View.VISIBLE);
                            getMBind().fgDlRv.setVisibility(View.GONE);
                        }
                    }else if (DELIVERY_TYPE.equals("normal")){
                        if (normal_list.size() <= 0){
                            getMBind().linearDataNull.setVisibility(View.VISIBLE);
                            getMBind().fgDlRv.setVisibility(View.GONE);
                        }
                    }else {
                        if ((DELIVERY_TYPE.equals("strand") ? strand_list : err_list).size() <= 0){
                            getMBind().linearDataNull.setVisibility(View.VISIBLE);
                            getMBind().fgDlRv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        mViewModel.getHomeExpressCompany().observe(this,s -> {
                // The company list is built around the row picked earlier: addMarkCaptchaId and
                // now were stored when the change-company action was tapped, before this request
                // was sent.
                List<Map> list_map = UiBeanListUtils.getExpressCompany(s,addMarkCaptchaId,now);
                if (list_map != null && list_map.size() > 0){
                    is_show_dialog("change_express_company",list_map,0,"");
                }
        });

        mViewModel.getResendSms().observe(this,s -> {
            ToastUtils.show(UiBeanListUtils.getResendSms(s,this));
        });

        mViewModel.getShowMarkList().observe(this, s-> {
            List<Map> mapList = UiBeanListUtils.getShowMarkList(s,addMarkCaptchaId);
            if (mapList != null && mapList.size() > 0){
                is_show_dialog("add_mark",mapList,0,"");
            }
        });

        mViewModel.getAddMark().observe(this,s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                ToastUtils.show(jsonObject.optString("msg"));
            } catch (JSONException e) {
                ToastUtils.show("error");
            }
        });
        // Reply to the open-door permission check. A first entry with is_open "0" shows an
        // information dialog with open_msg. Any other value goes on to checkOpenDoor, and an empty
        // list only shows the reply's message.
        mViewModel.getCheckExpressmanOpenDoorAuth().observe(this,s -> {
            List<Map> list_map_check = UiBeanListUtils.getCheckExpressmanOpenDoorAuth(s);
            if (list_map_check != null && list_map_check.size() > 0){
                    if (list_map_check.get(0).get("is_open").toString().equals("0")){
                        is_show_dialog("open_door_no",list_map_check,0,UiBeanListUtils.getMsg(s));
                    }else {
                        checkOpenDoor(list_map_check);
                    }
            }else {
                ToastUtils.show(UiBeanListUtils.getMsg(s));
            }
        });
        mViewModel.getErrorOpenDoor().observe(this,s -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));

        });
        mViewModel.getOpenDoor().observe(this,s -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            // After a door-open reply, the current tab's first page is fetched again with the
            // current search text.
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
        });
        mViewModel.getOpenDoorCheckNew().observe(this,s -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
        });

        // A code of 1 stores the upload token, domain, directory, expiry and bucket in MMKV.
        // qnUploadPic reads "qiniu_token" and "qiniu_bucket" from there. Any other code shows the
        // code value in a toast.
        mViewModel.getUploadToken().observe(this,s -> {
            try{
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 1){
                    Gson gson = new Gson();
                    UploadTokenBean uploadTokenBean = gson.fromJson(s,UploadTokenBean.class);
                    StorageExtKt.getMmkv().putString("qiniu_token",uploadTokenBean.getData().getToken());
                    StorageExtKt.getMmkv().putString("qiniu_domain",uploadTokenBean.getData().getDomain());
                    StorageExtKt.getMmkv().putString("qiniu_dir",uploadTokenBean.getData().getDir());
                    StorageExtKt.getMmkv().putLong("qiniu_expires",uploadTokenBean.getData().getExpires());
                    StorageExtKt.getMmkv().putString("qiniu_bucket",uploadTokenBean.getData().getBucket());
                }else {
                    ToastUtils.show(jsonObject.optString("code"));
                }
            }catch (JSONException e){
                ToastUtils.show("获取七牛云token连接错误");
            }
        });

        mViewModel.getUploadSheet().observe(this,s -> {
            try {
            JSONObject jsonObject = new JSONObject(s);
                ToastUtils.show(jsonObject.optString("msg"));
                 // Success is tested as code 200 here, not 1 as in the other replies, and the list
                 // is touched only while the done tab is showing.
                 if (jsonObject.optInt("code") == 200 && DELIVERY_TYPE.equals("done")){
                     try {
                         // Only a row whose express_sheet_img is not already 1 is changed. The
                         // flag is set to 1 at photo_position and pushed to the done adapter. A
                         // missing key or an unparsable value is caught and only logged.
                         if (done_count_list != null && done_count_list.size() >0 && Integer.valueOf(done_count_list.get(photo_position).get("express_sheet_img").toString()) !=1){
                             getMBind().linearDataNull.setVisibility(View.GONE);
                             getMBind().fgDlRv.setVisibility(View.VISIBLE);
                             if (hE_dhf_adapter_done != null){
                                 done_count_list.get(photo_position).remove("express_sheet_img");
                                 done_count_list.get(photo_position).put("express_sheet_img",1);
                                 hE_dhf_adapter_done.setList_map_(done_count_list,photo_position);
                             }
                         }
                     }catch (Exception e){
                         Log.e("--解析失败--", "onRequestSuccess:上传数据刷新");
                     }
                }
            }catch (JSONException e){
                ToastUtils.show("七牛云PHP连接错误");
            }
        });
    }

    /**
     * Shows rows or the empty-state view. For done and normal the tab's cached list is bound, and
     * an existing adapter is refilled through setList_done. For strand and err a new adapter is
     * always built from list_m, with the same click routing.
     */
    private void isShowList(List<Map> list_m){
        if (DELIVERY_TYPE.equals("done")){
            if (done_count_list != null && done_count_list.size() > 0){
                getMBind().linearDataNull.setVisibility(View.GONE);
                getMBind().fgDlRv.setVisibility(View.VISIBLE);

                // A new done adapter is created only after the previous one was set to null, which
                // the tab-click handler does. A search keeps the same adapter and refills it.
                if (hE_dhf_adapter_done != null){
                    hE_dhf_adapter_done.setList_done(done_count_list);
                }else {
                    hE_dhf_adapter_done = new HistoryDHFAdapter(this,done_count_list,DELIVERY_TYPE);
                    getMBind().fgDlRv.setAdapter(hE_dhf_adapter_done);
                    hE_dhf_adapter_done.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, List<Map> list) {
                            setOnclickView(view,position,list);
                        }
                    });
                }
            }else {
                getMBind().linearDataNull.setVisibility(View.VISIBLE);
                getMBind().fgDlRv.setVisibility(View.GONE);
            }
        }else if (DELIVERY_TYPE.equals("normal")){
            if (normal_list != null && normal_list.size() > 0){
                getMBind().linearDataNull.setVisibility(View.GONE);
                getMBind().fgDlRv.setVisibility(View.VISIBLE);

                if (hE_dhf_adapter_normal != null){
                    hE_dhf_adapter_normal.setList_done(normal_list);
                }else {
                    hE_dhf_adapter_normal = new HistoryDHFAdapter(this,normal_list,DELIVERY_TYPE);
                    getMBind().fgDlRv.setAdapter(hE_dhf_adapter_normal);
                    hE_dhf_adapter_normal.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, List<Map> list) {
                            setOnclickView(view,position,list);
                        }
                    });
                }
            }else {
                getMBind().linearDataNull.setVisibility(View.VISIBLE);
                getMBind().fgDlRv.setVisibility(View.GONE);
            }
        }else {
            // A null or empty list_m falls through to the empty-state view.
            if (list_m != null && list_m.size() > 0){
                getMBind().linearDataNull.setVisibility(View.GONE);
                getMBind().fgDlRv.setVisibility(View.VISIBLE);
                hE_dhf_adapter = new HistoryDHFAdapter(this,list_m,DELIVERY_TYPE);
                getMBind().fgDlRv.setAdapter(hE_dhf_adapter);
                hE_dhf_adapter.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, List<Map> list) {
                        setOnclickView(view,position,list);
                    }
                });
            }else {
                getMBind().linearDataNull.setVisibility(View.VISIBLE);
                getMBind().fgDlRv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        // The search button hides the keyboard first. getCurrentFocus() can be null, which is why
        // the call is wrapped and failures ignored.
        getMBind().fgDlTvCheck.setOnClickListener(v -> {
            try { InputMethodManager  imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); } catch (Exception ignored) { }
            // A search resets the current tab only: the paging flag goes back to false and the
            // cache is emptied, so the reply replaces the list. The other tabs keep their cached
            // rows.
            if (DELIVERY_TYPE.equals("done")){
                done_select = false;
                done_count_list.clear();
            }
            if (DELIVERY_TYPE.equals("normal")){
                normal_select = false;
                normal_list.clear();
            }
            if (DELIVERY_TYPE.equals("strand")){
                strand_list.clear();
            }
            if (DELIVERY_TYPE.equals("err")){
                err_list.clear();
            }
            String search_str = getMBind().fgDlEt.getText().toString();
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),search_str,DELIVERY_TYPE,"");
        });
        getMBind().fgDlQrCheck.setOnClickListener(v -> sendNextActivitySearchScan());
    }

    /**
     * Opens the scanner with request code 1001; its result is handled in onActivityResult.
     */
    private void sendNextActivitySearchScan(){
        Intent intent = new Intent(this, QrCodeActivity.class);
        intent.putExtra("NextActivity","HomeFragmentSearchScan");
        startActivityForResult(intent, 1001);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result with data fills the search box. Without data the box is cleared, so
        // cancelling the scanner also wipes any typed text.
        if(requestCode == 1001) {
            if (data != null) {
                String result = data.getStringExtra("data");
                getMBind().fgDlEt.setText(result);
            }else {
                getMBind().fgDlEt.setText("");
            }
        }
        // Gallery pick: the image is resized by UiBeanListUtils, JPEG-compressed and uploaded for
        // the row stored in photo_position and upLoadList. A null bitmap shows a toast instead.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) { //处理刚才点击系统相册的回调
            try {
                Bitmap bitmap = UiBeanListUtils.changeBitmapSize(MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()));
                if (bitmap != null){
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Quality 62 on the 0 to 100 scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 62, out);
                    byte[] bytes = out.toByteArray();
                    qnUploadPic(uploadManager, bytes, UiBeanListUtils.getUploadQiNiuName(System.currentTimeMillis()),photo_position,upLoadList);
                }else {
                    ToastUtils.show("没有收到相册图片");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(resultCode == RESULT_OK && requestCode == REQ_CAMERA_CODE){      //处理刚才点击系统相片的回调
            // Camera shot: the image is read back from mUrl, the output URI handed to the camera.
            // The stream is closed by try-with-resources, and any failure only prints a stack
            // trace.
            try (InputStream in = getContentResolver().openInputStream(mUrl)) {
                Bitmap bitmap = UiBeanListUtils.changeBitmapSize(BitmapFactory.decodeStream(in));
                if (bitmap != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                /*
                 * 压缩图片
                 * 第一个参数format为压缩的格式
                 *
                 * 第二个参数quality为图像压缩比的值,0-100压缩比为压缩死得最厉害,质量就最差
                 *
                 * 第三个参数stream为输出流
                 */
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 62, out);
                    byte[] bytes = out.toByteArray();
                    qnUploadPic(uploadManager, bytes, UiBeanListUtils.getUploadQiNiuName(System.currentTimeMillis()),photo_position,upLoadList);
                } else {
                    ToastUtils.show("没有收到相册图片");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }



    /**
     * Routes a row button to its action by view id. Every case reads from list_map at position, so
     * the adapter must pass the list it displays.
     */
    private void setOnclickView(View view,int position,List<Map> list_map){
        switch(view.getId()){
            // pic_is_show previews the sheet image (type 1), and pic_down saves it to the gallery
            // (type 2).
            case R.id.pic_is_show:getImgePath(position,list_map,1);break;
            case R.id.pic_down:getImgePath(position,list_map,2);break;
            case R.id.change_barcode_tx:
                is_show_dialog("change_barcode",list_map,position,"");
                break;
            case R.id.upload_pic:
                isShowBot(position,list_map);
                break;
            case R.id.change_express_company_tx:
                // The row's id and current company are stored in fields because the company list
                // arrives later in the getHomeExpressCompany observer, which needs both.
                addMarkCaptchaId = Integer.valueOf(list_map.get(position).get("sms_captcha_id").toString());
                now = list_map.get(position).get("express_company").toString();
                mViewModel.getExpressCompany();
                break;
            case R.id.change_momobile_tx:
                is_show_dialog("change_mobile",list_map,position,"");
                break;
            case R.id.afresh_sms_tx:
                if (!TextUtils.isEmpty(list_map.get(position).get("sms_captcha_id").toString())){
                    mViewModel.getResendSms(list_map.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token",""));
                }
                break;
            case R.id.check_open_tx:
                if (list_map.size()>0){
                    // If the row belongs to the cabinet in company_id, the permission check runs
                    // at once, tagged "<id>,check". Otherwise the row, its position and the action
                    // name are stored, and the scanner opens for the row's company. onResume then
                    // runs the same check through http().
                    if (company_id.equals(list_map.get(position).get("company_id").toString())){
                        if (!TextUtils.isEmpty(list_map.get(position).get("sms_captcha_id").toString())) {
                            mViewModel.getCheckExpressmanOpenDoorAuth(list_map.get(position).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), list_map.get(position).get("sms_captcha_id").toString() + ",check", double_side);
                        }
                    }else {
                        nextList = list_map;
                        nextPosition = position;
                        nextHttpMsg = "check_open_tx";
                        sms_captcha_id_qr = list_map.get(position).get("sms_captcha_id").toString();
                        sendNextActivity(list_map.get(position).get("company_id").toString());
                    }
                }
                break;
            case R.id.label_tx:
                addMarkCaptchaId = Integer.valueOf(list_map.get(position).get("sms_captcha_id").toString());
                mViewModel.getShowMarkList(StorageExtKt.getMmkv().getString("token",""));
                break;
            case R.id.dail_tx:
                if (!TextUtils.isEmpty(list_map.get(position).get("mobile").toString())){
                    UiBeanListUtils.sendTel(this,list_map.get(position).get("mobile").toString());
                }
                break;
            case R.id.give_up_tx:
                give_up = 0;
                if (!list_map.isEmpty()){
                    try {
                        if (company_id.equals(list_map.get(position).get("company_id").toString())){
                            // Give-up needs non-empty sms_captcha_id, is_overtime and code fields.
                            // The give_up flag is reset so the confirmation in idOpenCheckAddTo
                            // starts from its first step.
                            if (!TextUtils.isEmpty(list_map.get(position).get("sms_captcha_id").toString()) && !TextUtils.isEmpty(list_map.get(position).get("is_overtime").toString()) && !TextUtils.isEmpty(list_map.get(position).get("code").toString())){
                                mViewModel.getCheckExpressmanOpenDoorAuth(list_map.get(position).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), list_map.get(position).get("sms_captcha_id").toString() + ",give_up", double_side);
                            }
                        }else {
                            nextList = list_map;
                            nextPosition = position;
                            nextHttpMsg = "give_up_tx";
                            sms_captcha_id_qr = list_map.get(position).get("sms_captcha_id").toString();
                            sendNextActivity(list_map.get(position).get("company_id").toString());
                        }
                    }catch (IndexOutOfBoundsException e){

                    }
                }
                break;
            case R.id.give_up_error_tx:
                give_up = 0;
                if (company_id.equals(list_map.get(position).get("company_id").toString())){
                    if (!TextUtils.isEmpty(list_map.get(position).get("sms_captcha_id").toString())){
                        mViewModel.getCheckExpressmanOpenDoorAuth(list_map.get(position).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), list_map.get(position).get("sms_captcha_id").toString() + ",error", double_side);
                    }
                }else {
                    nextList = list_map;
                    nextPosition = position;
                    nextHttpMsg = "give_up_error_tx";
                    sms_captcha_id_qr = list_map.get(position).get("sms_captcha_id").toString();
                    sendNextActivity(list_map.get(position).get("company_id").toString());
                }
                break;
            // If "key_next_no_notification" is true, the re-store request is sent at once.
            // Otherwise the tips dialog asks first. Both paths store the row id and position for
            // the getOrderRePut observer.
            case R.id.tv_storage_tx:
                boolean no_notification = StorageExtKt.getMmkv().getBoolean("key_next_no_notification", false);
                storage_position = position;
                if (no_notification){
                    new_sms_captcha_id = list_map.get(position).get("sms_captcha_id").toString();
                    mViewModel.getOrderRePut(StorageExtKt.getMmkv().getString("token",""),new_sms_captcha_id);
                }else {
                    new_sms_captcha_id = list_map.get(position).get("sms_captcha_id").toString();
                    getStorageTipsDialog().show();
                }

                break;
            case R.id.ll_ban_pickup:
                disposeBanPickup(position,list_map);
                break;
        }

    }
    /**
     * 拦截处理
     */
    private void disposeBanPickup(int position,List<Map> listMap){
        // A forbid_pickup_status of "1" sends a re-pickup request. Any other value loads the
        // forbid reasons and opens BanPickupPopup; its choice comes back through
        // ForbidPickupEvent.
        String status = listMap.get(position).get("forbid_pickup_status").toString();
        String captchaId = listMap.get(position).get("sms_captcha_id").toString();
        if (status.equals("1")){
            // A new LiveData is observed on each tap. On success the strand, err or normal cache
            // is cleared and the first page is fetched again. The done cache is not cleared.
            mViewModel.setRePickup(captchaId).observe(this,o -> {
                ToastUtils.show("操作成功");
                switch (DELIVERY_TYPE){
                    case "strand":
                        strand_list.clear();
                        sms_captcha_id = "";
                        break;
                    case "err":
                        err_list.clear();
                        sms_captcha_id = "";
                        break;
                    case "normal":
                        sms_captcha_id = "";
                        normal_list.clear();
                        break;
                }
                mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
            });
        }else {
            mViewModel.getExpressSheetForbidReason().observe(this,forbidPickupReasons -> {
                if (forbidPickupReasons != null){
                    ForbidPickupReason otherReason = new ForbidPickupReason();
                    otherReason.setCauseName("其他");
                    // A "其他" entry with only a cause name is appended to the server's reasons
                    // before they are shown.
                    forbidPickupReasons.add(otherReason);
                    BanPickupPopup banPickupPopup = new BanPickupPopup(this, captchaId, forbidPickupReasons);
                    new XPopup.Builder(this)
                            .enableDrag(true)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(true)
                            .isViewMode(true)
                            .asCustom(banPickupPopup)
                            .show();
                }else {
                    ToastUtils.show("获取拦截原因列表失败");
                }
            });
        }
    }

    private StorageTipsDialog storageTipsDialog;

    /**
     * The dialog is built once, on first use, and reused, so its yes-listener always reads the
     * current new_sms_captcha_id field.
     */
    private StorageTipsDialog getStorageTipsDialog(){
        if (storageTipsDialog == null) {
            storageTipsDialog = createStorageTipsDialog();
        }
        return storageTipsDialog;
    }

    private StorageTipsDialog createStorageTipsDialog() {
        StorageTipsDialog storageTipsDialog = new StorageTipsDialog(this);
        storageTipsDialog.setYesOnclickListener(new StorageTipsDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(boolean isZdShouCang) {
                try {
                    // 调用重新入柜接口
                    mViewModel.getOrderRePut(StorageExtKt.getMmkv().getString("token", ""), new_sms_captcha_id);
                    // The checkbox result is stored, so a true value makes later storage taps skip
                    // this dialog.
                    StorageExtKt.getMmkv().putBoolean("key_next_no_notification", isZdShouCang);
                    storageTipsDialog.dismiss();
                } catch (Exception e) {
                    // 捕获异常，防止因对话框已经被销毁而导致崩溃
                    Log.e("StorageTipsDialog", "Error dismissing dialog: " + e.getMessage());
                }
            }
        });

        return storageTipsDialog;
    }

    private HomeBotDialog homeBotDialog;
    /**
     * Bottom sheet for a row's photo: the album choice goes to mapDepotUpLoad and the camera
     * choice to rephotograph, each dismissing the sheet.
     */
    private void isShowBot(int position,List<Map> list_m){
        homeBotDialog = new HomeBotDialog(this,list_m,position);
        homeBotDialog.setOnItemClickListener(new HomeBotDialog.HomeBotItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map> list) {
                switch(view.getId()){
                    case R.id.record_album:  mapDepotUpLoad(position,list);homeBotDialog.dismiss();break;
                    case R.id.record_photograph: rephotograph(position,list);homeBotDialog.dismiss();break;
                }
            }
        });
        // Decor padding is set to zero and the width to MATCH_PARENT so the sheet fills the screen
        // width at the bottom.
        Window window = homeBotDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();//获取window下的decorView
        decorView.setPadding(0, 0, 0, 0); //设置内边距为0，否则宽度不能填充屏幕
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        homeBotDialog.show();
    }

    private SelfDialog selfDialog;
    /**
     * Builds one SelfDialog per call from the action name in Activity. Title, message and button
     * labels are set per case. The yes button sends the action to dialogCallBack. Only the
     * PermissionUtil case may get a null list_map, because it is the only case that never reads
     * it.
     */
    private void is_show_dialog(String Activity, List<Map> list_map, int i, String msg){
        String title = "",message = "",yes_msg = "",no_msg = "";
        switch (Activity){
            case "add_mark":
                title = "标注";
                yes_msg = "确定";
                no_msg = "取消";
                break;
            case "change_mobile":
                title = "编辑手机号";
                yes_msg = "确定";
                no_msg = "取消";
                break;
            case "change_express_company":
                title = "公司";
                yes_msg = "确定";
                no_msg = "取消";
                break;
            case "is_open_check":
                title = "标题";
                message = msg;
                yes_msg = "确定";
                break;
            case "is_open_check_add_to":
            case "give_up_dialog_isshow":
            case "error_dialog_isshow":
                title = "提示";
                message = msg;
                // For the confirm cases the open_msg text is replaced by a fixed warning on the
                // second step (give_up 1) or when the reply says has_other is "0". This reads
                // list_map.get(0), so the list must not be empty.
                if (give_up == 1){
                    message = "此操作会打开柜门,请确保操作安全！";
                }
                if (list_map.get(0).get("has_other").toString().equals("0")){
                    message = "此操作会打开柜门,请确保操作安全！";
                }
                yes_msg = "确定";
                no_msg = "取消";
                break;
            case "open_door_no":
                title = "提示";
                message = list_map.get(0).get("open_msg").toString();
                yes_msg = "确定";
                break;
            case "PermissionUtil":
                title = "提示";
                message = msg;
                yes_msg = "确定";
                no_msg    = "取消";
                break;
            case "change_barcode":
                title = "提交新的单号";
                yes_msg = "确定";
                no_msg = "取消";
                break;
        }

        // selfDialog always points at the latest dialog; the callbacks below dismiss it through
        // this field rather than through a local reference.
        selfDialog = new SelfDialog(this,list_map,Activity,i);
        selfDialog.setTitle(title);
        selfDialog.setMessage(message);
        selfDialog.setYesOnclickListener(yes_msg, new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int position, String msg,boolean select) {
                dialogCallBack(list_map,position,msg,Activity,select);
            }
        });

        selfDialog.setNoOnclickListener(no_msg, new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                try {
                    selfDialog.dismiss();
                }catch (Exception ignored) {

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
     * Runs the action confirmed in the SelfDialog. msg_str is the dialog's input text and select
     * its checkbox value, which only the mobile change uses.
     */
    private void dialogCallBack(List<Map> list,int position,String msg_str,String activity_str,boolean select){

        switch (activity_str){
            case "change_express_company":
                // The company change needs a non-empty choice, and the row's "now" must differ
                // from its "express_company". Otherwise it only shows a "no change" toast.
                if (!TextUtils.isEmpty(msg_str) && !list.get(position).get("now").toString().equals(list.get(position).get("express_company").toString())){
                    changeExpressCompany(msg_str,list.get(position).get("captcha_id").toString(),DELIVERY_TYPE,position,list);
                }else {
                    ToastUtils.show("无修改");
                }
                selfDialog.dismiss();
                break;
            case "change_mobile":
                // The mobile change is sent only when the entered number differs from the row's
                // current "mobile".
                if (!list.get(position).get("mobile").toString().equals(msg_str)){
                    changeMobile(msg_str,list.get(position).get("sms_captcha_id").toString(),DELIVERY_TYPE,position,list,select);
                }else {
                    ToastUtils.show("无修改");
                }
                selfDialog.dismiss();
                break;
            case "add_mark":
                mViewModel.getAddMark(list.get(position).get("captcha_id").toString(),list.get(position).get("id").toString(),msg_str,StorageExtKt.getMmkv().getString("token",""));
                selfDialog.dismiss();
                break;
            case "change_barcode":
                mViewModel.getUpadteExpressNo(StorageExtKt.getMmkv().getString("token",""),msg_str,list.get(position).get("sms_captcha_id").toString());
                selfDialog.dismiss();
                break;
            case "PermissionUtil":
                selfDialog.dismiss();
                PermissionUtil.gotoPermission(this);
                break;
            case "is_open_check": selfDialog.dismiss();
                break;
            // The door-opening confirmation is the one case that does not dismiss here;
            // idOpenCheckAddTo decides whether to open the door or ask a second time.
            case "is_open_check_add_to":
                idOpenCheckAddTo(list,give_up,position);
                break;
            case "open_door_no": selfDialog.dismiss();
                break;
            default: selfDialog.dismiss();break;
        }
    }

    /**
     * The action type and id come from the first entry of the permission-check reply, not from the
     * tapped row. "check" opens the door at once. "give_up" and "error" open it at once only if
     * has_other is "0"; otherwise they ask twice.
     */
    private void idOpenCheckAddTo(List<Map> list,int give_up,int position){
        String type = list.get(0).get("type").toString();
        String  sms_captcha_id = list.get(0).get("sms_captcha_id").toString();
        switch (type){
            case "check":
                mViewModel.getOpenDoorCheckNew(StorageExtKt.getMmkv().getString("token",""),sms_captcha_id,double_side);
                selfDialog.dismiss();
                break;
            case "give_up":
                if (list.get(0).get("has_other").toString().equals("0")){
                    getOpenDoor(sms_captcha_id,position);
                    try {
                        selfDialog.dismiss();
                    } catch (Exception ignored) { }
                }else {
                    // Two-step confirmation. On the first yes, give_up is still 0, so it is set to
                    // 1 and the dialog is rebuilt with the warning text. On the second yes,
                    // give_up is 1 and the door request is sent.
                    if (give_up == 1){
                        getOpenDoor(sms_captcha_id,position);
                        try {
                            selfDialog.dismiss();
                        } catch (Exception ignored) {

                        }
                    }else {
                        this.give_up = 1;
                        selfDialog.dismiss();
                        selfDialog = null;
                        is_show_dialog("is_open_check_add_to",list,0,list.get(0).get("open_msg").toString());
                    }
                }
                break;
            case "error":
                if (list.get(0).get("has_other").toString().equals("0")){
                    mViewModel.getErrorOpenDoor(sms_captcha_id,StorageExtKt.getMmkv().getString("token",""),double_side);
                    try {selfDialog.dismiss();} catch (Exception ignored) {

                    }
                }else {
                    if (give_up == 1){
                        mViewModel.getErrorOpenDoor(sms_captcha_id,StorageExtKt.getMmkv().getString("token",""),double_side);
                        try {selfDialog.dismiss();}catch (Exception e){}
                    }else {
                        this.give_up = 1;
                        selfDialog.dismiss();
                        selfDialog = null;
                        is_show_dialog("is_open_check_add_to",list,0,list.get(0).get("open_msg").toString());
                    }
                }
                break;
        }
    }

    /**
     * is_open "1" leads to the confirm-and-open dialog. Any other value reaching here only shows
     * open_msg with a single button.
     */
    private void checkOpenDoor(List<Map> list){
        if (list.get(0).get("is_open").toString().equals("1")){
            is_show_dialog("is_open_check_add_to",list,0,list.get(0).get("open_msg").toString());
        }else {
            is_show_dialog("is_open_check",list,0,list.get(0).get("open_msg").toString());
        }
    }

    /**
     *  记录需要刷新的数据
     */
    private int addMarkCaptchaId = 0,storage_position = 0;
    /**
     * These fields carry the row picked by a tap to a reply that arrives later: the company list
     * (now), the re-store result (new_sms_captcha_id, storage_position) and the mark list
     * (addMarkCaptchaId).
     */
    private String now = "",new_sms_captcha_id = "";


    /**
     * Asks for the camera permission through XXPermissions, then opens the scanner for the given
     * company, passing the stored sms_captcha_id_qr along with it.
     */
    private void sendNextActivity(String company_id){
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(DeliveryRecordJavaActivity.this, QrCodeActivity.class);
                        intent.putExtra("NextActivity","DeliveryRecordJavaActivity");
                        intent.putExtra("getCompanyId",company_id);
                        intent.putExtra("sms_captcha_id_qr",sms_captcha_id_qr);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the settings prompt; its yes button calls
                        // PermissionUtil.gotoPermission. The null list is allowed because that
                        // dialog case never reads it.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {   // 如果是被永久拒绝就去权限设置界面
                            is_show_dialog("PermissionUtil",null,0, "需要相机权限，请前往应用管理授予权限！");
                        }
                    }
                });
    }

    /**
     * The row, position and action stored before the scanner opens, so http() can repeat the
     * action when this screen resumes.
     */
    private List<Map> nextList = new ArrayList<>();
    private String sms_captcha_id_qr = "";
    private int nextPosition;
    private String nextHttpMsg = "";
    /**
     * Runs on every resume, including the first, but http() does nothing until company_id is
     * non-empty and a row has been stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
            http(nextHttpMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clearing both statics when the screen leaves view means a cabinet id from an earlier scan is
     * not reused on a later resume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        company_id = "";
        double_side = "";
    }

    /**
     * Replays the stored action once company_id is set. It acts only if company_id matches the
     * stored row's company_id. For example, a stored row with company_id "12" and company_id "12"
     * sends the permission check; company_id "34" clears both statics and shows a wrong-cabinet
     * toast.
     */
    private void http(String str){
        if (!TextUtils.isEmpty(company_id) && nextList != null && nextList.size() > 0){
            if (company_id.equals(nextList.get(nextPosition).get("company_id").toString())){
                switch (str){
                case "check_open_tx":
                    if (!TextUtils.isEmpty(nextList.get(nextPosition).get("sms_captcha_id").toString())) {
                        mViewModel.getCheckExpressmanOpenDoorAuth(nextList.get(nextPosition).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), nextList.get(nextPosition).get("sms_captcha_id").toString() + ",check", double_side);
                    }
                    break;
                    case "give_up_tx":
                        if (!TextUtils.isEmpty(nextList.get(nextPosition).get("sms_captcha_id").toString()) && !TextUtils.isEmpty(nextList.get(nextPosition).get("is_overtime").toString()) && !TextUtils.isEmpty(nextList.get(nextPosition).get("code").toString())){
                            mViewModel.getCheckExpressmanOpenDoorAuth(nextList.get(nextPosition).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), nextList.get(nextPosition).get("sms_captcha_id").toString() + ",give_up", double_side);
                        }
                    break;
                    case "give_up_error_tx":
                        if (!TextUtils.isEmpty(nextList.get(nextPosition).get("sms_captcha_id").toString())){
                            mViewModel.getCheckExpressmanOpenDoorAuth(nextList.get(nextPosition).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), nextList.get(nextPosition).get("sms_captcha_id").toString() + ",error", double_side);
                        }
                    break;
            }
            }else {
                company_id = "";
                double_side = "";
                ToastUtils.show("当前快递不在此柜机,请重新确认");
            }
        }
    }

    // 编辑录入手机号
    private void changeMobile(final String msg_str, final String sms_captcha_id, final String type, final int position, final List<Map> list, final boolean select){
        // Sends the new number directly through ApiUtils rather than the view model, so the reply
        // is handled in this callback. Code 1 updates the row on screen; any other code, or a
        // network error, shows a failure toast.
        ApiUtils.getEditMobile(StorageExtKt.getMmkv().getString("token",""),msg_str,sms_captcha_id, select, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String headers) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 1){
                        isShowChangeMobile(type,list,position,sms_captcha_id,msg_str);
                    }else {
                        ToastUtils.show("修改失败！");
                    }
                } catch (Exception e) {
                    Log.e("-----测试error------", "onSuccess: ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                ToastUtils.show(" 修改手机号失败！");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The row is updated only if the row at position still has the same sms_captcha_id, which
     * guards against the list having changed while the request was in flight. The adapter of the
     * given type is then redrawn at that position.
     */
    private void isShowChangeMobile(String type, List<Map> list_map, int position, String sms_captcha_id, String mobile){
        List<Map> list = list_map;
        if(list_map.get(position).get("sms_captcha_id").toString().equals(sms_captcha_id)) {
            list.get(position).put("mobile",mobile);
            switch (type){
                case "strand":
                case "err":
                    hE_dhf_adapter.setList_map(mobile,position); hE_dhf_adapter.notifyItemChanged(position);
                    break;
                case "normal":
                    hE_dhf_adapter_normal.setList_map(mobile,position); hE_dhf_adapter_normal.notifyItemChanged(position);
                    break;
                case "done":
                    hE_dhf_adapter_done.setList_map(mobile,position); hE_dhf_adapter_done.notifyItemChanged(position);
                    break;
            }
        }
        // The list reference is stored back into the tab's field, so the cache and the adapter
        // share the edited list.
        switch (type){
            case "strand":	strand_list = list;	break;
            case "err":err_list = list;	break;
            case "normal":
                normal_list = list;
                break;
            case "done":
            done_count_list = list;	break;
        }
    }

    // 改公司
    private void changeExpressCompany(final String msg, final String captcha_id, final String type, final int position, final List<Map> list){
        // Same flow as changeMobile: code 1 applies the change locally through
        // isShowChangeExpressCompany, and a JSON failure only prints a stack trace.
        ApiUtils.getChangeExpressCompany(StorageExtKt.getMmkv().getString("token",""),msg,captcha_id,new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String headers) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 1){
                        isShowChangeExpressCompany(msg,captcha_id,type,position,list);
                    }else {
                        ToastUtils.show("修改失败！");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                ToastUtils.show("修改快递公司失败！");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Searches the tab's cache for the row whose sms_captcha_id equals captcha_id, then swaps in a
     * copy with the new company and redraws it. The display text is taken from the dialog's list
     * entry at position.
     */
    private void isShowChangeExpressCompany(String express_company, String captcha_id, String type, int position, List<Map> list_map){
        int p = 0;
        List<Map> list = new ArrayList<>();
        switch (type){
            case "strand": list = strand_list;break;
            case "err": list = err_list;break;
            case "normal": list = normal_list;break;
            case "done":list = done_count_list;break;
        }
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).get("sms_captcha_id").toString().equals(captcha_id)){
                p = i;
                switch (type){
                    case "strand":
                    case "err":
                        // ExpressCompanyList also stores the changed list back into the tab field
                        // before the adapter gets it.
                        hE_dhf_adapter.setList_map_(ExpressCompanyList(list,p,express_company,list_map.get(position).get("express_company_text").toString(),type),p);
                        hE_dhf_adapter.notifyItemChanged(position);
                        break;
                    case "normal":
                        hE_dhf_adapter_normal.setList_map_(ExpressCompanyList(list,p,express_company,list_map.get(position).get("express_company_text").toString(),type),p);
                        hE_dhf_adapter_normal.notifyItemChanged(position);
                        break;
                    case "done":
                        hE_dhf_adapter_done.setList_map_(ExpressCompanyList(list,p,express_company,list_map.get(position).get("express_company_text").toString(),type),p);
                        hE_dhf_adapter_done.notifyItemChanged(position);
                        break;
                }
            }
        }
    }

    /**
     * Builds a new map for row p from a fixed set of keys, with express_company and
     * express_company_text replaced. Any key of the old row not named here is not carried into the
     * new row.
     */
    private List<Map> ExpressCompanyList(List<Map> list,int p,String express_company,String texts,String type){
        List<Map> list_map = list;
        Map map_ = new HashMap();
        map_.put("sms_captcha_id",list_map.get(p).get("sms_captcha_id"));
        map_.put("bar_code",list_map.get(p).get("bar_code"));
        map_.put("code",list_map.get(p).get("code"));
        map_.put("company_id",list_map.get(p).get("company_id"));
        map_.put("create_at",list_map.get(p).get("create_at"));
        map_.put("pick_at",list_map.get(p).get("pick_at"));
        map_.put("door_id",list_map.get(p).get("door_id"));
        map_.put("door_number",list_map.get(p).get("door_number"));
        map_.put("express_company",express_company);
        map_.put("express_company_text",texts);
        map_.put("group_id",list_map.get(p).get("group_id"));
        map_.put("mobile",list_map.get(p).get("mobile"));
        map_.put("property",list_map.get(p).get("property"));
        map_.put("tag",list_map.get(p).get("tag"));
        map_.put("sms_captcha_fee",list_map.get(p).get("sms_captcha_fee"));
        map_.put("status_in",list_map.get(p).get("status_in"));
        map_.put("status_sign",list_map.get(p).get("status_sign"));
        map_.put("type",list_map.get(p).get("type"));
        map_.put("is_done",list_map.get(p).get("is_done"));
        map_.put("err_msg",list_map.get(p).get("err_msg"));
        map_.put("is_overtime",list_map.get(p).get("is_overtime"));
        map_.put("express_sheet_img",list_map.get(p).get("express_sheet_img"));
        map_.put("forbid_pickup_status",list_map.get(p).get("forbid_pickup_status"));
        map_.put("reput_switch",list_map.get(p).get("reput_switch"));
        // The row is replaced by set(), so the list keeps its size and order and only index p
        // changes.
        list_map.set(p,map_);
        switch (type){
            case "normal":normal_list = list_map;break;
            case "strand":strand_list = list_map;break;
            case "err":err_list = list_map;break;
            case "done":done_count_list = list_map;break;
        }
        return list_map;
    }

    //开门
    private void getOpenDoor(String sms_captcha_id, int position){
        // On code 1 the opened row is taken off the lists. Other codes show no message, and a
        // network error shows a failure toast.
        ApiUtils.getOpenDoor(sms_captcha_id, StorageExtKt.getMmkv().getString("token", ""),double_side, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s,String headers) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 1){
                        ToastUtils.show("开门成功");
                        setOpenDoorUI(sms_captcha_id,position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show("网络请求失败，开门失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Only the strand, err and normal tabs react; on done nothing changes. The opened row is
     * removed from all three caches, and the list of the current tab is handed to its adapter.
     */
    private void setOpenDoorUI(String sms_captcha_id, int position){

        if (DELIVERY_TYPE.equals("strand") || DELIVERY_TYPE.equals("err") || DELIVERY_TYPE.equals("normal") ){
            List<Map> listMap = new ArrayList<>();
            switch (DELIVERY_TYPE){
                case "strand": listMap = setListChange(strand_list,sms_captcha_id);
                setListChange(err_list,sms_captcha_id);
                setListChange(normal_list,sms_captcha_id);
                break;
                case "err": listMap = setListChange(err_list,sms_captcha_id);
                setListChange(strand_list,sms_captcha_id);
                setListChange(normal_list,sms_captcha_id);
                break;
                case "normal": listMap = setListChange(normal_list,sms_captcha_id);
                setListChange(strand_list,sms_captcha_id);
                setListChange(err_list,sms_captcha_id);
                break;
            }

            try {
            switch (DELIVERY_TYPE) {
                case "strand":
                case "err":
                    hE_dhf_adapter.setOpenDoor(listMap);
                    break;
                case "normal":
                    hE_dhf_adapter_normal.setOpenDoor(listMap);
                    break;
            }
            // Tab data is fetched again after the removal. An exception from the adapter step
            // skips this fetch and is only logged.
            mViewModel.getPostData(StorageExtKt.getMmkv().getString("token", "").toString());
            } catch (Exception ignored) {
                Log.e("--最后一个数据--", "setOpenDoorUI: Error");
            }
        }
    }

    /**
     * Removes rows whose sms_captcha_id matches from the list in place and returns that same list,
     * so callers and the tab fields share the result.
     */
    private List<Map> setListChange(List<Map> map_list,String sms_captcha_id){
        for (int i = 0; i < map_list.size(); i++){
            if (sms_captcha_id.equals(map_list.get(i).get("sms_captcha_id").toString())) {
                map_list.remove(i);
            }
        }
        return map_list;
    }


    /**
     * Passed to qnUploadPic, which creates a new UploadManager whenever it receives null.
     */
    private UploadManager uploadManager;

    /**
     * Request codes for the gallery pick and the camera shot, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 4371;
    public static final int REQ_CAMERA_CODE = 4372;
    /**
     * mUrl is the camera output URI read back after the shot. photo_position and upLoadList mark
     * the row the upload belongs to. give_up is 0 or 1, the step of the door-opening confirmation.
     */
    private Uri mUrl;
    private int photo_position = 0;
    private String mFilePath = "";
    private List<Map> upLoadList = new ArrayList<>();

    private int give_up = 0;
    /**
     * Stores the target row before launching the camera so onActivityResult can attach the upload
     * to it. The path is external storage plus the current milliseconds plus ".jpg".
     */
    private void rephotograph(int position,List<Map> list_m){
        photo_position = position;
        upLoadList = list_m;
        mFilePath = "";
        mFilePath = Environment.getExternalStorageDirectory().getPath();
        mFilePath = mFilePath + "/" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT>=24){
            takePhotoBiggerThan7(new File(mFilePath).getAbsolutePath());
        }else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mUrl = Uri.fromFile(new File(mFilePath));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUrl);
            startActivityForResult(intent, REQ_CAMERA_CODE);//拍照
        }

    }

    /**
     * Stores the target row, then opens the image picker; the result returns with
     * REQUEST_CODE_PHOTO.
     */
    private void mapDepotUpLoad(int position,List<Map> list_m){
        photo_position = position;
        upLoadList = list_m;
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
    }

    /**
     * Network fetch and saving run on a new thread, keeping them off the main thread. A null
     * bitmap is skipped silently, and the file name is the current time plus "code.jpg".
     */
    private void downPic(String pic_url){
        new Thread(new Runnable() {
                @Override
                public void run() {
                    // 从网络获取图片
                    Bitmap bitmap = UiBeanListUtils.getBitmap(pic_url,DeliveryRecordJavaActivity.this);
                    if (bitmap != null) {
                        //把bitmap保存到手机相册中。
                        UiBeanListUtils.saveImageToGallery(bitmap, new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date(System.currentTimeMillis())) + "code.jpg",DeliveryRecordJavaActivity.this);
                    }
                }
            }).start();
    }

    /**
     * The bitmap is fetched on a background thread, and the dialog is then built and shown from a
     * Runnable posted through GYHandlerInstance. Its album and camera buttons reuse the same
     * upload paths as the bottom sheet.
     */
    private void previewPic(String pic_url,int position,List<Map> list){
        /**
         * 调用自定义图片预览的dialog
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 从网络获取图片
                Bitmap bitmap = UiBeanListUtils.getBitmap(pic_url,getApplicationContext());
                GYHandlerInstance.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        vXTAppConfirmDialog = XTPhotoViewDialog.get(pic_url,bitmap,position,list);
                        vXTAppConfirmDialog.setOnItemClickListener(new XTPhotoViewDialog.XTPhotoItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (view.getId() == R.id.record_album){
                                    mapDepotUpLoad(position,list);
                                    vXTAppConfirmDialog.dismiss();
                                }
                                if (view.getId() == R.id.record_photograph){
                                    rephotograph(position,list);
                                    vXTAppConfirmDialog.dismiss();
                                }
                            }
                        });
                        // The dialog is shown on AppExtKt.getCurrentActivity(), which must be a
                        // FragmentActivity for this cast to work.
                        vXTAppConfirmDialog.show((FragmentActivity) AppExtKt.getCurrentActivity());
                    }
                });
            }
        }).start();
    }

    private XTPhotoViewDialog vXTAppConfirmDialog;
    /**
     * Uploads the JPEG bytes under the key from UiBeanListUtils.getUploadQiNiuName. On success the
     * server is told about the new key together with the row's company_id, sms_captcha_id,
     * bar_code and the stored bucket; the getUploadSheet observer handles that reply.
     */
    private void qnUploadPic(UploadManager uploadManager, byte[] bytes, String key,int position,List<Map> list_map) {
        // Connect and response timeouts, and resumable upload with 3 blocks sent at once.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .useConcurrentResumeUpload(true) // 是否使用并发上传
                .concurrentTaskCount(3)          // 并发上传的区块数量
                .responseTimeout(60)             // 服务器响应超时
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        if(uploadManager == null){
            uploadManager = new UploadManager(config);
        }
        // CRC checking is on, and progress only goes to the log.
        UploadOptions options = new UploadOptions(null, null, true,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent){
                        Log.i("qiniutest", "percent:" + percent);
                    }
                }, null);
        // The token comes from "qiniu_token" in MMKV; if none is stored, the empty string is sent
        // and the upload reports failure through info.
        uploadManager.put(bytes, key, StorageExtKt.getMmkv().getString("qiniu_token",""), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            mViewModel.getUploadSheetByJava(list_map.get(position).get("company_id").toString(),list_map.get(position).get("sms_captcha_id").toString(),list_map.get(position).get("bar_code").toString(),key,StorageExtKt.getMmkv().getString("qiniu_bucket",""));
                        } else {
                            ToastUtils.show("图片上传失败");
                        }
                    }
                }, options);
    }


    /**
     * Requests the sheet image URL for the row's sms_captcha_id. type 1 previews it, any other
     * value downloads it, and a code other than 1 shows the server's msg.
     */
    private void getImgePath(int position,List<Map> list,int type){
        String expressNo = list.get(position).get("sms_captcha_id").toString();
        ApiUtils.GetExpressSheetImg(StorageExtKt.getMmkv().getString("token",""), expressNo , new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s,String headers) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 1){
                        JSONObject data_json = new JSONObject(jsonObject.optString("data"));
                        String pic_data = data_json.optString("url");
                        if (type == 1){
                            previewPic(pic_data,position,list);
                        }else {
                            downPic(pic_data);
                        }
                    }else {
                        ToastUtils.show(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Launches the camera with a FileProvider URI for a new file in Pictures/DCIM named
     * IMG_yyyyMMdd_HHmmss.jpg; two shots within the same second get the same name. mUrl is stored
     * for onActivityResult.
     */
    private void takePhotoBiggerThan7(String files_str){
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE,"image/jpg");
        contentValues.put(MediaStore.Images.Media.DATA, files_str);
        // If the folder is missing and cannot be created, the method returns without launching the
        // camera, so no result ever arrives.
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DCIM");
        if (!path.exists()) {
            if(!path.mkdirs()){
                return;
            }
        }
        //文件名
        Date date= new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        //转换系统时间
        String time = format.format(date);
        File outFile = new File(path.getPath() + File.separator + "IMG_" + time + ".jpg");
        //利用fileProvider进行路径拼接
        mUrl = FileProvider.getUriForFile(this,
                "com.xintiangui.community.provider", outFile);

        // The read and write grant flags let the camera app use the content URI it is given.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //设置输出路径
        if (mUrl != null) {
            //指定输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUrl);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        } else {
            Log.e("----测试相机----", "takePhotoBiggerThan7: mUrl========null");
        }
        // The camera is launched even when mUrl is null; the result branch then reads from the
        // null mUrl inside its try block.
        startActivityForResult(intent, REQ_CAMERA_CODE);
    }

    /**
     * 拦截处理回调
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterceptReasonEvent(ForbidPickupEvent event){
        // Receives the reason chosen in BanPickupPopup on the main thread and sends the block
        // request. On success the strand, err or normal cache is cleared and the first page
        // refetched, the same way as for re-pickup.
        mViewModel.setBanPickup(event.getCaptchaId(),event.getReason()).observe(this,o -> {
            ToastUtils.show("操作成功");
            switch (DELIVERY_TYPE){
                case "strand":
                    strand_list.clear();
                    sms_captcha_id = "";
                    break;
                case "err":
                    err_list.clear();
                    sms_captcha_id = "";
                    break;
                case "normal":
                    sms_captcha_id = "";
                    normal_list.clear();
                    break;
            }
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),DELIVERY_TYPE,"");
        });
    }

}
