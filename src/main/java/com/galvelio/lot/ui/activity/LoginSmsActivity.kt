/*
 * SMS-code login screen that checks the phone number, asks the view model to send a code or log
 * in, and reacts to the JSON replies it posts back. Both replies carry a status and msg, and a
 * status of 0 counts as success. A successful send starts a 60-second countdown shown on the send
 * button. A successful login with a token stores the login state, opens MainActivity and closes
 * this screen and the password-login screen.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.UiBeanListUtils
import com.galvelio.lot.databinding.ActivityLoginsmsBinding
import com.galvelio.lot.ui.viewmodel.LoginSmsViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadStatusEntity

/**
 * @Desc 短信登录界面
 */
class LoginSmsActivity : BaseDBActivity<LoginSmsViewModel, ActivityLoginsmsBinding>() {

    /**
     * Seconds left from the latest timer tick, kept as text.
     */
    private var value = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.gone()
        mBind.viewModel = mViewModel
        // Starting label only, since the timer's onTick and onFinish overwrite sendSms.
        mViewModel.sendSms.set("获取验证码")
        //添加 DataBinding 的点击事件Click类
        mBind.click = LoginSmsClickProxy()
    }

    override fun onRequestSuccess() {
        // Observers are attached here rather than in initView, so replies are only handled once
        // this callback has run.
        mViewModel.smsData.observe(this) {
            Log.i("login", "onChanged: $it")
            val tempMap1 = GsonUtils.fromJson(it, Map::class.java)
            // Gson reads untyped JSON numbers as Double, so "status":0 becomes 0.0 and is compared
            // as a double.
            val s = tempMap1["status"].toString().toDouble()
            val msg = tempMap1["msg"].toString()
            Log.i("login", "onRequestSuccess: $s")
            if (s == 0.0) {
                countDownTimer.start()
            } else {
                ToastUtils.show(msg)
            }
        }
        mViewModel.loginData.observe(this) {
            Log.i("login", "onChanged: $it")
            val tempMap1 = GsonUtils.fromJson(it, Map::class.java)
            val s = tempMap1["status"].toString().toDouble()
            val msg = tempMap1["msg"].toString()
            if (s == 0.0) {
                // If the token comes back empty, nothing is stored and a login error toast is
                // shown.
                val token = UiBeanListUtils.get_log_token(it)
                if (!TextUtils.isEmpty(token)) {
                    mmkv.putBoolean("isLogin", true)
                    mmkv.putString("token", token)
                    mmkv.putString("phone", mViewModel.mobile.get())
                    toStartActivity(MainActivity::class.java)
                    // Closes the password-login screen if it is open, so Back from MainActivity
                    // skips both login screens.
                    ActivityUtils.finishActivity(LoginPwdActivity::class.java)
                    finish()
                } else ToastUtils.show("登录异常")
            } else {
                ToastUtils.show(msg)
            }
        }
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        ToastUtils.show(loadStatus.errorMessage)
    }

    override fun onDestroy() {
        // Cancelled before super so no tick updates the view model after the screen is gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    inner class LoginSmsClickProxy {
        //获取验证码
        fun getsms() {
            when {
                mViewModel.mobile.get().isEmpty() -> ToastUtils.show("手机号不能为空")
                // Accepts 11 digits starting with 1 and a second digit from 3 to 9, so 13812345678
                // passes and 12812345678 fails.
                !mViewModel.mobile.get().matches("^[1][3-9][0-9]{9}\$".toRegex()) -> ToastUtils.show("手机号格式错误")
                else -> mViewModel.getLoginMessage(mViewModel.mobile.get())
            }
        }

        //短信登录
        fun loginSms() {
            when {
                mViewModel.mobile.get().isEmpty() -> ToastUtils.show("手机号不能为空")
                !mViewModel.mobile.get().matches("^[1][3-9][0-9]{9}\$".toRegex()) -> ToastUtils.show("手机号格式错误")
                // Only emptiness is checked, and only after the phone number passes.
                mViewModel.smsCode.get().isEmpty() -> ToastUtils.show("短信验证码不能为空")
                else -> mViewModel.loginSms(mViewModel.mobile.get(), mViewModel.smsCode.get())
            }
        }

        //账号登录
        fun loginWithPwd() {
            toStartActivity(LoginPwdActivity::class.java)
        }

        //找回密码
        fun forgetPsw() {
            toStartActivity(ForgetPwdActivity::class.java)
        }

        //前往注册
        fun register() {
            toStartActivity(RegisterEntryActivity::class.java)

        }
    }

    // 创建一个CountDownTimer对象，总时长为60秒，间隔为1秒
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 59,500 ms left shows as "59秒".
            value = (millisUntilFinished / 1000).toString()
            mViewModel.sendSms.set("$value" + "秒")
        }

        override fun onFinish() {
            mViewModel.sendSms.set("重新获取")
        }
    }
}
