/*
 * Login screen driven by data binding. initView hides the toolbar and gives the layout the view
 * model and a LoginClickProxy to bind to. When the login callback delivers a result, the token,
 * the typed user name (saved as phone) and an isLogin flag go into MMKV, then MainActivity opens
 * and this screen finishes.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityLoginBinding
import com.galvelio.lot.ui.viewmodel.LoginViewModel
import me.hgj.mvvmhelper.ext.toStartActivity

/** Data-binding login screen of activity_login: the binding calls LoginClickProxy. */
class LoginDBActivity : BaseDBActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.visibility = View.GONE
        mBind.viewModel = mViewModel
        mBind.click = LoginClickProxy()
    }

    inner class LoginClickProxy {
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, checked ->
            mViewModel.isShowPwd.set(checked)
        }

        /**
         * Only the user name is emptied; the password is left as it was.
         */
        fun clear() = mViewModel.userName.set("")

        fun login() {
            mViewModel.loginCallback().observe(this@LoginDBActivity) {
                mmkv.putBoolean("isLogin", true)
                mmkv.putString("token", it.token)
                mmkv.putString("phone", mViewModel.userName.get())
                toStartActivity(MainActivity::class.java)
                finish()
            }
        }
    }
}
