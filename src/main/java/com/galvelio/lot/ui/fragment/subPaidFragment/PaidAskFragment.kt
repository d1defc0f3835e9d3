/*
 * Lists pending bind requests and lets the user approve or refuse each one. initView sets up the
 * list and its row buttons, and onResume fetches the list with the stored token. onRequestSuccess
 * observes two JSON replies: the list and the audit result. Every audit reply, success or not,
 * triggers a fresh list fetch.
 */
package com.galvelio.lot.ui.fragment.subPaidFragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.FragmentListBinding
import com.galvelio.lot.ui.adapter.PaidAskListAdapter
import com.galvelio.lot.ui.adapter.bean.PaidBindedInfo
import com.galvelio.lot.ui.viewmodel.PaidBindViewModel
import com.zhixinhuixue.library.common.ext.dp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class PaidAskFragment : BaseFragment<PaidBindViewModel, FragmentListBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_list

    /**
     * Starts empty and only gets rows through setList in the list observer.
     */
    private val paidAskListAdapter: PaidAskListAdapter by lazy { PaidAskListAdapter(arrayListOf()) }
    /**
     * Holds the rows from the last non-empty list reply. Click positions index into it, so it must
     * match what the adapter shows.
     */
    var paidAskList = arrayListOf<PaidBindedInfo.DataBean>()
    override fun initView(savedInstanceState: Bundle?) {
        mBind.listRecyclerView.vertical()
            .divider {
                setDivider(10.dp)
                setIncludeVisible(true)
                setStartVisible(false)
                setOrientation(DividerOrientation.VERTICAL)
            }.adapter = paidAskListAdapter
        // Only these two child views report clicks to the listener below.
        paidAskListAdapter.addChildClickViewIds(R.id.tv_refuse, R.id.tv_agree)
        paidAskListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Refuse and agree differ only in the status string sent: "2" here and "1" for
                // agree. The token falls back to an empty string when none is stored.
                R.id.tv_refuse -> {
                    //拒绝
                    mViewModel.paidAskBindAudit(
                        mmkv.getString("token", "").toString(),
                        "${paidAskList[position].id}",
                        "2",
                    )
                }

                R.id.tv_agree -> {
                    //通过
                    mViewModel.paidAskBindAudit(
                        mmkv.getString("token", "").toString(),
                        "${paidAskList[position].id}",
                        "1",
                    )
                }
            }
        }

    }

    override fun onRequestSuccess() {
        mViewModel.getPaidAskBindListData().observe(this@PaidAskFragment, Observer {
            val map = GsonUtils.fromJson(it, Map::class.java)
            // Numbers parsed into a Map come back as Double, so code 1 reads as "1.0" and becomes
            // 1.0. A quoted "1" converts the same way.
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                val bean = GsonUtils.fromJson<PaidBindedInfo>(it, PaidBindedInfo::class.java)
                // A null or empty data list leaves paidAskList and the adapter as they were and
                // shows the empty state instead.
                if (!bean.data.isNullOrEmpty()) {
                    paidAskList.clear()
                    paidAskList.addAll(bean.data)
                    paidAskListAdapter.setList(paidAskList)
                } else {
                    ToastUtils.show("暂无数据")
                    showEmptyUi()
                }
            } else {
                ToastUtils.show(msg)
            }
        })

        mViewModel.getPaidAskBindAuditData().observe(this@PaidAskFragment, Observer {
            val map = GsonUtils.fromJson(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                ToastUtils.show("操作成功")
            } else {
                ToastUtils.show(msg)
            }
            // This runs after every audit reply, so a refused or failed request also reloads the
            // list.
            mViewModel.paidAskBindList(mmkv.getString("token", "").toString())
        })
    }

    override fun onResume() {
        super.onResume()

        // Fetching here reloads the list each time the fragment comes back to the foreground.
        mViewModel.paidAskBindList(mmkv.getString("token", "").toString())
    }
}
