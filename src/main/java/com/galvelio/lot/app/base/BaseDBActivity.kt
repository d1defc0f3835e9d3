/*
 * Base for data-binding activities that supplies the shared title bar. When the base class asks
 * for the title bar view, it inflates the title bar layout, keeps its CustomToolBar in mToolbar
 * and applies the status bar styling.
 */
package com.galvelio.lot.app.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.galvelio.lot.R
import com.galvelio.lot.app.widget.CustomToolBar
import me.hgj.mvvmhelper.base.BaseDbActivity
import me.hgj.mvvmhelper.base.BaseViewModel

abstract class BaseDBActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbActivity<VM,DB>() {

    override fun getTitleBarView(): View {
        val title = LayoutInflater.from(this).inflate(R.layout.layout_titlebar_view, null)
        // mToolbar is assigned only here, so reading it before getTitleBarView runs throws,
        // because it is lateinit.
        mToolbar = title.findViewById(R.id.customToolBar)
        initStatusBar()
        return title
    }

    lateinit var mToolbar: CustomToolBar


    /**
     * White bar with dark icons; fitsSystemWindows pads content below the status bar, and 0.2f is
     * the alpha ImmersionBar applies when dark icons are unsupported.
     */
    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorWhite)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .init()
    }
}
