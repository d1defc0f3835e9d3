/*
 * Binds each ExpressSheetOutbound to the same item_list row layout as DeliveryManagementAdapter,
 * through BaseQuickAdapter's convert callback. The row shows the courier logo for the express
 * company, the bar code and the creation time, plus an upload status label. The label's text and
 * colour are chosen only by whether filePath is blank. Unlike DeliveryManagementAdapter, it sets
 * no mobile text.
 */
package com.galvelio.lot.ui.view.recycleview

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.app.ext.ExpressIconMap
import com.galvelio.lot.data.ExpressSheetOutbound
import me.hgj.mvvmhelper.ext.getColorExt

class DeliveryManagementAdapter2 : BaseQuickAdapter<ExpressSheetOutbound, BaseViewHolder>(R.layout.item_list) {
    override fun convert(holder: BaseViewHolder, item: ExpressSheetOutbound) {

        holder.getView<AppCompatImageView>(R.id.img_logo).setImageResource(ExpressIconMap.getExpressIcon(item.expressCompany))
        holder.setText(R.id.tv_order_number, item.barCode)
        // Null, empty or whitespace-only filePath gives the red failure label, and anything else
        // gives the accent-coloured success label.
        if (item.filePath.isNullOrBlank()){
            holder.setText(R.id.tv_order_status, "上传失败")
            holder.setTextColor(R.id.tv_order_status,getColorExt(R.color.colorRed))
        }else{
            holder.setText(R.id.tv_order_status, "上传成功")
            holder.setTextColor(R.id.tv_order_status,getColorExt(R.color.colorAccent))
        }
        holder.setText(R.id.tv_order_time,item.createTime)
    }
}
