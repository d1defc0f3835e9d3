/*
 * Fills item_message_list rows, the layout CashMessageListAdapter also uses, from message results.
 * The title comes from content and the time from create_time.
 */
package com.galvelio.lot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.ui.adapter.bean.MyMessageInfo
import java.util.ArrayList

class MyMessageListAdapter(data:ArrayList<MyMessageInfo.ResultBean>) : BaseQuickAdapter<MyMessageInfo.ResultBean, BaseViewHolder>(R.layout.item_message_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MyMessageInfo.ResultBean) {
        holder.setText(R.id.tv_message_title, item.content)
        holder.setText(R.id.tv_message_time, item.create_time)
    }

}
