/*
 * Shows the user's paid code and links to the two paying setups. Each resume asks the view model
 * for the code using the stored token. The observer registered in onRequestSuccess parses the JSON
 * reply into a map and either fills tvPaidId or toasts the server's msg.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.getMmkv
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.databinding.ActivitySettingpaidBinding
import com.galvelio.lot.ui.viewmodel.SettingPaidViewModel
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.toStartActivity

class SettingPaidActivity : BaseDBActivity<SettingPaidViewModel, ActivitySettingpaidBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("代扣费设置"){
            finish()
        }
        mBind.viewModel=mViewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the code is fetched again after returning from
        // PaidForOtherActivity or PaidForMeJavaActivity.
        mViewModel.getUserPaidCode(getMmkv().getString("token", "").toString())
    }

    override fun onRequestSuccess() {
        mViewModel.userCodeData.observe(this, Observer { responseBean ->
            val map:Map<String,Any> = GsonUtils.fromJson(responseBean, Map::class.java) as Map<String, Any>
            val codeStr = map["code"].toString()
            // Gson reads untyped JSON numbers as Double, so a code of 1 arrives as "1.0" and
            // becomes 1.0 here; a non-numeric code throws NumberFormatException.
            val code = codeStr.toDouble()
            val msg = map["msg"].toString()
            if (code==1.0){
                mBind.tvPaidId.text = map["data"].toString()
            }else{
                ToastUtils.show(msg)
            }
        })
    }

    override fun onBindViewClick() {
        setOnclick(mBind.llPaidOther,mBind.llPaidMe,mBind.tvCopyId){
            when(it.id){
                R.id.ll_paid_other->{
                    toStartActivity(PaidForOtherActivity::class.java)
                }
                R.id.ll_paid_me->{
                    toStartActivity(PaidForMeJavaActivity::class.java)
                }
                R.id.tv_copy_id->{
                    // Copies whatever tvPaidId currently shows, even if no reply has filled it
                    // yet.
                    ClipboardUtils.copyText(mBind.tvPaidId.text)
                    ToastUtils.show("复制成功")
                }
            }
        }
    }
}
