/*
 * Dialog for replacing the login mobile number: the user enters a new number, requests a
 * verification code, then submits the code with a new password. Both requests go through
 * SettingPwdViewModel, whose callback methods return a nullable observable, and the dialog acts
 * only when that observable emits. Input is checked before any request, with a toast for the first
 * failing field.
 */
package com.galvelio.lot.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDialogFragment
import com.galvelio.lot.app.util.RegexUtils
import com.galvelio.lot.databinding.DialogChangeMobileBinding
import com.galvelio.lot.ui.activity.LoginPwdActivity
import com.galvelio.lot.ui.viewmodel.SettingPwdViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showPwd
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity

/**
 *更换登录手机号
 */
class ChangeMobileDialog : BaseDialogFragment<DialogChangeMobileBinding>() {
    // the activity's own view model, found again when the dialog is recreated
    val viewModel by lazy { ViewModelProvider(requireActivity())[SettingPwdViewModel::class.java] }
    override fun initView(view: View) {
        binding.apply {
            // Each toggle passes the checked state to showPwd, switching etNewPwd between plain
            // and masked text.
            cbPwdShowHide.setOnCheckedChangeListener { _, isChecked ->
                showPwd(etNewPwd, isChecked)
            }

           // The 3 * 1000 no-repeat interval keeps fast repeat taps from sending several code
           // requests, and the number must be non-empty and pass isValidChinesePhone first.
           cvChangeCountdown.clickNoRepeat(3 * 1000) {
               when{
                   etNewMobile.textString().isEmpty()->{
                       ToastUtils.show("请输入手机号")
                       return@clickNoRepeat
                   }
                   !RegexUtils.isValidChinesePhone(etNewMobile.textString())->{
                       ToastUtils.show("请输入正确的手机号")
                       return@clickNoRepeat

                   }
               }
               // The countdown starts only when the returned observable emits; if the call returns
               // null, nothing is observed and the countdown stays idle.
               viewModel.getCodeByVerifyTypeCallback(etNewMobile.textString(),"loginMobileReplace")?.observe(viewLifecycleOwner){
                   cvChangeCountdown.start()
               }
            }
            setOnclickNoRepeat(ivExit,tvCancel,tvConfirm){
                when(it.id){
                    R.id.iv_exit, R.id.tv_cancel ->{
                        this@ChangeMobileDialog.dismiss()
                    }
                    R.id.tv_confirm ->{
                        // Branches are tested top to bottom, so one click reports at most one
                        // problem, in the order number, number format, code, password, password
                        // rule; if none match, the request below is sent.
                        when{
                            etNewMobile.textString().isEmpty()->{
                                ToastUtils.show("请输入手机号")
                                return@setOnclickNoRepeat
                            }
                            !RegexUtils.isValidChinesePhone(etNewMobile.textString())->{
                                ToastUtils.show("请输入正确的手机号")
                                return@setOnclickNoRepeat

                            }
                            etVerificationCode.textString().isEmpty()->{
                                ToastUtils.show("请输入验证码")
                                return@setOnclickNoRepeat

                            }
                            etNewPwd.textString().isEmpty()->{
                                ToastUtils.show("请输入新密码")
                                return@setOnclickNoRepeat
                            }
                            !RegexUtils.isPasswordValid(etNewPwd.textString())->{
                                ToastUtils.show("密码必须包含数字和字母")
                                return@setOnclickNoRepeat
                            }
                        }
                        // Arguments go as mobile, new password, code; LoginPwdActivity opens only
                        // after the observable emits.
                        viewModel.loginMobileReplaceCallback(etNewMobile.textString(),etNewPwd.textString(),etVerificationCode.textString())?.observe(viewLifecycleOwner){
                            toStartActivity(LoginPwdActivity::class.java)
                        }

                    }
                }
            }
        }
    }
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogChangeMobileBinding {
        return DialogChangeMobileBinding.inflate(inflater, container, false)
    }

    /**
     * Returns 0.9 to BaseDialogFragment's width hook.
     */
    override fun getDialogWidthPercent(): Float {
        return 0.9f
    }
    /**
     * Returning true lets a touch outside the dialog cancel it.
     */
    override fun isCancelableOutside(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): ChangeMobileDialog {
            return ChangeMobileDialog ()
        }
        const val TAG = "CustomDialogFragment"
    }

}
