/*
 * Lists CompanyResponse outlets in a popup. The row at selectedPosition gets the accent text color
 * and the selected icon. Every other row gets the plain color and the unselected icon.
 * selectedPosition is set from defaultIndex and nothing in this adapter changes it afterwards. The
 * first row also carries the popup title and the close control.
 */
package com.galvelio.lot.ui.adapter.sheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.data.CompanyResponse

import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.gone
import me.hgj.mvvmhelper.ext.visible

class WDAdapter(defaultIndex: Int) :
    BaseQuickAdapter<CompanyResponse, BaseViewHolder>(R.layout.item_popup_wd) {

    private var selectedPosition = defaultIndex

    /**
     * This is a separate public property. Assigning it later does not change selectedPosition, so
     * it does not move the highlight.
     */
    var defaultIndex: Int = defaultIndex

    override fun convert(holder: BaseViewHolder, item: CompanyResponse) {
        holder.setText(R.id.tv_wd_name, item.companyName)
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<TextView>(R.id.tv_wd_name).setTextColor(getColorExt(R.color.colorfffe4f29))
            holder.getView<ImageView>(R.id.iv_wd_state)
                .setBackgroundResource(R.mipmap.input_item_select_icon)
        } else {
            holder.getView<TextView>(R.id.tv_wd_name).setTextColor(getColorExt(R.color.ff292c33))
            holder.getView<ImageView>(R.id.iv_wd_state)
                .setBackgroundResource(R.mipmap.input_item_not_icon)
        }
        // Only the row at position 0 sets the tv_title text and shows ll_wd_close. Every other row
        // hides ll_wd_close.
        if (holder.layoutPosition == 0) {
            holder.setText(R.id.tv_title, "选择网点")
            holder.getView<View>(R.id.ll_wd_close).visible()
        } else {
            holder.getView<View>(R.id.ll_wd_close).gone()
        }

    }

}
