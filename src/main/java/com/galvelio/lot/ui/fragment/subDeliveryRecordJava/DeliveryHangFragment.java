/*
 * Shows the delivery records for the stored token, filtered by the search box text and the fixed
 * kind "strand", and lets each row start edits, marks, SMS resends, calls and door-opening flows.
 * Requests go through DeliveryRecordViewModel, and the observers set up in onRequestSuccess handle
 * each response with a toast. For the write actions they also request the list again, so the rows
 * show the change. A row click reaches setOnclickView, which either sends a request or opens a
 * SelfDialog through is_show_dialog; confirming that dialog calls dialogCallBack, which dispatches
 * on the dialog type. The fields addMarkCaptchaId, now and give_up carry state from a click to the
 * later response and dialog.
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

public class DeliveryHangFragment extends BaseFragment<DeliveryRecordViewModel, FragmentDeliveryListBinding> {

    String TAG = "DeliveryHangFragment测试";
    private HistoryDHFAdapter hE_dhf_adapter;
    private RecyclerView.LayoutManager hE_dhf_layoutManager;
    private SelfDialog selfDialog;
    /**
     * Row sms_captcha_id saved when a mark or company click is made, because the later mark or
     * company response is handed to UiBeanListUtils together with this id to build the dialog
     * entries.
     */
    private int addMarkCaptchaId = 0;
    /**
     * Express company of the row whose company button was clicked, passed with the id when the
     * company list response arrives.
     */
    private String now="";
    /**
     * Door-dialog stage: 0 before the first confirmation, 1 once idOpenCheckAddTo has asked again.
     * It is reset to 0 on the give-up buttons and also changes the dialog message in
     * is_show_dialog.
     */
    private int give_up=0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This starts login when no token is stored, and then the list request below is not sent.
        if (TextUtils.isEmpty(StorageExtKt.getMmkv().getString("token", ""))) {
            CommExtKt.toStartActivity(LoginPwdActivity.class);
            return;
        }
        // The search box text is read at call time, so this request and every refresh below keep
        // whatever filter is currently typed.
        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
    }

    @Override
    public void onRequestSuccess() {
        // Each response LiveData is observed with the fragment as owner, so these handlers only
        // run while the fragment is active.
        mViewModel.getPostList().observe(this, s ->  {
            // Gson turns JSON numbers into Double when parsing into a Map, so a code of 1 arrives
            // as 1.0 and is compared that way. If code is absent, String.valueOf gives "null" and
            // parseDouble throws. If the code is anything other than 1, the current list stays on
            // screen.
            if (Double.parseDouble(String.valueOf(GsonUtils.fromJson(s, Map.class).get("code")))==1.0) {
                isShowList(UiBeanListUtils.getPostList(s)); // 显示/隐藏列表
            }
        });

        mViewModel.getEditMobile().observe(this,s-> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
        });
        mViewModel.getChangeExpressCompany().observe(this,s->{
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
        });
        mViewModel.getHomeExpressCompany().observe(this,s->{
            // The company list only opens a dialog when at least one entry comes back; an empty or
            // null result does nothing.
            List<Map> s1 = UiBeanListUtils.getExpressCompany(s,addMarkCaptchaId,now);
            if (s1!=null && s1.size()>0) is_show_dialog("change_express_company",s1,0,"");
        });

        mViewModel.getResendSms().observe(this,s-> ToastUtils.show(UiBeanListUtils.getResendSms(s,getContext())));

        mViewModel.getShowMarkList().observe(this,s->{
            List<Map> s1 = UiBeanListUtils.getShowMarkList(s,addMarkCaptchaId);
            if (s1!=null && s1.size()>0) is_show_dialog("add_mark",s1,0,"");
        });
        mViewModel.getAddMark().observe(this,s->{
            try {
                // optString returns an empty string when msg is missing. Text that is not JSON
                // shows "error", and the list is refreshed in both cases.
                JSONObject retJson = new JSONObject(s);
                ToastUtils.show(retJson.optString("msg"));
            } catch (JSONException e) {
                ToastUtils.show("error");
            }
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
        });
        mViewModel.getCheckExpressmanOpenDoorAuth().observe(this,s-> {
            // Only a non-empty result reaches checkOpenDoor, which reads the first entry alone.
            List<Map> map_list = UiBeanListUtils.getCheckExpressmanOpenDoorAuth(s);
            if (map_list!=null && map_list.size()>0) {
                checkOpenDoor(map_list);
            }
        });


        mViewModel.getErrorOpenDoor().observe(this,s -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
        });
        mViewModel.getOpenDoor().observe(this,s->{
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
        });
        mViewModel.getOpenDoorCheckNew().observe(this,s->{
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
        });
        mViewModel.getUpadteExpressNo().observe(this,s-> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(s));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), getMBind().fgDlEt.getText().toString(), "strand","");
        });


    }

    @Override
    public void onBindViewClick() {

        //  查询
        getMBind().fgDlTvCheck.setOnClickListener(v -> {
            String it = getMBind().fgDlEt.getText().toString();
            // The query sent is the text at click time, the same value later refreshes read again.
            Log.e(TAG, "onBindViewClick: "+"点击了查询按钮"+it);
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token", ""), it, "strand","");
        });

        //  二维码点击
        getMBind().fgDlQrCheck.setOnClickListener(v -> {
            // The QR button only logs; no request is sent.
            Log.e(TAG, "onBindViewClick: "+"点击了二维码按钮");
        });
    }

    /**
     * 是否显示列表
     * @param list
     */
    private void isShowList(List<Map> list){
        // A null or empty list shows the empty placeholder and hides the RecyclerView.
        if (list!=null && list.size()>0) {
            getMBind().linearDataNull.setVisibility(View.GONE);
            getMBind().fgDlRv.setVisibility(View.VISIBLE);

            // A single-span vertical grid lays rows out as a plain list. The layout manager and
            // the adapter are rebuilt on every non-empty response, replacing the previous ones.
            hE_dhf_layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
            getMBind().fgDlRv.setLayoutManager(hE_dhf_layoutManager);
            hE_dhf_adapter = new HistoryDHFAdapter(getContext(), list,"strand");
            getMBind().fgDlRv.setAdapter(hE_dhf_adapter);
            hE_dhf_adapter.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
                @Override
                public void onItemClick(View view, int position, List<Map> list) {
                    // The adapter passes the clicked child view, so its id decides the action
                    // below.
                    setOnclickView(view,position,list);
                }
            });

        }else {
            getMBind().linearDataNull.setVisibility(View.VISIBLE);
            getMBind().fgDlRv.setVisibility(View.GONE);
        }
    }

    /**
     * 列表项按钮点击事件
     * @param view
     * @param position
     * @param list
     */
    private void setOnclickView(View view, int position, List<Map> list ){
        switch (view.getId()) {
            case R.id.label_tx:
                // 标记
                addMarkCaptchaId = Integer.valueOf(list.get(position).get("sms_captcha_id").toString());
                // The mark dialog opens later, in the getShowMarkList observer, using the id saved
                // above.
                mViewModel.getShowMarkList(StorageExtKt.getMmkv().getString("token", ""));
                break;
            case R.id.afresh_sms_tx:
                // 再次短信通知
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString()))  mViewModel.getResendSms(list.get(position).get("sms_captcha_id").toString(), StorageExtKt.getMmkv().getString("token", ""));
                break;
            case R.id.check_open_tx:
                // 检查开锁
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString())) mViewModel.getCheckExpressmanOpenDoorAuth(list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token", ""),list.get(position).get("sms_captcha_id").toString()+",check","");
                break;
            case R.id.give_up_tx:
                // Resetting here makes the next door dialog start as a first confirmation, even
                // after an earlier flow left give_up at 1.
                give_up = 0;
                // 直接放弃操作
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString()) && !TextUtils.isEmpty(list.get(position).get("is_overtime").toString()) && !TextUtils.isEmpty(list.get(position).get("code").toString())) mViewModel.getCheckExpressmanOpenDoorAuth(list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token", ""),list.get(position).get("sms_captcha_id").toString()+",give_up","");
                break;
            case R.id.give_up_error_tx:
                give_up = 0;
                // 取件异常放弃操作
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString()))  mViewModel.getCheckExpressmanOpenDoorAuth(list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token", ""),list.get(position).get("sms_captcha_id").toString()+",error","");
                break;
            case R.id.dail_tx:
                // 拨打电话
                if (!TextUtils.isEmpty(list.get(position).get("mobile").toString()))   UiBeanListUtils.sendTel(getActivity(),list.get(position).get("mobile").toString());
                break;
            case R.id.change_barcode_tx:
                // 修改单号的对话框
                is_show_dialog("change_barcode",list,position,"");
                break;
            case R.id.change_momobile_tx:
                // 修改手机号
                is_show_dialog("change_mobile",list,position,"");
                break;
            case R.id.change_express_company_tx:
                // 修改快递公司
                addMarkCaptchaId = Integer.valueOf(list.get(position).get("sms_captcha_id").toString());
                now = list.get(position).get("express_company").toString();
                // No dialog opens here; the getHomeExpressCompany observer opens it once the
                // companies arrive.
                mViewModel.getExpressCompany();
                break;

        }

    }

    /**
     * 显示对话框
     * @param type 对话框要显示的内容的类型
     * @param list_map 列表
     * @param position 位置
     * @param message 对话框显示的显示
     */
    private void is_show_dialog(String type ,List<Map> list_map ,int position,String message){
        String title="";
        // Default button labels; the default branch clears them, and is_open_check clears the
        // cancel label.
        String yes = "确定";
        String no = "取消";

        // The message argument is overwritten with an empty string for the edit dialogs. It
        // survives only for the door dialogs, which receive open_msg.
        switch (type) {
            case "change_mobile":
                title="编辑手机号";
                message="";
                break;
            case "change_barcode":
                title="提交新的单号";
                message="";
                break;
            case "change_express_company":
                title="公司";
                message="";
                break;
            case "add_mark":
                title="标注";
                message="";
                break;
            case "give_up_dialog_isshow":
            case "error_dialog_isshow":
            case "is_open_check_add_to":
                // The fixed warning replaces open_msg when this is the second stage or when
                // has_other is "0". For example, with has_other "1", the first showing (give_up 0)
                // displays open_msg and the repeat (give_up 1) displays the warning.
                if (give_up==1) message = "此操作会打开柜门,请确保操作安全！";
                if (list_map.get(0).get("has_other").toString().equals("0")) message = "此操作会打开柜门,请确保操作安全！";
                title="提示";
                break;
            case "is_open_check":
                // The is_open_check dialog keeps its open_msg but gets no cancel label.
                no = "";
                title="标题";
                break;
            default:
                message="";
                yes="";
                no="";
                break;
        }

         // A new dialog replaces the field each time. The callbacks below dismiss through the
         // field, so they act on whichever dialog is current.
         selfDialog = new SelfDialog(getContext(),list_map,type,position);
        selfDialog.setTitle(title);
        selfDialog.setMessage(message);
        selfDialog.setYesOnclickListener(yes, new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int position, String edit_string , boolean is_email) {
                dialogCallBack(list_map,position,edit_string,type,is_email);
            }
        });
        selfDialog.setNoOnclickListener(no, new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Any exception from dismiss is swallowed.
                try {
                    selfDialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        selfDialog.show();
    }

    /**
     * 对话框下一步回调
     * @param position 位置
     * @param edit_string editText的输入内容
     * @param is_mail 对话框返回的选项
     */
    private void  dialogCallBack(List<Map> list_map,int position,String edit_string, String type,boolean is_mail){
        switch (type){
            case "change_mobile":
                // 修改手机号
                if (!list_map.get(position).get("mobile").toString().equals(edit_string))   mViewModel.getEditMobile(StorageExtKt.getMmkv().getString("token", ""),edit_string,list_map.get(position).get("sms_captcha_id").toString(),is_mail );
                else ToastUtils.show("无修改");
                selfDialog.dismiss();
                break;
            case "change_barcode":
                // The barcode is submitted without comparing it to the current one.
                mViewModel.getUpadteExpressNo(StorageExtKt.getMmkv().getString("token", ""),edit_string,list_map.get(position).get("sms_captcha_id").toString());
                selfDialog.dismiss();
                break;
            case "change_express_company":
                // A change is sent only if something was selected and the chosen entry's now
                // differs from its express_company. The entry's captcha_id must parse as an
                // integer.
                if (!TextUtils.isEmpty(edit_string) && !list_map.get(position).get("now").toString().equals(list_map.get(position).get("express_company").toString())) mViewModel.getChangeExpressCompany(StorageExtKt.getMmkv().getString("token", ""),edit_string, Integer.valueOf(list_map.get(position).get("captcha_id").toString()));
                else ToastUtils.show("无修改");
                selfDialog.dismiss();
                break;
            case "add_mark":
                // The chosen entry supplies captcha_id and id; the typed text is the mark itself.
                mViewModel.getAddMark(list_map.get(position).get("captcha_id").toString(),list_map.get(position).get("id").toString(),edit_string,StorageExtKt.getMmkv().getString("token", ""));
                selfDialog.dismiss();
                break;
            case "is_open_check_add_to":
                // This passes the current give_up. This is how a second
                // confirmation is told apart from the first.
                idOpenCheckAddTo(list_map,give_up);
                break;
            case "is_open_check":
                // The plain check dialog only informs, so confirming just closes it.
                selfDialog.dismiss();
                break;
            default:
                selfDialog.dismiss();
                break;
        }
    }

    /**
     * 根据操作类型开柜门，需要时先弹出二次确认
     * @param
     */
    private void idOpenCheckAddTo(List<Map> list_map,int give_up_state){
        // Only the first entry is read, matching how checkOpenDoor builds the dialog.
        String type =list_map.get(0).get("type").toString();
        String sms_captcha_id = list_map.get(0).get("sms_captcha_id").toString();
        switch (type) {
            case "check":
                // A check opens at once with no second confirmation.
                mViewModel.getOpenDoorCheckNew(StorageExtKt.getMmkv().getString("token", ""),sms_captcha_id,"");
                selfDialog.dismiss();
                break;
            case "give_up":
                // When has_other is "0" the door opens on the first confirmation.
                if (list_map.get(0).get("has_other").toString().equals("0")) {
                    mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""),sms_captcha_id,"");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {
                    }
                } else {
                    // Trace: the first confirmation arrives with state 0, so give_up becomes 1 and
                    // the same dialog type reopens with the warning. The second confirmation
                    // passes 1, which reaches getOpenDoor.
                    if (give_up_state==0) {
                        give_up = 1;
                        selfDialog.dismiss();
                        // Cleared before is_show_dialog assigns the new dialog, so nothing still
                        // points at the closed one.
                        selfDialog=null;
                        is_show_dialog("is_open_check_add_to",list_map,0,list_map.get(0).get("open_msg").toString());
                    }else {
                        mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token", ""),sms_captcha_id,"");
                        try {
                            selfDialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            case "error":
                if (list_map.get(0).get("has_other").toString().equals("0")){
                    // Unlike getOpenDoor, this request takes the id first and the token second.
                    mViewModel.getErrorOpenDoor(sms_captcha_id,StorageExtKt.getMmkv().getString("token",""),"");
                    try {
                        selfDialog.dismiss();
                    } catch (Exception e) {
                    }
                } else {
                    // Same two-stage confirmation as give_up, ending in getErrorOpenDoor.
                    if (give_up_state==0) {
                        give_up = 1;
                        selfDialog.dismiss();
                        selfDialog=null;
                        is_show_dialog("is_open_check_add_to",list_map,0,list_map.get(0).get("open_msg").toString());
                    }else {
                        mViewModel.getErrorOpenDoor(sms_captcha_id,StorageExtKt.getMmkv().getString("token",""),"");
                        try {
                            selfDialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }

                break;
            // Any other type sends nothing and leaves the dialog open.
            default:
                break;
        }
    }

    /**
     * 该打不开不
     * @param map_list
     */
    private void checkOpenDoor(List<Map> map_list) {
        // An is_open of "1" leads to the dialog that may open the door. Anything else shows the
        // plain is_open_check dialog. Confirming the first reaches idOpenCheckAddTo; confirming
        // the second only closes it.
        if (map_list.get(0).get("is_open").toString().equals("1")) {
            is_show_dialog("is_open_check_add_to",map_list,0,map_list.get(0).get("open_msg").toString());
        } else {
            is_show_dialog("is_open_check",map_list,0,map_list.get(0).get("open_msg").toString());
        }
    }

}
