/*
 * Bottom sheet for picking the reason pickup is forbidden for captchaId. The causeName of each
 * reason fills a DialogMarkAdapter. Picking the last row reveals a free-text input. Confirm posts
 * a ForbidPickupEvent over EventBus with captchaId and the chosen cause, then dismisses the sheet.
 * Confirm without a selection shows a toast and keeps the sheet open.
 */
package com.galvelio.lot.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.galvelio.lot.R
import com.galvelio.lot.bus.ForbidPickupEvent
import com.galvelio.lot.data.response.ForbidPickupReason
import com.galvelio.lot.ui.adapter.banpick.DialogMarkAdapter
import com.galvelio.lot.ui.adapter.banpick.OnItemSelectedListener

import org.greenrobot.eventbus.EventBus

class BanPickupPopup(
    context: Context,
    val captchaId: String,
    val data: List<ForbidPickupReason>
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ban_pickup
    }

    override fun onCreate() {
        super.onCreate()
        val adapter = DialogMarkAdapter()
        findViewById<RecyclerView>(R.id.rv_mark_list).adapter = adapter
        val dataList = mutableListOf<String>()
        // Reasons whose causeName is null are skipped. Adapter positions therefore index into
        // dataList, not into data.
        data.forEach { item ->
            item.causeName?.let { dataList.add(it) }
        }
        adapter.setList(dataList)

        adapter.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    //选择其他时候 显示输入框
                    val inputContainer = findViewById<ShapeLinearLayout>(R.id.input_container)
                    // The last entry acts as the free-text option. For example, with four names
                    // lastIndex is 3: tapping row 3 shows the input, and tapping rows 0 to 2 hides
                    // it.
                    inputContainer.visibility =
                        if (position == adapter.data.lastIndex) View.VISIBLE else View.GONE
                }
            }

        findViewById<View>(R.id.ll_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.ll_confirm).setOnClickListener {
            // -1 means no row has been tapped yet.
            if (adapter.getSelectedPosition() >= 0) {
                val cause = if (adapter.getSelectedPosition() == adapter.data.lastIndex) {
                    // When the last row is selected, the typed text becomes the cause instead of
                    // the row's label.
                    findViewById<EditText>(R.id.item_edit_text).text.toString()
                } else {
                    // adapter.data was filled from dataList through setList, so the same index
                    // gives the label of the tapped row.
                    dataList[adapter.getSelectedPosition()]
                }
                EventBus.getDefault().post(ForbidPickupEvent(captchaId, cause))
                dismiss()
            } else {
                ToastUtils.show("请选择禁止取件原因")
            }
        }
    }
}
