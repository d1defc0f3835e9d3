/*
 * Shows a paged list of expense or income records for a date range, switched by two toggle buttons
 * and two date pickers. Requests go through the view model's dPPostOrderRecord for selectType 0
 * and dPOrderRecord for selectType 1, each taking start date, end date, page number and page size
 * as strings. Their LiveData results are parsed with Gson and appended to expenseList or
 * incomeOrExpenseList, which feed one shared adapter. Every new query resets pageNo to 1 and
 * clears both lists, while load-more increments pageNo and appends. Dates in yyyy-MM-dd layout are
 * both displayed and sent as query parameters.
 */
package com.galvelio.lot.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.bean.ExpenseBean
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.util.Utils
import com.galvelio.lot.databinding.ActivityIncomeAndExpenseBinding
import com.galvelio.lot.ui.adapter.IncomeOrExpenseListAdapter
import com.galvelio.lot.ui.viewmodel.IncomeAndExpenseViewModel
import com.zhixinhuixue.library.common.ext.getDp
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class IncomeAndExpenseActivity : BaseDBActivity<IncomeAndExpenseViewModel, ActivityIncomeAndExpenseBinding>() {

    /**
     * Reassigned on every showDateChoose call; the custom layout's buttons read this field, so
     * they act on the picker built most recently.
     */
    var pvTime: TimePickerView? = null

    // 0: 支出, 1: 收入
    var selectType = 0

    /**
     * Built on first use inside initView, so the adapter receives the value selectType has then,
     * which is 0; later switches reach it through getType in the observers.
     */
    private val incomeOrExpenseListAdapter by lazy {
        IncomeOrExpenseListAdapter(arrayListOf(), selectType)
    }

    /**
     * Accumulated pages for selectType 1, filled from dPOrderRecord results.
     */
    var incomeOrExpenseList: ArrayList<ExpenseBean.DataBean.RecordsBean> = ArrayList()

    /**
     * Accumulated pages for selectType 0, filled from dPPostOrderRecord results; kept apart from
     * incomeOrExpenseList so each observer appends only to its own list.
     */
    var expenseList: ArrayList<ExpenseBean.DataBean.RecordsBean> = ArrayList()
    /**
     * One-based page index sent with each request; reset to 1 whenever the type or date range
     * changes, incremented only by load-more.
     */
    var pageNo = 1
    var pageSize = 20

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("收入记录") {
            finish()
        }

        // Fills both date fields before the TextWatcher below is attached, so this initial text
        // does not trigger a reload.
        initTime()

        mBind.listRecyclerView.run {
            vertical()
            divider {
                setDivider(10.getDp())
                includeVisible = true
                orientation = DividerOrientation.VERTICAL
            }
            adapter = incomeOrExpenseListAdapter
        }
        incomeOrExpenseListAdapter.addHeaderView(
            LayoutInflater.from(this).inflate(R.layout.head_income_expense, null)
        )

        // Only the end-date field is watched. Picking a start date alone does not reload, while a
        // new end date reloads page 1 of the current type once the start field no longer shows its
        // placeholder.
        mBind.tvEndTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.equals("开始时间", mBind.tvStartTime.text)) {
                    Log.i("TAG", "initView: 还没选开始时间")

                } else {
                    Log.i("TAG", "initView: 已选开始时间")
                    // Both lists are cleared so the first page of the new range replaces what is
                    // shown instead of extending it.
                    pageNo = 1
                    expenseList.clear()
                    incomeOrExpenseList.clear()
                    when (selectType) {
                        0 -> {
                            mViewModel.dPPostOrderRecord(
                                mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(),
                                pageNo.toString(),
                                pageSize.toString()
                            )
                        }
                        1 -> {
                            mViewModel.dPOrderRecord(
                                mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(),
                                pageNo.toString(),
                                pageSize.toString()
                            )
                        }
                    }
                }
            }
        })

        // Initial load for the default type 0, covering the last seven days up to today to match
        // the dates initTime wrote.
        mViewModel.dPPostOrderRecord(getDay(), getNowDay(), pageNo.toString(), pageSize.toString())
        mBind.listSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh does nothing here; only load-more fetches.
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before requesting, so the first load-more after a reset asks for page 2
                // with the dates currently shown.
                pageNo++
                when (selectType) {
                    0 -> {
                        mViewModel.dPPostOrderRecord(
                            mBind.tvStartTime.text.toString(),
                            mBind.tvEndTime.text.toString(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    }
                    1 -> {
                        mViewModel.dPOrderRecord(
                            mBind.tvStartTime.text.toString(),
                            mBind.tvEndTime.text.toString(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    }
                }

                // Called right after the request is issued rather than when its response arrives,
                // so the footer closes without waiting for data.
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Handles dPOrderRecord results for type 1. The response string is parsed twice: first
        // loosely to read code and msg, then into ExpenseBean when code is 200.
        mViewModel.dPOrderRecord.observe(this) {
            mBind.llNodata.gone()
            val parseMap = GsonUtils.fromJson(it, Map::class.java)
            // Gson reads JSON numbers in an untyped Map as Double, so a code of 200 arrives as
            // 200.0, which is why the comparison uses a Double.
            val code = parseMap["code"].toString().toDouble()
            val msg = parseMap["msg"].toString()

            incomeOrExpenseListAdapter.getType(selectType)
            if (code == 200.0) {
                val parseObject = GsonUtils.fromJson(it, ExpenseBean::class.java)
                // A null data block empties the list and shows the no-data view.
                if (parseObject.data == null) {
                    ToastUtils.showShort("没有更多的数据了")
                    incomeOrExpenseList.clear()
                    incomeOrExpenseListAdapter.setList(incomeOrExpenseList)
                    mBind.llNodata.visible()
                } else {
                    if (parseObject.data.records.size > 0) {
                        // Appends the page only when its JSON differs from the whole accumulated
                        // list. With an empty list the text [] never equals a non-empty page, so
                        // the first page is always added.
                        if (GsonUtils.toJson(incomeOrExpenseList) != GsonUtils.toJson(parseObject.data.records)) {
                            incomeOrExpenseList.addAll(parseObject.data.records);
                            incomeOrExpenseListAdapter.setList(incomeOrExpenseList)
                        }
                    } else {
                        // An empty page after earlier pages means the end was reached, and the
                        // list is kept as it is; an empty first page shows the no-data view
                        // instead.
                        if (incomeOrExpenseList.size > 0) {
                            ToastUtils.showShort("没有更多的数据了")

                        } else {
                            incomeOrExpenseList.clear()
                            incomeOrExpenseListAdapter.setList(incomeOrExpenseList)
                            mBind.llNodata.visible()
                        }
                    }
                }

            } else {
                ToastUtils.showShort(msg)

            }
        }

        // Same handling as the observer above, but for dPPostOrderRecord results of type 0,
        // writing into expenseList.
        mViewModel.dPPostOrderRecord.observe(this@IncomeAndExpenseActivity) {
            mBind.llNodata.gone()
            val parseMap = GsonUtils.fromJson(it, Map::class.java)
            val code = parseMap["code"].toString().toDouble()
            val msg = parseMap["msg"].toString()

            incomeOrExpenseListAdapter.getType(selectType)
            if (code == 200.0) {
                val parseObject = GsonUtils.fromJson(it, ExpenseBean::class.java)
                if (parseObject.data == null) {
                    ToastUtils.showShort("没有更多的数据了")
                    expenseList.clear()
                    incomeOrExpenseListAdapter.setList(expenseList)
                    mBind.llNodata.visible()
                } else {
                    if (parseObject.data.records.size > 0) {
                        if (GsonUtils.toJson(expenseList) != GsonUtils.toJson(parseObject.data.records)) {
                            expenseList.addAll(parseObject.data.records);
                            incomeOrExpenseListAdapter.setList(expenseList)
                        }
                    } else {
                        if (expenseList.size > 0) {
                            ToastUtils.showShort("没有更多的数据了")

                        } else {
                            expenseList.clear()
                            incomeOrExpenseListAdapter.setList(expenseList)
                            mBind.llNodata.visible()
                        }
                    }
                }

            } else {
                ToastUtils.showShort(msg)

            }
        }


    }

    override fun onBindViewClick() {
        setOnclick(
            mBind.tvIncome,
            mBind.tvExpense,
            mBind.tvStartTime,
            mBind.tvEndTime
        ) {
            // Both toggle branches reset paging and clear both lists before requesting, then swap
            // the theme and white backgrounds between the two buttons.
            when (it.id) {
                //支出
                R.id.tv_expense -> {
                    pageNo = 1
                    selectType = 0
                    incomeOrExpenseList.clear()
                    expenseList.clear()
                    mBind.tvIncome.background = getDrawable(R.drawable.shape_white)
                    mBind.tvIncome.setTextColor(resources.getColor(R.color.app_theme_color))

                    mBind.tvExpense.background = getDrawable(R.drawable.shape_theme)
                    mBind.tvExpense.setTextColor(resources.getColor(R.color.colorWhite))

                    // If either date field still shows its placeholder, the query falls back to
                    // the last seven days ending today rather than sending the placeholder text.
                    if (TextUtils.equals("开始时间", mBind.tvStartTime.text)
                        || TextUtils.equals("结束时间", mBind.tvEndTime.text)
                    ) {
                        Log.i("TAG", "onBindViewClick: 当前时间${getNowDay()}")
                        Log.i("TAG", "onBindViewClick: 7天前${getDay()}")
                        mViewModel.dPPostOrderRecord(
                            getDay(),
                            getNowDay(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    } else {
                        mViewModel.dPPostOrderRecord(
                            mBind.tvStartTime.text.toString(),
                            mBind.tvEndTime.text.toString(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    }

                }
                //收入
                R.id.tv_income -> {
                    pageNo = 1
                    // Type 1 pairs with dPOrderRecord, whose observer fills incomeOrExpenseList.
                    selectType = 1
                    incomeOrExpenseList.clear()
                    expenseList.clear()
                    mBind.tvIncome.background = getDrawable(R.drawable.shape_theme)
                    mBind.tvIncome.setTextColor(resources.getColor(R.color.colorWhite))

                    mBind.tvExpense.background = getDrawable(R.drawable.shape_white)
                    mBind.tvExpense.setTextColor(resources.getColor(R.color.app_theme_color))
                    if (TextUtils.equals("开始时间", mBind.tvStartTime.text)
                        || TextUtils.equals("结束时间", mBind.tvEndTime.text)
                    ) {
                        Log.i("TAG", "onBindViewClick: 当前时间${getNowDay()}")
                        Log.i("TAG", "onBindViewClick: 7天前${getDay()}")
                        mViewModel.dPOrderRecord(
                            getDay(),
                            getNowDay(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    } else {
                        mViewModel.dPOrderRecord(
                            mBind.tvStartTime.text.toString(),
                            mBind.tvEndTime.text.toString(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    }

                }
                //开始时间
                R.id.tv_start_time -> {
                    // Hides any soft keyboard before the picker opens.
                    hideKeyboard(mBind.tvStartTime)
                    showDateChoose(mBind.tvStartTime, "开始时间")

                }
                //结束时间
                R.id.tv_end_time -> {
                    hideKeyboard(mBind.tvEndTime)
                    showDateChoose(mBind.tvEndTime, "结束时间")
                }

            }

        }
    }


    /**
     * Builds and shows a year-month-day picker for one of the two date fields, preset to that
     * field's current date and limited to a forty-year window. The title argument both labels the
     * picker and selects which ordering check runs when a date is confirmed.
     */
    private fun showDateChoose(tv: TextView, title: String) {
        val startDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(year, month, day). For current year Y
        // this gives January 1 of Y minus 20, since month index 0 is January.
        startDate[Calendar.getInstance()[Calendar.YEAR] - 20, 0] = 1

        val endDate = Calendar.getInstance()
        // Month index 11 is December, so the range ends on December 31 of Y plus 20.
        endDate[Calendar.getInstance()[Calendar.YEAR] + 20, 11] = 31

        val selectedDate = Calendar.getInstance()

        if (tv.id == mBind.tvStartTime.id) {
            if (tv.text.toString() != "开始时间") {
                // Reads the field's yyyy-MM-dd text by position: characters 0-3 are the year, 5-6
                // the month and 8-9 the day. The month is reduced by 1 because Calendar months
                // start at 0, so 03 becomes 2, which is March.
                selectedDate.set(
                    mBind.tvStartTime.text.toString().substring(0, 4).toInt(),
                    mBind.tvStartTime.text.toString().substring(5, 7).toInt() - 1,
                    mBind.tvStartTime.text.toString().substring(8, 10).toInt()
                )
            }
        } else {
            if (tv.text.toString() != "结束时间") {
                selectedDate.set(
                    mBind.tvEndTime.text.toString().substring(0, 4).toInt(),
                    mBind.tvEndTime.text.toString().substring(5, 7).toInt() - 1,
                    mBind.tvEndTime.text.toString().substring(8, 10).toInt()
                )
            }
        }


        // Confirmed dates arrive in this callback, which writes the text only when the ordering
        // check passes. A refused date leaves the field untouched, and so does not fire the
        // end-date TextWatcher.
        pvTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            if (TextUtils.equals(title, "结束时间")) {
                // The end date is checked only when a start date is present; otherwise any date is
                // accepted.
                if (!TextUtils.equals(mBind.tvStartTime.text, "开始时间")) {
                    val dateString: String = mBind.tvStartTime.text.toString()
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // TimeUtils.getTimeSpan returns the first time minus the second in days, so a
                    // positive result means the start lies after the chosen end. The same day
                    // gives 0 and is accepted.
                    if (TimeUtils.getTimeSpan(
                            dateString,
                            getTime(date!!),
                            dateFormat,
                            TimeConstants.DAY
                        ) > 0
                    ) {
                        ToastUtils.showShort("结束时间不能比开始时间小")
                    } else {

                        tv.text = getTime(date)
                    }
                } else {

                    tv.text = getTime(date!!)
                }
            } else if (!TextUtils.equals(mBind.tvEndTime.text, "结束时间") && TimeUtils.getTimeSpan(
                    getTime(date!!), mBind.tvEndTime.text.toString(), SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY
                ) > 0
            ) {
                // A start date later than the chosen end date is refused.
                ToastUtils.showShort("开始时间不能比结束时间大")
            } else {
                tv.text = getTime(date!!)
            }

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v: View ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                // Confirm first calls returnData, which delivers the wheel selection to the
                // callback above, and then dismisses; the cancel icon and cancel text only
                // dismiss.
                tvSubmit.setOnClickListener { v2: View? ->
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = title
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                ivCancel.setOnClickListener { pvTime?.dismiss() }
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setOnClickListener { pvTime?.dismiss() }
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

    /**
     * Formats as yyyy-MM-dd, the layout that showDateChoose later parses by character position.
     */
    private fun getTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    //获取当前时间
    fun getNowDay(): String {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(Date(calendar.timeInMillis))
    }

    //获取7天前的时间
    fun getDay(): String {
        val calendar = Calendar.getInstance()
        // Adding -7 to DAY_OF_MONTH carries across month and year boundaries, so day 3 of a month
        // becomes a day near the end of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateString = dateFormat.format(Timestamp(calendar.timeInMillis))
        return dateString
    }

    fun isWithinSixMonths(startTime: String, endTime: String): Boolean { //输入的时间格式为 年月日
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try { // 将输入的时间转为 Calendar对象
            val startDate: Date = dateFormat.parse(startTime)
            val endDate: Date = dateFormat.parse(endTime)
            val startCal = Calendar.getInstance()
            startCal.time = startDate
            val endCal = Calendar.getInstance()
            endCal.time = endDate // 获取一个Calendar对象 将时间调整到开始时间的6个月后
            val sixMonthsAgoCal = Calendar.getInstance()
            sixMonthsAgoCal.time = startDate
            sixMonthsAgoCal.add(Calendar.MONTH, 6) // 检查 endCal 是否在这个半年内
            !endCal.after(sixMonthsAgoCal)
        } catch (e: Exception) {
            false // 时间格式不正确
        }
    }

    private fun initTime() {
        val currentTimeMillis = System.currentTimeMillis()
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, seven days, which fits in Int range before it
        // is subtracted from the Long time.
        mBind.tvStartTime.text = Utils.getTime(Date(currentTimeMillis - 7 * 24 * 60 * 60 * 1000))
        mBind.tvEndTime.text = Utils.getTime(Date(currentTimeMillis))
    }

    private fun hideKeyboard(view: View) {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behaviour; the view only supplies the window token.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
