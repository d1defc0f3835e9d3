/*
 * Shows a single-choice list of text options. The chosen row gets a theme-colored border, text and
 * radio tint. The choice is held only in selectedPosition. A tap first reports the row's position
 * to onItemSelectedListener. It then rebinds the previous row and the new row, so at most one row
 * shows as checked. Callers read the choice through getSelectedPosition, where -1 means nothing
 * has been picked.
 */
package com.galvelio.lot.ui.adapter.banpick

import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.galvelio.lot.R

class DialogMarkAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_remark) {
    private var selectedPosition: Int = -1

    var onItemSelectedListener: OnItemSelectedListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        // The check uses layoutPosition, so a row is drawn as checked when its current on-screen
        // position equals the stored index.
        val isChecked = selectedPosition == holder.layoutPosition
        val layoutItem = holder.getView<ShapeLinearLayout>(R.id.layout_item)
        val itemTextView = holder.getView<TextView>(R.id.item_text)
        val itemRadioButton = holder.getView<RadioButton>(R.id.item_radio_button)
        //选中边框
        val resources = layoutItem.resources
        layoutItem.shapeDrawableBuilder
            .setStrokeColor(
                if (isChecked) resources.getColor(R.color.app_theme_color) else resources.getColor(R.color.xt_color_light_gray)
            )
            .intoBackground()

        itemTextView.text = item
        itemTextView.setTextColor(if (isChecked) itemTextView.resources.getColor(R.color.app_theme_color) else itemTextView.resources.getColor(R.color.detail_content_color))

        if (isChecked) {
            itemRadioButton.buttonTintList =
                ContextCompat.getColorStateList(context, R.color.app_theme_color)
        } else {
            itemRadioButton.buttonTintList = null
        }
        itemRadioButton.isChecked = isChecked

        itemTextView.text = item
        layoutItem.setOnClickListener {
            // The listener fires on every tap, including a tap on the row that is already
            // selected. It runs before selectedPosition is updated, so calling getSelectedPosition
            // inside the callback still returns the previous choice.
            onItemSelectedListener?.onItemSelected(holder.adapterPosition)
            // A second tap on the selected row leaves the state as it is, so tapping does not
            // deselect.
            if (selectedPosition != holder.adapterPosition) {
                notifyItemChanged(selectedPosition) // 更新先前选择的项
                selectedPosition = holder.adapterPosition // 更新选择的位置
                notifyItemChanged(selectedPosition) // 更新新选择的项
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

}
