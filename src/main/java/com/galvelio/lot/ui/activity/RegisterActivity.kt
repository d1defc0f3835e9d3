/*
 * Drives a phone-number sign-up screen: it reads user details from the launching intent, shows two
 * clickable agreement links and a consent toggle, and sends SMS code and registration requests
 * through RegisterViewModel. Sending a code starts a 60-second countdown that disables the send
 * button and writes its label through the view model. The form fields come from the view model's
 * observables, and the checks run in a fixed order before registering. Two places handle a
 * successful sign-up: the registerCallback observer and the registerData observer in
 * onRequestSuccess. Each stores the login flag, token and phone in mmkv, opens
 * SettingSignJavaActivity and closes the login and entry screens.
 */
package com.galvelio.lot.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.app.util.UiBeanListUtils
import com.galvelio.lot.databinding.ActivityRegisterBinding
import com.galvelio.lot.ui.viewmodel.RegisterViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toStartActivity

class RegisterActivity: BaseDBActivity<RegisterViewModel, ActivityRegisterBinding>() {
    private var sendSms: Boolean = false
    /**
     * Set to false in initView, so the user must tap the toggle before Register goes ahead.
     */
    var agreeProtocol: Boolean = true
    var userName = ""
    var express_company = ""
    var express_company_text = ""


    override fun initView(savedInstanceState: Bundle?) {
        // These extras are read with toString on a nullable value; userName and express_company
        // are sent along with the registration request.
        userName = intent.extras?.getString("userName").toString()
        express_company = intent.extras?.getString("express_company").toString()
        express_company_text = intent.extras?.getString("express_company_text").toString()
        mToolbar.gone()
        mBind.viewModel = mViewModel
        mViewModel.sendSms.set("获取验证码")
        mBind.click = RegisterClickProxy()
        // Both links share this intent and overwrite its "agreement" extra just before starting
        // it, so each tap opens AgreementActivity with its own value.
        var intent= Intent(this, AgreementActivity::class.java)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                intent.putExtra("agreement","1")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                intent.putExtra("agreement","2")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The spans use fixed character offsets (4 to 10 and 11 to 17) into the layout's tvXieYi
        // text, so rewording that text moves which characters are coloured and clickable.
        var stringBuffer = SpannableString(mBind.tvXieYi.text.toString())
        stringBuffer.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.app_theme_color)),
            4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuffer.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.app_theme_color)),
            11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuffer.setSpan(clickableSpan, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuffer.setSpan(clickableSpan1, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBind.tvXieYi.text = stringBuffer
        mBind.tvXieYi.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the press flash.
        mBind.tvXieYi.movementMethod = LinkMovementMethod.getInstance()
        mBind.ivAgreeProtocol.setBackgroundResource(R.mipmap.icon_paytype_normal)
        agreeProtocol = false
        mBind.ivAgreeProtocol.setOnClickListener{
            if (agreeProtocol){
                mBind.ivAgreeProtocol.setBackgroundResource(R.mipmap.icon_paytype_normal)
                agreeProtocol =false
            }else{
                mBind.ivAgreeProtocol.setBackgroundResource(R.mipmap.icon_paytype_pressed)
                agreeProtocol =true
            }
        }
    }

    /**
     * Counts 60 seconds in 1-second ticks and keeps the send button disabled until onFinish
     * re-enables it.
     */
    private val countDownTimer = object : CountDownTimer(60*1000, 1000) {
        override fun onTick(p0: Long) {
            mViewModel.sendSmsClickable.set(false)
            // Whole seconds left, so a tick at 59000 ms shows 59 followed by the seconds suffix.
            value = (p0/1000).toString()
            mViewModel.sendSms.set("$value"+"秒")
        }

        override fun onFinish() {
            mViewModel.sendSmsClickable.set(true)
            sendSms = false
            mViewModel.sendSms.set("重新获取")
        }

    }
    private var value = ""
    override fun onBindViewClick() {
        // Taps within 3000 ms of the last one are ignored, so repeated taps do not send several
        // code requests.
        mBind.tvSendsms.clickNoRepeat(3000){
            if (mViewModel.mobile.get().isEmpty()){
                ToastUtils.show("手机号不能为空")
                return@clickNoRepeat
            }
            // Accepts 11 digits that start with 1 and have 3 to 9 second, so 13812345678 passes
            // and 12812345678 is rejected.
            if (!mViewModel.mobile.get().matches(Regex("^[1][3456789][0-9]{9}$"))){
                ToastUtils.show("手机号格式错误")
                return@clickNoRepeat
            }
            (mViewModel as RegisterViewModel).getCodeByVerifyTypeCallback(mViewModel.mobile.get(),"register")?.observe(this){
                countDownTimer.start()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        (mViewModel as RegisterViewModel).registerData.observe(this){
            // Gson turns JSON numbers in an untyped Map into Double, so a code of 1 reads back as
            // 1.0, and that is what is compared below.
            var map: Map<*,*> = GsonUtils.fromJson(it, Map::class.java)
            val map1 = map["code"]
            val code: Double = map1.toString().toDouble()
            val msg = map["msg"].toString()
            if (code==1.0){
                var token = UiBeanListUtils.getRegisterLogToken(it)
                Log.i("TAG", "onRequestSuccess")
                mmkv.putBoolean("isLogin",true)
                mmkv.putString("token",token)
                mmkv.putString("phone",mViewModel.mobile.get())
                var intent = Intent(this,SettingSignJavaActivity::class.java)
                intent.putExtra("Register","true")
                startActivity(intent)
                // Closes the login and entry screens so that Back from the next screen does not
                // lead back into sign-up.
                ActivityUtils.finishActivity(LoginPwdActivity::class.java)
                ActivityUtils.finishActivity(RegisterEntryActivity::class.java)
                finish()
            }else{
                ToastUtils.show(msg)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops ticks that would otherwise write to the view model after the screen is
        // gone.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Bound to the layout as click, so the layout calls these methods.
     */
    inner class RegisterClickProxy{
        /**
         * The checks run in order (phone, SMS code, password, consent), and only the first failure
         * is shown.
         */
        fun Register(){
            if (mViewModel.mobile.get().isEmpty()){
                ToastUtils.show("手机号不能为空")
                return
            }
            if (mViewModel.smsCode.get().isEmpty()){
                ToastUtils.show("短信验证码不能为空")
                return
            }

            if (mViewModel.password.get().isEmpty()){
                ToastUtils.show("密码不能为空")
                return
            }
            if (!agreeProtocol){
                ToastUtils.show("请勾选同意《服务协议》和《隐私政策》")
                return
            }
            (mViewModel as RegisterViewModel).registerCallback(userName,express_company,mViewModel.mobile.get(),mViewModel.smsCode.get(),mViewModel.password.get())?.observe(this@RegisterActivity){
                mmkv.putBoolean("isLogin",true)
                mmkv.putString("token",it.token)
                mmkv.putString("phone",mViewModel.mobile.get())
                var intent = Intent(this@RegisterActivity,SettingSignJavaActivity::class.java)
                intent.putExtra("Register","true")
                startActivity(intent)
                ActivityUtils.finishActivity(LoginPwdActivity::class.java)
                ActivityUtils.finishActivity(RegisterEntryActivity::class.java)
                finish()
            }
        }
        fun Previous(){
            finish()
        }
        fun back(){
            toStartActivity(LoginPwdActivity::class.java)
        }


        /**
         * Passes the checkbox state to isShowPwd in the view model, which the layout can use to
         * show or hide the password.
         */
        var onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.isShowPwd.set(isChecked)
        }
    }
}
