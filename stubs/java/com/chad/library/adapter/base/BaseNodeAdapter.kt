// Stand-in for BaseNodeAdapter (BRVAH 3.x, com.chad.library): shows a node tree flattened, expandable nodes open or shut.
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseNodeAdapter : BaseQuickAdapter<BaseNode, BaseViewHolder>(0) {
    private val providers = SparseArray<BaseNodeProvider>()

    fun addNodeProvider(provider: BaseNodeProvider) {
        provider.attach(this)
        providers.put(provider.itemViewType, provider)
    }

    protected abstract fun getItemType(data: @JvmSuppressWildcards List<BaseNode>, position: Int): Int

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(providers[viewType].layoutId, parent, false))

    /**
     * Unlike the library, this override does not call super, so a listener set with
     * setOnItemClickListener and any child click ids are ignored here. Item clicks reach only the
     * provider's onClick. In the library, the provider handles the click only when no item click
     * listener is set.
     */
    override fun bindViewClickListener(holder: BaseViewHolder) {
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition - headerLayoutCount
            if (position >= 0) providers[holder.itemViewType].onClick(holder, v, data[position], position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        providers[holder.itemViewType].convert(holder, item)
    }

    override fun setList(list: Collection<BaseNode>?) {
        super.setList(list?.let { flatten(it) })
    }

    fun expandOrCollapse(position: Int) {
        val node = data[position] as? BaseExpandNode ?: return
        val children = flatten(node.childNode ?: emptyList())
        val start = position + 1 + headerLayoutCount
        if (node.isExpanded) {
            repeat(children.size) { data.removeAt(position + 1) }
            node.isExpanded = false
            notifyItemRangeRemoved(start, children.size)
        } else {
            node.isExpanded = true
            data.addAll(position + 1, children)
            notifyItemRangeInserted(start, children.size)
        }
        notifyItemChanged(position + headerLayoutCount)
    }

    private fun flatten(list: Collection<BaseNode>): List<BaseNode> = list.flatMap { node ->
        val open = node !is BaseExpandNode || node.isExpanded
        listOf(node) + if (open) flatten(node.childNode ?: emptyList()) else emptyList()
    }
}
