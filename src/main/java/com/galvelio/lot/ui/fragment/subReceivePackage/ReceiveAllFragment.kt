/*
 * Shows the shared receive-list layout and lets the user pick a date for the start-time field.
 * Tapping that field calls showDateChoose, which builds a new year-month-day picker and keeps it
 * in pvTime so the picker's own buttons can reach it. Confirming writes the picked date back into
 * the field as text formatted by getTime.
 */
package com.galvelio.lot.ui.fragment.subReceivePackage

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseFragment
import com.galvelio.lot.databinding.FragmentReceiveListBinding
import com.galvelio.lot.ui.viewmodel.TestViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat

/**
 * 所有收件记录页
 */
class ReceiveAllFragment : BaseFragment<TestViewModel, FragmentReceiveListBinding>() {
    override val layoutId: Int get() = R.layout.fragment_receive_list

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Holds the most recently built picker and stays null until the first tap; the button
     * listeners read it when clicked, so they always act on the current picker.
     */
    var pvTime: TimePickerView? = null

    override fun onBindViewClick() {
        // Only tvStartTime is registered, so the when below has one branch.
        setOnclickNoRepeat(mBind.tvStartTime) {
            when (it.id) {
                R.id.tv_start_time -> showDateChoose(
                    mBind.tvStartTime, "开始时间"
                )
            }
        }
    }

    override fun showEmptyUi() {
        super.showEmptyUi()

    }

    private fun showDateChoose(tv: TextView, title: String) {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Indexed set is (year, month, day) with zero-based months, so the range starts on 1
        // January of the year twenty years before the current one.
        startDate[Calendar.getInstance().get(Calendar.YEAR) - 20, 0] = 1
        val endDate = Calendar.getInstance()
        // Month 11 is December, so the range ends on 31 December twenty years after the current
        // year.
        endDate[Calendar.getInstance().get(Calendar.YEAR) + 20, 11] = 31

        pvTime =
            TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
                tv.text = getTime(date)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(false) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    v.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                        // returnData runs the OnTimeSelectListener above with the wheels' current
                        // date, which updates tv; it must come before dismiss.
                        pvTime?.returnData()
                        pvTime?.dismiss()
                    }
                    v.findViewById<TextView>(R.id.tv_title).text = title
                    // Both cancel controls only dismiss and never call returnData, so the field
                    // keeps its previous text.
                    v.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
                        pvTime?.dismiss()
                    }
                    v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        pvTime?.dismiss()
                    }
                }
                .setDividerColor(resources.getColor(R.color.colorDivider))
                .setItemVisibleCount(4)
                .isAlphaGradient(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
        pvTime?.show()
    }

    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        // Produces a four-digit year, a two-digit month and a two-digit day joined by hyphens,
        // with no time part, matching the picker's hidden hour, minute and second wheels.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
