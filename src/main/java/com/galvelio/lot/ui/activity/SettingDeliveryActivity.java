/*
 * Delivery settings screen with two switches and a dropdown that picks an autoload-mobile value.
 * Each change is sent to the server through SettingDeliveryViewModel with the stored token.
 * onResume loads the switch states from MMKV and requests the option list. isShowMobileList keeps
 * the server list and a display list that match by index. The save observer writes the fields to
 * MMKV on code 1 and otherwise restores fields and widgets from MMKV, so MMKV holds the values the
 * server last accepted here.
 */
package com.galvelio.lot.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.AutoloadMobileBean;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivityDeliverySettingBinding;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.viewmodel.SettingDeliveryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import me.hgj.mvvmhelper.ext.CommExtKt;
import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingDeliveryActivity extends BaseDBActivity<SettingDeliveryViewModel, ActivityDeliverySettingBinding> {

    /**
     * Filled from the "Register" intent extra and may be null, which TextUtils.isEmpty in isFinish
     * tolerates.
     */
    private String register = "";
    /**
     * Kept equal to the widgets' state so the change listeners can tell a user toggle from a
     * programmatic setChecked.
     */
    private boolean last4_search_switch = false,express_company_recognition_voice=false;
    /**
     * Value sent with every settings request; it falls back to 10 when MMKV has none.
     */
    private int autoload_mobile = 0;
    /**
     * Entry i labels entry i of AutoloadMobileListBean; the dropdown depends on that index match.
     */
    List<FakeBean> oneFakeBeanList = new ArrayList<>();

    /**
     * Options from the last successful load; a chosen dropdown position is mapped back into this
     * list to get the value.
     */
    List<AutoloadMobileBean.DataBean.AutoloadMobileListBean> AutoloadMobileListBean = new ArrayList<>();

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is consumed and routed through isFinish; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            isFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When the extra is exactly "true", MainActivity is started and open SettingDeliveryActivity
     * instances are closed; finish() runs in every case.
     */
    private void isFinish(){
        if(!TextUtils.isEmpty(register) && register.equals("true")){
            CommExtKt.toStartActivity(MainActivity.class);
            ActivityUtils.finishActivity(SettingDeliveryActivity.class);
        }
       finish();
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        ((ActivityDeliverySettingBinding)getMBind()).mobileDown.setOnClickListener(v -> {
            try{
                // Nothing opens until a non-empty option list has loaded, since the list starts
                // empty.
                if(oneFakeBeanList!=null && oneFakeBeanList.size()>0){
                    AtomicReference<FakeBean> firstFakebean = new AtomicReference<>(oneFakeBeanList.get(0));
                    SimpleItemChoiceDialog.DialogConfig<FakeBean> config = new SimpleItemChoiceDialog.DialogConfig<>(2);
                    SimpleItemChoiceDialog itemChoiceDialog = new SimpleItemChoiceDialog<>(this, config,oneFakeBeanList);
                    if (firstFakebean.get() != null) {
                        // Preselects the first entry's label, not the one that matches
                        // autoload_mobile.
                        itemChoiceDialog.setDefaultSelection(firstFakebean.get().getValue());
                    }
                    // Anchored to the label with offsets of -30 and 20; dismissing it resets the
                    // arrow icon.
                    itemChoiceDialog.showAsDropDown(((ActivityDeliverySettingBinding)getMBind()).mobileContent,-30,20);
                    itemChoiceDialog.setOnDismissListener(() -> {
                        ((ActivityDeliverySettingBinding)getMBind()).mobileDown.resetIcon();
                    });
                    itemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // Position indexes both lists, so they need equal length and order.
                            // The value is stored before the request so sendProfilesSetting
                            // carries it.
                            autoload_mobile=AutoloadMobileListBean.get(position).getValue();
                            ((ActivityDeliverySettingBinding)getMBind()).mobileContent.setText(oneFakeBeanList.get(position).getValue());
                            sendProfilesSetting();
                        }
                    });

                }
            }catch (Exception e){

            }
        });
    }

    @Override
    public void onRequestError(@NonNull LoadStatusEntity it) {
        super.onRequestError(it);

    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();

        ((SettingDeliveryViewModel)mViewModel).getProfilesSetting().observe(this, s -> {
            try {
                JSONObject jsonObject= new JSONObject(s);
                // On code 1 the current fields become the stored values. Otherwise each field that
                // differs from MMKV is rolled back and its widget reset. The server message is
                // shown in both cases.
                if(jsonObject.optInt("code")==1){
                    StorageExtKt.getMmkv().putBoolean("last4_search_switch", last4_search_switch);
                    StorageExtKt.getMmkv().putBoolean("express_company_recognition_voice", express_company_recognition_voice);
                    StorageExtKt.getMmkv().putInt("autoload_mobile", autoload_mobile);
                }else {
                    if(StorageExtKt.getMmkv().getBoolean("last4_search_switch",false)!=last4_search_switch ){
                        // The setChecked that follows fires the switch listener, which returns
                        // early because the field already matches, so no second request goes out.
                        last4_search_switch=StorageExtKt.getMmkv().getBoolean("last4_search_switch",false);
                        ((ActivityDeliverySettingBinding)getMBind()).last4SearchSwitch.setChecked(last4_search_switch);
                    }
                    if(StorageExtKt.getMmkv().getBoolean("express_company_recognition_voice",false)!=express_company_recognition_voice ){
                        express_company_recognition_voice=StorageExtKt.getMmkv().getBoolean("express_company_recognition_voice",false);
                        ((ActivityDeliverySettingBinding)getMBind()).expressCompanyRecognitionVoice.setChecked(express_company_recognition_voice);
                    }
                    // Uses the same fallback of 10 as initView; the label is redrawn only if the
                    // option list has already loaded.
                    if(StorageExtKt.getMmkv().getInt("autoload_mobile",10)!=autoload_mobile ){
                        autoload_mobile=StorageExtKt.getMmkv().getInt("autoload_mobile",10);
                        if(AutoloadMobileListBean!=null && AutoloadMobileListBean.size()>0)
                            isShowMobileList(AutoloadMobileListBean);
                    }
                }
                ToastUtils.showShort(jsonObject.optString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        ((SettingDeliveryViewModel)mViewModel).getGetAutoloadMobileList().observe(this, s -> {
            try {
                JSONObject jsonObject= new JSONObject(s);
                // The "data" object is parsed into DataBean, and only a non-empty list replaces
                // the stored options.
                if(jsonObject.optInt("code")==1){
                    Gson gson = new Gson();
                    List<AutoloadMobileBean.DataBean.AutoloadMobileListBean> dataBean = gson.fromJson(jsonObject.optString("data"), AutoloadMobileBean.DataBean.class).getAutoload_mobile_list();
                    if(dataBean!=null && dataBean.size()>0){
                        isShowMobileList(dataBean);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        autoload_mobile=StorageExtKt.getMmkv().getInt("autoload_mobile",10);
        register=getIntent().getStringExtra("Register");
        getMToolbar().setCenterTitle("投件设置");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> isFinish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume. Restoring the widgets sends no request because each listener
        // sees an unchanged field.
        last4_search_switch=StorageExtKt.getMmkv().getBoolean("last4_search_switch",false);
        express_company_recognition_voice=StorageExtKt.getMmkv().getBoolean("express_company_recognition_voice",false);

        ((ActivityDeliverySettingBinding)getMBind()).last4SearchSwitch.setChecked(last4_search_switch);
        ((ActivityDeliverySettingBinding)getMBind()).expressCompanyRecognitionVoice.setChecked(express_company_recognition_voice);
        ((ActivityDeliverySettingBinding)getMBind()).expressCompanyRecognitionVoice.setOnCheckedChangeListener((view, isChecked) -> {
            // Ignores programmatic setChecked calls, where the field already equals isChecked, so
            // only real toggles reach the server.
            if(express_company_recognition_voice==isChecked) return;
            express_company_recognition_voice=isChecked;
            sendProfilesSetting();
        });
        ((ActivityDeliverySettingBinding)getMBind()).last4SearchSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            if(last4_search_switch==isChecked) return;
            last4_search_switch=isChecked;
            sendProfilesSetting();
        });
        // Fetched on each resume; an empty token is sent when none is stored.
        mViewModel.getAutoloadMobileList(StorageExtKt.getMmkv().getString("token",""));
    }


    /**
     * Booleans go out as "1" or "0". The fields sent are saved to MMKV only once the response
     * returns code 1.
     */
    private void sendProfilesSetting(){
        mViewModel.profilesSetting(StorageExtKt.getMmkv().getString("token",""),
                last4_search_switch?"1":"0", autoload_mobile, express_company_recognition_voice?"1":"0");
    }
    /**
     * Sets the label to the display entry whose index matches the option whose value equals
     * autoload_mobile. For values [5, 10, 20] and autoload_mobile 10, index 1 matches; with no
     * match the label keeps its text.
     */
    private void isShowMobileList(List<AutoloadMobileBean.DataBean.AutoloadMobileListBean> dataBean){

        AutoloadMobileListBean=dataBean;
        oneFakeBeanList= UiBeanListUtils.getMobileList(dataBean);
        for (int i = 0; i < dataBean.size(); i++) {
            if(dataBean.get(i).getValue()==autoload_mobile){
                ((ActivityDeliverySettingBinding)getMBind()).mobileContent.setText(oneFakeBeanList.get(i).getValue());
            }
        }

    }

}
