/*
 * Shows the account balance and submits a withdrawal request from a form bound to the observable
 * fields of WithdrawalViewModel. The balance is reloaded on every resume and again after a
 * successful submission. Responses arrive in two ways: through LiveData returned by the callback
 * methods, or through the balanceData and withdrawalData streams. Those streams are observed in
 * onRequestSuccess, where the JSON is parsed into a map and checked for a code of 1. Submission
 * validates the fields in a fixed order and sends only when the stored login flag is true.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.MoneyUtils
import com.galvelio.lot.databinding.ActivityWithdrawalBinding
import com.galvelio.lot.ui.viewmodel.WithdrawalViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat

class WithdrawalActivity : BaseDBActivity<WithdrawalViewModel, ActivityWithdrawalBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现") {
            finish()
        }
        mBind.viewModel = mViewModel
    }


    /**
     * Fetching here rather than in initView refreshes the balance each time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        getBalance()
    }

    private fun getBalance() {
        // The call may return null, in which case no observer is attached and the balance text
        // keeps its previous value.
        mViewModel.getBalanceByJavaCallback()?.observe(this, Observer {
            mBind.tvBalance.text = MoneyUtils.getfen2Yuan(it.fee)
        })
    }

    override fun onRequestSuccess() {
        mViewModel.balanceData.observe(this, Observer {
            val map = GsonUtils.fromJson(it, Map::class.java)
            // Gson reads untyped JSON numbers into a Map as Double, so "code":1 arrives as 1.0,
            // which is what the comparison below expects.
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                val data = map["data"].toString()
                mBind.tvBalance.text = MoneyUtils.getfen2Yuan(data)
            } else {
                // Any code other than 1.0 shows a zero balance and toasts the server message.
                mBind.tvBalance.text = "0.00"
                ToastUtils.show(msg)
            }
        })

        mViewModel.withdrawalData.observe(this, {
            Log.i("TAG", "onRequestSuccess: ${it}")
            val map = GsonUtils.fromJson(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                refreshUI()
                ToastUtils.show("提现申请提交成功")
            } else {
                ToastUtils.show(msg)
            }
        })
    }


    /**
     * Reloads the balance and clears all four bound input fields.
     */
    private fun refreshUI() {
        getBalance()
        mViewModel.name.set("")
        mViewModel.ailpayAccount.set("")
        mViewModel.money.set("")
        mViewModel.verificationCode.set("")
    }

    override fun onBindViewClick() {


        // Taps within 3000 ms of the last one are ignored, and the countdown starts only when the
        // code request's LiveData emits.
        mBind.cvWithdrawalCountdown.clickNoRepeat(3000L) {
            val phone = mmkv.getString("phone", "").toString()
            mViewModel.getCodeByVerifyTypeCallback(phone, "cashOut")?.observe(this, Observer {
                ToastUtils.show("验证码已发送")
                mBind.cvWithdrawalCountdown.start()
            })
        }

        mBind.tvWithdrawalSubmit.setOnClickListener {
            if (mViewModel.money.get().isEmpty()) {
                ToastUtils.show("请输入提现金额")
            } else if (mViewModel.ailpayAccount.get().isEmpty()) {
                ToastUtils.show("请输入支付宝账户")
            } else if (mViewModel.name.get().isEmpty()) {
                ToastUtils.show("请输入真实姓名")
            } else if ((mViewModel.money.get().toDoubleOrNull() ?: 0.0) < 1) {
                ToastUtils.show("提现金额需大于1元")
            }else if (mViewModel.verificationCode.get().isEmpty()) {
                ToastUtils.show("请输入验证码")
            } else {
                // When the flag is false, the tap ends silently with no request and no message.
                if (mmkv.getBoolean("isLogin", false)) {
                    val phone = mmkv.getString("phone", "").toString()
                    mViewModel.withdrawalCallback(
                        mViewModel.money.get(),
                        mViewModel.verificationCode.get(),
                        mViewModel.ailpayAccount.get(),
                        mViewModel.name.get()
                    )?.observe(this, Observer {
                        // This gives the same reset and toast as a success on the withdrawalData
                        // stream.
                        refreshUI()
                        ToastUtils.show("提现申请提交成功")
                    })
                }
            }

        }
    }
}
