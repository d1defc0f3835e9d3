/*
 * Lets a user ask another person, identified by a typed id, to pay for them, and shows the state
 * of that request. initView sends the user to login when no token is stored, then requests the
 * current application. The observers in onRequestSuccess swap between the apply form (applyLinear)
 * and the status panel (applyLinearTrue). The status button's label chooses which confirm dialog
 * isShowDialog opens, and confirming runs cancelApply or breakBindBy through changeType. bind_id
 * and applyDialog carry state from the responses and dialogs to those calls, and loginPending lets
 * onResume refetch the application once after login.
 */
package com.galvelio.lot.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.databinding.ActivityPaidformeBinding;
import com.galvelio.lot.ui.dialog.ApplyDialog;
import com.galvelio.lot.ui.viewmodel.PaidForMeViewModel;

import me.hgj.mvvmhelper.ext.CommExtKt;

import org.json.JSONException;
import org.json.JSONObject;

public class PaidForMeJavaActivity extends BaseDBActivity<PaidForMeViewModel,ActivityPaidformeBinding> {

    /**
     * Id of the current binding, read from data.id in the detail response; sent by breakBindBy and
     * reset to 0 after a successful unbind.
     */
    private int bind_id = 0;
    /**
     * Set when initView opens the login screen; the first resume that then finds a token clears it
     * and refetches the application detail.
     */
    private boolean loginPending = false;
    /**
     * Latest confirm dialog; replaced on every isShowDialog call and dismissed by the cancel and
     * unbind response observers.
     */
    private ApplyDialog applyDialog;
    /**
     * Dialog type codes passed into ApplyDialog, returned through onYesClick and routed by
     * changeType.
     */
    private final int SELECT_TYPE_CANCEL_APPLY = 1;
    private final int SELECT_TYPE_JIECHUBANGDING = 2;

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setCenterTitle("他人替我付费");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> finish());
        // Without a token the detail request below still goes out, with an empty token; onResume
        // repeats it after login stores one.
        if (TextUtils.isEmpty(StorageExtKt.getMmkv().getString("token",""))) {
            loginPending = true;
            CommExtKt.toStartActivity(LoginPwdActivity.class);
        }
        mViewModel.applyDetail(StorageExtKt.getMmkv().getString("token",""));
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        // On code 1 the status panel is filled from the typed id with a pending-review status
        // instead of refetching the detail.
        mViewModel.getPaidApplyForMeData().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                ToastUtils.show(jsonObject.optString("msg"));
                if (jsonObject.optInt("code")==1){
                    getMBind().tvBody1.setText(getMBind().firstId.getText().toString());
                    getMBind().tvPaidTrue.setText("重新申请");
                    getMBind().tvBody2.setText("待审核");
                    getMBind().applyLinear.setVisibility(View.GONE);
                    getMBind().applyLinearTrue.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        mViewModel.getApplyDetail().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // optString turns a numeric 1 into "1", so this matches the same codes as the
                // optInt checks in the other observers.
                if (jsonObject.optString("code").equals("1")){
                    // data is read as a string and parsed again, so this works whether data
                    // arrives as a nested object or as JSON text.
                    bind_id = new JSONObject(jsonObject.optString("data")).optInt("id");
                    String code = new JSONObject(jsonObject.optString("data")).optString("code");
                    String status = new JSONObject(jsonObject.optString("data")).optString("status");
                    getMBind().tvBody1.setText(code);
                    getMBind().tvBody2.setText(status);
                    // The button label picks the next action: pending review offers reapply, bound
                    // offers unbind; any other status keeps the previous label.
                    if (status.equals("待审核")){
                        getMBind().tvPaidTrue.setText("重新申请");
                    }
                    if (status.equals("已绑定")){
                        getMBind().tvPaidTrue.setText("解除绑定");
                    }
                    getMBind().applyLinear.setVisibility(View.GONE);
                    getMBind().applyLinearTrue.setVisibility(View.VISIBLE);
                }else {
                    getMBind().applyLinear.setVisibility(View.VISIBLE);
                    getMBind().applyLinearTrue.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //    重新申请
        mViewModel.getCancelApply().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                String msg = jsonObject.optString("msg");
                if (jsonObject.optInt("code")==1){
                    getMBind().applyLinear.setVisibility(View.VISIBLE);
                    getMBind().applyLinearTrue.setVisibility(View.GONE);
                }
                // The dialog is dismissed and the message shown whether or not the cancel
                // succeeded.
                applyDialog.dismiss();
                ToastUtils.show(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        mViewModel.getBreakBindBy().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                String msg = jsonObject.optString("msg");
                if (jsonObject.optInt("code")==1){
                    // Until a new detail response arrives, a later unbind would send "0".
                    bind_id = 0;
                    getMBind().applyLinear.setVisibility(View.VISIBLE);
                    getMBind().applyLinearTrue.setVisibility(View.GONE);
                }
                applyDialog.dismiss();
                ToastUtils.show(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        getMBind().tvPaidApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the id is sent exactly as typed.
                if (getMBind().firstId.getText().toString().isEmpty()){
                    ToastUtils.show("请输入id号");
                }else {
                    mViewModel.applyPaidForMe(StorageExtKt.getMmkv().getString("token",""),getMBind().firstId.getText().toString());
                }
            }
        });
        getMBind().tvPaidTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matches the exact labels set by the observers; a label matching neither does
                // nothing.
                if (getMBind().tvPaidTrue.getText().toString().equals("重新申请")){
                    isShowDialog(SELECT_TYPE_CANCEL_APPLY);
                }
                if (getMBind().tvPaidTrue.getText().toString().equals("解除绑定")){
                    isShowDialog(SELECT_TYPE_JIECHUBANGDING);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String token = StorageExtKt.getMmkv().getString("token","");
        // Only the first resume after a login redirect, with a token now stored, refetches; later
        // resumes do not.
        if (loginPending && !TextUtils.isEmpty(token)) {
            loginPending = false;
            mViewModel.applyDetail(token);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * An unknown type leaves the message empty; confirming forwards the dialog's type to
     * changeType, and cancelling only dismisses.
     */
    private void isShowDialog(int type){
        String content = "";
        switch (type){
            case SELECT_TYPE_CANCEL_APPLY:
                content = "重新申请将解除绑定关系";
                break;
            case  SELECT_TYPE_JIECHUBANGDING:
                content = "是否确认解除关系";
                break;
        }
        applyDialog = new ApplyDialog(this, type);
        applyDialog.setTitle("敬请留意");
        applyDialog.setMessage(content);
        applyDialog.setYesOnclickListener("确定", new ApplyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int type) {
                changeType(type);
            }
        });
        applyDialog.setNoOnclickListener("取消", new ApplyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (applyDialog!=null){
                    applyDialog.dismiss();
                }
            }
        });
        applyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        applyDialog.show();
    }

    private void changeType(int type){
        switch (type){
            case SELECT_TYPE_CANCEL_APPLY:
                // The input is cleared before the request, so the apply form shown on success
                // starts empty.
                getMBind().firstId.setText("");
                mViewModel.cancelApply(StorageExtKt.getMmkv().getString("token",""));
                break;
            case SELECT_TYPE_JIECHUBANGDING:
                getMBind().firstId.setText("");
                // bind_id goes out as a decimal string, e.g. 57 becomes "57".
                mViewModel.breakBindBy(StorageExtKt.getMmkv().getString("token",""),bind_id+"");
                break;
        }
    }

}
