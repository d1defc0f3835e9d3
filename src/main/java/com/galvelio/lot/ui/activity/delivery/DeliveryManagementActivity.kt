/*
 * Hosts two tab fragments and controls the delivery list in the first one through search, a filter
 * popup and a sheet-status banner. initView fills the tabs, reads the starting companyId from the
 * intent and sets the default date range before any search can run. Every query goes to the
 * fragment at index 0, using the shared startTime, endTime and currCompanyId fields. The filter
 * popup is built lazily on the first toolbar click. It fetches the company list once, caches it,
 * and reports choices back through filterCallback, which updates those shared fields.
 */
package com.galvelio.lot.ui.activity.delivery

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.data.CompanyResponse
import com.galvelio.lot.data.DeliveryFilterInfo
import com.galvelio.lot.data.ExpressSheetStatusResponse
import com.galvelio.lot.databinding.ActivityDeliveryManagementBinding
import com.galvelio.lot.ui.activity.RechargeBotActivity
import com.galvelio.lot.ui.activity.delivery.fragment.DeliveryFragment
import com.galvelio.lot.ui.activity.delivery.fragment.OutboundFragment
import com.galvelio.lot.ui.view.TabEntity
import com.galvelio.lot.ui.viewmodel.DeliveryManagementViewModel
import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.visible

class DeliveryManagementActivity :
    BaseDBActivity<DeliveryManagementViewModel, ActivityDeliveryManagementBinding>() {
    private val mTitles = arrayOf("底单", "出库仪")
    /**
     * The order matters: index 0 must stay DeliveryFragment, because checkSheetState, search and
     * the filter callback all cast mFragments[0] to that type.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private var sheetResponse: ExpressSheetStatusResponse? = null
    /**
     * Created on the first filter click and reused afterwards, so the selection inside the popup
     * survives between openings.
     */
    var shaiXuanPopup: ShaiXuanPopup? = null
    private lateinit var startTime: String
    private lateinit var endTime: String
    /**
     * Stays null until the first successful company fetch; after that it holds the fetched list
     * with an "all" entry added at the front.
     */
    private var companyList: MutableList<CompanyResponse>? = null
    private var currCompanyId: String = ""
    private var filterCallback: ((DeliveryFilterInfo) -> Unit)? = null
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both bounds come from getDateBefore with offsets 6 and 0, and are later replaced by
        // whatever dates the filter popup returns.
        startTime = mViewModel.getDateBefore(6)
        endTime = mViewModel.getDateBefore(0)
        currCompanyId = intent.getStringExtra("companyId") ?: ""
        mBind.tbView.leftView.clickNoRepeat {
            finish()
        }
        for (element in mTitles) {
            mTabEntities.add(TabEntity(element, 0, 0))
        }
        mFragments.add(DeliveryFragment())
        mFragments.add(OutboundFragment())
        mBind.tl5.setTabData(mTabEntities, this, R.id.fl_change, mFragments)
        checkSheetState(currCompanyId)
    }

    /**
     * 获取底单是否开通
     */
    fun checkSheetState(companyId: String) {
        val data = mViewModel.isOpenExpressSheet(companyId)
        // If the view model returns null, nothing is observed and the banner keeps its layout
        // state.
        data?.observe(this) {
            sheetResponse = it
            val deliveryFragment = mFragments[0] as DeliveryFragment
            // The fragment receives the status and company before the banner is updated, so its
            // list can react to the same response.
            deliveryFragment.setSheetState(it, companyId)
            it.run {
                // Only the first true flag applies; enabled and expired produce the same banner,
                // and if no flag is set the views stay unchanged.
                when {
                    isEnabled -> {
                        mBind.tvExpire.text = "到期时间：%s".format(this.expressSheetExpireTime)
                        mBind.tvExpire.setTextColor(getColorExt(R.color.app_theme_color))
                        mBind.sheetStatus.gone()
                        mBind.sheetStatus2.visible()
                    }

                    isDisabled -> {
                        mBind.tvExpire.text = "暂未开通底单功能"
                        mBind.tvExpire.setTextColor(getColorExt(R.color.header_text))
                        mBind.sheetStatus.visible()
                        mBind.sheetStatus2.gone()
                    }

                    isExpired -> {
                        mBind.tvExpire.text = "到期时间：%s".format(this.expressSheetExpireTime)
                        mBind.tvExpire.setTextColor(getColorExt(R.color.app_theme_color))
                        mBind.sheetStatus.gone()
                        mBind.sheetStatus2.visible()
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {
        mBind.sheetStatus.clickNoRepeat {
            toStartActivity(RechargeBotActivity::class.java)
        }
        mBind.sheetStatus2.clickNoRepeat {
            toStartActivity(RechargeBotActivity::class.java)
        }
        // Search uses the current date range and company, always with check type "0"; an empty box
        // only shows a toast and sends no query.
        mBind.tvSearch.clickNoRepeat {
            val key = mBind.etSearchContent.textString()
            if (key.isNotEmpty()) {
                val deliveryFragment = mFragments[0] as DeliveryFragment
                deliveryFragment.onSearchDelivery(
                    startTime,
                    endTime,
                    "0",
                    key,
                    currCompanyId
                )
            } else {
                ToastUtils.show("请输入查询内容")
            }
        }

        // This must be assigned before the popup is constructed, because the popup receives the
        // callback reference when it is created. Dates update on either tab, but the company
        // change, the status recheck and the new query happen only while tab 0 is selected. The
        // text search key is cleared to "".
        filterCallback = { it ->
            startTime = it.startDate
            endTime = it.endDate
            if (mBind.tl5.currentTab == 0) {
                currCompanyId = it.companyId
                checkSheetState(currCompanyId)
                val deliveryFragment = mFragments[0] as DeliveryFragment
                deliveryFragment.onSearchDelivery(
                    it.startDate,
                    it.endDate,
                    it.checkType,
                    "",
                    currCompanyId
                )
            }
        }
        mBind.tbView.rightView.clickNoRepeat {
            // The first click fetches the companies, and showFilterPopup caches them, so later
            // clicks reuse companyList without another request.
            if (companyList == null) {
                val list = mViewModel.getDeliveryNearbyCompanyList()
                list?.observe(this) {
                    showFilterPopup(it)
                }
            } else {
                showFilterPopup(companyList)
            }

        }
    }

    private fun showFilterPopup(data: List<CompanyResponse>?) {
        // A null list means nothing is shown.
        if (data != null) {
            if (shaiXuanPopup == null) {
                shaiXuanPopup =
                    ShaiXuanPopup(
                        this,
                        mBind.tl5,
                        filterCallback
                    )
                // The company id is copied only when the popup is created; later changes travel
                // the other way, through filterCallback.
                shaiXuanPopup?.companyId = currCompanyId
            }
            // The "all" entry with an empty id is inserted once. For example, a fetched [A, B]
            // becomes [all, A, B].
            if (companyList == null) {
                val list = data.toMutableList()
                list.add(0, CompanyResponse("", "全部"))
                companyList = list
            }
            shaiXuanPopup?.companyList = companyList
            XPopup.Builder(this)
                .enableDrag(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .asCustom(shaiXuanPopup)
                .show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping both references releases the popup and the lambda, which both capture this
        // activity.
        shaiXuanPopup  = null
        filterCallback = null
    }


}
