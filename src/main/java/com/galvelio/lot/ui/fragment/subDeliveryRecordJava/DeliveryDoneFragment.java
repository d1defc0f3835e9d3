/*
 * Shows the courier's finished ("done") delivery records and runs each row's actions against the
 * server through DeliveryRecordViewModel. initView sends the first list request, and
 * onRequestSuccess wires one observer per view-model response; most action responses toast the
 * server message and then re-request the list with the current search text. Row clicks go through
 * setOnclickView, which either asks the view model for more data or opens a SelfDialog through
 * is_show_dialog. The dialog's confirm button routes to dialogCallBack and, for cabinet-opening
 * actions, on to idOpenCheckAddTo. The fields addMarkCaptchaId, now, give_up and selfDialog carry
 * state between a click, its response and the dialog that follows.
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

import me.hgj.mvvmhelper.ext.CommExtKt;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryDoneFragment extends BaseFragment<DeliveryRecordViewModel, FragmentDeliveryListBinding> {

    /**
     * Log tag used by the search and QR button click logs.
     */
    String TAG = "DeliveryDoneFragment测试";
    /**
     * Replaced, together with the adapter, on every non-empty list result.
     */
    private RecyclerView.LayoutManager hE_dhf_layoutManager;
    private HistoryDHFAdapter hE_dhf_adapter;
    private SelfDialog selfDialog;
    /**
     * Set from the clicked row's express_company along with addMarkCaptchaId, and read when the
     * company-list response is turned into dialog entries.
     */
    private String now = "";//当前快递公司名
    /**
     * Holds the sms_captcha_id of the row last clicked for a company change or a mark. The
     * company-list and mark-list observers pass it to UiBeanListUtils, so it must be set before
     * those requests are sent.
     */
    private int addMarkCaptchaId = 0;
    /**
     * Confirmation stage for the give-up and error door flows: 0 means the first dialog is
     * showing, and 1 means the user has confirmed once, so the next confirm opens the door.
     */
    private int give_up = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_list;
    }

    /**
     * Without a stored token the login screen is started and no request is sent; otherwise the
     * "done" list is requested, filtered by whatever is in the search box.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(StorageExtKt.getMmkv().getString("token", ""))) {
            CommExtKt.toStartActivity(LoginPwdActivity.class);
            return;
        }
        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");
    }

    /**
     * Every observer here that follows a change (mobile, company, mark, door actions, barcode)
     * re-sends the same list request, so the rows reflect the server state after the action.
     */
    @Override
    public void onRequestSuccess() {
        //请求列表数据
        mViewModel.getPostList().observe(this, response -> {
            //成功返回
            //封装数据为对象
            Map map = GsonUtils.fromJson(response, Map.class);
            // Gson parses JSON numbers in a raw Map as Double, so a code of 1 arrives as 1.0 and
            // prints as "1.0". Parsing it back to double makes both "1" and "1.0" compare equal to
            // 1.
            String code = String.valueOf(map.get("code"));
            double code_str = Double.parseDouble(code);
            // Any other code leaves the list already on screen unchanged.
            if (code_str == 1) {
                isShowList(UiBeanListUtils.getPostList(response));
            }
        });
        //编辑手机号-----成功后重新获取数据刷新界面
        mViewModel.getEditMobile().observe(this, response -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(response));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");
        });
        //修改快递公司
        mViewModel.getChangeExpressCompany().observe(this, response -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(response));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");

        });
        //获取快递公司列表
        mViewModel.getHomeExpressCompany().observe(this, response -> {
            // The entries are built from the row state saved in setOnclickView; a null or empty
            // result opens no dialog.
            List<Map> listexpress = UiBeanListUtils.getExpressCompany(response, addMarkCaptchaId, now);
            if (listexpress != null && listexpress.size() > 0)
                is_show_dialog("change_express_company", listexpress, 0, "");
        });
        //重新发送短信
        mViewModel.getResendSms().observe(this, response -> {
            ToastUtils.show(UiBeanListUtils.getResendSms(response, getContext()));
        });
        //标注列表
        mViewModel.getShowMarkList().observe(this, response -> {
            // Uses the row id saved when the mark button was clicked; no dialog opens for an empty
            // result.
            List<Map> listMark = UiBeanListUtils.getShowMarkList(response, addMarkCaptchaId);
            if (listMark != null && listMark.size() > 0)
                is_show_dialog("add_mark", listMark, 0, "");
        });
        //添加标注
        mViewModel.getAddMark().observe(this, response -> {
            // A body that is not JSON skips the toast, but the list is still refreshed below.
            try {
                JSONObject object = new JSONObject(response);
                ToastUtils.show(object.optString("msg"));
            } catch (JSONException ignored) {
            }
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");
        });
        //获取开柜权限
        mViewModel.getCheckExpressmanOpenDoorAuth().observe(this, response -> {
            // A non-empty result moves on to the door dialogs; an empty one only shows the server
            // message.
            List<Map> is_open_bean = UiBeanListUtils.getCheckExpressmanOpenDoorAuth(response);
            if (is_open_bean != null && is_open_bean.size() > 0)
                checkOpenDoor(is_open_bean);
            else ToastUtils.show(UiBeanListUtils.getMsg(response));
        });
        //报备差错开门
        mViewModel.getErrorOpenDoor().observe(this, response -> {
            // The error-open, open and check responses all refresh the list after the toast.
            ToastUtils.show(UiBeanListUtils.getHttpMsg(response));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");
        });
        //开门
        mViewModel.getOpenDoor().observe(this, response -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(response));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");
        });
        //查看开门
        mViewModel.getOpenDoorCheckNew().observe(this, response -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(response));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");
        });
        //修改条形码
        mViewModel.getUpadteExpressNo().observe(this, response -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(response));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "done", "");
        });
    }

    @Override
    public void onBindViewClick() {
        //查询按钮点击
        getMBind().fgDlTvCheck.setOnClickListener(v -> {
            String eqText = getMBind().fgDlEt.getText().toString();
            Log.e(TAG, "onBindViewClick: 点击了查询按钮" + eqText);
            // Same request as initView, using the text in the search box at click time.
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), eqText, "done", "");
        });
        //二维码按钮点击，仅记录日志
        getMBind().fgDlQrCheck.setOnClickListener(v -> Log.e(TAG, "onBindViewClick: 点击了二维码按钮"));
    }

    //当列表数据不为空时展示列表
    private void isShowList(List<Map> map_list) {
        // Null and empty lists both show the empty-data placeholder instead of the RecyclerView.
        if (map_list != null && map_list.size() > 0) {
            getMBind().linearDataNull.setVisibility(View.GONE);
            getMBind().fgDlRv.setVisibility(View.VISIBLE);
            //获取布局管理器
            hE_dhf_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
            // A one-column vertical grid. A new layout manager and adapter are created on every
            // refresh, so the adapter always holds the latest rows.
            getMBind().fgDlRv.setLayoutManager(hE_dhf_layoutManager);
            //设置适配器
            hE_dhf_adapter = new HistoryDHFAdapter(getContext(),map_list, "done");
            getMBind().fgDlRv.setAdapter(hE_dhf_adapter);
            //处理点击事件
            hE_dhf_adapter.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
                @Override
                public void onItemClick(View v, int position, List<Map> map_list_bean_arg) {
                    // Receives the tapped child view, its row index and the adapter's list.
                    setOnclickView(v, position, map_list_bean_arg);
                }
            });
        } else {
            getMBind().linearDataNull.setVisibility(View.VISIBLE);
            getMBind().fgDlRv.setVisibility(View.GONE);
        }
    }

    private void setOnclickView(View v, int pos, List<Map> map) {
        // The branch is chosen by the id of the tapped child view inside the row. Every branch
        // reads fields from the row map at pos through toString.
        switch (v.getId()) {
            case R.id.change_express_company_tx://点击修改快递公司
                // Both values are kept in fields because the company list arrives later, in an
                // observer that needs them.
                addMarkCaptchaId = Integer.valueOf(map.get(pos).get("sms_captcha_id").toString());
                now = map.get(pos).get("express_company").toString();
                mViewModel.getExpressCompany();
                break;
            case R.id.change_barcode_tx:
                is_show_dialog("change_barcode", map, pos, "");
                break;
            case R.id.dail_tx://点击拨号
                if (!TextUtils.isEmpty(map.get(pos).get("mobile").toString()))
                    UiBeanListUtils.sendTel(getActivity(), map.get(pos).get("mobile").toString());
                break;
            case R.id.label_tx://点击标记
                // Kept for the mark-list observer.
                addMarkCaptchaId = Integer.valueOf(map.get(pos).get("sms_captcha_id").toString());
                mViewModel.getShowMarkList(StorageExtKt.getMmkv().getString("token", ""));
                break;
            case R.id.afresh_sms_tx://点击重新发送短信
                if (!TextUtils.isEmpty(map.get(pos).get("sms_captcha_id").toString())) {
                    mViewModel.getResendSms(map.get(pos).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""));
                }
                break;
            case R.id.check_open_tx://点击开门点击开门查看开柜权限并判断开柜权限是否还有
                if (!TextUtils.isEmpty(map.get(pos).get("sms_captcha_id").toString())) {
                    // The third argument tags the request with the row id and an action name. The
                    // suffixes check, give_up and error are the same strings idOpenCheckAddTo
                    // switches on under "type".
                    mViewModel.getCheckExpressmanOpenDoorAuth(map.get(pos).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), map.get(pos).get("sms_captcha_id").toString() + ",check", "");
                }
                break;
            case R.id.give_up_tx://点击放弃
                // Reset so the first dialog of a new give-up flow counts as the first
                // confirmation.
                give_up = 0;
                // A give-up request is sent only when the row has an id, an is_overtime value and
                // a code.
                if (!TextUtils.isEmpty(map.get(pos).get("sms_captcha_id").toString()) &&
                        !TextUtils.isEmpty(map.get(pos).get("is_overtime").toString()) && !TextUtils.isEmpty(map.get(pos).get("code").toString())) {
                    mViewModel.getCheckExpressmanOpenDoorAuth(map.get(pos).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), map.get(pos).get("sms_captcha_id").toString() + ",give_up", "");
                }
                break;
            case R.id.give_up_error_tx://点击差错
                give_up = 0;
                if (!TextUtils.isEmpty(map.get(pos).get("sms_captcha_id").toString())) {
                    mViewModel.getCheckExpressmanOpenDoorAuth(map.get(pos).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), map.get(pos).get("sms_captcha_id").toString() + ",error", "");
                }
                break;
            case R.id.change_momobile_tx:
                is_show_dialog("change_mobile", map, pos, "");
                break;
        }
    }

    //dialog提示
    private void is_show_dialog(String type, List<Map> list_map, int pos, String msgStr) {
        // Title, message and the two button labels default to confirm/cancel and are overridden
        // per dialog type; the labels are then passed to SelfDialog's listener setters.
        String Title = "";
        String meg = msgStr;
        String SColor = "确定";
        String FColor = "取消";

        switch (type) {

            case "change_mobile":
                Title = "编辑手机号";
                meg = "";
                break;

            case "add_mark":
                Title = "标注";
                meg = "";
                break;

            // An information-only dialog: the cancel label is blank, and the message keeps the
            // open_msg passed in.
            case "is_open_check":
                FColor = "";
                Title = "标题";
                break;

            case "is_open_check_add_to":
            case "give_up_dialog_isshow":
            case "error_dialog_isshow":
                // The server's open_msg stays only on the first stage of a flow where has_other is
                // not "0". On the second stage, or when has_other is "0", the fixed door-opening
                // warning replaces it. Example: has_other "1" with give_up 0 shows open_msg; after
                // one confirm give_up is 1, and the warning is shown.
                if (give_up == 1)
                    meg = "此操作会打开柜门,请确保操作安全！";
                if (list_map.get(0).get("has_other").toString().equals("0"))
                    meg = "此操作会打开柜门,请确保操作安全！";
                Title = "提示";
                break;

            case "change_express_company":
                meg = "";
                Title = "公司";
                break;

            case "change_barcode":
                meg = "";
                Title = "提交新的单号";
                break;

            // Unknown types get a blank title, message and button labels.
            default:
                Title = "";
                meg = "";
                SColor = "";
                FColor = "";
                break;
        }

        // The new dialog replaces the field, so the callbacks below and dialogCallBack act on
        // whichever dialog was opened last.
        selfDialog = new SelfDialog(getContext(), list_map, type, pos);
        selfDialog.setTitle(Title);
        selfDialog.setMessage(meg);

        // The dialog reports a position, the entered text and a checkbox state. dialogCallBack
        // uses the position the dialog reports, not the pos argument of this method.
        selfDialog.setYesOnclickListener(SColor, new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int pos, String text, boolean isChecked) {
                dialogCallBack(list_map, pos, text, type, isChecked);
            }
        });

        selfDialog.setNoOnclickListener(FColor, new SelfDialog.onNoOnclickListener() {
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
            public void onDismiss(DialogInterface dialog) {
            }
        });

        selfDialog.show();
    }

    private void dialogCallBack(List<Map> listMap, int pos, String text, String type, boolean isChecked) {
        switch (type) {
            case "change_mobile":
                // The edit request is sent only when the typed number differs from the row's
                // current mobile, and the dialog's isChecked flag goes along with it.
                if (!listMap.get(pos).get("mobile").toString().equals(text)) {
                    mViewModel.getEditMobile(StorageExtKt.getMmkv().getString("token", ""), text, listMap.get(pos).get("sms_captcha_id").toString(), isChecked);
                } else
                    ToastUtils.show("无修改");
                selfDialog.dismiss();
                break;

            case "add_mark":
                // Here listMap is the mark list, so captcha_id and id come from the chosen mark
                // entry, not from a delivery row.
                mViewModel.getAddMark(listMap.get(pos).get("captcha_id").toString(), listMap.get(pos).get("id").toString(), text, StorageExtKt.getMmkv().getString("token", ""));
                selfDialog.dismiss();
                break;

            case "is_open_check":
                selfDialog.dismiss();
                break;
            // This case does not dismiss the dialog; idOpenCheckAddTo decides whether to open the
            // door or show a second dialog.
            case "is_open_check_add_to":
                idOpenCheckAddTo(listMap, give_up);
                break;

            case "change_express_company":
                // The change is sent only when a choice was made and the chosen entry's now and
                // express_company values differ.
                if (!TextUtils.isEmpty(text) && !listMap.get(pos).get("now").toString().equals(listMap.get(pos).get("express_company").toString())) {
                    mViewModel.getChangeExpressCompany(StorageExtKt.getMmkv().getString("token", ""), text, Integer.valueOf(listMap.get(pos).get("captcha_id").toString()));
                } else
                    ToastUtils.show("无修改");
                selfDialog.dismiss();
                break;

            case "change_barcode":
                mViewModel.getUpadteExpressNo(StorageExtKt.getMmkv().getString("token", ""), text, listMap.get(pos).get("sms_captcha_id").toString());
                selfDialog.dismiss();
                break;

            default:
                selfDialog.dismiss();
                break;
        }
    }

    /**
     * The give_up parameter holds the field's value at the moment of the confirm click. Assigning
     * this.give_up below changes the field for the next dialog without affecting this call. Which
     * request runs depends on the first entry's type.
     */
    private void idOpenCheckAddTo(List<Map> list_map, int give_up) {
        switch (list_map.get(0).get("type").toString()) {
            case "give_up":
                // With has_other "0" only one confirmation is needed, so the door opens at once.
                if (list_map.get(0).get("has_other").toString().equals("0")) {
                    mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""), list_map.get(0).get("sms_captcha_id").toString(), "");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                } else {
                    if (give_up == 0) {
                        // First confirmation: set stage 1 and reopen the same dialog type, which
                        // then shows the door-opening warning. The next confirm reaches the else
                        // branch and opens the door.
                        this.give_up = 1;
                        selfDialog.dismiss();
                        // is_show_dialog assigns a fresh dialog straight away.
                        selfDialog = null;
                        is_show_dialog("is_open_check_add_to", list_map, 0, list_map.get(0).get("open_msg").toString());
                    } else {
                        mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""), list_map.get(0).get("sms_captcha_id").toString(), "");
                        try {
                            selfDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;

            // Checking needs only one confirmation.
            case "check":
                mViewModel.getOpenDoorCheckNew(StorageExtKt.getMmkv().getString("token", ""), list_map.get(0).get("sms_captcha_id").toString(), "");
                selfDialog.dismiss();
                break;

            case "error":
                // The same two-stage confirmation as give_up, but the final call reports an error
                // opening.
                if (list_map.get(0).get("has_other").toString().equals("0")) {
                    mViewModel.getErrorOpenDoor(list_map.get(0).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), "");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                } else {
                    if (give_up == 0) {
                        this.give_up = 1;
                        selfDialog.dismiss();
                        selfDialog = null;
                        is_show_dialog("is_open_check_add_to", list_map, 0, list_map.get(0).get("open_msg").toString());
                    } else {
                        mViewModel.getErrorOpenDoor(list_map.get(0).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""), "");
                        try {
                            selfDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    //处理开门返回
    private void checkOpenDoor(List<Map> list_map) {
        // An is_open of "1" leads to a confirmable flow through idOpenCheckAddTo. Any other value
        // shows open_msg as a notice whose confirm only closes it.
        if (list_map.get(0).get("is_open").toString().equals("1")) {//有需要弹出框选择的
            is_show_dialog("is_open_check_add_to", list_map, 0, list_map.get(0).get("open_msg").toString());
        } else {//无需要弹出框选择的！
            is_show_dialog("is_open_check", list_map, 0, list_map.get(0).get("open_msg").toString());
        }
    }
}
