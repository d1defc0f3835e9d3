/*
 * Shows the about screen: the toolbar gets a back action that finishes the activity, the installed
 * app's version name is displayed, and taps on the agreement rows open AgreementActivity with an
 * "agreement" extra.
 */
package com.galvelio.lot.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.databinding.ActivityAboutUsBinding
import com.galvelio.lot.ui.viewmodel.AboutUsViewModel
import me.hgj.mvvmhelper.ext.setOnclick

/**
 * @description 关于我们
 */
class AboutUsActivity : BaseDBActivity<AboutUsViewModel, ActivityAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("关于我们") {
            finish()
        }
        mBind.tvAppVersionname.setText(AppUtils.getAppVersionName())
    }

    override fun onBindViewClick() {
        setOnclick(
            mBind.llAboutUpdate, mBind.llAboutProtocol, mBind.llAboutPrivacy
        ) {
            // A fresh intent is built for each tap, and the extra value chooses the document: "2"
            // for the privacy row and "1" for the protocol row.
            val intent = Intent(this, AgreementActivity::class.java)
            when (it) {
                mBind.llAboutPrivacy -> {
                    intent.putExtra("agreement", "2")
                    startActivity(intent)
                }
                mBind.llAboutProtocol -> {
                    intent.putExtra("agreement", "1")
                    startActivity(intent)
                }
            }
        }
    }
}
