/*
 * Lists the user's collected cabinets for a keyword and location, and lets each row's like icon
 * add or remove that cabinet from the collection. onSearch stores the query and coordinates in
 * fields; "0.0" in either coordinate means no location has arrived yet. onSearch and onResume only
 * call showLoading. The fetch itself runs in the onRefresh block registered in initObserver, which
 * fills the adapter or shows the empty or error state.
 */
package com.galvelio.lot.ui.fragment.emptyCab

import android.os.Bundle
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.databinding.FragmentMyCollectionBinding
import com.galvelio.lot.ui.adapter.emptyCab.EmptyCabListAdapter
import com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel
import com.zhixinhuixue.library.common.ext.getDp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class MyCollectionFragment : BaseFragment<EmptyCabQueryViewModel, FragmentMyCollectionBinding>() {
    private var keyword = ""
    private var latitude: String = "0.0"
    private var longitude: String = "0.0"
    companion object {
        fun newInstance()= MyCollectionFragment()
    }

    private var emptyCabListAdapter: EmptyCabListAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
         emptyCabListAdapter = EmptyCabListAdapter()
        mBind.rvCollection.run {
            vertical()
            divider {
                setDivider(getDp(10))
                includeVisible = true
                orientation = DividerOrientation.VERTICAL
            }
            adapter = emptyCabListAdapter
        }

        emptyCabListAdapter?.run {
            addChildClickViewIds(R.id.iv_cab_like)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_cab_like) {
                    // If the item or its companyId is null, toString() yields the string "null",
                    // which is still sent to the view model.
                    val companyId = emptyCabListAdapter?.getItem(position)?.companyId.toString()
                    val isCollect=getItem(position)?.isCollect
                    // isCollect 1 means the cabinet is already collected, so "2" removes it; any
                    // other value, including null, sends "1" to add it. The toast text uses the
                    // same test.
                    val operation = if (isCollect != 1) "1" else "2"
                    mViewModel.collectOrRemoveCollectionCab(companyId,operation)?.observe(viewLifecycleOwner) {
                        ToastUtils.show(if (isCollect != 1) "收藏成功" else "取消收藏成功")
                        // Reloads the list with the stored query so the row shows its new
                        // collection state.
                        onSearch(keyword,longitude, latitude)
                    }
                }
            }
        }
    }

    override fun onSearch(
        keyword: String,
        longitude: String,
        latitude: String
    ) {
        this.keyword = keyword
        this.latitude = latitude
        this.longitude = longitude
        mBind.stateLayout.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the fragment, but only after onSearch has supplied a
        // location.
        if (latitude != "0.0" && longitude != "0.0") {
            mBind.stateLayout.showLoading()
        }
    }

    override fun initObserver() {
        with(mBind.stateLayout) {
            onRefresh {
                // Both coordinates must differ from "0.0"; if either still holds the initial
                // value, no request is made and the error state is shown.
                if (latitude != "0.0" && longitude != "0.0") {
                    mViewModel.getDeliveryCollectListCallback(keyword, longitude, latitude)
                        ?.observe(viewLifecycleOwner) {
                            // An empty result shows the empty state and leaves the adapter's old
                            // rows in place; a non-empty result replaces them through setList.
                            if (it.isEmpty()){
                                mBind.stateLayout.showEmpty()
                            }else {
                                emptyCabListAdapter?.setList(it)
                                mBind.stateLayout.showContent()
                            }
                            }
                }else{
                    mBind.stateLayout.showError("位置信息获取失败")
                }
            }

            // Only String arguments, such as the literal message passed to showError above, are
            // written into the error text view.
            onError { any ->
                if (any is String) {
                    val tvErrorMEssage = findViewById<TextView>(R.id.state_error_text)
                    tvErrorMEssage.text = any
                }
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        mBind.stateLayout.showError(loadStatus.errorMessage)
    }

    override fun lazyLoadData() {

    }

}
