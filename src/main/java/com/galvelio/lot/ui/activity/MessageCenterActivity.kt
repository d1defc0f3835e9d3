package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityMessageCenterBinding
import com.galvelio.lot.ui.viewmodel.MessageCenterViewModel
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visible

/**
 * @ClassName MessageCenterActivity
 * @Description 消息中心
 */
class MessageCenterActivity : BaseDBActivity<MessageCenterViewModel, ActivityMessageCenterBinding>() {
    /**
     * Page title and back button only. The unread state is loaded in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("消息") {
            finish()
        }
    }

    /**
     * Unread state is requested on every resume, so the red dots reflect messages read in the list
     * screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUnreadMessage(mmkv.getString("token", "").toString())
    }

    override fun onRequestSuccess() {
        //获取我的及资金流水消息是否有未读
        mViewModel.getUnreadMessageData.observe(this) {
            Log.i("TAG", "onRequestSuccess: $it")
            val map = GsonUtils.fromJson(it, Map::class.java)
            // Gson turns numbers in an untyped Map into Double, so status 0 is read back as 0.0.
            val status = map["status"].toString().toDouble()
            val msg = map["msg"].toString()
            if (status == 0.0) {
                //请求成功
                val mapData = map["result"] as Map<*, *>
                val myMap = mapData["my"] as Map<*, *>
                val cashMap = mapData["cash"] as Map<*, *>
                Log.i("TAG", "onRequestSuccess:myMap ${myMap["count"]}")
                Log.i("TAG", "onRequestSuccess:cashMap ${cashMap["count"]}")
                // count also arrives as a Double, for example 3.0. Any count above zero shows the
                // same single-message text.
                if (myMap["count"].toString().toDouble() > 0) {
                    mBind.tvMymessageHavaunread.text = "您有一条我的消息"
                    mBind.ivMymessageReddot.visible()

                    mBind.tvMymessageTime.text = myMap["update_time"].toString()
                } else {
                    mBind.tvMymessageHavaunread.text = "暂无新消息"
                    mBind.ivMymessageReddot.gone()

                    // With nothing unread, the timestamp is hidden rather than cleared.
                    mBind.tvMymessageTime.gone()
                }
                if (cashMap["count"].toString().toDouble() > 0) {
                    mBind.tvCashmessageHavaunread.text = "您有一条钱包消息"
                    mBind.ivCashmessageReddot.visible()

                    mBind.tvCashmessageTime.text = cashMap["update_time"].toString()
                } else {
                    mBind.tvCashmessageHavaunread.text = "暂无新消息"
                    mBind.ivCashmessageReddot.gone()

                    mBind.tvCashmessageTime.gone()
                }
            } else {
                ToastUtils.showShort(msg)
            }
        }
    }

    override fun onBindViewClick() {
        // One handler serves both rows and routes each by its view id to the matching list screen.
        setOnclick(mBind.llMessageMine, mBind.llMessageCash) {
            when (it.id) {
                R.id.ll_message_cash -> toStartActivity(MessageCashListActivity::class.java)
                R.id.ll_message_mine -> toStartActivity(MessageMyListActivity::class.java)
            }
        }
    }
}
