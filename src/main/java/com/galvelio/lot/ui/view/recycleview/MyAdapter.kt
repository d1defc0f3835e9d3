/*
 * A plain RecyclerView adapter that inflates item_list once per DataBean in a fixed list and
 * forwards clicks to a single optional listener. Each ViewHolder wires its click handlers once,
 * when it is created. A tap on the whole row reports its adapter position through onItemClick. A
 * tap on any child whose id was registered reports that child view and position through
 * onChildClick. Both the listener and the child ids are read from the adapter's fields, so they
 * must be set before the holders exist to take effect on every row.
 */
package com.galvelio.lot.ui.view.recycleview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.lot.R

class MyAdapter(private val context: Context, private val dataList: List<DataBean>) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {

    // 定义接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onChildClick(view: View, position: Int)
    }

    /**
     * Read at click time, so replacing it later changes what already-created rows report, and
     * while it is null, clicks are silently dropped.
     */
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Read only inside ViewHolder init, so holders created before setClickableChildIds is called
     * never get child listeners.
     */
    private var clickableChildIds: List<Int> = emptyList() // 支持多个子View

    // 设置点击监听器
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    // 设置多个子View ID（例如：R.id.textView, R.id.textView2, ...）
    fun setClickableChildIds(vararg ids: Int) {
        // Replaces any ids registered before rather than adding to them; calling it with no ids
        // clears the list.
        this.clickableChildIds = ids.toList()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Runs once per created holder, not per bind, so the listeners survive recycling and look
         * up the current position when clicked.
         */
        init {
            // 父View点击
            itemView.setOnClickListener {
                // The position is read at click time because a recycled holder may now show a
                // different row; NO_POSITION means it is mid-removal or unbound, and the click is
                // ignored.
                val position = getBindingAdapterPosition()
                if (position != RecyclerView.NO_POSITION) {
                    itemClickListener?.onItemClick(position)
                }
            }

            // 多个子View点击
            for (childId in clickableChildIds) {
                // An id not present in item_list makes findViewById return null, so that id is
                // skipped instead of throwing.
                itemView.findViewById<View>(childId)?.setOnClickListener {
                    val position = getBindingAdapterPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener?.onChildClick(it, position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
    }

    override fun getItemCount(): Int = dataList.size
}
