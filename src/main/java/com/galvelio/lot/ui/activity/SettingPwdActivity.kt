/*
 * Edits the user's name or login password, each confirmed by a verification code requested for the
 * stored mobile. Tapping the countdown view validates the inputs, asks the view model for a code
 * and starts the countdown when that LiveData emits. ResetPwd on the click proxy repeats the
 * checks, requires the code and calls disposeModify. On success the nickname in MMKV is updated; a
 * password change then opens LoginPwdActivity, while a name-only change closes the screen.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.getMmkv
import com.galvelio.lot.databinding.ActivitySettingpwdBinding
import com.galvelio.lot.ui.dialog.ChangeMobileDialog
import com.galvelio.lot.ui.viewmodel.SettingPwdViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.toStartActivity

class SettingPwdActivity : BaseDBActivity<SettingPwdViewModel, ActivitySettingpwdBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.gone()
        mBind.viewModel = mViewModel
        mBind.click = SettingPwdClickProxy()
        // Prefilled from MMKV; the name-only branch later compares the entered name against this
        // same stored nickname.
        mViewModel.mobile.set(getMmkv().getString("phone", ""))
        mViewModel.name.set(getMmkv().getString("nickname", ""))


    }

    override fun onRequestSuccess() {
        mViewModel.resetPwdData.observe(this, Observer { responseBean ->
            val map: Map<String,Any> = GsonUtils.fromJson(responseBean, Map::class.java) as Map<String, Any>
            val codeStr = map["code"].toString()
            // Gson yields Double for untyped numbers, so code 1 is compared as 1.0.
            val code = codeStr.toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                ToastUtils.show("修改成功")
                if (getMmkv().getString("nickname", "") != mViewModel.name.get()) {
                    getMmkv().putString("nickname", mViewModel.name.get())

                }
                // Both password fields filled means a password change, which leads to
                // LoginPwdActivity; otherwise only the name changed and the screen closes.
                if (mViewModel.password.get().isNotEmpty() && mViewModel.password1.get().isNotEmpty()) {
                    toStartActivity(LoginPwdActivity::class.java)
                } else{

                    finish()
                }


            } else {
                ToastUtils.show(msg)
            }
        })

    }

    /**
     * Strips only the plain space character, so "  " becomes "" and is rejected as empty, while
     * tabs and other whitespace are kept.
     */
    fun removeSpaces(str: String): String {
        return str.replace(" ", "")
    }

    override fun onBindViewClick() {

        var cv=mBind.cvUpdateCountdown
        // Taps repeated within 3000 ms are ignored, so one tap cannot request several codes.
        cv.clickNoRepeat(3000L) {

            // This is the name-only path: the name differs from the stored nickname and both
            // password fields are empty. With an unchanged name and empty passwords, control falls
            // through to the empty-password toast.
            if (getMmkv().getString("nickname", "") != mViewModel.name.get() && mViewModel.password.get()
                    .isEmpty() && mViewModel.password1.get().isEmpty()
            ) {

                if (removeSpaces(mViewModel.name.get().toString()).isEmpty()) {
                    ToastUtils.show("姓名不能为空，请重新输入")
                    return@clickNoRepeat
                }

                // If the returned LiveData is null, nothing is observed and the countdown does not
                // start; otherwise it starts whenever the LiveData emits.
                mViewModel.getCodeByVerifyTypeCallback(mViewModel.mobile.get(),"updateUserInfo")?.observe(
                    this,Observer
                {
                    mBind.cvUpdateCountdown.start()

                })

                return@clickNoRepeat
            }

            if (mViewModel.password.get().isEmpty()) {
                ToastUtils.show("密码不能为空")
                return@clickNoRepeat
            }
            if (mViewModel.password1.get().isEmpty()) {
                ToastUtils.show("确认密码不能为空")
                return@clickNoRepeat
            }

            // Accepts 6 to 12 ASCII letters or digits that are neither all digits nor all letters:
            // "abc123" passes, "123456" and "abcdef" fail the lookaheads, and "ab12" fails on
            // length.
            val pattern = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,12}\$"
            if (!Regex(pattern).matches(mViewModel.password.get())) {
                ToastUtils.show("密码格式不正确")
                return@clickNoRepeat
            }


            if (!Regex(pattern).matches(mViewModel.password1.get())) {
                ToastUtils.show("确认密码格式不正确")
                return@clickNoRepeat
            }

            if (!TextUtils.equals(mViewModel.password.get(), mViewModel.password1.get())) {
                ToastUtils.show("2次密码不一致")
                return@clickNoRepeat
            }

            mViewModel.getCodeByVerifyTypeCallback(mViewModel.mobile.get(), "updateUserInfo")?.observe(
                this,Observer
                {
                    mBind.cvUpdateCountdown.start()

                })

        }
    }

    /**
     * Exposed to the layout through mBind.click; the two listeners feed the show-password flags
     * for the two password fields.
     */
    inner class SettingPwdClickProxy {
        var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, b -> mViewModel.isShowPwd.set(b) }

        var onChecked1ChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, b -> mViewModel.isShowPwd1.set(b) }

        fun ResetPwd() {
            if (getMmkv().getString("nickname", "") != mViewModel.name.get() && mViewModel.password.get()
                    .isEmpty() && mViewModel.password1.get().isEmpty()
            ) {

                if (removeSpaces(mViewModel.name.get().toString()).isEmpty()) {
                    ToastUtils.show("姓名不能为空，请重新输入")
                    return
                }
                // A code is required on the name-only path as well, as in the password path below.
                if (mViewModel.verifyCode.get().isEmpty()) {
                    ToastUtils.show("验证码不能为空")
                    return
                }

                disposeModify()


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

            val pattern = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,12}\$"
            if (!Regex(pattern).matches(mViewModel.password.get())) {
                ToastUtils.show("密码格式不正确")
                return
            }


            if (!Regex(pattern).matches(mViewModel.password1.get())) {
                ToastUtils.show("确认密码格式不正确")
                return
            }


            if (!TextUtils.equals(mViewModel.password.get(), mViewModel.password1.get())) {
                ToastUtils.show("2次密码不一致")
                return
            }

            // The code is checked last, so format and mismatch errors are reported before a
            // missing code.
            if (mViewModel.verifyCode.get().isEmpty()) {
                ToastUtils.show("验证码不能为空")
                return
            }

            disposeModify()

        }


        fun back() {
            finish()
        }

        fun changeLoginMobile() {
            var dialog = ChangeMobileDialog.newInstance()
            dialog.show(supportFragmentManager, "CustomDialogFragment")
        }

    }

    /**
     * Sends name, mobile, password and code together; on the name-only path the password is the
     * empty string. The success handling matches the resetPwdData observer in onRequestSuccess.
     */
    private fun disposeModify() {
        mViewModel.modifyUserInfo(
            mViewModel.name.get(),
            mViewModel.mobile.get(),
            mViewModel.password.get(), mViewModel.verifyCode.get(),
        )?.observe(this,Observer{

            ToastUtils.show("修改成功")
            if (getMmkv().getString("nickname", "") != mViewModel.name.get()) {
                getMmkv().putString("nickname", mViewModel.name.get())

            }
            if (mViewModel.password.get().isNotEmpty() && mViewModel.password1.get().isNotEmpty()) {
                toStartActivity(LoginPwdActivity::class.java)
            } else{


                finish()
            }

        })
    }


}
