/*
 * Lets the user submit an id to bind another account and reports the result. The id comes from the
 * view model bound into the layout in initView. The click handler sends it with the stored token,
 * and the observer in onRequestSuccess parses the JSON reply.
 */
package com.galvelio.lot.ui.fragment.subPaidFragment

import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.FragmentPaidbineotherBinding
import com.galvelio.lot.ui.activity.PaidForOtherActivity
import com.galvelio.lot.ui.viewmodel.PaidBindOtherViewModel

class PaidBindOtherFragment : BaseFragment<PaidBindOtherViewModel, FragmentPaidbineotherBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_paidbineother

    override fun initView(savedInstanceState: Bundle?) {
        mBind.viewModel = mViewModel
    }

    override fun onBindViewClick() {
        mBind.tvBindOthers.setOnClickListener {
            // An empty id stops here with a prompt and sends no request.
            if (mViewModel.id.get().isEmpty()) {
                ToastUtils.show("请输入id号")
            } else {
                mViewModel.paidBindOthers(
                    mmkv.getString("token", "").toString(),
                    mViewModel.id.get()
                )
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.paidBindOthersData.observe(this@PaidBindOtherFragment, androidx.lifecycle.Observer {
            Log.i("login", "onChanged: $it")
            val map = GsonUtils.fromJson(it, Map::class.java)
            //状态码获取
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            Log.i("login", "onRequestSuccess: $code")
            // Both branches show the server message, but only code 1 moves the host's ViewPager to
            // its first page. That step needs the host to be a PaidForOtherActivity, or the cast
            // throws.
            if (code == 1.0) {
                ToastUtils.show(msg)
                (activity as PaidForOtherActivity).mBind.vp.setCurrentItem(0)

            } else {
                ToastUtils.show(msg)
            }
        })
    }
}
