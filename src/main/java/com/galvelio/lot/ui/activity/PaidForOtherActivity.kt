/*
 * Hosts three tabbed pages about paying for other accounts. initFragment builds the titled page
 * list, ViewPagerAdapter wraps it for the pager, and the tab layout is linked to the pager. The
 * list must be filled before the adapter and tabs are set up, so that all pages exist when the
 * pager first reads them.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.data.response.FragmentInfo
import com.galvelio.lot.databinding.ActivityPaidforotherBinding
import com.galvelio.lot.ui.adapter.ViewPagerAdapter
import com.galvelio.lot.ui.fragment.subPaidFragment.PaidAskFragment
import com.galvelio.lot.ui.fragment.subPaidFragment.PaidBindFragment
import com.galvelio.lot.ui.fragment.subPaidFragment.PaidBindOtherFragment
import com.galvelio.lot.ui.viewmodel.PaidForOtherViewModel
import java.util.ArrayList

class PaidForOtherActivity : BaseDBActivity<PaidForOtherViewModel, ActivityPaidforotherBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我替他人付费") {
            finish()
        }
        mBind.viewModel = mViewModel
        initFragment()
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; the
        // other pages stop at STARTED.
        val adapter =
            ViewPagerAdapter(
                supportFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                fragments
            )
        mBind.vp.adapter = adapter
        // Builds the tabs from the pager's pages and keeps the selected tab and the current page
        // in step.
        mBind.tab.setupWithViewPager(mBind.vp)
    }


    /**
     * Pages in tab order; each FragmentInfo pairs a tab title with its fragment. A second call to
     * initFragment would append three more pages.
     */
    var fragments = ArrayList<FragmentInfo>()
    private fun initFragment() {
        fragments.add(
            FragmentInfo(
                "已绑定", PaidBindFragment()
            )
        )
        fragments.add(
            FragmentInfo(
                "处理申请", PaidAskFragment()
            )
        )
        fragments.add(
            FragmentInfo(
                "替他人付费", PaidBindOtherFragment()
            )
        )
    }
}
