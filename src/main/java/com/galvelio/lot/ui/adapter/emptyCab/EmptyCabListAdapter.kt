/*
 * Binds each CompanyVo to a card showing its name, address and formatted distance. The card also
 * holds a nested five-column grid of the company's door types and a collection icon with a label.
 */
package com.galvelio.lot.ui.adapter.emptyCab

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.data.CompanyVo

class EmptyCabListAdapter :
    BaseQuickAdapter<CompanyVo, BaseViewHolder>(R.layout.item_empty_cap) {
    override fun convert(holder: BaseViewHolder, item: CompanyVo) {
        holder.setText(R.id.tv_name, item.companyName)
        holder.setText(R.id.tv_address, item.companyAddress)
        holder.setText(R.id.tv_distance, item.formatDistance())
        val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        // Each bind creates a fresh EmptyCabAdapter for this card's doorTypeVoList, so a recycled
        // card never shows another company's door types.
        recyclerView.adapter = EmptyCabAdapter(context, item.doorTypeVoList)

        // Only isCollect equal to 1 counts as collected. Any other value shows the normal icon and
        // the "未收藏" label.
        val imageRes = if (item.isCollect == 1) {
            R.mipmap.icon_cab_collection
        } else {
            R.mipmap.icon_cab_normal
        }
        val text =  if (item.isCollect == 1) {
            "已收藏"
        } else {
            "未收藏"
        }
        holder.setBackgroundResource(R.id.iv_cab_like,imageRes)
        holder.setText(R.id.tv_cab_like,text)
    }

}
