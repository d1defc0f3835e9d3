/*
 * Shows a scrollable list of cash messages and opens a detail screen for the tapped entry.
 * initView sets up a vertical RecyclerView with 10dp dividers, the adapter and a tap handler.
 * onResume requests the list with the stored token each time the screen comes to the front.
 * onRequestSuccess observes the JSON string reply, checks its status and refills messageList, the
 * list that taps also read ids from.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityMessageListBinding
import com.galvelio.lot.ui.adapter.CashMessageListAdapter
import com.galvelio.lot.ui.adapter.bean.CashMessageInfo
import com.galvelio.lot.ui.viewmodel.MessageCenterViewModel
import com.zhixinhuixue.library.common.ext.getDp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class MessageCashListActivity : BaseDBActivity<MessageCenterViewModel, ActivityMessageListBinding>() {
    /**
     * Starts empty; it shows whatever list is passed through setList.
     */
    private val messageListAdapter by lazy { CashMessageListAdapter(arrayListOf()) }

    /**
     * Holds the rows of the last successful reply. The tap handler reads ids from here, so it must
     * stay in the same order as the adapter's rows.
     */
    var messageList: ArrayList<CashMessageInfo.ResultBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("消息") {
            finish()
        }

        mBind.listRecyclerView.vertical()
        mBind.listRecyclerView.divider {
            setDivider(getDp(10).toInt())
            includeVisible = true
            orientation = DividerOrientation.VERTICAL
        }
        mBind.listRecyclerView.adapter = messageListAdapter
        // messageList is still empty here, so the screen shows nothing until the first reply fills
        // it.
        messageListAdapter.setList(messageList)
        messageListAdapter.notifyDataSetChanged()
        messageListAdapter.setOnItemClickListener { _, _, position ->
            val id = messageList[position].id
            Log.i("TAG", "initView: 点击了第${position},id=${id}")
            val bundle = Bundle()
            bundle.putInt("id", id)
            toStartActivity(CashMessageDetailActivity::class.java, bundle)
        }
    }

    override fun onRequestSuccess() {
        //获取资金流水列表
        mViewModel.getCashMessageListData.observe(this) {
            Log.i("TAG", "onRequestSuccess: $it")
            val map = GsonUtils.fromJson(it, Map::class.java)
            // Gson reads untyped JSON numbers as Double, so a status of 0 arrives as 0.0, which is
            // why it is compared with 0.0.
            val status = map["status"].toString().toDouble()
            val msg = map["msg"].toString()
            if (status == 0.0) {
                //请求成功
                val info = GsonUtils.fromJson(it, CashMessageInfo::class.java)
                // An empty result leaves the previous rows in messageList and calls showEmptyUi
                // instead.
                if (info.result.size > 0) {
                    messageList.clear()
                    messageList.addAll(info.result)
                    messageListAdapter.setList(messageList)
                } else {
                    showEmptyUi()
                }
            } else {
                ToastUtils.showShort(msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on first display and again on each return, for example back from the detail
        // screen, so the list is fetched again.
        mViewModel.getCashMessageList(mmkv.getString("token", "").toString())
    }

}
