/*
 * Sign-off settings screen: a list of rows, each with an on/off switch and a time choice, loaded
 * and saved through SettingSignViewModel with the stored token. onResume requests the list, and
 * the get observer parses it into listData and rebuilds the adapter. Each switch or time change
 * sends a set request, and its response always triggers a fresh load. A toggle changes listData
 * locally first, and a reload returning code 1 replaces it with the server's rows.
 */
package com.galvelio.lot.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivitySignsettingBinding;
import com.galvelio.lot.ui.adapter.SignSettingAdapter;
import com.galvelio.lot.ui.adapter.bean.SignSettingBean;
import com.galvelio.lot.ui.viewmodel.SettingSignViewModel;

import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.ext.CommExtKt;
import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingSignJavaActivity extends BaseDBActivity<SettingSignViewModel, ActivitySignsettingBinding> {
    private RecyclerView.LayoutManager listRecyclerLayoutManager;
    private SignSettingAdapter listRecyclerAdapter;
    private String register = "";

    /**
     * Rows the adapter shows; replaced by each successful load and edited in place when a switch
     * is toggled.
     */
    private List<SignSettingBean.Data> listData=new ArrayList<>();
    /**
     * Row toggled most recently, written on each switch tap.
     */
    private int selectPositon = 0;
    SignSettingBean signSettingBean;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // isFinish uses this extra to decide whether leaving the screen also starts MainActivity.
        register=getIntent().getStringExtra("Register");
        getMToolbar().setCenterTitle("签收设置");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> isFinish());
    }

    /**
     * When "Register" is "true", MainActivity is started and open SettingSignActivity instances
     * are closed; finish() runs in both cases.
     */
    private void isFinish(){
        if(!TextUtils.isEmpty(register) && register.equals("true")){
            CommExtKt.toStartActivity(MainActivity.class);
            ActivityUtils.finishActivity(SettingSignActivity.class);
        }
       finish();
    }

   @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        ((SettingSignViewModel)mViewModel).getGetSignStatusPHPData().observe(this, s -> {
            try {
                JSONObject jsonObject= new JSONObject(s);
                // The whole response is parsed by Gson, and listData takes the bean's data list.
                if(jsonObject.optInt("code")==1){
                    Gson gson=new Gson();
                    signSettingBean= gson.fromJson(s, SignSettingBean.class);
                    listData=signSettingBean.getData();
                    isShowListAdapter();
                }else{
                    ToastUtils.show(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        ((SettingSignViewModel)mViewModel).getSetSignStatusPHPData().observe(this, s -> {
            try {
                JSONObject jsonObject= new JSONObject(s);
                // The message is shown whatever the code. The list is then fetched again so rows
                // reflect the server's state.
                ToastUtils.show(jsonObject.optString("msg"));
                if(jsonObject.optInt("code")==1){
                    mViewModel.getSignStatusPHP(StorageExtKt.getMmkv().getString("token",""));
                }else{
                    mViewModel.getSignStatusPHP(StorageExtKt.getMmkv().getString("token",""));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * A new layout manager and adapter are built on every load, so the list always shows the
     * current listData.
     */
    private void isShowListAdapter() {
        // 竖向滑动，【true】 表示反向展示，默认为 false（正向展示）
        listRecyclerLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        ((ActivitySignsettingBinding)getMBind()).signRecyclerview.setLayoutManager(listRecyclerLayoutManager);
        listRecyclerAdapter = new SignSettingAdapter(this, listData);
        ((ActivitySignsettingBinding)getMBind()).signRecyclerview.setAdapter(listRecyclerAdapter);
        listRecyclerAdapter.setOnItemClickListener(new SignSettingAdapter.AddMarkViewItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, List<SignSettingBean.Data> data, int pos0) {
                // Switch tap: flips btn_switch in place (1 becomes 0, any other value becomes 1)
                // and sends the new state with a time of 0.
                if(v.getId() == R.id.sign_wit){
                    int isSelect = listData.get(pos).getBtn_switch();
                    listData.get(pos).setBtn_switch(isSelect==1?0:1);
                    selectPositon = pos;
                    mViewModel.setSignStatusPHPTimer(StorageExtKt.getMmkv().getString("token",""),
                            listData.get(pos).getValue(),
                            listData.get(pos).getBtn_switch(),0);
                }
                // Time choice: sends the row's current switch state with the time
                // UiBeanListUtils.getSignTimeInt derives from pos0.
                if(v.getId()==R.id.select_time){
                    mViewModel.setSignStatusPHPTimer(StorageExtKt.getMmkv().getString("token",""),
                            listData.get(pos).getValue(),
                            listData.get(pos).getBtn_switch(),
                            UiBeanListUtils.getSignTimeInt(pos0));
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume; an empty token is sent when none is stored.
        mViewModel.getSignStatusPHP(StorageExtKt.getMmkv().getString("token",""));
    }

    @Override
    public void onRequestError(@NonNull LoadStatusEntity it) {
        super.onRequestError(it);
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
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
        // Only the down event of the back key is consumed and routed through isFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            isFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
