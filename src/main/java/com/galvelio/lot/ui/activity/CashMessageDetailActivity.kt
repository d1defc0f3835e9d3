/*
 * Loads and shows the detail of one cash-out message. initView reads the message id from the
 * launching intent and asks MessageCenterViewModel for that record, passing the stored token. The
 * observer in onRequestSuccess parses the JSON reply: when status is 0 it fills the creation time,
 * cash-out time, real name, fee and status fields, and otherwise it toasts the server's msg.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityMessageCashdetailBinding
import com.galvelio.lot.ui.viewmodel.MessageCenterViewModel
import me.hgj.mvvmhelper.net.LoadStatusEntity

class CashMessageDetailActivity : BaseDBActivity<MessageCenterViewModel, ActivityMessageCashdetailBinding>()  {

    var id = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("消息") {
            finish()
        }
        // If the intent has no extras the !! throws; if the bundle lacks "id", getInt returns 0.
        id = intent.extras?.getInt("id")!!
        mViewModel.getCashMessageDetail(mmkv.getString("token", "").toString(),id.toString())
    }

    override fun onRequestSuccess() {
        mViewModel.getCashMessageDetailData.observe(this) {
            val listResponse = GsonUtils.fromJson<Map<*,*>>(it,Map::class.java)
            // Gson reads untyped JSON numbers as Double, so a status of 0 arrives as 0.0 and is
            // compared as one.
            val isSuccess:Double=listResponse["status"].toString().toDouble()
            val msg = listResponse["msg"].toString()
            if (isSuccess == 0.0){
                val result: Map<*, *> = listResponse["result"] as Map<*, *>
                mBind.tvCreatTime.setText(result["create_at"].toString() + "")
                mBind.tvCashoutTime.setText(result["cash_out_at"].toString() + "")
                mBind.tvCashoutRealname.setText(result["realname"].toString())
                mBind.tvCashoutFee.setText(result["fee"].toString() + "元")
                mBind.tvCashoutStatus.setText(result["status"].toString())
            }else{
                ToastUtils.showShort(msg)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        ToastUtils.showShort(loadStatus.errorMessage)
    }

}
