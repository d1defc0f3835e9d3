/*
 * A bottom sheet for choosing delivery-list filters: a date range, an upload status and a company,
 * handed back through the callback as a DeliveryFilterInfo when the confirm row is tapped.
 * onCreate binds the layout, calls reset to apply the defaults and then wires every click, while
 * onShow re-checks the outer tab each time the sheet opens. The selected range lives only in the
 * text of the start and end views, which confirm reads back, so every preset and picker writes
 * straight into those views. stateIndex, companyId and defaultSelect hold the other choices, and
 * companyList should be set before the sheet is first created so that the first reset can show the
 * chosen company.
 */
package com.galvelio.lot.ui.activity.delivery

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.galvelio.lot.R
import com.galvelio.lot.app.util.Utils
import com.galvelio.lot.data.CompanyResponse
import com.galvelio.lot.data.DeliveryFilterInfo
import com.galvelio.lot.databinding.DialogFilterBinding
import com.galvelio.lot.ui.adapter.sheet.WDAdapter
import com.galvelio.lot.ui.view.MyCommonTabLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import me.hgj.mvvmhelper.ext.clickNoRepeat
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.textString
import me.hgj.mvvmhelper.ext.visible

class ShaiXuanPopup(
    context: Context,
    val tab: MyCommonTabLayout,
    val callback: ((DeliveryFilterInfo) -> Unit)? = null
) :
    BottomPopupView(context) {

    lateinit var mBind: DialogFilterBinding
    lateinit var tab2: List<ShapeTextView>
    /**
     * Upload-status filter: 0 means none, 1 means success and 2 means failure. Confirm sends it as
     * a string.
     */
    private var stateIndex: Int = 0
    var companyId: String = ""
        set(value) {
            field = value
        }
    /**
     * Index into companyList that is highlighted in the list and used by reset. The companyList
     * setter keeps it a valid index.
     */
    private var defaultSelect = 0
    /**
     * When no companyId is set yet, the first company's id is taken. defaultSelect then points at
     * the entry that matches companyId, or at 0 when none does. For example, with companies [A, B]
     * and companyId "B", defaultSelect becomes 1. Setting companyId first lets a saved choice be
     * found here.
     */
    var companyList: MutableList<CompanyResponse>? = null
        set(value) {
            field = value
            if (companyId.isEmpty()) {
                companyId = if (value.isNullOrEmpty()) {
                    ""
                } else {
                    value[0].companyId
                }
            }
            defaultSelect = value?.indexOfFirst { it.companyId == companyId }.takeIf { it != -1 }
                ?: 0
        }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_filter
    }

    override fun onCreate() {
        super.onCreate()
        mBind = DialogFilterBinding.bind(popupImplView)
        val tabs = listOf(mBind.tv1, mBind.tv2, mBind.tv3, mBind.tv4)
        tab2 = listOf(mBind.tvUploadSuccess, mBind.tvUploadFail)
        // reset must run before the listeners are added. It marks the seven-day preset and fills
        // the start and end text, so confirm always has dates to read.
        reset(tabs, tab2)
        setListener(tabs, tab2)
    }

    private fun isShowType() {
        // Status filtering only applies when the outer tab is at index 0. On any other tab, both
        // buttons are disabled and the status choice is cleared, so a status picked earlier is not
        // sent.
        val isEnable = tab.currentTab == 0
        mBind.tvUploadSuccess.isEnabled = isEnable
        mBind.tvUploadFail.isEnabled = isEnable
        if (!isEnable) {
            changeTvBg(tab2, -1)
            stateIndex = 0
        }
    }

    /**
     * Runs on every show, not only on first creation, because the outer tab may have changed since
     * the sheet was last opened.
     */
    override fun onShow() {
        super.onShow()
        isShowType()

    }

    private fun setListener(tabs: List<ShapeTextView>, tab2: List<ShapeTextView>) {
        mBind.tv1.clickNoRepeat {//今天
            changeTvBg(tabs, 0)
            startSendTime(0, mBind.tvStartTime, mBind.tvEndTime)
            // The preset ranges fix both dates. The picker only opens after the custom option sets
            // timeClickable to true.
            timeClickable = false
        }
        mBind.tv2.clickNoRepeat {//近三天
            changeTvBg(tabs, 1)
            // Passing 2 gives a start two days before today, so today plus the two days before it
            // make three calendar days.
            startSendTime(2, mBind.tvStartTime, mBind.tvEndTime)
            timeClickable = false
        }
        // The range is today minus 6 days through today, which is seven calendar days inclusive.
        // The custom option starts from the same range.
        val days = 6
        mBind.tv3.clickNoRepeat {//近七天
            changeTvBg(tabs, 2)
            getDateRange(days, mBind.tvStartTime, mBind.tvEndTime)
            timeClickable = false
        }
        mBind.tv4.clickNoRepeat {//自定义
            changeTvBg(tabs, 3)
            getDateRange(days, mBind.tvStartTime, mBind.tvEndTime)
            timeClickable = true
        }
        mBind.tvStartTime.clickNoRepeat {
            if (timeClickable) {
                closeView(mBind.tvStartTime, "开始时间", 1)
            }
        }
        mBind.tvEndTime.clickNoRepeat {
            if (timeClickable) {
                closeView(mBind.tvEndTime, "结束时间", 2)
            }
        }
        mBind.llSelectPoint.clickNoRepeat {
            initCompanyInfo()
        }
        mBind.tvUploadSuccess.clickNoRepeat {
            // Each status button toggles. Tapping the active one clears the choice back to 0, and
            // tapping the other one switches to it.
            if (stateIndex == 1) {
                changeTvBg(tab2, -1)
                stateIndex = 0
            } else {
                changeTvBg(tab2, 0)
                stateIndex = 1
            }
        }
        mBind.tvUploadFail.clickNoRepeat {
            if (stateIndex == 2) {
                changeTvBg(tab2, -1)
                stateIndex = 0
            } else {
                changeTvBg(tab2, 1)
                stateIndex = 2
            }
        }
        mBind.llReset.clickNoRepeat {
            reset(tabs, tab2)
        }
        mBind.llConfirm.clickNoRepeat {
            val info = DeliveryFilterInfo(
                mBind.tvStartTime.text.toString(),
                mBind.tvEndTime.text.toString(),
                stateIndex.toString(),
                companyId
            )
            callback?.invoke(info)
            dismiss()
        }
    }

    /**
     * True until the first reset finishes. The first reset keeps the index chosen by the
     * companyList setter, and later resets go back to the first company.
     */
    private var initialization = true
    private var wdAdapter: WDAdapter? = null
    /**
     * A new adapter is built every time the list opens, so the highlight follows the latest
     * defaultSelect. Tapping a row stores its id, name and position, then closes the list.
     */
    private fun initCompanyInfo() {
        showCompanyList()
        companyList?.also {
            wdAdapter = WDAdapter(defaultSelect).apply {
                setList(it)
                mBind.rvWd.adapter = this
                addChildClickViewIds(R.id.ll_wd_close)
                setOnItemChildClickListener { _, view, _ ->
                    if (view.id == R.id.ll_wd_close) {
                        hideCompanyList()
                    }
                }
                setOnItemClickListener { _, _, position ->
                    hideCompanyList()
                    val dataBean = it[position]
                    companyId = dataBean.companyId
                    mBind.tvWd.text = dataBean.companyName
                    defaultSelect = position
                }
            }
        }
    }

    private fun showCompanyList() {
        mBind.llSelectPoint.gone()
        mBind.llSelectList.visible()
    }

    private fun hideCompanyList() {
        mBind.llSelectPoint.visible()
        mBind.llSelectList.gone()
    }

    private fun reset(tabs: List<ShapeTextView>, tab2: List<ShapeTextView>) {
        changeTvBg(tabs, 2)
        getDateRange(6, mBind.tvStartTime, mBind.tvEndTime)
        changeTvBg(tab2, -1)
        stateIndex = 0
        if (!initialization) {
            defaultSelect = 0
        }
        initialization = false
        // This overwrites companyId with the entry at defaultSelect, so a reset also resets the
        // company choice.
        mBind.tvWd.text =
            if (companyList.isNullOrEmpty()) "" else companyList?.get(defaultSelect)?.companyName
        companyId = if (companyList.isNullOrEmpty()) "" else companyList?.get(defaultSelect)?.companyId ?: ""
    }

    // 是否允许手动选择开始/结束时间
    private var timeClickable = false
    private fun closeView(tv: TextView, title: String, timeType: Int) {
        showTime2(tv, title, timeType)
    }

    /**
     * The picker opens at a date derived from the current text (see initTimeData). It allows dates
     * from 1 January twenty years ago up to today.
     */
    private fun showTime2(tv: TextView, title: String, timeType: Int) {
        // 获取默认选中时间的日历实例
        val selectedDate = Calendar.getInstance()
        // 初始化时间数据
        initTimeData(tv, timeType, selectedDate)

        // 获取起始时间的日历实例，设置为20年前的1月1日
        val startDate = Calendar.getInstance()
        var currentYear = Calendar.getInstance().get(Calendar.YEAR)
        startDate.set(currentYear - 20, 0, 1)

        // 获取结束时间的日历实例
        val endDate: Calendar = getEndDate()
        // 创建时间选择弹窗
        val time = TimePickerPopup(context)
            .setItemsVisibleCount(5) // 设置可见的条目数
            .setDefaultDate(selectedDate) // 设置默认选中的时间
            .setDateRange(startDate, endDate) // 设置时间范围
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeConfirm(date: Date, v: View) {
                    // 检查标题是否为“结束时间”
                    val isEndTime = TextUtils.equals(title, "结束时间")
                    if (isEndTime) {
                        // The other date is only checked once it holds a real date instead of its
                        // placeholder title. TimeUtils.getTimeSpan returns the first date minus
                        // the second in days, parsed with yyyy-MM-dd. A positive span means the
                        // chosen end falls before the start, so the choice is rejected.
                        if (!TextUtils.equals(mBind.tvStartTime.text, "开始时间")) {
                            val timeSpan = TimeUtils.getTimeSpan(
                                mBind.tvStartTime.text.toString(),
                                Utils.getTime(date),
                                SimpleDateFormat("yyyy-MM-dd"),
                                TimeConstants.DAY
                            )
                            // When the order is valid, the value is written first and then checked
                            // against the seven-day limit. An over-long range only shows a warning
                            // and stays in place.
                            if (timeSpan > 0) {
                                ToastUtils.show("结束时间不能比开始时间小")
                            } else {
                                tv.text = Utils.getTime(date)
                                val startTime = mBind.tvStartTime.text.toString()
                                val endTime = mBind.tvEndTime.text.toString()
                                // 最大不能超过七天
                                val isSevenDay =
                                    isWithinSevenDays(mBind.tvStartTime.text.toString(),mBind.tvEndTime.text.toString())
                                if(isSevenDay.not()){
                                    ToastUtils.show("最大不能超过七天！")
                                }
                            }
                        } else {
                            tv.text = Utils.getTime(date)
                        }
                    } else {
                        if (!TextUtils.equals(mBind.tvEndTime.text, "结束时间")) {
                            val timeSpan = TimeUtils.getTimeSpan(
                                mBind.tvEndTime.text.toString(),
                                Utils.getTime(date),
                                SimpleDateFormat("yyyy-MM-dd"),
                                TimeConstants.DAY
                            )
                            // Here the span is the end date minus the chosen start date. A
                            // negative span means the start would come after the end, so the
                            // choice is rejected without changing the text.
                            if (timeSpan < 0) {
                                ToastUtils.show("开始时间不能比结束时间大")
                            } else {
                                tv.text = Utils.getTime(date)
                                val startTime = mBind.tvStartTime.text.toString()
                                val endTime = mBind.tvEndTime.text.toString()
                                // 最大不能超过七天
                                val isSevenDay =
                                    isWithinSevenDays(mBind.tvStartTime.text.toString(),mBind.tvEndTime.text.toString())
                                if(isSevenDay.not()){
                                    ToastUtils.show("最大不能超过七天！")
                                }
                            }
                        } else {
                            tv.text = Utils.getTime(date)
                        }
                    }
                }

                override fun onTimeChanged(date: Date) {
                }

                override fun onCancel() {
                }
            })
        // 创建 XPopup 实例
        val popup = XPopup.Builder(context)
            .enableDrag(true)
            .hasShadowBg(true)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .asCustom(time)
        popup.show() // 显示时间选择弹窗


    }
    /**
     * The end date may be at most six days after the start. With start day D, an end on D+6 gives
     * true and D+7 gives false. An end before the start also gives true. Text that cannot be
     * parsed gives false.
     */
    fun isWithinSevenDays(startTime: String, endTime: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            // 解析开始时间和结束时间
            val startDate = dateFormat.parse(startTime)
            val endDate = dateFormat.parse(endTime)
            if (startDate == null || endDate == null) {
                // 解析失败返回false
                false
            } else {
                // 计算时间差并判断是否在7天以内
                val calendar = Calendar.getInstance().apply {
                    time = startDate
                    add(Calendar.DAY_OF_YEAR, 6)
                }
                !endDate.after(calendar.time)
            }
        } catch (e: Exception) {
            // 解析失败返回false
            false
        }
    }
    /**
     * The minOf bounds never change anything, because the current year, month and day already lie
     * within them. The result is the current date and time, clamped so it is never later than
     * currentDate.
     */
    private fun getEndDate(): Calendar {
        // 创建新的日历对象，用于存储结束时间
        val endDate = Calendar.getInstance()
        // 获取当前日期的日历对象
        val currentDate = Calendar.getInstance()

        // 根据当前日期设置结束时间，确保日期不超过有效范围
        endDate.set(
            minOf(currentDate[Calendar.YEAR], currentDate[Calendar.YEAR] + 20),
            minOf(currentDate[Calendar.MONTH], 11),
            minOf(currentDate[Calendar.DAY_OF_MONTH], 31)
        )

        // 如果结束时间在当前时间之后，则将结束时间设置为当前时间
        if (endDate.after(currentDate)) {
            endDate.time = currentDate.time
        }
        return endDate
    }
    /**
     * Sets the picker's starting date. A placeholder start uses a fixed millisecond offset before
     * now, and a placeholder end uses today. Otherwise the date already shown is parsed.
     * Formatting and then re-parsing removes the time of day. On a ParseException, nowDate keeps
     * the current moment.
     */
    private fun initTimeData(tv: TextView, timeType: Int, nowDate: Calendar) {
        try {
            if (timeType == 1) {
                if (tv.textString() == "开始时间") {
                    nowDate.time = SimpleDateFormat("yyyy-MM-dd")
                        .parse(Utils.getTime(Date(System.currentTimeMillis() - 518400000)))
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val date: Date = sdf.parse(mBind.tvStartTime.text.toString())
                    nowDate.time = date
                }
            }
            if (timeType == 2) {
                if (tv.textString() == "结束时间") {
                    nowDate.time = SimpleDateFormat("yyyy-MM-dd")
                        .parse(Utils.getTime(Date(System.currentTimeMillis())))
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val date: Date = sdf.parse(mBind.tvEndTime.text.toString())
                    nowDate.time = date
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Moves back i whole 24-hour periods in milliseconds. With i = 0, start and end are both
     * today.
     */
    private fun startSendTime(i: Int, startTv: TextView, endTv: TextView) {
        val startTime =
            Utils.getTime(Date(System.currentTimeMillis() - i * 24 * 60 * 60 * 1000L))
        val endTime = Utils.getTime(Date(System.currentTimeMillis()))
        startTv.text = startTime
        endTv.text = endTime
    }

    /**
     * Calendar.add on DAY_OF_YEAR rolls correctly across month and year boundaries. For example,
     * with days = 6, a current date of 3 January gives a start of 28 December of the previous
     * year.
     */
    private fun getDateRange(days: Int, startTv: TextView, endTv: TextView) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            // 当前时间
            val endDate = Date()
            val endTime = sdf.format(endDate)
            // 获取 days 天前的时间
            val calendar = Calendar.getInstance() // 获取日历实例
            calendar.time = endDate
            // 将日期往前推 days 天
            calendar.add(Calendar.DAY_OF_YEAR, -days)
            // 更新日期
            val startDate = calendar.time // 获取新的日历时间
            val startTime = sdf.format(startDate) // 格式化时间

            startTv.text = startTime
            endTv.text = endTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Highlights only the view at index i and styles every other one as unselected. Passing -1
     * therefore clears the whole group.
     */
    private fun changeTvBg(tabs: List<ShapeTextView>, i: Int) {
        tabs.forEachIndexed { index, tv ->
            if (index == i) {
                val textShapeInfo = tv.shapeDrawableBuilder
                tv.setTextColor(getColorExt(R.color.colorFE4F29))
                textShapeInfo.setStrokeColor(getColorExt(R.color.colorFE4F29))
                textShapeInfo.setSolidColor(getColorExt(R.color.white))
                textShapeInfo.intoBackground()
            } else {
                val textShapeInfo = tv.shapeDrawableBuilder
                tv.setTextColor(getColorExt(R.color.color70737E))
                textShapeInfo.setStrokeColor(getColorExt(R.color.colorDADDE6))
                textShapeInfo.setSolidColor(getColorExt(R.color.white))
                textShapeInfo.intoBackground()
            }
        }

    }


}
