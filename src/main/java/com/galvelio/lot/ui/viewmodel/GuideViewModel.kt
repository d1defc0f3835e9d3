/*
 * Picks a main or login destination from the isLogin flag stored in mmkv.
 */
package com.galvelio.lot.ui.viewmodel

import com.galvelio.lot.app.ext.mmkv
import me.hgj.mvvmhelper.base.BaseViewModel

class GuideViewModel : BaseViewModel() {

    private fun Jump() {
        if (isLoginStatus()) {
            JumpMain()
        } else {
            JumpLogin()
        }
    }

    /**
     * A missing key counts as logged out, because the default is false.
     */
    private fun isLoginStatus(): Boolean {
        return mmkv.getBoolean("isLogin", false)
    }

    private fun JumpMain() {

    }

    private fun JumpLogin() {

    }
}
