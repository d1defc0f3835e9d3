/*
 * Wallet screen that hides the shared toolbar, tints the status bar, shows the balance and opens
 * the wallet sub-screens. Each resume requests base info and observes the balance. The base-info
 * reply stores express_sheet_expire_time in mmkv and then, when both UiBeanListUtils checks pass
 * for the current time, requests an upload token. The token reply caches the upload fields under
 * the qiniu_ keys in mmkv. The expiry is written before those checks run.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.bean.UploadTokenBean
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.MoneyUtils
import com.galvelio.lot.app.util.UiBeanListUtils
import com.galvelio.lot.databinding.ActivityWalletBinding
import com.galvelio.lot.ui.viewmodel.WalletViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import org.json.JSONException
import org.json.JSONObject

class WalletActivity : BaseDBActivity<WalletViewModel, ActivityWalletBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.gone()
        initStatusBar()
    }

    override fun onResume() {
        super.onResume()

        mViewModel.getBaseInfo(mmkv.getString("token","").toString())


        // The safe call registers an observer only when getBalanceByJavaCallback returns a
        // non-null value; each update shows the fee formatted by MoneyUtils.getfen2Yuan.
        mViewModel.getBalanceByJavaCallback()?.observe(this, Observer {
            mBind.tvBalance.text = MoneyUtils.getfen2Yuan(it.fee)
        })

    }

    override fun onRequestSuccess() {
        mViewModel.getBaseInfo.observe(this){

            try {
                //创建JSONObject对象，包含JSON字符串
                val jsonObject = JSONObject(it)
                // optInt gives 0 when code is missing or not numeric, so only an explicit code of
                // 1 counts as success.
                if (jsonObject.optInt("code") == 1) {

                // data is read as text and parsed again; if it is not JSON object text,
                // JSONException is thrown and handled by the catch below.
                val dataJsonObject = JSONObject(jsonObject.optString("data"))

                // optLong stores 0 when the reply has no express_sheet_expire_time.
                mmkv.putLong("express_sheet_expire_time",dataJsonObject.optLong("express_sheet_expire_time",))

                val time = System.currentTimeMillis()
                    // Both checks must pass for the same millisecond timestamp, and the token
                    // request is made only when mmkv returns a non-null stored token.
                    if (UiBeanListUtils.isSheet(time) && UiBeanListUtils.qiniuTokenTime(time)){
                        mmkv.getString("token","")?.let { token ->
                            mViewModel.getUploadToken(token)//请求七牛云token
                        }
                    }
            }else{
                // Shows the raw code value itself as the toast text.
                ToastUtils.show(jsonObject.optString("code"))
            }
            }catch (e: JSONException){
                ToastUtils.show("基本信息连接错误")
            }
        }


        /**
         * 监听七牛云上传token返回
         */
        mViewModel.UploadToken.observe(this){

        try {
            //创建JSONObject对象，包含JSON字符串
            val jsonObject = JSONObject(it)
            // Uses the same success rule as the base-info reply: only code 1 proceeds.
            if (jsonObject.optInt("code") == 1) {

            // The same text is parsed a second time with Gson into UploadTokenBean to read typed
            // fields.
            val dataJsonObject = Gson().fromJson(it, UploadTokenBean::class.java)

                // These five keys together form the cached upload configuration; expires is kept
                // as a long.
                mmkv.putString("qiniu_token",dataJsonObject.getData().token)
                mmkv.putString("qiniu_domain",dataJsonObject.getData().domain)
                mmkv.putString("qiniu_dir",dataJsonObject.getData().dir)
                mmkv.putLong("qiniu_expires",dataJsonObject.getData().expires)
                mmkv.putString("qiniu_bucket",dataJsonObject.getData().bucket)

        }else{
            ToastUtils.show(jsonObject.optString("code"))
        }
        }catch (e: JSONException){
            ToastUtils.show("获取七牛云token连接错误")
        }


        }



    }


    override fun onBindViewClick() {
        // A single listener serves all six views and chooses the action by the clicked view's id.
        setOnclick(mBind.llWalletRecharge,mBind.llWalletWithdrawal
            ,mBind.llWalletRecord,mBind.llBack,mBind.llWalletDisbursement,mBind.llWalletRechargeBot){

            when(it.id){
                R.id.ll_wallet_recharge->{
                    //充值
                    toStartActivity(RechargeActivity::class.java)
                }
                R.id.ll_wallet_recharge_bot ->{
                    toStartActivity(RechargeBotActivity::class.java)
                }

                R.id.ll_wallet_withdrawal->{
                    toStartActivity(WithdrawalActivity::class.java)
                }
                R.id.ll_wallet_disbursement->{
                    toStartActivity(ExpenseActivity::class.java)
                }
                R.id.ll_wallet_record->{
                    toStartActivity(IncomeAndExpenseActivity::class.java)
                }
                R.id.ll_back->{
                    finish()
                }
            }
        }
    }


    private fun initStatusBar() {

        // Because the toolbar is hidden, the status bar takes the theme color with light
        // (non-dark) icons and text.
        ImmersionBar.with(this)
            .statusBarColor(R.color.app_theme_color)
            .statusBarDarkFont(false)
            .init()

    }

}
