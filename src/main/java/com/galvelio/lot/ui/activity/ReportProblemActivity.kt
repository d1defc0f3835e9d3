/*
 * Shows a fault-report screen with two tabs: whole-cabinet faults and compartment-door faults.
 * initView fills two flow layouts with fixed fault labels through TagAdapters that inflate tag_tv
 * for each label. onBindViewClick swaps the highlight between the two tab views and shows only the
 * matching flow layout, with the door input row shown only on the door tab. Which tab is visible
 * before any click is decided by the layout.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.databinding.ActivityReportProblemBinding
import com.galvelio.lot.ui.viewmodel.ReportProblemViewModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.visible

class ReportProblemActivity :
    BaseDBActivity<ReportProblemViewModel, ActivityReportProblemBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("故障报修") {
            finish()
        }
        // Whole-cabinet fault labels such as an unresponsive touchscreen or a black camera screen.
        // They end with an "other fault" option.
        val array1 =
            arrayOf("触摸屏没反应", "相机黑屏", "柜机白屏/黑屏/花屏", "系统正在连接网络", "柜机未显示系统桌面", "其他故障")
        // Compartment fault labels, such as a door that will not open or close. The last one is
        // "other fault".
        val array2 = arrayOf("格口打不开", "格口关不上", "格口变形", "正常投递但格口有件", "其他故障")
        mBind.tfFlowlayout.adapter = object : TagAdapter<String>(array1) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                Log.i("tag", "getView: $position")
                // Inflating with the flow layout as parent but without attaching keeps tag_tv's
                // layout params, and the adapter returns the view for FlowLayout to add itself.
                val tv = LayoutInflater.from(baseContext)
                    .inflate(R.layout.tag_tv, mBind.tfFlowlayout, false) as TextView
                tv.text = s
                return tv
            }
        }
        mBind.tfDoorflowlayout.adapter = object : TagAdapter<String>(array2) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                Log.i("tag", "getView: $position")
                val tv = LayoutInflater.from(baseContext)
                    .inflate(R.layout.tag_tv, mBind.tfDoorflowlayout, false) as TextView
                tv.text = s
                return tv
            }
        }
    }

    override fun onBindViewClick() {
        // One listener serves both tab views and branches on the clicked view's id.
        setOnclickNoRepeat(mBind.tvWhole, mBind.tvDoor) {
            when (it.id) {
                R.id.tv_whole -> {
                    // The selected tab gets shape_login_btn with white text, and the other tab
                    // gets shape_gray_24 with colorBlackGry text.
                    mBind.tvWhole.background = getDrawable(R.drawable.shape_login_btn)
                    mBind.tvWhole.setTextColor(getResources().getColor(R.color.colorWhite))
                    mBind.tvDoor.background = getDrawable(R.drawable.shape_gray_24)
                    mBind.tvDoor.setTextColor(getResources().getColor(R.color.colorBlackGry))
                    mBind.llDoorInput.gone()
                    mBind.tfFlowlayout.visible()
                    mBind.tfDoorflowlayout.gone()
                }

                R.id.tv_door -> {
                    mBind.tvWhole.background = getDrawable(R.drawable.shape_gray_24)
                    mBind.tvWhole.setTextColor(getResources().getColor(R.color.colorBlackGry))
                    mBind.tvDoor.background = getDrawable(R.drawable.shape_login_btn)
                    mBind.tvDoor.setTextColor(getResources().getColor(R.color.colorWhite))
                    // The door tab also reveals llDoorInput, which the whole-cabinet branch hides.
                    mBind.llDoorInput.visible()
                    mBind.tfFlowlayout.gone()
                    mBind.tfDoorflowlayout.visible()
                }
            }
        }
    }

}
