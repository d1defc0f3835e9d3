/*
 * Shows a cabinet list for previous deliveries and lets the user toggle each item's collect flag.
 * The search keyword and coordinates are stored in fields by onSearch or setSearchData. Showing
 * the loading state, from onSearch or onResume, is what the state layout's onRefresh handler in
 * initObserver answers by requesting the list with the stored fields. After a collect toggle
 * succeeds, onSearch is called again, so the whole list reloads.
 */
package com.galvelio.lot.ui.fragment.emptyCab

import android.os.Bundle
import android.widget.TextView

import com.hjq.toast.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.databinding.FragmentPreviousDeliveryBinding
import com.galvelio.lot.ui.adapter.emptyCab.EmptyCabListAdapter
import com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel
import com.zhixinhuixue.library.common.ext.dp

import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class PreviousDeliveryFragment: BaseFragment<EmptyCabQueryViewModel, FragmentPreviousDeliveryBinding>() {
    companion object {
        fun newInstance() = PreviousDeliveryFragment()
    }

    private var emptyCabListAdapter: EmptyCabListAdapter? = null
    private var keyword = ""
    /**
     * "0.0" means no position yet, and onRefresh queries only when both coordinates differ from
     * it.
     */
    private var latitude = "0.0"
    private var longitude = "0.0"
    override fun initView(savedInstanceState: Bundle?) {
        emptyCabListAdapter = EmptyCabListAdapter()
        mBind.previousCollection.apply {
            vertical()
            divider {
                setDivider(10.dp)
                includeVisible=true
                orientation=DividerOrientation.VERTICAL
            }
            adapter=emptyCabListAdapter
        }
        emptyCabListAdapter?.addChildClickViewIds(R.id.iv_cab_like)
        emptyCabListAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id==R.id.iv_cab_like){
                val companyId = emptyCabListAdapter?.getItem(position)?.companyId
                // This is a local copy, so reassigning it leaves the adapter item untouched. It
                // only picks the toast text. For example, 1 sends "2" and then shows the removal
                // message, while null or 2 sends "1".
                var isCollect=emptyCabListAdapter?.getItem(position)?.isCollect
                // "1" adds the cabinet to the collection, "2" removes it
                val data = if (isCollect==1){
                    isCollect=2
                    mViewModel.collectOrRemoveCollectionCab(companyId.toString(),"2")
                }else{
                    isCollect=1
                    mViewModel.collectOrRemoveCollectionCab(companyId.toString(),"1")
                }
                // A new observer is attached on every tap, and its result reloads the list through
                // onSearch instead of patching the single item.
                data?.observe(viewLifecycleOwner){
                    val msg = if (isCollect==1)"收藏成功" else "取消收藏成功"
                    ToastUtils.show(msg)
                    onSearch(
                        keyword,longitude,latitude
                    )
                }
            }
        }
    }

    override fun onBindViewClick() {
    }

    override fun onSearch(keyword: String, longitude: String, latitude: String) {
        this.keyword=keyword
        this.latitude=latitude
        this.longitude=longitude
        mBind.stateLayout.showLoading()
    }

    override fun lazyLoadData() {
    }

    override fun initObserver() {
        mBind.stateLayout.apply {
            onRefresh {
                // The comparison is on strings, so a coordinate of exactly "0.0" is treated as
                // missing and shows the location error.
                if (latitude!="0.0"&&longitude!="0.0"){
                    val deliveryBeforeListCallback = mViewModel.getDeliveryBeforeListCallback(
                        keyword,
                        longitude,
                        latitude
                    )
                    deliveryBeforeListCallback?.observe(viewLifecycleOwner){
                        // An empty result switches to the empty view and leaves the adapter's
                        // previous rows in place.
                        if(it.isEmpty()){
                            mBind.stateLayout.showEmpty()
                        }else{
                            emptyCabListAdapter?.setList(it)
                            mBind.stateLayout.showContent()
                        }
                    }
                }else{
                    mBind.stateLayout.showError("位置信息获取失败")
                }
            }
            onError {
                // Only String payloads replace the error text, as passed by showError here.
                if (it is String){
                    findViewById<TextView>(R.id.state_error_text).text=it
                }
            }
        }
    }

    /**
     * Unlike onSearch, this only stores the values, which take effect at the next loading state
     * such as onResume.
     */
    override fun setSearchData(keyword: String, longitude: String, latitude: String) {
        this.keyword=keyword
        this.latitude=latitude
        this.longitude=longitude
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows loading again, which refetches the list with the current fields.
        mBind.stateLayout.showLoading()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        mBind.stateLayout.showError(loadStatus.errorMessage)
    }
}
