/*
 * Lets the user ask another account to pay for them. initView loads the current application and
 * binds the view model, and the button submits the entered id. Three observers handle the replies
 * for submit, detail and cancel. Each reply is a JSON string whose "code" is 1 on success;
 * otherwise its "msg" is toasted. Only a successful submit closes the screen.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityPaidformeBinding
import com.galvelio.lot.ui.viewmodel.PaidForMeViewModel

class PaidForMeActivity : BaseDBActivity<PaidForMeViewModel, ActivityPaidformeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("他人替我付费") {
            finish()
        }
        // Gives the layout access to the view model's fields, including the id that the click
        // handler reads.
        mBind.viewModel = mViewModel
        mViewModel.applyDetail(mmkv.getString("token", "").toString())
    }

    override fun onRequestSuccess() {
        mViewModel.paidApplyForMeData.observe(this) {
            Log.i("login", "onChanged: $it")
            val dataMap = GsonUtils.fromJson(it, Map::class.java)
            // Gson parses JSON numbers in an untyped Map as Double, so a code of 1 arrives as 1.0.
            // This reply carries "code", unlike the message detail reply, which carries "status".
            val code = dataMap["code"].toString().toDouble()
            val msg = dataMap["msg"].toString()
            Log.i("login", "onRequestSuccess: $code")
            if (code == 1.0) {
                ToastUtils.show("申请提交成功")
                finish()
            } else {
                ToastUtils.show(msg)
            }
        }
        mViewModel.applyDetail.observe(this) {
            val dataMap = GsonUtils.fromJson(it, Map::class.java)
            val code = dataMap["code"].toString().toDouble()
            val msg = dataMap["msg"].toString()
            // A successful detail reply is only logged; nothing on screen changes.
            if (code == 1.0) {
                Log.i("login", "applyDetail: $it")
            } else {
                ToastUtils.show(msg)
            }
        }
        // The cancel result only shows a toast, and the screen stays open either way.
        mViewModel.cancelApply.observe(this) {
            val dataMap = GsonUtils.fromJson(it, Map::class.java)
            val code = dataMap["code"].toString().toDouble()
            val msg = dataMap["msg"].toString()
            if (code == 1.0) {
                ToastUtils.show("取消申请成功")
            } else {
                ToastUtils.show(msg)
            }
        }
    }

    override fun onBindViewClick() {
        mBind.tvPaidApply.setOnClickListener {
            // get()!! throws if the field holds null; an empty string shows a prompt instead of
            // sending the request.
            if (mViewModel.id.get()!!.isEmpty()) {
                ToastUtils.show("请输入id号")
            } else {
                mViewModel.applyPaidForMe(
                    mmkv.getString("token", "").toString(), mViewModel.id.get()
                )
            }

        }
    }

}
