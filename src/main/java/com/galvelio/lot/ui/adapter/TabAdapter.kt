/*
 * Equal-width tab strip for a RecyclerView. Each string added becomes one tab, and when the
 * adapter created its own GridLayoutManager, the span count follows the tab count so the tabs
 * share the width. Selection is held in selectedPosition. A tap asks the OnTabListener, and only a
 * true reply moves the selection, rebinding the old and the new tab so their colour and underline
 * swap. The attached RecyclerView is kept so it can be passed to the listener.
 */
package com.galvelio.lot.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.lot.R
import com.galvelio.lot.databinding.TabItemDesignBinding

/**
 * Row of tabs (tab_item_design) spread evenly over a RecyclerView; a tap asks the listener and,
 * if it agrees, marks that tab selected.
 */
class TabAdapter(private val context: Context) : RecyclerView.Adapter<TabAdapter.ViewHolder>() {

    private val items = ArrayList<String>()
    /**
     * Starts at 0, so the first tab added shows as selected without any call.
     */
    private var selectedPosition = 0
    private var listener: OnTabListener? = null
    private var recyclerView: RecyclerView? = null
    private var gridLayoutManager: GridLayoutManager? = null

    fun addItem(item: String) {
        items.add(item)
        // gridLayoutManager is null when the RecyclerView already had a layout manager, and then
        // the span count is left alone; with the adapter's own grid, three addItem calls give
        // three spans.
        gridLayoutManager?.spanCount = items.size
        notifyItemInserted(items.size - 1)
    }

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    fun setOnTabListener(listener: OnTabListener?) {
        this.listener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        if (recyclerView.layoutManager == null) {
            // maxOf keeps the span count at 1 or more, because GridLayoutManager rejects a count
            // below 1 and no tab may exist yet when the adapter is attached.
            gridLayoutManager = GridLayoutManager(context, maxOf(1, items.size))
            recyclerView.layoutManager = gridLayoutManager
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TabItemDesignBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selected = position == selectedPosition
        holder.binding.tvTabDesignTitle.text = items[position]
        holder.binding.tvTabDesignTitle.isSelected = selected
        holder.binding.tvTabDesignTitle.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.app_theme_color else R.color.colorBlackGry)
        )
        holder.binding.vTabDesignLine.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // Taps that arrive while the adapter is detached are ignored.
            val rv = recyclerView ?: return@setOnClickListener
            val pos = holder.bindingAdapterPosition
            // The position is read when the tap happens, because the position at bind time can be
            // stale after inserts. A null listener or a false reply leaves the selection
            // unchanged.
            if (pos != RecyclerView.NO_POSITION && listener?.onTabSelected(rv, pos) == true) {
                setSelectedPosition(pos)
            }
        }
    }

    class ViewHolder(val binding: TabItemDesignBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnTabListener {
        fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean
    }
}
