/*
 * Shows the sign-for settings screen with a back toolbar and requests the sign status from the
 * view model when the screen is created, using the stored token. A single-column list over
 * listData can be built through isShowListAdapter, and selectPosition is reset to 0 on every
 * resume.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivitySignsettingBinding
import com.galvelio.lot.ui.adapter.SignSettingAdapter
import com.galvelio.lot.ui.adapter.bean.SignSettingBean
import com.galvelio.lot.ui.viewmodel.SettingSignViewModel

class SettingSignActivity : BaseDBActivity<SettingSignViewModel, ActivitySignsettingBinding>() {

    private var dpjListManager: RecyclerView.LayoutManager? = null
    private var signSettingAdapter: SignSettingAdapter? = null

    private var listData: List<SignSettingBean.Data>? = null

    private var selectPosition = 0


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("签收设置") {
            finish()
        }

        mViewModel.getSignStatusPHP(mmkv.getString("token", "").toString())

        mBind.tvSignSubmit.setOnClickListener {
        }
    }

    private fun isShowListAdapter() {
        // A span count of 1 with vertical orientation lays the items out as a plain one-column
        // list.
        dpjListManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        mBind.signRecyclerview.layoutManager = dpjListManager
        // The adapter gets the listData reference as it is at this call, and that reference may
        // still be null.
        signSettingAdapter = SignSettingAdapter(this,listData)
        mBind.signRecyclerview.adapter = signSettingAdapter
    }

    override fun onResume() {
        super.onResume()


        // Clears the chosen row index each time the screen returns to the foreground.
        selectPosition = 0
    }
}
