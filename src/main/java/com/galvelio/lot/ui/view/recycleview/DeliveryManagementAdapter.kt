/*
 * Binds each ExpressSheet to an item_list row through BaseQuickAdapter, which calls convert every
 * time a row is bound or rebound. Each row shows a courier logo looked up from the express
 * company, the bar code, the mobile number and the creation time. It also shows an upload status
 * label whose text and colour depend only on whether filePath holds non-blank text.
 */
package com.galvelio.lot.ui.view.recycleview

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.app.ext.ExpressIconMap
import com.galvelio.lot.data.ExpressSheet
import me.hgj.mvvmhelper.ext.getColorExt

class DeliveryManagementAdapter : BaseQuickAdapter<ExpressSheet, BaseViewHolder>(R.layout.item_list) {
    override fun convert(holder: BaseViewHolder, item: ExpressSheet) {
        // The icon resource comes from ExpressIconMap keyed by the company value, so the row shows
        // whatever that lookup returns for it.
        holder.getView<AppCompatImageView>(R.id.img_logo).setImageResource(ExpressIconMap.getExpressIcon(item.expressCompany))
        holder.setText(R.id.tv_order_number,item.barCode)
        holder.setText(R.id.tv_order_mobile,item.mobile)
        // A null, empty or whitespace-only filePath takes the red failure branch, and any other
        // value takes the accent-coloured success branch.
        if (item.filePath.isNullOrBlank()){
            holder.setText(R.id.tv_order_status, "上传失败")
            holder.setTextColor(R.id.tv_order_status, getColorExt(R.color.colorRed))
        }else{
            holder.setText(R.id.tv_order_status, "上传成功")
            holder.setTextColor(R.id.tv_order_status, getColorExt(R.color.colorAccent))
        }
        holder.setText(R.id.tv_order_time,item.createTime)
    }

}
