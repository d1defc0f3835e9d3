/*
 * Sets up a fault-report address screen whose only behaviour is a toolbar titled "故障报修" whose back
 * action finishes the activity, while onBindViewClick binds no clicks.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.databinding.ActivityReportProblemAddressBinding
import com.galvelio.lot.ui.viewmodel.ReportProblemAddressViewModel

class ReportProblemAddressActivity : BaseDBActivity<ReportProblemAddressViewModel, ActivityReportProblemAddressBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("故障报修") {
            finish()
        }
    }

    override fun onBindViewClick() {

    }

}
