/*
 * Sells recharge options shown in a grid, paid through a WeChat or Alipay channel, then confirms
 * payment and refreshes stored account settings. initView requests the options and the available
 * channels and shows any cached expiry. Option and channel responses set selectDay and selectType,
 * which tvRecharge sends with the order request. The order response sets out_trade_no and starts
 * payment through UiBeanListUtils.sendPay. Each resume then polls PayStatus while out_trade_no is
 * set; a paid result clears it and reloads base info into MMKV, which may request a new upload
 * token and updates the expiry text through changeTime.
 */
package com.galvelio.lot.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.RechargePicBean;
import com.galvelio.lot.app.bean.UploadTokenBean;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivityRechargeBotBinding;
import com.galvelio.lot.ui.adapter.RechargeAdapter;
import com.galvelio.lot.ui.viewmodel.RechargeBotViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.hgj.mvvmhelper.ext.CommExtKt;
import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeBotActivity extends BaseDBActivity<RechargeBotViewModel, ActivityRechargeBotBinding> {

    /**
     * The layout manager and adapter are rebuilt each time the option list loads.
     */
    private RecyclerView.LayoutManager rechargeManager;
    private RechargeAdapter rechargeAdapter;
    /**
     * Payment channel: 1 for WeChat, 2 for Alipay, 0 when neither is shown; set by the channel
     * response and by channel taps.
     */
    private int selectType = 0;
    /**
     * Holds the id of the chosen option, not a day count; it defaults to the first option's id and
     * changes on grid taps.
     */
    private int selectDay = 0;
    private List<RechargePicBean.Data> list = new ArrayList<>();
    /**
     * Trade number of the latest order; while it is non-empty, every resume asks for its payment
     * status.
     */
    private String out_trade_no = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setCenterTitle("底单充值");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> finish());
        // These two requests are independent, and their responses can arrive in either order.
        mViewModel.SheetRechargeItem(StorageExtKt.getMmkv().getString("token",""));
        mViewModel.SheetRechargeWay(StorageExtKt.getMmkv().getString("token",""));
        // Shows the cached expiry before any network response arrives.
        changeTime();
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        getMBind().tvRecharge.setOnClickListener(v -> {
            // Any selectType other than 1, including 0, sends "ali"; e.g. option id 3 with type 2
            // sends "3" and "ali".
            mViewModel.getSheetRecharge(StorageExtKt.getMmkv().getString("token",""),selectDay+"",selectType==1?"wechat":"ali");
        });
        getMBind().llRechargetypeWechat.setOnClickListener(v -> {
            selectType = 1;
            changeBottomType(selectType);
        });
        getMBind().llRechargetypeAli.setOnClickListener(v -> {
            selectType = 2;
            changeBottomType(selectType);
        });
        getMBind().rechargeRecord.setOnClickListener(v -> {
            CommExtKt.toStartActivity(IncomeAndExpenseBotActivity.class);
        });

    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
//        底单充值金额获取成功
        mViewModel.getSheetRechargeItem().observe(this, s -> {
            list.clear();
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code")==1){
                    // When data is null or empty, selectDay keeps its old value and no grid is
                    // built.
                    list = new Gson().fromJson(s,RechargePicBean.class).getData();
                    if (list!=null&&list.size()>0){
                        selectDay = list.get(0).getId();
                        isShowAdapter(list);
                    }
                }else {
                    ToastUtils.show(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                ToastUtils.show("获取重新选项正在连接");
            }
        });
        /** 底单充值充值通道获取成功*/
        mViewModel.getSheetRechargeWay().observe(this, s -> {
            // The returned value becomes the default channel for the next recharge.
            selectType = isShowRechargType(s);
        });
        /** 底单充值成功*/
        mViewModel.getSheetRecharge().observe(this, s -> {
            // The trade number is saved before payment starts, so returning to this screen
            // triggers a status check in onResume.
            out_trade_no = UiBeanListUtils.getOutTradeNo(s);
            UiBeanListUtils.sendPay(s,this);
        });
        /** 底单支付状态*/
        mViewModel.getPayStatus().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code")==1){
                    // A paid trade is not queried again on later resumes.
                    out_trade_no = "";
                    // Reloads base info so the new expiry and switches are saved after payment.
                    mViewModel.getBaseInfo(StorageExtKt.getMmkv().getString("token",""));
                }
                ToastUtils.show(jsonObject.optString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        /** 获取基本信息*/
        mViewModel.getBaseInfo().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 1) {
                    // The expiry is stored in seconds, which changeTime converts to milliseconds;
                    // each switch below is saved as true only when its value is "1".
                    StorageExtKt.getMmkv().putLong("express_sheet_expire_time",
                            new JSONObject(jsonObject.optString("data")).optLong("express_sheet_expire_time"));
                    StorageExtKt.getMmkv().putBoolean("last4_search_switch",
                            new JSONObject(jsonObject.optString("data")).optString("last4_search_switch").equals("1"));
                    StorageExtKt.getMmkv().putBoolean("express_company_recognition_voice",
                            new JSONObject(jsonObject.optString("data")).optString("express_company_recognition_voice").equals("1"));
                    StorageExtKt.getMmkv().putString("autoload_mobile",
                            new JSONObject(jsonObject.optString("data")).optString("autoload_mobile"));
                    // An upload token is requested only when both UiBeanListUtils checks pass for
                    // the current time.
                    if (UiBeanListUtils.isSheet(System.currentTimeMillis()) && UiBeanListUtils.qiniuTokenTime(System.currentTimeMillis())){
                        mViewModel.getUploadToken(StorageExtKt.getMmkv().getString("token", ""));
                    }
                    changeTime();
                } else {
                    ToastUtils.show(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                ToastUtils.show("基本信息连接错误");
            }
        });

        mViewModel.getUploadToken().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 1) {
                    UploadTokenBean uploadTokenBean = new Gson().fromJson(s, UploadTokenBean.class);
                    // Saves the upload token, domain, directory, expiry and bucket under separate
                    // MMKV keys for use elsewhere.
                    StorageExtKt.getMmkv().putString("qiniu_token",uploadTokenBean.getData().getToken());
                    StorageExtKt.getMmkv().putString("qiniu_domain",uploadTokenBean.getData().getDomain());
                    StorageExtKt.getMmkv().putString("qiniu_dir",uploadTokenBean.getData().getDir());
                    StorageExtKt.getMmkv().putLong("qiniu_expires",uploadTokenBean.getData().getExpires());
                    StorageExtKt.getMmkv().putString("qiniu_bucket",uploadTokenBean.getData().getBucket());
                    changeTime();
                } else {
                    ToastUtils.show(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                ToastUtils.show("获取七牛云token连接错误");
            }
        });

    }

    @Override
    public void onRequestError(LoadStatusEntity msg) {
        super.onRequestError(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // out_trade_no is cleared once the trade is reported paid, so an unpaid trade is checked
        // again on the next resume.
        if (!TextUtils.isEmpty(out_trade_no)){
            mViewModel.PayStatus(StorageExtKt.getMmkv().getString("token",""),out_trade_no);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /** 显示重新选项的adapter */
    private void isShowAdapter(List<RechargePicBean.Data> list){
        // A three-column vertical grid; the adapter's third argument is passed as 0.
        rechargeManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        getMBind().rechargeBotRecyclerview.setLayoutManager(rechargeManager);
        rechargeAdapter = new RechargeAdapter(this, list,0);
        getMBind().rechargeBotRecyclerview.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener((view, position, list1) -> {
            int id = view.getId();
            // Only taps on the item's root view change the selected option.
            if (id == R.id.item_recharge_bot_rel) {
                selectDay = list1.get(position).getId();
            }
        });
    }

    /** 判断显示的充值类型*/
    private int isShowRechargType(String s){
        // Gson reads numbers in a raw Map as Double, so a code of 1 arrives as 1.0; parsing its
        // string form accepts both numeric and string codes.
        Map map = GsonUtils.fromJson(s, Map.class);
        if (Double.parseDouble(String.valueOf(map.get("code")))==1){
//          微信是否显示
            boolean showWechat = UiBeanListUtils.rechargeType(s, 1);
            getMBind().llRechargetypeWechat.setVisibility(showWechat?View.VISIBLE:View.GONE);
//            支付宝是否显示
            boolean showAli = UiBeanListUtils.rechargeType(s, 2);
            getMBind().llRechargetypeAli.setVisibility(showAli?View.VISIBLE:View.GONE);
            // When both channels are shown, WeChat is selected by default and its icon is shown as
            // pressed.
            if (showWechat&&showAli){
                getMBind().ivRechargeWechat.setBackgroundResource(R.mipmap.icon_paytype_pressed);
                getMBind().ivRechargeAli.setBackgroundResource(R.mipmap.icon_paytype_normal);
                return 1;
            }else if (showWechat){
                getMBind().ivRechargeWechat.setBackgroundResource(R.mipmap.icon_paytype_pressed);
                getMBind().ivRechargeAli.setBackgroundResource(R.mipmap.icon_paytype_normal);
                return 1;
            }else if (showAli){
                getMBind().ivRechargeWechat.setBackgroundResource(R.mipmap.icon_paytype_normal);
                getMBind().ivRechargeAli.setBackgroundResource(R.mipmap.icon_paytype_pressed);
                return 2;
            }else {
                // With neither channel shown, the icons are left unchanged and the recharge
                // request sends "ali".
                return 0;
            }
        }else {
            getMBind().llRechargetypeWechat.setVisibility(View.GONE);
            getMBind().llRechargetypeAli.setVisibility(View.GONE);
            return 0;
        }
    }
    /** 切换底部充值方式*/
    private void changeBottomType(int type){
        // Any type other than 1 marks Alipay as pressed; the click handlers pass only 1 or 2.
        getMBind().ivRechargeWechat.setBackgroundResource(type==1?R.mipmap.icon_paytype_pressed:R.mipmap.icon_paytype_normal);
        getMBind().ivRechargeAli.setBackgroundResource(type==1?R.mipmap.icon_paytype_normal:R.mipmap.icon_paytype_pressed);
    }

    /** 获取过期时间*/
    private void changeTime(){
        long expireTimeint = StorageExtKt.getMmkv().getLong("express_sheet_expire_time", 0);
        // Visibility follows UiBeanListUtils.isSheet for the current time; the stored seconds are
        // multiplied by 1000 and formatted in the device's default time zone.
        boolean isSheet = UiBeanListUtils.isSheet(System.currentTimeMillis());
        if (isSheet){
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          String timestamp = sdf.format(new Date(expireTimeint*1000));
          getMBind().expireTx.setVisibility(View.VISIBLE);
          getMBind().expireTx.setText(timestamp);
        }else {
          getMBind().expireTx.setVisibility(View.GONE);
        }
    }

}
