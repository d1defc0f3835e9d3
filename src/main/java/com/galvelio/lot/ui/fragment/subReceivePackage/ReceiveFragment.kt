/*
 * Declares the receive page, which reuses the shared receive-list layout and leaves initView
 * empty, so it adds nothing beyond what BaseFragment provides.
 */
package com.galvelio.lot.ui.fragment.subReceivePackage

import android.os.Bundle
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.databinding.FragmentReceiveListBinding
import com.galvelio.lot.ui.viewmodel.TestViewModel

/**
 * 收件页
 */
class ReceiveFragment : BaseFragment<TestViewModel, FragmentReceiveListBinding>() {
    override val layoutId: Int get() = R.layout.fragment_receive_list

    override fun initView(savedInstanceState: Bundle?) {

    }

}
