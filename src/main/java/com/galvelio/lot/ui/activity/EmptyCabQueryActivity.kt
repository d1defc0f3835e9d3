/*
 * Shows a searchable list of empty cabinets and lets the user like or unlike each row. A search
 * tap and every resume request the list with the stored token and the bound name field, and the
 * list observer parses the JSON reply into cabList, which backs the adapter. Tapping a row's like
 * icon flips its is_like at once, records the row in pendingLikePosition and sends an add or
 * remove request. Success clears that record and reloads the list, while a failing code or a
 * request error for either like request flips the row back through revertPendingLike.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityEmptycabQueryBinding
import com.galvelio.lot.ui.adapter.CabListAdapterNew
import com.galvelio.lot.ui.adapter.bean.CabInfoNewResult
import com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel
import com.zhixinhuixue.library.common.ext.dp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class EmptyCabQueryActivity : BaseDBActivity<EmptyCabQueryViewModel, ActivityEmptycabQueryBinding>() {

    /**
     * Built on first use in initView with an empty list; rows are then supplied from cabList
     * through setList.
     */
    private val cabListAdapter: CabListAdapterNew by lazy {
        CabListAdapterNew(arrayListOf())
    }
    /**
     * One list instance is shared by the like handler and the list observer, and it is cleared and
     * refilled in place, so adapter positions index it directly.
     */
    var cabList = ArrayList<CabInfoNewResult.ResultBean>(arrayListOf())
    /**
     * Row whose like was flipped and still awaits a reply, or -1 when none; only one row is
     * tracked, so a second tap before the reply replaces the first.
     */
    private var pendingLikePosition = -1

    /**
     * The marker is reset before flipping, so a later error finds -1 and cannot undo the same row
     * twice; a stale position is skipped by the bounds check. Example: pos 2 with is_like 1
     * becomes 0.
     */
    private fun revertPendingLike() {
        val pos = pendingLikePosition
        pendingLikePosition = -1
        if (pos in cabList.indices) {
            cabList[pos].is_like = if (cabList[pos].is_like == 1) 0 else 1
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("空箱查询") {
            finish()
        }

        mBind.viewModel = mViewModel

        // Sets up a vertical list with 10dp spacing between rows and attaches the adapter in the
        // same chain.
        mBind.listRecyclerView.vertical()
            .divider() {
                setDivider(10.dp)
                includeVisible = true
                orientation = DividerOrientation.VERTICAL
            }.adapter = cabListAdapter

        cabListAdapter.setList(cabList)
        cabListAdapter.notifyDataSetChanged()
        // Child clicks fire only for view ids registered here, so the like icon must be added for
        // the listener below to receive it.
        cabListAdapter.addChildClickViewIds(R.id.iv_cab_like)
        cabListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_cab_like -> {
                    // is_like is flipped locally before the request and flipped back if it fails.
                    // The refreshed list loaded
                    // after a successful response then carries the server's value. position
                    // indexes cabList, which is handed to the adapter after each load so the rows
                    // line up.
                    pendingLikePosition = position
                    if (cabList[position].is_like == 1) {
                        cabList[position].is_like = 0
                        mViewModel.removeCollectionCab(
                            mmkv.getString("token", "").toString(),
                            "" + cabList[position].company_id,
                        )
                    } else {
                        cabList[position].is_like = 1
                        mViewModel.collectCab(
                            mmkv.getString("token", "").toString(),
                            "" + cabList[position].company_id
                        )
                    }
                }
            }
        }

        // Shows the clear button only while the search field holds text, and hides it again once
        // the clear button empties the field.
        mBind.edNetname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mBind.tvClearText.visibility = if (mBind.edNetname.text.length > 0) View.VISIBLE else View.GONE
            }
        })

    }

    /**
     * Each observer first parses the raw JSON string as a generic map to read its result code, and
     * only then does a typed parse.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.emptyCabData.observe(this) {
            Log.i("TAG", "onRequestSuccess: ${it}")
            val map = GsonUtils.fromJson(it, Map::class.java)
            val code = map["status"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 0.0) {
                val data = GsonUtils.fromJson(it, CabInfoNewResult::class.java)
                Log.e("这是获取的数据", data.toString())
                // A null result leaves the screen unchanged; an empty result hides the list and
                // shows the empty view without touching cabList.
                if (data.result != null) {
                    if (data.result.size > 0) {
                        mBind.listRecyclerView.visible()
                        mBind.dataNullView.gone()
                        cabList.clear()
                        cabList.addAll(data.result)
                        cabListAdapter.setList(cabList)
                    } else {
                        mBind.listRecyclerView.gone()
                        mBind.dataNullView.visible()
                    }
                }
            } else {
                ToastUtils.show(msg)
            }
        }

        mViewModel.collectCabData.observe(this, {

            val map = GsonUtils.fromJson(it, Map::class.java)
            // Like replies report success as a code of 1, unlike the list reply, which uses a
            // status of 0.
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {
                ToastUtils.show("收藏成功")
                // Clearing the marker before the reload means a later error cannot revert this
                // row.
                pendingLikePosition = -1
                mViewModel.getEmptyCab(
                    mmkv.getString("token", "").toString(),
                    mViewModel.name.get()
                )
            } else {
                revertPendingLike()
                ToastUtils.show(msg)
            }


        })

        // Works like the like observer: success reloads the list with the current search name and
        // clears the marker, and any other code restores the row.
        mViewModel.removeCollectionCabData.observe(this, {

            val map = GsonUtils.fromJson(it, Map::class.java)
            val code = map["code"].toString().toDouble()
            val msg = map["msg"].toString()
            if (code == 1.0) {

                mViewModel.getEmptyCab(
                    mmkv.getString("token", "").toString(),
                    mViewModel.name.get()
                )
                ToastUtils.show("取消收藏成功")
                pendingLikePosition = -1
            } else {
                revertPendingLike()
                ToastUtils.show(msg)
            }


        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the add-like and cancel-like requests, matched by their request
        // address, roll back the local flip; errors on list loads leave the rows as they are.
        if (loadStatus.requestCode == "https://admin.cabinet-api.example/api_server/Cabinet/addLike"
            || loadStatus.requestCode == "https://admin.cabinet-api.example/api_server/Cabinet/cancelLike") {
            revertPendingLike()
        }
    }

    override fun onBindViewClick() {
        setOnclick(mBind.tvSearch) {
            when (it.id) {
                R.id.tv_search -> {

                    mViewModel.getEmptyCab(
                        mmkv.getString("token", "").toString(),
                        mViewModel.name.get()
                    )

                }
            }
        }
        setOnclick(mBind.tvClearText) {
            when (it.id) {
                R.id.tv_clear_text -> {
                    mBind.edNetname.setText("")
                }
            }
        }

    }

    /**
     * Reloads on every resume, so the list also refreshes on return from another screen, using
     * whatever name is in the search field.
     */
    override fun onResume() {
        super.onResume()


        mViewModel.getEmptyCab(
            mmkv.getString("token", "").toString(),
            mViewModel.name.get()
        )

    }
}
