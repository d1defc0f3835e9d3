/*
 * Base for view-binding activities, with the same shared title bar as the data-binding base.
 * getTitleBarView inflates the title bar layout, stores its CustomToolBar in mToolbar and styles
 * the status bar. initView applies that styling again, so it runs both when the title bar is built
 * and when the view is initialized.
 */
package com.galvelio.lot.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.galvelio.lot.R
import com.galvelio.lot.app.widget.CustomToolBar
import me.hgj.mvvmhelper.base.BaseVbActivity
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.logI

abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVbActivity<VM, VB>() {

    override fun getTitleBarView(): View {
        val title = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        mToolbar = title.findViewById(R.id.customToolBar)
        initStatusBar()
        return title
    }

    lateinit var mToolbar: CustomToolBar


    /**
     * Logs the call, then re-applies the status bar; subclasses that override this without calling
     * super skip both steps.
     */
    override fun initView(savedInstanceState: Bundle?) {
        logI("initView")
        initStatusBar()
    }


    /**
     * Unlike the data-binding base, this does not set fitsSystemWindows, so content is not padded
     * below the status bar here.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorWhite)
            .statusBarDarkFont(true)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .init()
    }
}
