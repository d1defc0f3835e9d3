/*
 * Binds expense records to item_expense rows. Each row shows a 1-based row number, the title, the
 * fee and createAt. The fee format depends on type, which starts at the constructor argument.
 * getType can change it later; the change only shows on rows bound after the call.
 */
package com.galvelio.lot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.app.bean.ExpenseBean
import com.galvelio.lot.app.util.MoneyUtils
import java.util.ArrayList

class ExpenseListAdapter(data: ArrayList<ExpenseBean.DataBean.RecordsBean>,type1: Int) : BaseQuickAdapter<ExpenseBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_expense, data), LoadMoreModule {
    /**
     * Starts at type1 and changes only through getType.
     */
    var type: Int = type1
    override fun convert(holder: BaseViewHolder, item: ExpenseBean.DataBean.RecordsBean) {
        // getItemPosition looks the item up in the adapter's data, and 1 is added so the first
        // record shows 1. Equal records share the first match's number.
        holder.setText(R.id.tv_num, ""+(getItemPosition(item)+1))
        holder.setText(R.id.tv_title, item.title)
        // Type 1 formats the fee with getLi3Yuan. Any other type uses
        // getfen2Yuan.
        if (type==1){
            holder.setText(R.id.tv_fee,  MoneyUtils.getLi3Yuan("" + item.fee))

        }else{
            holder.setText(R.id.tv_fee,  MoneyUtils.getfen2Yuan(""+item.fee))

        }
        holder.setText(R.id.tv_time, item.createAt)
    }

    /**
     * Despite its name, this sets type. It does not rebind rows that are already shown.
     */
    fun getType(type1: Int) {
        type = type1
    }
}
