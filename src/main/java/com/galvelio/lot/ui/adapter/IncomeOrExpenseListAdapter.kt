/*
 * Binds expense records to item_income_expense rows. Each row shows a 1-based row number, the
 * title, the fee converted by getfen2Yuan and createAt. getType stores a value in type.
 */
package com.galvelio.lot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.app.bean.ExpenseBean
import com.galvelio.lot.app.util.MoneyUtils
import java.util.ArrayList

class IncomeOrExpenseListAdapter(data: ArrayList<ExpenseBean.DataBean.RecordsBean>,type1: Int) : BaseQuickAdapter<ExpenseBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_income_expense, data), LoadMoreModule {
    var type: Int = 0
    override fun convert(holder: BaseViewHolder, item: ExpenseBean.DataBean.RecordsBean) {
        // getItemPosition plus one numbers rows from 1, in data order.
        holder.setText(R.id.tv_num, ""+(getItemPosition(item)+1))
        holder.setText(R.id.tv_title, item.title)
        // The fee is turned into a string and always goes through getfen2Yuan, with no branch on
        // type.
        holder.setText(R.id.tv_fee, MoneyUtils.getfen2Yuan(""+item.fee))

        holder.setText(R.id.tv_time, item.createAt)
    }

    fun getType(type1: Int) {
        type = type1
    }
}
