package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.databinding.ActivityFeedbackBinding
import com.galvelio.lot.ui.viewmodel.FeedbackViewModel

/** 意见反馈, opened from Mine. No code in the app sends feedback, so the screen has only its title bar. */
class FeedbackActivity : BaseDBActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("意见反馈") { finish() }
    }
}
