/*
 * Shows a list of nearby outlets for a keyword and a pair of coordinates, and lets the user
 * favourite or unfavourite each outlet. The query is kept in three fields, which onSearch and
 * setSearchData overwrite. The list request is made only inside the state layout's refresh handler
 * registered in initObserver. onSearch and onResume call showLoading on that layout instead of
 * requesting directly. A successful favourite toggle repeats the search with the stored query.
 */
package com.galvelio.lot.ui.fragment.emptyCab

import android.os.Bundle
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.databinding.FragmentNearbyOutletsBinding
import com.galvelio.lot.ui.adapter.emptyCab.EmptyCabListAdapter
import com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel
import com.zhixinhuixue.library.common.ext.dp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class NearbyOutletsFragment : BaseFragment<EmptyCabQueryViewModel, FragmentNearbyOutletsBinding>() {
    companion object {
        fun newInstance(): NearbyOutletsFragment {
            return NearbyOutletsFragment()
        }
    }

    /**
     * Created in initView and shared by the child-click handler and the list observer, so initView
     * must run before either fires.
     */
    private var emptyCabListAdapter: EmptyCabListAdapter? = null

    private var keyword = ""
    /**
     * "0.0" in either coordinate means no location yet, and the refresh handler then shows an
     * error instead of requesting.
     */
    private var latitude = "0.0"
    private var longitude = "0.0"

    override fun initView(savedInstanceState: Bundle?) {
        emptyCabListAdapter = EmptyCabListAdapter()
        mBind.nearbyCollection.apply {
            vertical()
            divider {
                setDivider(10.dp)
                includeVisible = true
                orientation = DividerOrientation.VERTICAL
            }
            adapter = emptyCabListAdapter
        }

        emptyCabListAdapter?.addChildClickViewIds(R.id.iv_cab_like)
        emptyCabListAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_cab_like) {
                val companyId = emptyCabListAdapter?.getItem(position)?.companyId.toString()
                // isCollect 1 means already collected, so the request sends "2" to remove it; any
                // other value, including null, sends "1" to add it.
                val integer = emptyCabListAdapter?.getItem(position)?.isCollect
                mViewModel.collectOrRemoveCollectionCab(
                    companyId, if (integer == 1) "2" else "1"
                )
                    ?.observe(viewLifecycleOwner) {
                        ToastUtils.show(if (integer == 1) "取消收藏成功" else "收藏成功")
                        // Re-runs the search with the stored query so the list shows the new
                        // collected state.
                        onSearch(keyword = keyword, longitude = longitude, latitude = latitude)
                    }
            }
        }
    }

    /**
     * Stores the query and then calls showLoading, with no direct request.
     */
    override fun onSearch(keyword: String, longitude: String, latitude: String) {
        this.keyword = keyword
        this.latitude = latitude
        this.longitude = longitude

        mBind.stateLayout.showLoading()
    }

    override fun initObserver() {
        mBind.stateLayout.apply {
            onRefresh {
                // Without a location fix the nearby list cannot be requested
                if (latitude != "0.0" && longitude != "0.0") {
                    mViewModel.getDeliveryNearbyListCallback(
                        keyword, longitude, latitude
                    )?.observe(viewLifecycleOwner) {
                        // An empty result shows the empty state; otherwise setList replaces the
                        // whole list.
                        if (it.isEmpty()) {
                            mBind.stateLayout.showEmpty()
                        } else {
                            emptyCabListAdapter?.setList(it)
                            mBind.stateLayout.showContent()
                        }
                    }
                } else {
                    mBind.stateLayout.showError("位置信息获取失败")
                }
            }
            // Only a String error payload is copied into the error text view; other payload types
            // leave the text unchanged.
            onError {
                if (it is String) {
                    (findViewById<TextView>(R.id.state_error_text)).text = it
                }
            }
        }
    }

    /**
     * Stores the same query as onSearch but does not call showLoading, so the next onResume loads
     * with these values.
     */
    override fun setSearchData(keyword: String, longitude: String, latitude: String) {
        this.keyword = keyword
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Left empty; loading comes from onResume and onSearch.
     */
    override fun lazyLoadData() {}

    override fun onResume() {
        super.onResume()
        mBind.stateLayout.showLoading()
    }

    /**
     * Request failures show the failure's message in the state layout's error view.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        mBind.stateLayout.showError(loadStatus.errorMessage)
    }
}
