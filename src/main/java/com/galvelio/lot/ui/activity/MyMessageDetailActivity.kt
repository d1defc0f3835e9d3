/*
 * Shows the details of one of the user's messages. initView reads the "id" extra and asks the view
 * model for that message using the stored token. onRequestSuccess observes the JSON reply and
 * fills in the time, question and reply views, or shows a toast with "msg" when "status" is not 0.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityMessageMydetailBinding
import com.galvelio.lot.ui.viewmodel.MessageCenterViewModel

class MyMessageDetailActivity : BaseDBActivity<MessageCenterViewModel, ActivityMessageMydetailBinding>() {

    /**
     * Message id taken from the launching intent; it stays 0 until initView runs.
     */
    var id: Int = 0

    override fun onRequestSuccess() {
        mViewModel.getMyMessageDetailData.observe(this) {

            // Gson turns JSON numbers inside an untyped Map into Double, so a status of 0 arrives
            // as 0.0, which is why it is compared with 0.0.
            val dataMap = GsonUtils.fromJson(it, Map::class.java)
            val code = dataMap["status"].toString().toDouble()
            val msg = dataMap["msg"].toString()
            if (code == 0.0) {
                val resultMap = dataMap["result"] as Map<*, *>
                mBind.tvMymessageTime.text = resultMap["create_time"].toString()
                mBind.tvMymessageQuestion.text = resultMap["content"].toString()
                Log.i("TAG", "onRequestSuccess: " + resultMap["reply_status"])
                // A reply_status of 1 shows the reply text and 0 shows a placeholder; any other
                // value leaves the reply view unchanged.
                when (resultMap["reply_status"].toString().toDouble()) {
                    1.0 -> {
                        mBind.tvMymessageReply.text = resultMap["reply_content"].toString()
                    }

                    0.0 -> {
                        mBind.tvMymessageReply.text = "暂未回复"
                    }
                }
            } else ToastUtils.showShort(msg)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("消息") {
            finish()
        }
        val bundle = intent.extras
        // The !! throws if the activity was started with no extras, and getInt returns 0 when "id"
        // is absent.
        id = bundle!!.getInt("id")
        // The id is sent as a string, so 42 becomes "42".
        mViewModel.getMyMessageDetail(mmkv.getString("token", "").toString(), "" + id)

    }
}
