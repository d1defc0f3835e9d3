/*
 * Adapter for cash messages that passes its list to BaseQuickAdapter and fills item_message_list
 * rows. Each row shows a fixed title and the item's create_at time.
 */
package com.galvelio.lot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.ui.adapter.bean.CashMessageInfo
import java.util.ArrayList

class CashMessageListAdapter(data:ArrayList<CashMessageInfo.ResultBean>) : BaseQuickAdapter<CashMessageInfo.ResultBean, BaseViewHolder>(R.layout.item_message_list, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CashMessageInfo.ResultBean) {
        // The title is the same fixed text for every row, and no item field affects it.
        holder.setText(R.id.tv_message_title, "您有一笔提现已处理完毕")
        holder.setText(R.id.tv_message_time, item.create_at)
    }

}
