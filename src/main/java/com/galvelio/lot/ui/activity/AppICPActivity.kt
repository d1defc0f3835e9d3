package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.databinding.ActivityAppIcpBinding
import com.galvelio.lot.ui.viewmodel.AppICPViewModel

/** The ICP filing page that About's filing number links to, shown in the layout's WebView. */
class AppICPActivity : BaseDBActivity<AppICPViewModel, ActivityAppIcpBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("ICP备案") { finish() }
        mBind.webView.settings.javaScriptEnabled = true
        mBind.webView.loadUrl("https://beian.miit.gov.cn/")
    }
}
