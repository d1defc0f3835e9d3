/*
 * Shows the user's income records for a date range in a list, fetched through the view model with
 * the token stored in mmkv. initView asks for the last seven days up to today. After that, a new
 * fetch is sent whenever both date labels hold picked dates, or when the income tab is tapped, but
 * only while isIncome is true. onRequestSuccess observes incomeorexpenseData and reads each JSON
 * reply into incomeOrExpenseList, which backs the adapter. showDateChoose writes the chosen date
 * into a label, and that text change is what triggers the range watcher.
 */
package com.galvelio.lot.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.galvelio.lot.R
import com.galvelio.lot.app.base.BaseDBActivity
import com.galvelio.lot.app.ext.initBack
import com.galvelio.lot.app.ext.mmkv
import com.galvelio.lot.databinding.ActivityIncomeAndExpenseBotBinding
import com.galvelio.lot.ui.adapter.IncomeOrExpenseBotListAdapter
import com.galvelio.lot.ui.adapter.bean.IncomeOrExpenseBotInfo
import com.galvelio.lot.ui.viewmodel.IncomeAndExpenseBotViewModel
import com.zhixinhuixue.library.common.ext.dp
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.setOnclick
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.ext.visible
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

/**
 * 收入支出底单
 */
class IncomeAndExpenseBotActivity : BaseDBActivity<IncomeAndExpenseBotViewModel, ActivityIncomeAndExpenseBotBinding>() {
    /**
     * Starts empty and is created on first use. After that, it is fed only through setList with
     * incomeOrExpenseList.
     */
    private val incomeOrExpenseListAdapter: IncomeOrExpenseBotListAdapter by lazy {
        IncomeOrExpenseBotListAdapter(arrayListOf())
    }
    //    底单集合
    var incomeOrExpenseList: ArrayList<IncomeOrExpenseBotInfo.DataBean> = arrayListOf()
    /**
     * Holds the picker most recently built by showDateChoose, so the custom layout's buttons can
     * return its data or dismiss it.
     */
    var pvTime: TimePickerView? = null
    /**
     * Set by the two tab clicks. The range watcher fetches only while this is true.
     */
    var isIncome: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("底单充值记录") {
            finish()
        }
        mBind.listRecyclerView.apply {
            vertical()
            divider {
                setDivider(10.dp)
                includeVisible = true
                orientation = DividerOrientation.VERTICAL
            }
            adapter = incomeOrExpenseListAdapter
        }
        // Inflated with no parent and added as an adapter header, so it scrolls with the list
        // rows.
        LayoutInflater.from(this).inflate(R.layout.head_income_expense_bot, null).also {
            incomeOrExpenseListAdapter.addHeaderView(it)
        }
        // Shared by both date labels, so a change to either one re-checks the whole range.
        val rangeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The placeholder texts mean no date has been picked yet. Both labels must hold
                // real dates before anything is requested.
                if (TextUtils.equals("开始时间", mBind.tvStartTime.text) || TextUtils.equals("结束时间", mBind.tvEndTime.text)) {
                    Log.i("TAG", "initView: 还没选开始时间")
                } else {
                    Log.i("TAG", "initView: 已选开始时间")
                    if (isIncome) {
                        mViewModel.getIncomeList(mmkv.getString("token", "").toString(), mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(), "")
                    }
                }
            }

        }
        mBind.tvStartTime.addTextChangedListener(rangeWatcher)
        mBind.tvEndTime.addTextChangedListener(rangeWatcher)
        // Default range is seven days ago to today, both as yyyy-MM-dd. The last argument is
        // passed as an empty string.
        mViewModel.getIncomeList(mmkv.getString("token", "").toString(), getDay(), getNowDay(), "")
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // A new observer is registered each time onRequestSuccess runs. llNodata is hidden first
        // and shown again only for an empty or null list.
        mViewModel.incomeorexpenseData.observe(this, Observer {
            mBind.llNodata.gone()
            Log.i("TAG", "onRequestSuccess: $it")
            // The reply is read twice. First it becomes an untyped map so code and msg can be
            // checked. Only when the code passes is it parsed into IncomeOrExpenseBotInfo.
            val resMap = GsonUtils.fromJson(it, Map::class.java)
            val code = resMap["code"].toString().toDouble()
            val msg = resMap["msg"].toString()
            // Any other code leaves the list as it is and shows msg as a toast.
            if (code == 1.0) {
                val res = GsonUtils.fromJson(it, IncomeOrExpenseBotInfo::class.java)
                if (null != res.data) {
                    if (res.data.size > 0) {
                        // Clearing before addAll makes each reply replace the rows rather than add
                        // to them.
                        incomeOrExpenseList.clear()
                        incomeOrExpenseList.addAll(res.data)
                        incomeOrExpenseListAdapter.setList(incomeOrExpenseList)
                    } else {
                        incomeOrExpenseList.clear()
                        incomeOrExpenseListAdapter.setList(incomeOrExpenseList)
                        // Both empty and null data clear the rows and show the no-data view.
                        mBind.llNodata.visible()
                    }
                } else {
                    incomeOrExpenseList.clear()
                    incomeOrExpenseListAdapter.setList(incomeOrExpenseList)
                    mBind.llNodata.visible()
                }
            } else {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun onBindViewClick() {
        // All four views share one click handler, which branches on the view id.
        arrayOf(mBind.tvIncome, mBind.tvExpense, mBind.tvStartTime, mBind.tvEndTime).setOnclick(){
            when (it.id) {
                R.id.tv_income -> {
                    mBind.tvIncome.background = getDrawable(R.drawable.shape_theme)
                    mBind.tvIncome.setTextColor(resources.getColor(R.color.colorWhite))
                    mBind.tvExpense.background = getDrawable(R.drawable.shape_white)
                    mBind.tvExpense.setTextColor(resources.getColor(R.color.app_theme_color))
                    isIncome = true
                    // With either date unpicked, the income tab falls back to the same seven-day
                    // default that initView uses.
                    if (TextUtils.equals("开始时间", mBind.tvStartTime.text) || TextUtils.equals("结束时间", mBind.tvEndTime.text)) {
                        // 初始值为前七天时间 到 当前时间
                        mViewModel.getIncomeList(mmkv.getString("token", "").toString(), getDay(),
                                getNowDay(), "")
                    } else {
                        mViewModel.getIncomeList(mmkv.getString("token", "").toString(), mBind.tvStartTime.text.toString(),
                                mBind.tvEndTime.text.toString(), "")
                    }
                }
                R.id.tv_expense -> {
                    mBind.tvIncome.background = getDrawable(R.drawable.shape_white)
                    mBind.tvIncome.setTextColor(resources.getColor(R.color.app_theme_color))
                    mBind.tvExpense.background = getDrawable(R.drawable.shape_theme)
                    mBind.tvExpense.setTextColor(resources.getColor(R.color.colorWhite))
                    isIncome = false
                    // Here the expense tab only logs the default bounds. The request calls in this
                    // branch pass no arguments to the view model.
                    if (!TextUtils.equals("开始时间", mBind.tvStartTime.text) && !TextUtils.equals("结束时间", mBind.tvEndTime.text)) {
                    } else {
                        Log.i("TAG", "onBindViewClick: 当前时间" + getNowDay())
                        Log.i("TAG", "onBindViewClick: 7天前" + getDay())
                    }
                }
                R.id.tv_start_time -> {
                    showDateChoose(mBind.tvStartTime, "开始时间")
                }
                R.id.tv_end_time -> {
                    showDateChoose(mBind.tvEndTime, "结束时间")
                }
            }
        }
    }

    /**
     * 显示日期选择器
     * @param tv 时间选择器赋值给那个TextView
     * @param title 标题
     */
    private fun showDateChoose(tv: TextView, title: String) {
        //时间选择器-----------------------------------------------
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Sets year and month, then the day. Month indexes start at 0, so this is January 1 twenty
        // years back.
        startDate[Calendar.getInstance()[Calendar.YEAR] - 20, 0] = 1
        val endDate = Calendar.getInstance()
        // Month index 11 with day 31 is December 31 twenty years ahead.
        endDate[Calendar.getInstance()[Calendar.YEAR] + 20, 11] = 31
        // The callback runs when returnData is called. It refuses a date that would put the start
        // after the end, and otherwise writes the formatted date into tv.
        pvTime = TimePickerBuilder(this) { date, view ->
            if (TextUtils.equals(title, "结束时间")) {// 为结束时间时，结束时间不能比开始时间小
                if (TextUtils.equals(mBind.tvStartTime.text, "开始时间")) {
                    tv.text = getTime(date)
                } else {
                    val startData = mBind.tvStartTime.text.toString()
                    val endData = getTime(date)
                    // TimeUtils.getTimeSpan gives the first date minus the second in whole days.
                    // For example, a start three days after the chosen end gives 3, which is
                    // rejected.
                    val day = TimeUtils.getTimeSpan(startData, endData, SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY)
                    if (day > 0) {
                        ToastUtils.showShort("结束时间不能比开始时间小")
                    } else {
                        tv.text = getTime(date)
                    }
                }
            } else if (!TextUtils.equals(mBind.tvEndTime.text, "结束时间") && TimeUtils.getTimeSpan(getTime(date),
                    mBind.tvEndTime.text.toString(), SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY) > 0) {
                ToastUtils.showShort("开始时间不能比结束时间大")
            } else {
                tv.text = getTime(date)
            }
        }
                .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒的显示
                .isDialog(false)
                .setLayoutRes(R.layout.pickerview_custom_time
                ) { v -> //在这里能拿到自定义的布局中的控件，拿到控件之后可以进行相关的自定义操作
                    val tvFinish= v.findViewById<TextView>(R.id.tv_finish)
                    // The custom layout takes the place of the picker's own buttons, so confirming
                    // has to call returnData before dismissing.
                    tvFinish.setOnClickListener{
                        pvTime?.returnData()
                        pvTime?.dismiss()
                    }
                    val tvTitle= v.findViewById<TextView>(R.id.tv_title)
                    tvTitle.text = title
                    v.findViewById<ImageView>(R.id.iv_cancel)
                            .setOnClickListener { pvTime?.dismiss() }
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvCancel.setOnClickListener { pvTime?.dismiss() }
                }.setDividerColor(resources.getColor(R.color.colorDivider))
                .setItemVisibleCount(4)
                .isAlphaGradient(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
        // Each call builds and shows a new picker, replacing the one in pvTime.
        pvTime?.show()
    }

    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        // Only year, month and day are kept. This is the same pattern the span checks parse with,
        // so picked dates and computed dates compare consistently.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getNowDay(): String {
        //先生成当前时间的Date对象
        val date = Date(Calendar.getInstance().timeInMillis)
        //时间利用SimpleDateFormat获取
        val df = SimpleDateFormat("yyyy-MM-dd")
        //这样就获取了当前时间
        val nowDay: String = df.format(date)
        return nowDay
    }

    fun getDay(): String {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar.add rolls across month and year edges. Seven days back from the 3rd of a month
        // lands in the previous month.
        calendar.add(Calendar.DATE, -7)
        //这样就获取了7天前的时间
        return SimpleDateFormat("yyyy-MM-dd").format(Timestamp(calendar.timeInMillis))
    }

}
