/*
 * Screen that lists intercepted parcels. initView creates a single InterceptedParcelAdapter and
 * attaches it to the rvInterceptedParcel list from the bound layout. showToolBar returns false for
 * the base activity, and onBindViewClick binds no click handlers.
 */
package com.galvelio.lot.ui.activity.home

import android.os.Bundle
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.databinding.ActivityInterceptedParcelBinding
import com.galvelio.lot.ui.adapter.intercepted.InterceptedParcelAdapter
import com.galvelio.lot.ui.viewmodel.home.InterceptedViewModel

class InterceptedParcelActivity : BaseDBActivity<InterceptedViewModel, ActivityInterceptedParcelBinding>() {
    private lateinit var adapter: InterceptedParcelAdapter
    override fun initView(savedInstanceState: Bundle?) {
        adapter = InterceptedParcelAdapter()

        mBind.rvInterceptedParcel.adapter = adapter
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onBindViewClick() {

    }


}
