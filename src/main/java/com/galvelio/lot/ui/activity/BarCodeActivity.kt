package com.galvelio.lot.ui.activity

import android.content.Intent
import android.os.Bundle
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.databinding.ActivityBarCodeBinding
import me.hgj.mvvmhelper.base.BaseViewModel

/**
 * Hardware-scanner screen: the handheld's scan engine types the code it read into the focused field and ends it with
 * Enter, as a keyboard does; the code goes back as extra "hw_barcode".
 */
class BarCodeActivity : BaseDBActivity<BaseViewModel, ActivityBarCodeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTitle("扫描条码")
        mBind.etBarcode.requestFocus()
        mBind.etBarcode.setOnEditorActionListener { _, _, _ ->
            val barcode = mBind.etBarcode.text.toString().trim()
            if (barcode.isNotEmpty()) {
                setResult(RESULT_OK, Intent().putExtra("hw_barcode", barcode))
                finish()
            }
            true
        }
    }
}
