/*
 * Lets a user reset a forgotten password by phone number and SMS code. The layout calls methods on
 * the click proxy, which checks the input and then asks the view model to send a code or to reset
 * the password. Replies arrive as LiveData, observed either per call or through messageData and
 * resetData, which are registered in onRequestSuccess. A shared 60-second CountDownTimer drives
 * the send button's label and whether it can be clicked. Taps on the send button are throttled by
 * a timestamp stored in the companion object.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.widget.CompoundButton
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.databinding.ActivityForgetpwdBinding
import com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.net.LoadStatusEntity

class ForgetPwdActivity : BaseDBActivity<ForgetPwdViewModel, ActivityForgetpwdBinding>() {

    //是否获取过短信
    private var haseSendMessage = false

    private var value = ""
    /**
     * The timer runs for 60000 ms and ticks every 1000 ms. Integer division truncates, so
     * millisUntilFinished 58999 gives "58" and the label "58秒".
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            value = (millisUntilFinished / 1000).toString()
            mViewModel.sendSmsClickable.set(false)
            mViewModel.sendSms.set("${value}秒")
        }

        override fun onFinish() {
            mViewModel.sendSms.set("重新获取")
            mViewModel.sendSmsClickable.set(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.gone()
        mBind.viewModel = mViewModel
        // Sets the label before any tap; the countdown later overwrites it.
        mViewModel.sendSms.set("获取验证码")
        mBind.click = FoegetPwdClickProxy()
    }

    override fun onRequestSuccess() {
        //短信验证码
        (mViewModel as ForgetPwdViewModel).messageData.observe(this) {
            val responseText = it
            // Gson maps JSON numbers to Double when the target is a plain Map, so code is parsed
            // through a string and compared with 1.0. For example, 1 in the JSON becomes 1.0.
            val bean = GsonUtils.fromJson<Map<*,*>>(responseText, Map::class.java)
            val code = "${bean["code"]}".toDouble();
            val msg = "${bean["msg"]}";
            // Only a success reply starts the countdown; any other code shows the server's msg
            // instead.
            if (code == 1.0) {
                countDownTimer.start()
                haseSendMessage = true
            } else {
                ToastUtils.show(msg)
            }

        }
        //重置密码
        (mViewModel as ForgetPwdViewModel).resetData.observe(this) {
            val responseText = it
            val bean = GsonUtils.fromJson<Map<*,*>>(responseText, Map::class.java)
            val code = "${bean["code"]}".toDouble();
            val msg = "${bean["msg"]}";
            if (code == 1.0) {
                ToastUtils.show("修改成功，请登录")
                //跳转登录页
                toStartActivity(LoginPwdActivity::class.java)
            } else {
                ToastUtils.show(msg)
            }

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        Log.i("courier","onRequestError: ${loadStatus.errorMessage}")
        ToastUtils.show(loadStatus.errorMessage)
    }

    override fun onDestroy() {
        // Cancels the timer before super so that no later tick or finish writes to the view model.
        countDownTimer.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The companion object holds this value, so the throttle is shared by every instance of
         * this screen in the process.
         */
        private var lastClickTime: Long = 0
        private const val CLICK_INTERVAL = 3000L // 点击间隔时间 3s
    }

    inner class FoegetPwdClickProxy {

        /**
         * The two listeners copy each checkbox's state into isShowPwd and isShowPwd1.
         */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }
        var onChecked1ChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isShowPwd1.set(isChecked)
            }

        //获取验证码
        fun getsms() {
            // Example: a tap at 10000 ms and another at 12000 ms differ by 2000, which is under
            // 3000, so the second tap is rejected.
            if (System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL) {
                ToastUtils.show("操作太频繁，请稍后再试")
                return
            }
            // The timestamp is set before the phone is checked, so a tap with an invalid number
            // still starts the 3-second window.
            lastClickTime = System.currentTimeMillis()
            if (mViewModel.mobile.get().isEmpty()) {
                ToastUtils.show("手机号不能为空")
                return
            }

            // Requires 11 digits, starting with 1 and then a digit from 3 to 9. For example,
            // "13800000000" passes and "12800000000" fails.
            if (!"^[1][3456789][0-9]{9}\$".toRegex().matches(mViewModel.mobile.get())) {
                ToastUtils.show("手机号格式错误")
                return
            } else {
                val languageDisplayVM = (mViewModel as ForgetPwdViewModel).getCodeByVerifyTypeCallback(mViewModel.mobile.get(), "resetPassword")
                // The safe call means nothing is observed if the view model returns null.
                languageDisplayVM?.observe(this@ForgetPwdActivity) {
                    countDownTimer.start()
                    haseSendMessage = true
                }
            }
        }

        //修改密码
        fun ModifyPwd() {
            if (mViewModel.mobile.get().isEmpty()) {
                ToastUtils.show("手机号不能为空")
                return
            }
            if (mViewModel.smsCode.get().isEmpty()) {
                ToastUtils.show("短信验证码不能为空")
                return
            }
            if (mViewModel.password.get().isEmpty()) {
                ToastUtils.show("密码不能为空")
                return
            }
            if (mViewModel.password1.get().isEmpty()) {
                ToastUtils.show("确认密码不能为空")
                return
            }
            //包含字母和数字
            val rexPwd = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,12}\$"
            if (!rexPwd.toRegex().matches(mViewModel.password.get())) {
                ToastUtils.show("密码格式不正确")
                return
            }
            if (!rexPwd.toRegex().matches(mViewModel.password1.get())) {
                ToastUtils.show("确认密码格式不正确")
                return
            }
            // Equality is checked only after both fields have passed the format test.
            if (!TextUtils.equals(mViewModel.password.get(), mViewModel.password1.get())) {
                ToastUtils.show("2次密码不一致")
                return
            }
            val resetPwd = (mViewModel as ForgetPwdViewModel).resetPwdCallback(
                true,
                mViewModel.mobile.get(),
                mViewModel.smsCode.get(),
                mViewModel.password.get()
            )
            resetPwd?.observe(this@ForgetPwdActivity) {
                ToastUtils.show("修改成功，请登录")
                toStartActivity(LoginPwdActivity::class.java)
            }
        }

        //其它登录
        fun loginWithPsw() {
            // Both this method and back open the login screen.
            toStartActivity(LoginPwdActivity::class.java)
        }

        //返回
        fun back() {
            toStartActivity(LoginPwdActivity::class.java)
        }
    }
}
