/*
 * Shows the courier's feedback history. initView puts an empty FeedbackListAdapter on a vertical
 * list. Each onResume asks the view model for the list using the token saved in MMKV.
 * onRequestSuccess observes the JSON reply and parses it into FeedbackInfo: a code of 1 with rows
 * fills the adapter, a code of 1 with no rows shows the empty page, and any other code toasts the
 * server's msg.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityFeedbackRecordBinding
import com.galvelio.lot.ui.adapter.bean.FeedbackInfo
import com.galvelio.lot.ui.adapter.rvhelper.FeedbackListAdapter
import com.galvelio.lot.ui.viewmodel.FeedbackRecordViewModel
import com.hjq.toast.ToastUtils
import me.hgj.mvvmhelper.ext.vertical
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.lot.R

/**
 * 反馈记录 (from FeedbackActivity): the courier's feedback with the platform's replies
 * (Feedback/history); tapping a row shows or hides its question and reply.
 */
class FeedbackRecordActivity : BaseDBActivity<FeedbackRecordViewModel, ActivityFeedbackRecordBinding>() {

    private val feedbackListAdapter by lazy { FeedbackListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("反馈记录") { finish() }
        val list = findViewById<RecyclerView>(R.id.listRecyclerView)
        list.vertical()
        list.adapter = feedbackListAdapter
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, so the list is fetched again each time the
        // activity comes back to the front.
        mViewModel.getFeedbackList(mmkv.getString("token", "").toString())
    }

    override fun onRequestSuccess() {
        mViewModel.feedbackRecordData.observe(this) {
            val info = GsonUtils.fromJson(it, FeedbackInfo::class.java)
            if (info.code == 1) {
                // A null data list and an empty one both show the empty page, so setList only
                // replaces the rows when at least one row came back.
                if (info.data != null && info.data.size > 0) feedbackListAdapter.setList(info.data) else showEmptyUi()
            } else {
                ToastUtils.show(info.msg)
            }
        }
    }
}
