/*
 * Binds bot income and expense entries to item_bot_income_expense rows. Each row shows a 1-based
 * row number, the fee text as given, the duration in months and pay_time.
 */
package com.galvelio.lot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.ui.adapter.bean.IncomeOrExpenseBotInfo
import java.util.ArrayList

class IncomeOrExpenseBotListAdapter(data:ArrayList<IncomeOrExpenseBotInfo.DataBean>) : BaseQuickAdapter<IncomeOrExpenseBotInfo.DataBean, BaseViewHolder>(R.layout.item_bot_income_expense, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomeOrExpenseBotInfo.DataBean) {
        // getItemPosition gives the item's index in the data, so the first entry is numbered 1.
        holder.setText(R.id.tv_num, ""+(getItemPosition(item)+1))
        holder.setText(R.id.tv_fee, item.fee)
        // duration_months is shown with a fixed month suffix appended.
        holder.setText(R.id.tv_month, item.duration_months+"个月")
        holder.setText(R.id.tv_time, item.pay_time)
    }

}
