/*
 * Screen for incoming packages. initView only sets the toolbar title and a back action that
 * finishes the activity. The class also declares a four-entry page list built by initFragment,
 * covering all, pending, received and cancelled packages, and an inner click-proxy class.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.data.response.FragmentInfo
import com.galvelio.lot.databinding.ActivityReceivePackageBinding
import com.galvelio.lot.ui.fragment.subReceivePackage.ReceiveAllFragment
import com.galvelio.lot.ui.fragment.subReceivePackage.ReceiveCancelFragment
import com.galvelio.lot.ui.fragment.subReceivePackage.ReceiveFragment
import com.galvelio.lot.ui.fragment.subReceivePackage.ReceivedFragment
import com.galvelio.lot.ui.viewmodel.ReceivePackageViewModel
import java.util.ArrayList

class ReceivePackageActivity : BaseDBActivity<ReceivePackageViewModel, ActivityReceivePackageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("收件") {
            finish()
        }
    }

    /**
     * Declared as inner, so its methods can reach this activity's members.
     */
    inner class ReceivePackageClickProxy {
        fun back(){

        }
    }

    /**
     * Pages in tab order; the list is empty until initFragment runs.
     */
    var fragments = ArrayList<FragmentInfo>()
    /**
     * Each call creates fresh fragment instances and appends another four entries to fragments.
     */
    private fun initFragment() {
        fragments.add(
            FragmentInfo(
                "全部", ReceiveAllFragment()
            )
        )
        fragments.add(
            FragmentInfo(
                "待收件", ReceiveFragment()
            )
        )
        fragments.add(
            FragmentInfo(
                "已收件", ReceivedFragment()
            )
        )
        fragments.add(
            FragmentInfo(
                "已取消", ReceiveCancelFragment()
            )
        )
    }
}
