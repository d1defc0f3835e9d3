/*
 * Shows a courier's problem delivery records in a list and drives the row actions: calling,
 * editing the tracking number, phone or courier company, adding marks, resending an SMS, and the
 * cabinet-door check, report-error and give-up flows. Each action calls a DeliveryRecordViewModel
 * method, and its LiveData result arrives in an observer registered in onRequestSuccess. Most of
 * those observers toast the server message and then re-request the list with the stored token, the
 * search box text and "err". Row clicks store the row's sms_captcha_id and express_company in
 * fields that later observers read. give_up records whether the door-opening flow has already
 * shown one confirmation. Dialogs are built by is_show_dialog, and their confirm button routes
 * back through dialogCallBack by dialog type.
 */
package com.galvelio.lot.ui.fragment.subDeliveryRecordJava;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseFragment;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.FragmentDeliveryListBinding;
import com.galvelio.lot.ui.activity.LoginPwdActivity;
import com.galvelio.lot.ui.adapter.HistoryDHFAdapter;
import com.galvelio.lot.ui.dialog.SelfDialog;
import com.galvelio.lot.ui.viewmodel.DeliveryRecordViewModel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.hgj.mvvmhelper.ext.CommExtKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type arguments bind the view model that issues every request here and the binding whose
 * search box, buttons, empty-state layout and RecyclerView this class drives.
 */
public class DeliveryProblemFragment extends BaseFragment<DeliveryRecordViewModel, FragmentDeliveryListBinding> {
    String TAG = "DeliveryProblemFragment测试";
    /**
     * Replaced on every successful list load by isShowList, so it holds only the latest rows.
     */
    private HistoryDHFAdapter hE_dhf_adapter;
    private RecyclerView.LayoutManager hE_dhf_layoutManager;
    /**
     * Points at the dialog currently on screen. dialogCallBack and idOpenCheckAddTo dismiss
     * through this field, so it must be the dialog whose button fired, which is why is_show_dialog
     * overwrites it before each show.
     */
    private SelfDialog selfDialog;
    /**
     * Set from the clicked row's sms_captcha_id before the courier-company or mark-list request,
     * then passed to UiBeanListUtils when the response arrives, so the click must come before the
     * response is handled.
     */
    private int addMarkCaptchaId = 0;
    /**
     * Courier company of the clicked row, stored alongside addMarkCaptchaId and handed to
     * getExpressCompany to build the company choices.
     */
    private String now = "";
    /**
     * Stays 0 until the first confirmation of a give-up or report-error door flow.
     * idOpenCheckAddTo then sets it to 1 before reopening the prompt, so the next confirmation
     * sends the door request. Each give-up or error click resets it to 0.
     */
    private int give_up = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without a stored token no request is made, so the login screen is opened and the initial
        // list load is skipped.
        if (TextUtils.isEmpty(StorageExtKt.getMmkv().getString("token", ""))) {
            CommExtKt.toStartActivity(LoginPwdActivity.class);
            return;
        }
        // The initial load uses whatever text is in the search box as the filter, with the same
        // "err" argument that every list request in this class passes.
        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");
    }

    @Override
    public void onRequestSuccess() {
        // Observers are registered once here; every list response, including the refreshes
        // triggered by the other observers, passes through this one.
        mViewModel.getPostList().observe(this, my -> {
            Map<String, Object> m = GsonUtils.fromJson(my, Map.class);
            // Gson reads JSON numbers into a Map as Double, so a code of 1 arrives as 1.0; going
            // through String.valueOf and parseDouble accepts both numeric and string codes. Any
            // code other than 1 leaves the shown list unchanged.
            double code = Double.parseDouble(String.valueOf(m.get("code")));
            if (code == 1) {
                isShowList(UiBeanListUtils.getPostList(my));
            }
        });
        //修改电话 回调
        mViewModel.getEditMobile().observe(this, my -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(my));
            //修改手机号后刷新数据
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");
        });
        //修改快递公司 修改快递公司 回调
        mViewModel.getChangeExpressCompany().observe(this, my -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(my));
            //修改快递公司 后刷新数据
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");

        });
        //修改快递公司 获取快递公司 回调
        mViewModel.getHomeExpressCompany().observe(this, my -> {
            // The stored row id and current company are combined with the response to build the
            // choices; a null or empty result opens no dialog.
            List<Map> is_show = UiBeanListUtils.getExpressCompany(my, addMarkCaptchaId, now);
            if (is_show != null && is_show.size() > 0) {
                is_show_dialog("change_express_company", is_show, 0, "");
            }
        });
        //短信提醒 回调
        mViewModel.getResendSms().observe(this, my -> {
            ToastUtils.show(UiBeanListUtils.getResendSms(my, getContext()));
        });
        //获取标注列表 回调
        mViewModel.getShowMarkList().observe(this, my -> {
            // The mark list is built with addMarkCaptchaId from the last label click; an empty or
            // null result toasts that there is no data instead of opening an empty dialog.
            List<Map> my_list = UiBeanListUtils.getShowMarkList(my, addMarkCaptchaId);
            if (!Objects.isNull(my_list) && my_list.size() > 0) {
                is_show_dialog("add_mark", my_list, 0, "");
            } else {
                ToastUtils.show("暂无数据");
            }
        });
        //提交标注 回调
        mViewModel.getAddMark().observe(this, my -> {
            JSONObject addMarkJson;
            try {
                // A body that is not valid JSON shows "error" and still falls through to the
                // refresh below.
                addMarkJson = new JSONObject(my);
                ToastUtils.show(addMarkJson.optString("msg"));
            } catch (JSONException e) {
                ToastUtils.show("error");
            }
            //提交标注 后刷新数据
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");
        });
        //开柜检查 回调
        mViewModel.getCheckExpressmanOpenDoorAuth().observe(this, my -> {
            // A non-empty result starts the door dialog flow in checkOpenDoor; otherwise only the
            // server message is shown and no refresh follows.
            List<Map> is_show = UiBeanListUtils.getCheckExpressmanOpenDoorAuth(my);
            if (is_show != null && is_show.size() > 0) {
                //开柜检查 处理开柜
                checkOpenDoor(is_show);
            } else {
                ToastUtils.show(UiBeanListUtils.getMsg(my));
            }
        });
        //报错开柜 回调
        mViewModel.getErrorOpenDoor().observe(this, my -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(my));
            //报错开柜 后刷新数据
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");

        });
        //开柜 回调
        mViewModel.getOpenDoor().observe(this, my -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(my));
            //开柜 刷新数据
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");
        });
        //开柜检查 回调
        mViewModel.getOpenDoorCheckNew().observe(this, my -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(my));
            //开柜检查 刷新数据
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");

        });
        //修改单号 回调
        mViewModel.getUpadteExpressNo().observe(this, my -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(my));
            //修改单号 刷新数据
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "err", "");
        });
    }

    @Override
    public void onBindViewClick() {
        // The search button re-queries with the current text, so an empty box sends an empty
        // filter.
        getMBind().fgDlTvCheck.setOnClickListener(v -> {
            String tx = getMBind().fgDlEt.getText().toString();
            Log.e(TAG, "onBindViewClick: 点击了查询按钮" + tx);
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), tx, "err", "");
        });
        // The QR button only logs; it starts no scan or request.
        getMBind().fgDlQrCheck.setOnClickListener(v -> Log.e(TAG, "onBindViewClick: 点击了二维码按钮"));
    }

    //加载列表
    private void isShowList(List<Map> list) {
        // Null and empty lists both swap in the empty-state layout and hide the RecyclerView.
        if (!Objects.isNull(list) && list.size() > 0) {
            getMBind().linearDataNull.setVisibility(View.GONE);
            getMBind().fgDlRv.setVisibility(View.VISIBLE);
            // The layout manager and adapter are rebuilt on each load rather than updated in
            // place; a one-column vertical grid lays the rows out as a plain list.
            hE_dhf_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
            getMBind().fgDlRv.setLayoutManager(hE_dhf_layoutManager);
            hE_dhf_adapter = new HistoryDHFAdapter(getContext(), list, "err");
            getMBind().fgDlRv.setAdapter(hE_dhf_adapter);
            // The listener receives the adapter's list, so clicks act on the rows as they were
            // when this load happened.
            hE_dhf_adapter.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
                @Override
                public void onItemClick(View view, int postion, List<Map> list) {
                    setOnclickView(view, postion, list);
                }
            });
        } else {
            getMBind().linearDataNull.setVisibility(View.VISIBLE);
            getMBind().fgDlRv.setVisibility(View.GONE);
        }
    }

    //这里加载列表按钮的点击事件
    private void setOnclickView(View v, int postion, List<Map> list) {
        // Every case reads values from the clicked row's map and calls toString on them, so the
        // keys each case uses must be present in the row.
        switch (v.getId()) {
            case R.id.dail_tx://点击拨打电话
                if (!TextUtils.isEmpty(list.get(postion).get("mobile").toString())) {
                    UiBeanListUtils.sendTel(getActivity(), list.get(postion).get("mobile").toString());
                }
                break;
            case R.id.change_express_company_tx://点击修改快递公司
                // Both fields must be set before the request, because the getHomeExpressCompany
                // observer reads them when the company list comes back.
                addMarkCaptchaId = Integer.valueOf(list.get(postion).get("sms_captcha_id").toString());
                now = list.get(postion).get("express_company").toString();
                mViewModel.getExpressCompany();
                break;
            case R.id.change_barcode_tx://点击修改快递单号
                // Barcode and mobile edits need no preload and open their dialog directly on this
                // row's position.
                is_show_dialog("change_barcode", list, postion, "");
                break;
            case R.id.change_momobile_tx://点击修改手机号
                is_show_dialog("change_mobile", list, postion, "");
                break;
            case R.id.label_tx://点击添加标签
                addMarkCaptchaId = Integer.valueOf(list.get(postion).get("sms_captcha_id").toString());
                now = list.get(postion).get("express_company").toString();
                mViewModel.getShowMarkList(StorageExtKt.getMmkv().getString("token", ""));
                break;
            case R.id.check_open_tx://点击检查开柜
                if (!TextUtils.isEmpty(list.get(postion).get("sms_captcha_id").toString())) {
                    // Check, report-error and give-up all send the same authorization request and
                    // differ only in the suffix after the id, for example "42,check" for id 42.
                    // idOpenCheckAddTo later branches on the type value of the returned first row.
                    mViewModel.getCheckExpressmanOpenDoorAuth(list.get(postion).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), list.get(postion).get("sms_captcha_id").toString() + ",check", "");
                }
                break;
            case R.id.give_up_error_tx://点击报错
                // Resetting here means that, when has_other is not "0", the first confirmation of
                // this flow shows a second prompt instead of sending the door request.
                give_up = 0;
                if (!TextUtils.isEmpty(list.get(postion).get("sms_captcha_id").toString())) {
                    mViewModel.getCheckExpressmanOpenDoorAuth(list.get(postion).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), list.get(postion).get("sms_captcha_id").toString() + ",error", "");
                }
                break;
            case R.id.give_up_tx://点击放弃
                give_up = 0;
                // Give-up additionally requires non-empty is_overtime and code values on the row
                // before any request is sent.
                if (!TextUtils.isEmpty(list.get(postion).get("sms_captcha_id").toString()) && !TextUtils.isEmpty(list.get(postion).get("is_overtime").toString()) && !TextUtils.isEmpty(list.get(postion).get("code").toString())) {
                    mViewModel.getCheckExpressmanOpenDoorAuth(list.get(postion).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), list.get(postion).get("sms_captcha_id").toString() + ",give_up", "");
                }
                break;
            case R.id.afresh_sms_tx://点击短信提醒
                if (!TextUtils.isEmpty(list.get(postion).get("sms_captcha_id").toString())) {
                    mViewModel.getResendSms(list.get(postion).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""));
                }
                break;
        }
    }

    //dialog弹出框显示
    private void is_show_dialog(String type, List<Map> list_map, int postion, String open_msg) {
        // Every branch assigns the title and both button labels. open_msg is cleared for the edit
        // dialogs, kept from the caller for is_open_check, and replaced by the door-safety warning
        // in the confirm dialogs when give_up is 1 or has_other is "0".
        String quXiaoView;
        String title;
        String trueView;
        switch (type) {
            case "change_barcode"://修改单号
                title = "提交新的单号";
                open_msg = "";
                quXiaoView = "取消";
                trueView = "确定";
                break;
            case "change_mobile"://修改手机号
                title = "编辑手机号";
                open_msg = "";
                quXiaoView = "取消";
                trueView = "确定";
                break;
            case "change_express_company"://修改快递公司
                title = "公司";
                open_msg = "";
                quXiaoView = "取消";
                trueView = "确定";
                break;
            case "give_up_dialog_isshow"://是否显示报错跟放弃dialog
                quXiaoView = "取消";
                trueView = "确定";
                title = "提示";
                //放弃和报错用一个提示弹框进行提示
                if (give_up == 1) {//如果是放弃开柜，弹框需要提示
                    open_msg = "此操作会打开柜门,请确保操作安全！";
                }
                if (list_map.get(0).get("has_other").toString().equals("0")) {//如果只有一个快递，弹框需要提示
                    open_msg = "此操作会打开柜门,请确保操作安全！";
                }
                break;
            case "add_mark"://添加标签
                title = "标注";
                open_msg = "";
                quXiaoView = "取消";
                trueView = "确定";
                break;
            case "is_open_check"://开柜检查
                title = "标题";
                // The empty cancel label suits this message-only dialog; its confirm only
                // dismisses it in dialogCallBack.
                quXiaoView = "";
                trueView = "确定";
                break;
            case "is_open_check_add_to"://开柜检查框增在的提示框
                quXiaoView = "取消";
                trueView = "确定";
                title = "提示";
                // Example: with has_other "3" and give_up 0, the first prompt keeps the server's
                // open_msg. After idOpenCheckAddTo sets give_up to 1, the second prompt shows the
                // warning instead.
                if (give_up == 1) {
                    open_msg = "此操作会打开柜门,请确保操作安全！";
                }
                if (list_map.get(0).get("has_other").toString().equals("0")) {
                    open_msg = "此操作会打开柜门,请确保操作安全！";
                }
                break;
            case "error_dialog_isshow"://报错dialog信息
                quXiaoView = "取消";
                trueView = "确定";
                title = "提示";
                //放弃和报错用一个提示弹框进行提示
                if (give_up == 1) {
                    open_msg = "此操作会打开柜门,请确保操作安全！";
                }
                if (list_map.get(0).get("has_other").toString().equals("0")) {//如果只有一个快递，弹框需要提示
                    open_msg = "此操作会打开柜门,请确保操作安全！";
                }
                break;
            default:
                quXiaoView = "";
                trueView = "";
                title = "";
                open_msg = "";
                break;
        }
        // The dialog receives the list, type and position, and hands a position, the entered text
        // and a flag back to onYesClick for dialogCallBack.
        selfDialog = new SelfDialog(getContext(), list_map, type, postion);
        selfDialog.setTitle(title);//title
        selfDialog.setMessage(open_msg);
        selfDialog.setYesOnclickListener(trueView, new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int postion, String my_put_of, boolean is_close_addMobile) {
                dialogCallBack(list_map, postion, my_put_of, type, is_close_addMobile);
            }
        });
        selfDialog.setNoOnclickListener(quXiaoView, new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Dismiss failures are swallowed, so a cancel tap never throws out of this
                // listener.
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

    //dialog回传值处理
    private void dialogCallBack(List<Map> list_map, int postion, String my_put_of, String type, boolean is_close_addMobile) {
        // Every case except is_open_check_add_to dismisses here. That case leaves dismissing to
        // idOpenCheckAddTo, because it may replace the dialog with a second prompt.
        switch (type) {
            case "change_barcode"://修改单号
                mViewModel.getUpadteExpressNo(StorageExtKt.getMmkv().getString("token", ""), my_put_of, list_map.get(postion).get("sms_captcha_id").toString());
                selfDialog.dismiss();
                break;
            case "change_mobile"://修改手机号
                //第一：确认修改手机号
                if (!list_map.get(postion).get("mobile").toString().equals(my_put_of)) {
                    mViewModel.getEditMobile(StorageExtKt.getMmkv().getString("token", ""), my_put_of, list_map.get(postion).get("sms_captcha_id").toString(), is_close_addMobile);
                } else {
                    ToastUtils.show("无修改");
                }
                selfDialog.dismiss();
                break;
            case "change_express_company"://修改快递公司
                //第一：确认修改快递公司
                if (!TextUtils.isEmpty(my_put_of) && !list_map.get(postion).get("now").toString().equals(list_map.get(postion).get("express_company").toString())) {
                    mViewModel.getChangeExpressCompany(StorageExtKt.getMmkv().getString("token", ""), my_put_of, Integer.valueOf(list_map.get(postion).get("captcha_id").toString()));
                } else {
                    ToastUtils.show("无修改");
                }
                selfDialog.dismiss();
                break;
            case "add_mark"://添加标签
                // The record id and the chosen mark id both come from the selected mark row, while
                // my_put_of carries the dialog's text.
                mViewModel.getAddMark(list_map.get(postion).get("captcha_id").toString(), list_map.get(postion).get("id").toString(), my_put_of, StorageExtKt.getMmkv().getString("token", ""));
                selfDialog.dismiss();
                break;
            case "is_open_check"://开柜检查
                selfDialog.dismiss();
                break;
            case "is_open_check_add_to"://开柜检查增加的提示框
                //dialog提示成功后的选显
                idOpenCheckAddTo(list_map, give_up);
                break;
            default:
                selfDialog.dismiss();
                break;
        }
    }

    //dialog提示成功后的选显
    private void idOpenCheckAddTo(List<Map> list_map, int giveUpState) {
        // Only the first row is used. With has_other "0" the door request goes out at once.
        // Otherwise a confirm with giveUpState 0 shows a second prompt, and the next confirm, with
        // give_up now 1, sends the request.
        switch (list_map.get(0).get("type").toString()) {
            case "give_up"://放弃柜门
                if (list_map.get(0).get("has_other").toString().equals("0")) {
                    mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""), list_map.get(0).get("sms_captcha_id").toString(), "");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {

                    }
                    break;
                }
                if (giveUpState == 0) {//先再弹一次提示框
                    give_up = 1;
                    selfDialog.dismiss();
                    // The field is cleared before is_show_dialog assigns the new dialog, so later
                    // callbacks dismiss the second prompt rather than the closed one.
                    selfDialog = null;
                    is_show_dialog("is_open_check_add_to", list_map, 0, list_map.get(0).get("open_msg").toString());
                } else {//放弃取件
                    mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""), list_map.get(0).get("sms_captcha_id").toString(), "");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {

                    }
                }
                break;
            case "error"://报错取件
                //报错开柜请求
                if (list_map.get(0).get("has_other").toString().equals("0")) {
                    mViewModel.getErrorOpenDoor(list_map.get(0).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), "");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {

                    }
                    break;
                }
                if (giveUpState == 0) {//先再弹一次提示框
                    give_up = 1;
                    selfDialog.dismiss();
                    selfDialog = null;
                    is_show_dialog("is_open_check_add_to", list_map, 0, list_map.get(0).get("open_msg").toString());
                } else {
                    //报错开柜请求
                    mViewModel.getErrorOpenDoor(list_map.get(0).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), "");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {

                    }
                }
                break;
            case "check"://开柜检查
                //开柜检查请求，完成后刷新数据
                mViewModel.getOpenDoorCheckNew(StorageExtKt.getMmkv().getString("token", ""), list_map.get(0).get("sms_captcha_id").toString(), "");
                selfDialog.dismiss();
                break;
        }

    }

    //开柜检查 处理开柜
    private void checkOpenDoor(List<Map> list_map) {
        // An is_open of "1" leads to the confirm dialog that can open the door. Any other value
        // shows a message dialog whose confirm only closes it.
        if (list_map.get(0).get("is_open").toString().equals("1")) {
            is_show_dialog("is_open_check_add_to", list_map, 0, list_map.get(0).get("open_msg").toString());
        } else {
            is_show_dialog("is_open_check", list_map, 0, list_map.get(0).get("open_msg").toString());
        }
    }

    @Override
    public int getLayoutId() {
        // This layout matches the FragmentDeliveryListBinding type argument used by getMBind
        // throughout the class.
        return R.layout.fragment_delivery_list;
    }
}
