/*
 * Runs the screen for binding a co-delivery account and switching its express-company forwarding
 * on or off. initView wires the clicks and asks the view model for the current config.
 * onRequestSuccess registers observers that parse each JSON reply from the view model. A config
 * reply drives isShowArriveUi. A bind request opens a confirmation dialog, and the confirm reply
 * reloads the config. Toggle replies either reload the config or, on code 501, lock the
 * all-companies switch off. The observers and dialogs share the fields accountId, failStatusIn,
 * allCode and dpConfigDate.
 */
package com.galvelio.lot.ui.activity.dp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.BindQeqestBean;
import com.galvelio.lot.app.bean.DPConfigBean;
import com.galvelio.lot.databinding.ActivityArriveDeliveryBinding;
import com.galvelio.lot.ui.adapter.ArriveBindingAdapter;
import com.galvelio.lot.ui.adapter.bean.ArriveBean;
import com.galvelio.lot.ui.dialog.ArriveDeliveryDialog;
import com.galvelio.lot.ui.dialog.ArriveErrorDialog;
import com.galvelio.lot.ui.dialog.ArriveMsgDialog;
import com.galvelio.lot.ui.dialog.ArriveTextDialog;
import com.galvelio.lot.ui.viewmodel.SettingArriveDeliveryModel;

import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity bound to SettingArriveDeliveryModel; every network result reaches it through LiveData
 * observed in onRequestSuccess rather than through callbacks.
 */
public class ArriveDeliveryActivity extends BaseDBActivity<SettingArriveDeliveryModel, ActivityArriveDeliveryBinding> {
    private ArriveBindingAdapter arriveBindingAdapter;
    private RecyclerView.LayoutManager dialog_layoutManager;
    private static final long CLICK_INTERVAL = 1000; // 点击间隔时间
    /**
     * Static, so one timestamp is shared by every instance and every caller of
     * isButtonClickAllowed: a tap on the bind button also blocks the record entry and the
     * per-company switches for the next interval.
     */
    private static long lastClickTime = 0; // 记录上次点击的时间
    /**
     * -1 means no account; the config observer maps a server value of 0 to -1, and bind
     * confirmation sends an empty string in that case.
     */
    private int accountId = -1;
    /**
     * Last config data received, reused by isBindArrive to redraw the screen in unbound mode
     * without a new request.
     */
    private DPConfigBean.DataBean dpConfigDate;
    private ArriveDeliveryDialog arriveDeliveryDialog;
    private ArriveMsgDialog arriveMsgDialog;
    /**
     * Only the value 2 selects the enabled indicator in isShowArriveUi; any other value, including
     * the initial -1, shows the disabled one.
     */
    private int failStatusIn = -1;
    /**
     * Code of the last all-companies update; it stays 501 after that reply so that later attempts
     * to switch off only show a toast, and it is reset to -1 for any other code.
     */
    private int allCode = -1;
    private String allMsg = "";

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setCenterTitle("到派绑定");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> finish());

        // The bind button is throttled, then isBindArrive decides from the button's label whether
        // to send a bind request or reset to unbound mode.
        getMBind().tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isButtonClickAllowed()) {
                    isBindArrive();
                }

            }
        });

        getMBind().llArriveRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isButtonClickAllowed()) {
                    ActivityUtils.startActivity(ArrivalRecordActivity.class);
                }
            }
        });

        // Switching on sends status "2" for ALL at once; switching off does not send anything yet
        // but opens a type 2 confirmation dialog whose yes button sends status "1".
        getMBind().accountSwitchAll.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    mViewModel.updateExpressCompanyStatusAll(String.valueOf(accountId),
                            "ALL", "2", getMBind().etAccount.getText().toString());
                } else {
                    isShowArriveMsgDialog("关闭后快件将不会补全到派信息", 2);
                }
            }
        });
        // Loads the initial config; its reply is handled by the getGetDPConfig observer.
        mViewModel.getDPConfig();
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        // The fail-status update reply is only shown as a toast; it does not refresh the config.
        mViewModel.getDPUpdateFailStatusIn().observe(this, result -> {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                ToastUtils.show(jsonObject.optString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("getDPUpdateFailStatusIn-json-error");
            }
        });

        mViewModel.getGetDPConfig().observe(this, result -> {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // Only code 200 updates state and redraws; any other code shows the server message
                // and leaves the screen as it was.
                if (jsonObject.optInt("code") == 200) {
                    DPConfigBean dPConfigBean = new Gson().fromJson(result, DPConfigBean.class);
                    if (dPConfigBean != null && dPConfigBean.getData() != null) {
                        dpConfigDate = dPConfigBean.getData();
                        failStatusIn = dPConfigBean.getData().getFailStatusIn();
                        accountId = dPConfigBean.getData().getAccountId() == 0 ? -1 : dPConfigBean.getData().getAccountId();
                        //绑定成功弹出状态 未绑定 切换到绑定
                        isShowArriveUi(dpConfigDate, dpConfigDate.getBindStatus() == 1);
                    }
                } else {
                    ToastUtils.show(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("GetDPConfig-json-error");
            }
        });

        mViewModel.getDPBindRequest().observe(this, result -> {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);

                // A non-200 code opens the error dialog; a 200 reply with a non-null accounts list
                // opens the account dialog, and a 200 reply without accounts does nothing.
                if (jsonObject.optInt("code") == 200) {
                    BindQeqestBean bindQeqestBean = new Gson().fromJson(result,
                            BindQeqestBean.class);

                    if (bindQeqestBean != null && bindQeqestBean.getData() != null && bindQeqestBean.getData().getAccounts() != null) {
                        isShowArriveDialog(bindQeqestBean.getData());
                    }
                } else {
                    isShowArriveErrorDialog();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("getDPBindRequest-json-error");
            }
        });
        mViewModel.getDPBindConfirm().observe(this, result -> {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // Guarded because confirmation may come from the text dialog path, in which case
                // arriveDeliveryDialog may still be null; the failure is swallowed so the toast
                // and reload still run.
                try {
                    arriveDeliveryDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.show(jsonObject.optString("msg"));
                // Reloads config so the screen switches to bound mode with the new account.
                mViewModel.getDPConfig();
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("getDPBindConfirm-json-error");
            }
        });

        mViewModel.getUpdateExpressCompanyStatusAll().observe(this, result -> {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // Stored before the dialog is dismissed because isShowArriveMsgDialog and the
                // reload check below both read it.
                allCode = jsonObject.optInt("code");
                if (arriveMsgDialog != null) {
                    arriveMsgDialog.dismiss();
                }
                if (allCode != 501) {
                    ToastUtils.show(jsonObject.optString("msg"));
                    allCode = -1;
                } else {
                    isShow501View();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("getUpdateExpressCompanyStatusAll-json-error");
            }
            // Runs after the try block, so a JSON parse error still triggers a reload, as allCode
            // then keeps its earlier value (normally -1); only a 501 reply skips it.
            if (allCode != 501) {
                mViewModel.getDPConfig();
            }
        });

        mViewModel.getUpdateExpressCompanyStatus().observe(this, result -> {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                String mePromtMsg = jsonObject.optString("msg");
                int code = jsonObject.optInt("code");
                // A non-200 reply opens a type 3 dialog, and every way of closing it reloads the
                // config, which redraws the company switches to the server state.
                if (code == 200) {
                    ToastUtils.show(mePromtMsg);
                    mViewModel.getDPConfig();
                } else {
                    isShowArriveMsgDialog(mePromtMsg, 3);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("getUpdateExpressCompanyStatus-json-error");
            }
        });
    }

    /**
     * Redraws bound or unbound mode. For example, with isBind true the button shows the
     * switch-binding label, llUrl is hidden, llUrl2 and the record entry are shown, and the
     * account field is filled with the site login name and locked.
     */
    private void isShowArriveUi(DPConfigBean.DataBean dataBean, boolean isBind) {
        if (failStatusIn == 2) {
            enable();
        } else {
            disable();
        }
        getMBind().tvRegister.setText(isBind ? "切换绑定" : "绑定");
        getMBind().llUrl.setVisibility(isBind ? View.GONE : View.VISIBLE);
        getMBind().llUrl2.setVisibility(isBind ? View.VISIBLE : View.GONE);
        getMBind().llArriveRecord.setVisibility(isBind ? View.VISIBLE : View.GONE);
        getMBind().etAccount.setText(isBind ? dataBean.getSiteLoginName() : "");
        // The account field is editable only while unbound.
        enableEditText(isBind ? false : true);


        // The adapter and layout manager are rebuilt on every redraw that has an accounts list,
        // which replaces the previous click listener.
        if (dataBean.getAccounts() != null) {
            isShowDeliveryCompany(dataBean);
        }
        //快件一键开启
        getMBind().accountSwitchAll.setChecked(dataBean.getStatus() == 2);
        getMBind().rvArriveRecyclerView.setVisibility(getMBind().accountSwitchAll.isChecked() ? View.VISIBLE : View.GONE);
    }


    /**
     * All four flags are set together, so a locked field can neither be focused by touch or keys
     * nor receive clicks.
     */
    public void enableEditText(boolean flag) {
        getMBind().etAccount.setEnabled(flag);
        getMBind().etAccount.setFocusable(flag);
        getMBind().etAccount.setClickable(flag);
        getMBind().etAccount.setFocusableInTouchMode(flag);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestError(LoadStatusEntity status) {
        super.onRequestError(status);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An empty account list leads to the text dialog, which binds with no companies; otherwise the
     * selection dialog sends the chosen accounts, serialized by Gson as a JSON array.
     */
    private void isShowArriveDialog(BindQeqestBean.DataBean dataBean) {
        if (dataBean.getAccounts().size() == 0) {
            isShowArriveTextDialog(dataBean,"暂未创建快递公司账号\n创建后才可使用到派功能");
        } else {
            arriveDeliveryDialog = new ArriveDeliveryDialog(this, dataBean);
            arriveDeliveryDialog.setTitle("账号确认");
            arriveDeliveryDialog.setYesOnclickListener("确认绑定", new ArriveDeliveryDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(List<BindQeqestBean.DataBean.AccountsBean> list) {

                    mViewModel.dPBindConfirm(dataBean.getSiteId(),
                            dataBean.getSiteName(),
                            dataBean.getSiteLoginName(),
                            accountId == -1 ? "" : accountId + "",
                            new Gson().toJson(list));
                }
            });
            arriveDeliveryDialog.setNoOnclickListener("取消", new ArriveDeliveryDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    arriveDeliveryDialog.dismiss();
                }
            });
            arriveDeliveryDialog.show();
        }
    }

    private void isShowArriveErrorDialog() {
        ArriveErrorDialog arriveErrorDialog = new ArriveErrorDialog(this);
        arriveErrorDialog.show();
    }

    /**
     * Its confirm button binds with an empty string in place of the account list and then
     * dismisses the dialog itself.
     */
    private void isShowArriveTextDialog(BindQeqestBean.DataBean dataBean, String msg) {
        ArriveTextDialog arriveTextDialog = new ArriveTextDialog(this);
        arriveTextDialog.setMessage(msg);
        arriveTextDialog.setYesOnclickListener("确认绑定", new ArriveTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mViewModel.dPBindConfirm(dataBean.getSiteId(),
                        dataBean.getSiteName(),
                        dataBean.getSiteLoginName(),
                        accountId == -1 ? "" : accountId + "",
                        "");
                arriveTextDialog.dismiss();
            }
        });
        arriveTextDialog.setNoOnclickListener("取消", new ArriveTextDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                arriveTextDialog.dismiss();
            }
        });
        arriveTextDialog.show();
    }

    /**
     * Type 1 is a plain notice, type 2 confirms turning all companies off, and type 3 reports a
     * failed single-company update. After a 501 reply, a type 2 request only shows the
     * disabled-account toast, and no dialog is created.
     */
    private void isShowArriveMsgDialog(String msg, int type) {
        if (type == 2 && allCode == 501) {
            ToastUtils.show("账号已禁用，请联系客服");
            return;
        }
        arriveMsgDialog = new ArriveMsgDialog(this, type);
        arriveMsgDialog.setMessage(msg);
        arriveMsgDialog.setYesOnclickListener(type==1?"确定":"确定关闭", new ArriveMsgDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (type == 1) {
                    arriveMsgDialog.dismiss();
                } else if (type == 2) {
                    // Type 2 does not dismiss here; the all-status observer dismisses
                    // arriveMsgDialog when the reply arrives.
                    mViewModel.updateExpressCompanyStatusAll(String.valueOf(accountId),
                            "ALL", "1", getMBind().etAccount.getText().toString());
                } else if (type == 3) {
                    arriveMsgDialog.dismiss();
                    mViewModel.getDPConfig();
                } else {
                    arriveMsgDialog.dismiss();
                }
            }
        });
        // Cancelling a type 2 dialog re-checks the switch, because the user declined to turn it
        // off; type 3 reloads the config to undo the local switch change.
        arriveMsgDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (type == 2) {
                    getMBind().accountSwitchAll.setChecked(true);
                } else if (type == 3) {
                    mViewModel.getDPConfig();
                }
            }
        });
        // The no button repeats the cancel logic and then dismisses, so back and no end in the
        // same state.
        arriveMsgDialog.setNoOnclickListener("", new ArriveMsgDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (type == 2) {
                    getMBind().accountSwitchAll.setChecked(true);
                } else if (type == 3) {
                    mViewModel.getDPConfig();
                }
                arriveMsgDialog.dismiss();
            }
        });
        arriveMsgDialog.show();
    }

    /**
     * A one-column vertical grid lists the accounts. A throttled switch click sends that company
     * with "2" when checked and "1" when unchecked, plus the account id and the login text.
     */
    private void isShowDeliveryCompany(DPConfigBean.DataBean getBindQeqestBean) {
        dialog_layoutManager = new GridLayoutManager(this,
                1, GridLayoutManager.VERTICAL, false);
        getMBind().rvArriveRecyclerView.setLayoutManager(dialog_layoutManager);
        arriveBindingAdapter = new ArriveBindingAdapter(this, getBindQeqestBean.getAccounts());
        getMBind().rvArriveRecyclerView.setAdapter(arriveBindingAdapter);
        arriveBindingAdapter.setSwitchClickListener(new ArriveBindingAdapter.SwitchClickListener() {
            @Override
            public void onClick(int position, boolean isChecked, List<DPConfigBean.DataBean.AccountsBean> accountsBeans) {
                if (isButtonClickAllowed()) {
                    mViewModel.updateExpressCompanyStatus(String.valueOf(accountId),
                            accountsBeans.get(position).getCompany(), isChecked ? "2" : "1"
                            , getMBind().etAccount.getText().toString());
                }

            }
        });
    }

    private List<ArriveBean> getTestList(int number) {
        List<ArriveBean> arriveBeans = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            arriveBeans.add(new ArriveBean(number, "快递公司" + (i + 1), "名字" + (i + 1), false));
        }
        return arriveBeans;
    }

    // 使用Intent打开浏览器
    public void openUrlInBrowser(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }

        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.show("无法找到浏览器");
        }
    }

    /**
     * The mode is read from the button's label text, so changing that label string changes which
     * branch runs. In switch mode, nothing is sent; the screen is just redrawn as unbound from the
     * cached config.
     */
    private void isBindArrive() {
        if (getMBind().tvRegister.getText().toString().equals("绑定")) {
            String allEditText = getMBind().etAccount.getText().toString();
            // The pattern requires 11 digits with a leading 1 and a second digit from 2 to 9:
            // 13812345678 passes, while 11812345678 (second digit 1) and 1381234567 (10 digits)
            // fail.
            if (!TextUtils.isEmpty(allEditText) && allEditText.matches("^1[2-9]\\d{9}$")) {
                mViewModel.dPBindRequest(allEditText);
            } else {
                ToastUtils.show("请输入正确的共配账号");
            }

        } else {
            getMBind().tvRegister.setText("绑定");
            getMBind().etAccount.setText("");
            isShowArriveUi(dpConfigDate, false);
        }
    }

    /**
     * Used for reply code 501: the all switch is unchecked and the list is hidden, while allCode
     * stays 501 so later attempts to switch off are blocked.
     */
    private void isShow501View() {
        getMBind().accountSwitchAll.setChecked(false);
        getMBind().rvArriveRecyclerView.setVisibility(View.GONE);
    }

    /**
     * uptimeMillis is monotonic and does not follow wall-clock changes. The difference must exceed
     * 1000 strictly: with a last click at 5000, a tap at 5800 or 6000 is rejected and a tap at
     * 6001 is accepted and becomes the new reference.
     */
    public static boolean isButtonClickAllowed() {
        long currentTime = SystemClock.uptimeMillis();
        if (currentTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Shows the disabled indicator as selected; enable is its mirror, so exactly one of the two
     * looks selected.
     */
    private void disable(){
        getMBind().tvEnable.setBackgroundResource(R.drawable.icon_select_circle_no);
        getMBind().tvDisable.setBackgroundResource(R.drawable.icon_select_circle);
    }
    private void enable(){
        getMBind().tvEnable.setBackgroundResource(R.drawable.icon_select_circle);
        getMBind().tvDisable.setBackgroundResource(R.drawable.icon_select_circle_no);
    }
}
