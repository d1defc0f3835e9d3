/*
 * Shows a paged, date-filtered list of records under three tabs. Each tab has its own view-model
 * request, its own LiveData observer and its own local list. initView sets a default seven-day
 * range, builds the list, watches the end date, wires load-more and fires the first tab-0 request.
 * onBindViewClick switches tabs or opens the date picker, and the observers in onRequestSuccess
 * parse each JSON reply and append its records. Every request path reads selectType and pageNo;
 * tab switches and end-date changes reset pageNo to 1 and clear all three lists, while load-more
 * increments pageNo before requesting.
 */
package com.galvelio.lot.ui.activity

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
import com.galvelio.lot.databinding.ActivityExpenseBinding
import com.galvelio.lot.ui.adapter.ExpenseListAdapter
import com.galvelio.lot.ui.viewmodel.IncomeAndExpenseViewModel
import com.zhixinhuixue.library.common.ext.dp
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ExpenseActivity : BaseDBActivity<IncomeAndExpenseViewModel, ActivityExpenseBinding>() {
    /**
     * Index of the active tab: 0 calls dPDeliverRecord, 1 calls dPToPaiRecord, 2 calls
     * dPCashOutRecord. Every request branch and the load-more handler switch on it.
     */
    var selectType = 0
    /**
     * Lazy, so the constructor gets selectType as it is at first access. That access happens in
     * initView, while selectType is still 0.
     */
    private val expenseListAdapter: ExpenseListAdapter by lazy {
        ExpenseListAdapter(ArrayList(), selectType)
    }

    /**
     * One accumulator per tab. Its observer appends each page here and hands the whole list to the
     * adapter, so the adapter shows every page loaded so far for that tab.
     */
    var incomeList = ArrayList<ExpenseBean.DataBean.RecordsBean>()
    var expenseList = ArrayList<ExpenseBean.DataBean.RecordsBean>()
    var withdrawList = ArrayList<ExpenseBean.DataBean.RecordsBean>()

    /**
     * 1-based page index sent as a string with every request. Tab switches and end-date changes
     * reset it to 1, and load-more increments it.
     */
    var pageNo = 1
    var pageSize = 20

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("支出记录") {
            finish()
        }
        // Runs before the TextWatcher below is attached, so writing the default dates here does
        // not trigger a request.
        initTime()
        mBind.listRecyclerView
            .vertical()
            .divider {
                setDivider(10.dp)
                includeVisible = true
                orientation = DividerOrientation.VERTICAL

            }.adapter = expenseListAdapter.apply {
            // The header is inflated without a parent and sits above the adapter's items.
            addHeaderView(
                LayoutInflater.from(this@ExpenseActivity)
                    .inflate(R.layout.head_income_expense, null)
            )
        }

        // Only the end-date view is watched, so picking a start date alone sends no request; the
        // new range takes effect once an end date is set.
        mBind.tvEndTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // While the start view still shows its placeholder text there is no range to
                // query, so the change is only logged.
                if (TextUtils.equals("开始时间", mBind.tvStartTime.text.toString())) {
                    Log.i("TAG", "initView: 还没选开始时间")
                } else {
                    // A new range restarts paging: page 1 with all lists empty, so the observer's
                    // append does not mix records from the old range.
                    pageNo = 1
                    expenseList.clear()
                    incomeList.clear()
                    withdrawList.clear()
                    when (selectType) {
                        0 -> {//收入收益
                            mViewModel.dPDeliverRecord(
                                mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(),
                                pageNo.toString(),
                                pageSize.toString()
                            )
                        }
                        1 -> {//土拍费记录
                            mViewModel.dPToPaiRecord(
                                mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(),
                                pageNo.toString(),
                                pageSize.toString()
                            )
                        }
                        2 -> {//提现记录
                            mViewModel.dPCashOutRecord(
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
        // First load for tab 0 uses the computed seven-days-ago and today strings rather than the
        // text views.
        mViewModel.dPDeliverRecord(getDay(), getNowDay(), pageNo.toString(), pageSize.toString())

        mBind.listSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so the first load-more asks for page 2. For
                // example, with pageSize 20 the second page covers records 21–40.
                pageNo++
                when (selectType) {
                    0 -> {//收入收益
                        mViewModel.dPDeliverRecord(
                            mBind.tvStartTime.text.toString(),
                            mBind.tvEndTime.text.toString(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    }
                    1 -> {//土拍费记录
                        mViewModel.dPToPaiRecord(
                            mBind.tvStartTime.text.toString(),
                            mBind.tvEndTime.text.toString(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    }
                    2 -> {//提现记录
                        mViewModel.dPCashOutRecord(
                            mBind.tvStartTime.text.toString(),
                            mBind.tvEndTime.text.toString(),
                            pageNo.toString(),
                            pageSize.toString()
                        )
                    }
                }
                // The footer and header are closed as soon as the request is dispatched, not when
                // the observer receives the page.
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Tab-0 replies. The code is checked through a generic Map parse first, and only a 200
        // reply is parsed into ExpenseBean.
        mViewModel.dPDeliverRecord.observe(this) {
            // Hidden on every reply; the branches below show it again only when the list ends up
            // empty.
            mBind.llNodata.gone()

            val jsonObject = GsonUtils.fromJson(it, Map::class.java)
            // Gson reads untyped JSON numbers as Double, so a code of 200 arrives as 200.0, and
            // its toString "200.0" parses back to 200.0 for the comparison below.
            val code = jsonObject["code"].toString().toDouble()
            val msg = jsonObject["msg"].toString()

            // Tells the adapter which tab's records it is about to receive, before the list is
            // replaced.
            expenseListAdapter.getType(0)
            if (code == 200.0) {
                val expenseBean = GsonUtils.fromJson(it, ExpenseBean::class.java)
                expenseBean.let { expenseBean ->
                    if (expenseBean.data != null) {
                        if (expenseBean.data.records.size > 0) {
                            // Skips appending when the accumulated list serialises the same as
                            // this page. For example, if page 1 (20 records) is delivered twice,
                            // the second copy matches and the list stays at 20, while page 2
                            // differs and the list grows to 40.
                            if (GsonUtils.toJson(incomeList) != GsonUtils.toJson(expenseBean.data.records)) {
                                incomeList.addAll(expenseBean.data.records)
                                expenseListAdapter.setList(incomeList)
                            }
                        } else {
                            // An empty page after earlier pages means paging has run out, so the
                            // loaded rows stay and only a toast is shown. An empty first page
                            // shows the no-data view instead.
                            if (incomeList.size > 0) {
                                ToastUtils.showShort("没有更多的数据了")
                            } else {
                                incomeList.clear()
                                expenseListAdapter.setList(incomeList)
                                mBind.llNodata.visible()
                            }
                        }
                    } else {
                        // A reply without data clears this tab's list and shows the no-data view,
                        // whatever was loaded before.
                        ToastUtils.showShort("没有更多的数据了")
                        incomeList.clear()
                        expenseListAdapter.setList(incomeList)
                        mBind.llNodata.visible()
                    }
                }
            } else {
                // Non-200 replies leave the list unchanged and only show the server's msg.
                ToastUtils.showShort(msg)
            }
        }

        // Same flow as the tab-0 observer, but with tab index 1 and expenseList.
        mViewModel.dPToPaiRecord.observe(this) {
            mBind.llNodata.gone()

            val jsonObject = GsonUtils.fromJson(it, Map::class.java)
            val code = jsonObject["code"].toString().toDouble()
            val msg = jsonObject["msg"].toString()

            expenseListAdapter.getType(1)
            if (code == 200.0) {
                val expenseBean = GsonUtils.fromJson(it, ExpenseBean::class.java)
                expenseBean.let { expenseBean ->
                    if (expenseBean.data != null) {
                        if (expenseBean.data.records.size > 0) {
                            if (GsonUtils.toJson(expenseList) != GsonUtils.toJson(expenseBean.data.records)) {
                                expenseList.addAll(expenseBean.data.records)
                                expenseListAdapter.setList(expenseList)
                            }
                        } else {
                            if (expenseList.size > 0) {
                                ToastUtils.showShort("没有更多的数据了")
                            } else {
                                expenseList.clear()
                                expenseListAdapter.setList(expenseList)
                                mBind.llNodata.visible()
                            }
                        }
                    } else {
                        ToastUtils.showShort("没有更多的数据了")
                        expenseList.clear()
                        expenseListAdapter.setList(expenseList)
                        mBind.llNodata.visible()
                    }
                }
            } else {
                ToastUtils.showShort(msg)
            }
        }
        // Same flow as the tab-0 observer, but with tab index 2 and withdrawList.
        mViewModel.dPCashOutRecord.observe(this) {
            mBind.llNodata.gone()

            val jsonObject = GsonUtils.fromJson(it, Map::class.java)
            val code = jsonObject["code"].toString().toDouble()
            val msg = jsonObject["msg"].toString()

            expenseListAdapter.getType(2)
            if (code == 200.0) {
                val expenseBean = GsonUtils.fromJson(it, ExpenseBean::class.java)
                expenseBean.let { expenseBean ->
                    if (expenseBean.data != null) {
                        if (expenseBean.data.records.size > 0) {
                            if (GsonUtils.toJson(withdrawList) != GsonUtils.toJson(expenseBean.data.records)) {
                                withdrawList.addAll(expenseBean.data.records)
                                expenseListAdapter.setList(withdrawList)
                            }
                        } else {
                            if (withdrawList.size > 0) {
                                ToastUtils.showShort("没有更多的数据了")
                            } else {
                                withdrawList.clear()
                                expenseListAdapter.setList(withdrawList)
                                mBind.llNodata.visible()
                            }
                        }
                    } else {
                        ToastUtils.showShort("没有更多的数据了")
                        withdrawList.clear()
                        expenseListAdapter.setList(withdrawList)
                        mBind.llNodata.visible()
                    }
                }
            } else {
                ToastUtils.showShort(msg)
            }
        }
    }

    override fun onBindViewClick() {
        mBind.apply {
            // One listener for five views, told apart by view id below.
            setOnclick(
                tvIncome,
                tvExpense,
                tvStartTime,
                tvEndTime,
                tvWithdraw
            ) { view ->
                when (view.id) {
                    R.id.tv_start_time -> {
                        // The keyboard is hidden before the picker opens so it does not cover the
                        // wheels.
                        hideKeyboard(mBind.tvStartTime)
                        showDateChoose(mBind.tvStartTime, "开始时间")
                    }
                    R.id.tv_end_time -> {
                        hideKeyboard(mBind.tvEndTime)
                        showDateChoose(mBind.tvEndTime, "结束时间")
                    }
                    // A tab switch resets paging to 1 and empties all three tabs' lists. Only
                    // the list for the selected tab is filled by its observer.
                    R.id.tv_income -> {
                        // Resetting pageNo before the request makes the new tab start at page 1.
                        pageNo = 1
                        selectType = 0
                        incomeList.clear()
                        expenseList.clear()
                        withdrawList.clear()
                        // The selected tab gets the theme background and white text; the other two
                        // get the white background and theme-coloured text.
                        tvIncome.background = getDrawable(R.drawable.shape_theme)
                        tvIncome.setTextColor(resources.getColor(R.color.colorWhite))
                        tvExpense.background = getDrawable(R.drawable.shape_white)
                        tvExpense.setTextColor(resources.getColor(R.color.app_theme_color))
                        tvWithdraw.background = getDrawable(R.drawable.shape_white)
                        tvWithdraw.setTextColor(resources.getColor(R.color.app_theme_color))

                        // If either date view still shows its placeholder, the request falls back
                        // to the last seven days instead of sending placeholder text as a date.
                        if (TextUtils.equals("开始时间", tvStartTime.text) || TextUtils.equals(
                                "结束时间",
                                tvEndTime.text
                            )
                        ) {
                            Log.i("TAG", "onBindViewClick: 当前时间" + getNowDay())
                            Log.i("TAG", "onBindViewClick: 7天前" + getDay())

                            mViewModel.dPDeliverRecord(
                                getDay(), getNowDay(), pageNo.toString(), pageSize.toString()
                            )
                        } else {
                            mViewModel.dPDeliverRecord(
                                mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(),
                                pageNo.toString(),
                                pageSize.toString()
                            )
                        }
                    }
                    // Same steps as the tv_income branch, but for tab 1 and dPToPaiRecord.
                    R.id.tv_expense -> {//土拍费记录
                        pageNo = 1
                        selectType = 1
                        expenseList.clear()
                        incomeList.clear()
                        withdrawList.clear()
                        tvIncome.background = getDrawable(R.drawable.shape_white)
                        tvIncome.setTextColor(resources.getColor(R.color.app_theme_color))
                        tvExpense.background = getDrawable(R.drawable.shape_theme)
                        tvExpense.setTextColor(resources.getColor(R.color.colorWhite))
                        tvWithdraw.background = getDrawable(R.drawable.shape_white)
                        tvWithdraw.setTextColor(resources.getColor(R.color.app_theme_color))

                        if (TextUtils.equals("开始时间", tvStartTime.text) || TextUtils.equals(
                                "结束时间",
                                tvEndTime.text
                            )
                        ) {
                            Log.i("TAG", "onBindViewClick: 当前时间" + getNowDay())
                            Log.i("TAG", "onBindViewClick: 7天前" + getDay())
                            mViewModel.dPToPaiRecord(
                                getDay(), getNowDay(), pageNo.toString(), pageSize.toString()
                            )
                        } else {
                            mViewModel.dPToPaiRecord(
                                mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(),
                                pageNo.toString(),
                                pageSize.toString()
                            )
                        }
                    }
                    // Same steps as the tv_income branch, but for tab 2 and dPCashOutRecord.
                    R.id.tv_withdraw -> {//提现记录
                        pageNo = 1
                        expenseList.clear()
                        incomeList.clear()
                        withdrawList.clear()
                        selectType = 2
                        tvWithdraw.background = getDrawable(R.drawable.shape_theme)
                        tvWithdraw.setTextColor(resources.getColor(R.color.colorWhite))
                        tvIncome.background = getDrawable(R.drawable.shape_white)
                        tvIncome.setTextColor(resources.getColor(R.color.app_theme_color))
                        tvExpense.background = getDrawable(R.drawable.shape_white)
                        tvExpense.setTextColor(resources.getColor(R.color.app_theme_color))
                        if (TextUtils.equals("开始时间", tvStartTime.text) || TextUtils.equals(
                                "结束时间",
                                tvEndTime.text
                            )
                        ) {
                            Log.i("TAG", "onBindViewClick: 当前时间" + getNowDay())
                            Log.i("TAG", "onBindViewClick: 7天前" + getDay())
                            mViewModel.dPCashOutRecord(
                                getDay(), getNowDay(), pageNo.toString(), pageSize.toString()
                            )
                        } else {
                            mViewModel.dPCashOutRecord(
                                mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(),
                                pageNo.toString(),
                                pageSize.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilt on each showDateChoose call. The custom-layout click handlers read this field, so
     * they act on the picker most recently built.
     */
    var pvTime: TimePickerView? = null

    // 日期选择
    private fun showDateChoose(tv: TextView, title: String) {

        //时间选择器
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Uses Kotlin's indexed-set form of Calendar.set(year, month, day). The range runs from 1
        // January twenty years back (month 0) to 31 December twenty years ahead (month 11).
        startDate[Calendar.getInstance().get(Calendar.YEAR) - 20, 0] = 1
        endDate[Calendar.getInstance().get(Calendar.YEAR) + 20, 11] = 31

        val selectedDate = Calendar.getInstance()

        // Opens the wheels on the date already shown in the tapped view, or on today if it still
        // shows its placeholder.
        if (tv.id == mBind.tvStartTime.id) {
            if (tv.text.toString() != "开始时间") {
                // Reads fixed positions of "yyyy-MM-dd" text: characters 0–3 for the year, 5–6 for
                // the month, 8–9 for the day. The month has 1 subtracted because Calendar months
                // start at 0, so "05" becomes 4.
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


        //时间选择器
        pvTime = TimePickerBuilder(
            this
        ) { date, v ->//选中事件回调
            if (title == "结束时间") {
                // A new end date is only checked against the start when a start date has been
                // chosen; otherwise it is accepted as is.
                if (!TextUtils.equals(mBind.tvStartTime.text, "开始时间")) {
                    val days = TimeUtils.getTimeSpan(
                        mBind.tvStartTime.text.toString(),
                        getTime(date),
                        SimpleDateFormat("yyyy-MM-dd"),
                        TimeConstants.DAY
                    )
                    // A positive day span of (start, chosen end) refuses the choice with a toast
                    // and keeps the old end text. A span of 0 or less writes the new date, which
                    // triggers the TextWatcher reload.
                    if (days > 0) {
                        ToastUtils.showShort("结束时间不能比开始时间小")
                    } else {
                        tv.text = getTime(date)
                    }
                } else {
                    tv.text = getTime(date)
                }
            } else if (!TextUtils.equals(mBind.tvEndTime.text, "结束时间") && TimeUtils.getTimeSpan(
                    getTime(date), mBind.tvEndTime.text.toString(), SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY
                ) > 0
            ) {
                // A start date later than the chosen end date is refused.
                ToastUtils.showShort("开始时间不能比结束时间大")
            } else {
                // Also reached when the end view still shows its placeholder, so any start date is
                // accepted then.
                tv.text = getTime(date)
            }
        }

            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .isDialog(false)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                //设置自定义布局的子View
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                // returnData delivers the wheels' current date to the selection lambda above, and
                // then the picker is closed.
                tvSubmit.setOnClickListener {
                    pvTime?.returnData()
                    pvTime?.dismiss()
                }
                // The same layout serves both fields, so its title shows the placeholder text
                // passed in.
                val titleContent = v.findViewById<TextView>(R.id.tv_title)
                titleContent.text = title
                val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                // Both cancel controls close the picker without calling returnData, so no date is
                // written.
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

        // The setType flags show only the year, month and day wheels, so the hour, minute and
        // second labels set below are never displayed.
        pvTime?.show()
    }

    /**
     * 根据选中的日期来得到时间
     */
    private fun getTime(date: Date): String {
        // Formats with the default locale as "yyyy-MM-dd", the same pattern the picker checks and
        // the substring parsing expects.
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Today's date as "yyyy-MM-dd". It serves as the default end of the range when a date view has
     * no chosen value.
     */
    fun getNowDay(): String {//获取当前时间
        val nowTime = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date(nowTime.timeInMillis))
    }

    /**
     * Today minus seven calendar days as "yyyy-MM-dd". Calendar.add rolls across month and year
     * boundaries. Timestamp is a Date subclass, so SimpleDateFormat accepts it.
     */
    fun getDay(): String {//获取7天前时间
        val nowTime = java.util.Calendar.getInstance()
        nowTime.add(java.util.Calendar.DAY_OF_MONTH, -7)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Timestamp(nowTime.timeInMillis))
    }

    private fun initTime() {
        val nowTime = System.currentTimeMillis()
        // 86400000 ms is one day, and times 7 gives 604800000 ms. That still fits in an Int and is
        // subtracted from the Long millisecond time.
        mBind.tvStartTime.text = Utils.getTime(Date(nowTime - (86400000 * 7)))
        mBind.tvEndTime.text = Utils.getTime(Date(nowTime))
    }

    /**
     * True when endTime is no later than startTime plus six calendar months; unparsable text
     * returns false.
     */
    fun isWithinSixMonths(startTime: String, endTime: String): Boolean {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            val date1 = formatter.parse(startTime)
            val date2 = formatter.parse(endTime)
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            val calendar2 = Calendar.getInstance()
            calendar2.time = date2
            val sixMonthsAfterDate1 = Calendar.getInstance()
            sixMonthsAfterDate1.time = date1
            // Calendar keeps the day within the target month, so a start on the 31st lands on the
            // 30th when the sixth month after has only 30 days.
            sixMonthsAfterDate1.add(Calendar.MONTH, 6)
            !calendar2.after(sixMonthsAfterDate1)
        } catch (e: Exception) {
            false

        }
    }

    private fun hideKeyboard(v: View) {
        val inputMethodManager = getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // The token of the passed view identifies the window whose soft keyboard is hidden; flag 0
        // means no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(
            v.windowToken, 0
        )
    }
}
