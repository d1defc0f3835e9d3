/*
 * Shows the user's own messages in a list and opens MyMessageDetailActivity with the tapped item's
 * id. initView prepares the RecyclerView, dividers and tap handler without loading any rows.
 * onResume asks the view model for the list with the token stored in mmkv. onRequestSuccess then
 * parses the reply and copies a non-empty result into myMessageList before handing it to the
 * adapter.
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
import com.galvelio.lot.ui.adapter.MyMessageListAdapter
import com.galvelio.lot.ui.adapter.bean.MyMessageInfo
import com.galvelio.lot.ui.viewmodel.MessageCenterViewModel
import com.zhixinhuixue.library.common.ext.getDp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * @ClassName MessageMyListActivity
 * @Description 我的消息列表
 */
class MessageMyListActivity : BaseDBActivity<MessageCenterViewModel, ActivityMessageListBinding>() {
    private val messageListAdapter by lazy { MyMessageListAdapter(arrayListOf()) }

    /**
     * The tap handler takes ids from this list, so its order must match the rows the adapter
     * shows.
     */
    var myMessageList: ArrayList<MyMessageInfo.ResultBean> = arrayListOf()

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
        messageListAdapter.setOnItemClickListener { _, _, position ->
            val id = myMessageList[position].id
            Log.i("TAG", "initView: 点击了第${position},id=${id}")
            val bundle = Bundle()
            bundle.putInt("id", id)
            toStartActivity(MyMessageDetailActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, so it refreshes after returning from a detail
        // screen.
        mViewModel.getMyMessageList(mmkv.getString("token", "").toString())
    }

    override fun onRequestSuccess() {
        //获取我的消息列表
        mViewModel.getMyMessageListData.observe(this) {
            Log.i("TAG", "onRequestSuccess: $it")
            val map = GsonUtils.fromJson(it, Map::class.java)
            // Gson parses untyped JSON numbers as Double. A status of 0 becomes 0.0, so it is
            // compared as 0.0.
            val status = map["status"].toString().toDouble()
            val msg = map["msg"].toString()
            if (status == 0.0) {
                //请求成功
                val info = GsonUtils.fromJson(it, MyMessageInfo::class.java)
                // When the reply has no rows, showEmptyUi runs and myMessageList keeps its earlier
                // contents.
                if (info.result.size > 0) {
                    myMessageList.clear()
                    myMessageList.addAll(info.result)
                    messageListAdapter.setList(myMessageList)
                } else {
                    showEmptyUi()
                }
            } else {
                // When the status is not 0, the server's msg text is shown as a short toast and
                // the list is left unchanged.
                ToastUtils.showShort(msg)
            }
        }
    }
}
