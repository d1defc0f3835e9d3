/*
 * Fills item_paidbinded_list rows from PaidBindedInfo entries. Each row shows the nickname and
 * mobile of the nested payeduser and the entry's create_at. PaidAskListAdapter binds the same
 * fields into its own layout.
 */
package com.galvelio.lot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.ui.adapter.bean.PaidBindedInfo
import java.util.ArrayList

class PaidBindedListAdapter(data:ArrayList<PaidBindedInfo.DataBean>) : BaseQuickAdapter<PaidBindedInfo.DataBean, BaseViewHolder>(R.layout.item_paidbinded_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaidBindedInfo.DataBean) {
        holder.setText(R.id.tv_name, item.payeduser.nickname)
        holder.setText(R.id.tv_mobile, item.payeduser.mobile)
        holder.setText(R.id.tv_time, item.create_at)
    }

}
