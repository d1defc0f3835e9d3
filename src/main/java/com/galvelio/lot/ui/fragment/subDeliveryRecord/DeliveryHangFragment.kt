/*
 * Shows the shared delivery list layout with the test view model; initView and onBindViewClick are
 * both empty, so nothing is loaded or wired here.
 */
package com.galvelio.lot.ui.fragment.subDeliveryRecord

import android.os.Bundle
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.databinding.FragmentDeliveryListBinding
import com.galvelio.lot.ui.viewmodel.TestViewModel

@Suppress("UNREACHABLE_CODE")
class DeliveryHangFragment  : BaseFragment<TestViewModel, FragmentDeliveryListBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_delivery_list

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onBindViewClick() {
    }
}
