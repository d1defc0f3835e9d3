/*
 * Shows the courier's list of parcels in the "normal" state and turns each row action into a
 * server request, a confirmation dialog or a phone call. initView sends the first list request,
 * and onRequestSuccess registers one observer per view-model result. Most of those observers show
 * the server message and then request the list again, so the list reflects each change. Row taps
 * go to setOnclickView, and a confirmed dialog is routed through dialogCallBack. Opening a locker
 * is a chain: an authorisation request, then checkOpenDoor choosing the dialog, then
 * idOpenCheckAddTo, which may ask twice using the shared give_up flag.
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

/* 未领取*/
public class DeliveryUnclaimedFragment extends BaseFragment<DeliveryRecordViewModel, FragmentDeliveryListBinding> {
    /**
     * Replaced by a new adapter on every non-empty list result in isShowList, so the row click
     * listener is bound again each time.
     */
    private HistoryDHFAdapter hE_dhf_adapter;
    private RecyclerView.LayoutManager hE_dhf_layoutManager;
    /**
     * Holds the most recently built dialog. The confirm and cancel handlers read this field when
     * they run, so they dismiss whatever it points to at that moment.
     */
    private SelfDialog selfDialog = null;

    /**
     * Log tag used by the click handlers in onBindViewClick.
     */
    String TAG="DeliveryHangFragment测试";

    @Override
    public void initView(Bundle savedInstanceState) {
        //先判断是否登录，未登录则跳转到登录界面
        String token = StorageExtKt.getMmkv().getString("token","");
        // Without a token, login is started and the list request below is not sent.
        if (TextUtils.isEmpty(token)){
            CommExtKt.toStartActivity(LoginPwdActivity.class);
            return;
        }

        // The current search box text is sent as the filter, together with the "normal" status.
        // Every refresh in this class repeats these four arguments, so a refresh keeps whatever is
        // typed in the box, even if it was never submitted with the query button.
        mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");

    }

    /**
     * Registers one observer per view-model result, with the fragment as lifecycle owner. Requests
     * sent elsewhere in this class have their visible effects only through these observers.
     */
    @Override
    public void onRequestSuccess() {
        //请求成功的逻辑处理
        mViewModel.getPostList().observe(this, result -> {
            Map map_temp = GsonUtils.fromJson(result, Map.class);
            // Gson reads an untyped JSON number into a Double, so code arrives as e.g. 1.0. Going
            // through String.valueOf and parseDouble accepts that form and also a string "1"
            // before the numeric comparison.
            double code = Double.parseDouble(String.valueOf(map_temp.get("code")));
            // Any other code leaves the current list and the empty-state view unchanged, with no
            // message.
            if (code==1){
                List<Map> list = UiBeanListUtils.getPostList(result);
                isShowList(list);

            }
        });
        // The mobile, company, locker and waybill observers below share one pattern: show the
        // server message, then reload the list with the current search text so the changed row is
        // redrawn.
        mViewModel.getEditMobile().observe(this, result -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(result));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");
        });
        //修改公司
        mViewModel.getChangeExpressCompany().observe(this, result -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(result));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");
        });
        //公司列表
        mViewModel.getHomeExpressCompany().observe(this, result -> {
            //获取到当前公司信息
            List<Map> list = UiBeanListUtils.getExpressCompany(result,addMarkCaptchaId,now);
            // The company list is built from addMarkCaptchaId and now, which setOnclickView stored
            // from the tapped row just before requesting companies. The dialog opens at position 0
            // only for a non-empty list; otherwise nothing is shown.
            if (list!=null&&list.size()>0){
                is_show_dialog("change_express_company",list,0,"");
            }



        });
        //重新发送短信
        mViewModel.getResendSms().observe(this, result -> {
            String s = UiBeanListUtils.getResendSms(result, getContext());
            ToastUtils.show(s);
        });
        //标注信息
        mViewModel.getShowMarkList().observe(this, result -> {
            // addMarkCaptchaId ties the mark list to the row whose label button was tapped. An
            // empty list gives a no-data toast instead of a dialog.
            List<Map> list = UiBeanListUtils.getShowMarkList(result,addMarkCaptchaId);
            if (list!=null&&list.size()>0){
                is_show_dialog("add_mark",list,0,"");
            }else {
                ToastUtils.show("暂无数据");
            }

        });
        //添加标注
        mViewModel.getAddMark().observe(this, result -> {
            // The reply's msg field is shown whatever the outcome, and optString gives an empty
            // string when msg is absent. Invalid JSON gives a generic toast instead, and the list
            // is refreshed in both cases.
            try {
                JSONObject jsonObject = new JSONObject(result);
                String code_str = jsonObject.optString("msg");
                ToastUtils.show(code_str);
            } catch (JSONException e) {
                ToastUtils.show("error");
            }
            //设置完成之后刷新
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");
        });
        //获取打开柜门权限
        mViewModel.getCheckExpressmanOpenDoorAuth().observe(this, result -> {
            // A non-empty authorisation list goes to checkOpenDoor, which reads entry 0's is_open.
            // "1" gives the is_open_check_add_to dialog and any other value gives the
            // is_open_check notice. An empty list shows the server message instead.
            List<Map> list = UiBeanListUtils.getCheckExpressmanOpenDoorAuth(result);
            if (list!=null&&list.size()>0){
                checkOpenDoor(list);
            }else {
                String msg = UiBeanListUtils.getMsg(result);
                ToastUtils.show(msg);
            }
        });
        //取号打开柜门/投诉
        mViewModel.getErrorOpenDoor().observe(this, result -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(result));
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");
        });
        //放弃/已配送打开柜门
         mViewModel.getOpenDoor().observe(this, result -> {
             ToastUtils.show(UiBeanListUtils.getHttpMsg(result));
             mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");
        });
         //核对打开柜门
         mViewModel.getOpenDoorCheckNew().observe(this, result -> {
             ToastUtils.show(UiBeanListUtils.getHttpMsg(result));
             mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");
        });
         //修改运单号
         mViewModel.getUpadteExpressNo().observe(this, result -> {
             ToastUtils.show(UiBeanListUtils.getHttpMsg(result));
             mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),getMBind().fgDlEt.getText().toString(),"normal","");

        });




    }

    @Override
    public void onBindViewClick() {
        //查询
        getMBind().fgDlTvCheck.setOnClickListener(v->{
            // The typed text is sent exactly as entered; an empty string is sent unchanged.
            String smsCaptchaId = getMBind().fgDlEt.getText().toString();
            Log.e(TAG, "onBindViewClick: 点击了查询按钮"+smsCaptchaId );
            mViewModel.getPostList(StorageExtKt.getMmkv().getString("token",""),smsCaptchaId,"normal","");

        });
        //扫描二维码
        getMBind().fgDlQrCheck.setOnClickListener(v->{
            // Only logs; no scan is started.
            Log.e(TAG, "onBindViewClick: 点击了二维码按钮" );

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_list;
    }

    /**
     * 设置是否有数据显示
     * */
    private void isShowList(List<Map> list) {
        // null and empty lists are treated alike and show the empty-state view.
        if (list!=null&&list.size()>0){
            getMBind().linearDataNull.setVisibility(View.GONE);
            getMBind().fgDlRv.setVisibility(View.VISIBLE);
            // A span count of 1 with vertical orientation gives a single-column list.
            hE_dhf_layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
            getMBind().fgDlRv.setLayoutManager(hE_dhf_layoutManager);

            // The adapter gets the same "normal" status that the list requests use.
            hE_dhf_adapter = new HistoryDHFAdapter(getContext(),list,"normal");
            getMBind().fgDlRv.setAdapter(hE_dhf_adapter);

            //设置点击事件监听
            hE_dhf_adapter.setOnItemClickListener(new HistoryDHFAdapter.HistoryDHFItemClickListener() {
                @Override
                public void onItemClick(View view, int position, List<Map> list) {
                    // The adapter passes its own list along, so position indexes that list.
                    setOnclickView(view,position,list);
                }
            });
        }else {
            getMBind().linearDataNull.setVisibility(View.VISIBLE);
            getMBind().fgDlRv.setVisibility(View.GONE);
        }


    }
    /**
     * 设置点击事件
     * */
    private int addMarkCaptchaId=0;
    /**
     * now and addMarkCaptchaId are written here and read later by the mark-list and company-list
     * observers. If a result arrives after another row was tapped, it uses the latest row's
     * values.
     */
    private String now="";
    private void setOnclickView(View view, int position, List<Map> list) {
        // Each branch reads its keys from the tapped row's map and calls toString on them. A
        // missing key yields null and would throw there, so rows must carry the keys each action
        // uses.
        switch (view.getId()){
            //添加标注
            case(R.id.label_tx):
                // Integer.valueOf requires sms_captcha_id to be an integer string such as "42".
                // The id and the company name are stored before the request so the mark-list
                // observer can use them.
                addMarkCaptchaId = Integer.valueOf(list.get(position).get("sms_captcha_id").toString());
                now = list.get(position).get("express_company").toString();
                mViewModel.getShowMarkList(StorageExtKt.getMmkv().getString("token",""));
                break;
            //修改手机号
            case(R.id.change_momobile_tx):
                is_show_dialog("change_mobile",list,position,"");
                break;
            //修改快递公司
            case (R.id.change_express_company_tx):
                // Same two fields as for marks, here read by the company-list observer after
                // getExpressCompany.
                addMarkCaptchaId = Integer.valueOf(list.get(position).get("sms_captcha_id").toString());
                now = list.get(position).get("express_company").toString();
                mViewModel.getExpressCompany();
                break;
            //修改运单号
            case R.id.change_barcode_tx:
                is_show_dialog("change_barcode",list,position,"");
                break;
            //重发短信
            case (R.id.afresh_sms_tx):
                // An empty id skips the request without any message.
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString())){
                    mViewModel.getResendSms(list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token",""));
                }
                break;
            //一键拨号
            case (R.id.dail_tx):
                // sendTel gets the row's mobile number; an empty number is skipped.
                if (!TextUtils.isEmpty(list.get(position).get("mobile").toString())){
                    UiBeanListUtils.sendTel(getActivity(),list.get(position).get("mobile").toString());
                }
                break;
            //核对打开柜门
            case (R.id.check_open_tx):
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString())){
                    // The third argument tags the id with the action, e.g. "42,check". The
                    // suffixes check, error and give_up match the type cases handled in
                    // idOpenCheckAddTo.
                    mViewModel.getCheckExpressmanOpenDoorAuth(list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token",""),list.get(position).get("sms_captcha_id").toString()+",check","");
                }
                break;
            //取号打开/投诉
            case(R.id.give_up_error_tx):
                // Resetting give_up makes the next open-door confirmation for this action start at
                // the first step of the two-step prompt.
                give_up=0;
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString())){
                    mViewModel.getCheckExpressmanOpenDoorAuth(list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token",""),list.get(position).get("sms_captcha_id").toString()+",error","");
                }
                break;
            //已配送打开柜门
            case(R.id.give_up_tx):
                give_up=0;
                // Unlike the other locker actions, this one also needs non-empty is_overtime and
                // code values on the row before asking for authorisation.
                if (!TextUtils.isEmpty(list.get(position).get("sms_captcha_id").toString())&&
                        !TextUtils.isEmpty(list.get(position).get("is_overtime").toString())&&
                        !TextUtils.isEmpty(list.get(position).get("code").toString())){
                    mViewModel.getCheckExpressmanOpenDoorAuth(list.get(position).get("sms_captcha_id").toString(),StorageExtKt.getMmkv().getString("token",""),list.get(position).get("sms_captcha_id").toString()+",give_up","");
                }

                break;
            default:
                break;

        }
    }
    /**
     *
     * 1,弹出输入框，提示意见是否修改信息
     *
     *
     * */
    private int give_up=0;
    /**
     * Builds and shows a SelfDialog for type, with the switch choosing the title, the message and
     * the button labels. type1 is kept as the message only for is_open_check and the three
     * fall-through open-door types; every other type clears it. Confirming forwards list_map and
     * the chosen position to dialogCallBack.
     */
    private void is_show_dialog(final String type,List<Map> list_map, final int position, String type1) {
        String tempStr1="";
        String tempStr2="确定";
        String tempStr3="取消";
        //    手机号,快递单号，公司，标注
        switch (type){
            case "change_mobile":
                //编辑手机号
                tempStr1="编辑手机号";
                type1="";
                break;
            case "change_barcode":
                //快递单号
                tempStr1="提交新的单号";
                type1="";
                break;
            case "change_express_company":
                //公司
                tempStr1="公司";
                type1="";
                break;
            case "add_mark":
                //标记
                tempStr1="标注";
                type1="";
                break;
            // These labels share the open-door handling below. Their message starts as the passed
            // type1, which callers in this class set to open_msg.
            case "error_dialog_isshow":
                //取号打开柜门/投诉
            case "give_up_dialog_isshow":
                //放弃打开柜门
            case "is_open_check_add_to":
                //是否打开二次弹框
                tempStr1="提示";
                // After idOpenCheckAddTo sets give_up to 1, the reshown dialog replaces open_msg
                // with the safety warning. This is the text the second confirmation shows.
                if (give_up==1){
                    type1="此操作会打开柜门,请确保操作安全！";
                }
                //如果没有智能柜
                if (list_map.get(0).get("has_other").toString().equals("0")){
                    type1="此操作会打开柜门,请确保操作安全！";
                }
                break;
            case "is_open_check":
                tempStr1="标题";
                // The not-openable notice gets an empty cancel label.
                tempStr3="";
                break;
            // Unknown types get an empty message and empty button labels.
            default:
                type1="";
                tempStr3="";
                tempStr2="";
                break;

        }

        // A new dialog replaces the field on every call and the previous one is not dismissed
        // here. idOpenCheckAddTo therefore dismisses and clears the old dialog before showing it
        // again.
        selfDialog = new SelfDialog(getContext(),list_map,type,position);
        /**
         *设置对话框显示的内容
         */
        selfDialog.setTitle(tempStr1);
        selfDialog.setMessage(type1);
        /**
         * 设置点击事件
         */
        selfDialog.setYesOnclickListener(tempStr2, new SelfDialog.onYesOnclickListener() {
            // dialogCallBack receives the list and type captured when this dialog was built, so
            // each confirmation is dispatched by that dialog's own type.
            @Override
            public void onYesClick(int click_position,String str,boolean ischeck) {
                //判断点击确定的位置来源于哪个标题
                //type点击事件的类型
                //str属于输入事件处理
                //ischeck 属于单选或者多选的时候处理
                dialogCallBack(list_map,click_position,str,type,ischeck);
            }
        });
        selfDialog.setNoOnclickListener(tempStr3, new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Any exception from dismiss is caught and ignored.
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
     * str is the dialog's text value, and ischeck is forwarded only for mobile edits. Most types
     * send a request and dismiss; is_open_check_add_to leaves dismissal to idOpenCheckAddTo.
     */
    private void dialogCallBack(List<Map> list_map, int click_position, String str,String type,boolean ischeck) {

        //判断点击确定的位置来源于哪个标题
        //type点击事件的类型
        //str属于输入事件处理
        //ischeck 属于单选或者多选的时候处理
        switch (type){
            // The request is skipped with a no-change toast when the entered text equals the row's
            // current mobile. The dialog closes either way.
            case "change_mobile":
                //编辑手机号
                if (!list_map.get(click_position).get("mobile").toString().equals(str)){
                    mViewModel.getEditMobile(StorageExtKt.getMmkv().getString("token",""),str,list_map.get(click_position).get("sms_captcha_id").toString(),ischeck);
                }else {
                    ToastUtils.show("无修改");
                }

                selfDialog.dismiss();
                break;
            // The new waybill number is sent without comparing it to the old one or checking for
            // empty text.
            case "change_barcode":
                //快递单号
                mViewModel.getUpadteExpressNo(StorageExtKt.getMmkv().getString("token",""),str,list_map.get(click_position).get("sms_captcha_id").toString());
                selfDialog.dismiss();
                break;
            case "change_express_company":
                //公司
                if (!TextUtils.isEmpty(str)){
                    // This compares the entry's now and express_company values, not str: with a
                    // non-empty str and those two values equal, nothing is sent. captcha_id must
                    // be an integer string for Integer.valueOf.
                    if (!list_map.get(click_position).get("now").toString().equals(list_map.get(click_position).get("express_company").toString())){
                        mViewModel.getChangeExpressCompany(StorageExtKt.getMmkv().getString("token",""),str, Integer.valueOf(list_map.get(click_position).get("captcha_id").toString()));
                    }else {
                        ToastUtils.show("无修改");
                    }
                }else {
                    ToastUtils.show("无修改");
                }
                selfDialog.dismiss();
                break;
            // The mark request uses captcha_id and id from the chosen mark-list entry, with str as
            // the mark text.
            case "add_mark":
                //标记
                mViewModel.getAddMark(list_map.get(click_position).get("captcha_id").toString(),list_map.get(click_position).get("id").toString(),str,StorageExtKt.getMmkv().getString("token",""));
                selfDialog.dismiss();
                break;

            // Confirming the is_open_check dialog, which is shown when is_open is not "1", only
            // closes it; the locker is not opened.
            case "is_open_check":
                selfDialog.dismiss();
                break;

            // give_up is passed by value; idOpenCheckAddTo writes the field directly to arm the
            // second step.
            case "is_open_check_add_to":
                //是否打开二次弹框
                idOpenCheckAddTo(list_map,give_up);
                break;
            default:
                selfDialog.dismiss();
                break;

        }

    }

    /**
     * Carries out a confirmed open-door dialog using entry 0's type and sms_captcha_id. check
     * opens at once. error and give_up open at once when has_other is "0" and otherwise need two
     * confirmations. Example: with has_other "1" and give_up 0, the first confirm sets the field
     * to 1 and shows the dialog again with the safety warning. The second confirm arrives with
     * give_up 1 and sends the open request.
     */
    private void idOpenCheckAddTo(List<Map> list_map, int give_up) {
        String type_str = list_map.get(0).get("type").toString();
        String sms_captcha_id = list_map.get(0).get("sms_captcha_id").toString();
        switch (type_str){
            // The check type ignores has_other and give_up and opens on the first confirmation.
            case "check":
                //核对打开柜门
                mViewModel.getOpenDoorCheckNew(StorageExtKt.getMmkv().getString("token",""),sms_captcha_id,"");
                selfDialog.dismiss();
                break;
            case "error":
                //取号打开柜门/投诉
                if (list_map.get(0).get("has_other").toString().equals("0")){
                    //没有其他智能柜,直接打开
                    mViewModel.getErrorOpenDoor(sms_captcha_id,StorageExtKt.getMmkv().getString("token",""),"");
                    try {
                        selfDialog.dismiss();

                    } catch (Exception e) {

                    }
                }else {
                    //如果有其他智能柜
                    if (give_up==0){
                        //第一次显示
                        this.give_up=1;
                        // The current dialog is closed and cleared before is_show_dialog builds
                        // its replacement, so only the warning dialog stays on screen.
                        selfDialog.dismiss();
                        selfDialog=null;
                        // open_msg is passed here, but is_show_dialog shows the warning instead
                        // because give_up is now 1.
                        is_show_dialog("is_open_check_add_to",list_map,0,list_map.get(0).get("open_msg").toString());

                    }else{
                        //第二次显示

                        mViewModel.getErrorOpenDoor(sms_captcha_id,StorageExtKt.getMmkv().getString("token",""),"");
                        try {
                            selfDialog.dismiss();

                        } catch (Exception e) {

                        }
                    }
                }

                break;
            case "give_up":
                //已配送打开柜门
                //如果没有智能柜,不用判断是否放弃，直接打开
                if (list_map.get(0).get("has_other").toString().equals("0")){
                    // Argument order differs from getErrorOpenDoor: the token comes first here and
                    // the id second.
                    mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token",""),sms_captcha_id,"");
                    try {
                        selfDialog.dismiss();

                    } catch (Exception e) {

                    }
                }else {
                    //如果有其他智能柜

                    if (give_up==0){
                        //第一次显示
                        this.give_up=1;
                        selfDialog.dismiss();
                        selfDialog=null;
                        // Same two-step path as the error case: the flag is armed and the warning
                        // dialog replaces this one.
                        is_show_dialog("is_open_check_add_to",list_map,0,list_map.get(0).get("open_msg").toString());

                    }else{
                        //第二次显示
                        mViewModel.getOpenDoor(StorageExtKt.getMmkv().getString("token",""),sms_captcha_id,"");
                        try {
                            selfDialog.dismiss();

                        } catch (Exception e) {

                        }
                    }
                }
                break;
            // Any other type leaves the dialog open, since nothing dismisses it.
            default:
                break;

        }

    }

    /**
     * 检查能打开的类型
     * */
    private void checkOpenDoor(List<Map> list_map) {
        //判断是否可以打开柜门

        if (list_map.get(0).get("is_open").toString().equals("1")){
            //可以打开柜门
            is_show_dialog("is_open_check_add_to",list_map,0,list_map.get(0).get("open_msg").toString());
        }else {
            //不可以打开柜门
            is_show_dialog("is_open_check",list_map,0,list_map.get(0).get("open_msg").toString());
        }
    }
}
