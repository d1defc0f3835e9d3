/*
 * Builds a four-tab delivery record screen. initView requests post counts from
 * DeliveryRecordViewModel with the stored token, and the observer in onRequestSuccess parses the
 * JSON reply. On code 1 the four counts go to initFragment, which puts them in the tab titles;
 * otherwise msg is toasted and initFragmentNull builds the same tabs without counts. Both paths
 * append to the shared fragments list, attach a ViewPagerAdapter to vp and link tab to it.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.data.response.FragmentInfo
import com.galvelio.lot.databinding.ActivityDeliveryRecordBinding
import com.galvelio.lot.ui.adapter.ViewPagerAdapter
import com.galvelio.lot.ui.fragment.subDeliveryRecordJava.DeliveryDoneFragment
import com.galvelio.lot.ui.fragment.subDeliveryRecordJava.DeliveryHangFragment
import com.galvelio.lot.ui.fragment.subDeliveryRecordJava.DeliveryProblemFragment
import com.galvelio.lot.ui.fragment.subDeliveryRecordJava.DeliveryUnclaimedFragment
import com.galvelio.lot.ui.viewmodel.DeliveryRecordViewModel

class DeliveryRecordActivity : BaseDBActivity<DeliveryRecordViewModel, ActivityDeliveryRecordBinding>() {

    /**
     * Tabs in display order: each FragmentInfo pairs a title with its page, and the adapter is
     * built from this same list.
     */
    var fragments = ArrayList<FragmentInfo>()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("投递记录") {
            finish()
        }
        mBind.viewModel = mViewModel
        mViewModel.getPostData(mmkv.getString("token", "").toString())
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getPostData.observe(this) {
            val listResponse = GsonUtils.fromJson<Map<*,*>>(it,Map::class.java)
            val code:Double=listResponse["code"].toString().toDouble()
            val msg = listResponse["msg"].toString()
            if (code == 1.0){
                val data = listResponse["data"] as Map<*, *>
                val strand = data["strand"].toString()
                val err = data["err"].toString()
                val normal = data["normal"].toString()
                val done_count = data["done_count"].toString()

                initFragment(strand.toDouble().toInt(),err.toDouble().toInt(),normal.toDouble().toInt(),
                    done_count.toDouble().toInt()
                )
            }else{
                ToastUtils.show(msg)
                initFragmentNull()
            }
        }
    }

    private fun initFragment(
        strand: Int,
        err: Int,
        normal: Int,
        doneCount: Int
    ) {
        // Tab counts are capped at 99
        val strand1 = if (strand >= 99) 99 else strand
        val err1 = if (err >= 99) 99 else err
        val normal1 = if (normal >= 99) 99 else normal
        val doneCount1 = if (doneCount >= 99) 99 else doneCount

        // Each title is its label followed by the capped count, so a strand count of 150 shows 99
        // while 7 stays 7.
        fragments.add(FragmentInfo("滞留件${strand1}",DeliveryHangFragment()))
        fragments.add(FragmentInfo("问题件${err1}",DeliveryProblemFragment()))
        fragments.add(FragmentInfo("待取件${normal1}",DeliveryUnclaimedFragment()))
        fragments.add(FragmentInfo("已完结${doneCount1}",DeliveryDoneFragment()))

        mBind.click = DeliveryRecordClickProxy()
        val mAdapter = ViewPagerAdapter(supportFragmentManager, 1, fragments)
        mBind.vp.setAdapter(mAdapter)
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter has to be
        // set on vp first.
        mBind.tab.setupWithViewPager(mBind.vp)
    }

    private fun initFragmentNull() {

        fragments.add(FragmentInfo("滞留件",DeliveryHangFragment()))
        fragments.add(FragmentInfo("问题件",DeliveryProblemFragment()))
        fragments.add(FragmentInfo("待取件",DeliveryUnclaimedFragment()))
        fragments.add(FragmentInfo("已完结",DeliveryDoneFragment()))

        mBind.click = DeliveryRecordClickProxy()
        val mAdapter = ViewPagerAdapter(supportFragmentManager, 1, fragments)
        mBind.vp.setAdapter(mAdapter)
        mBind.tab.setupWithViewPager(mBind.vp)
    }

    inner class DeliveryRecordClickProxy {
        fun back() {
        }
    }
}
