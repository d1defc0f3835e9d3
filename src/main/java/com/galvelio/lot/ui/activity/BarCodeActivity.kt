package com.galvelio.lot.ui.activity

import android.os.Bundle
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.databinding.ActivityBarCodeBinding
import me.hgj.mvvmhelper.base.BaseViewModel

/** Hardware-scanner screen: returns the scanned code as extra "hw_barcode". */
class BarCodeActivity : BaseDBActivity<BaseViewModel, ActivityBarCodeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTitle("扫描条码")
    }
}
