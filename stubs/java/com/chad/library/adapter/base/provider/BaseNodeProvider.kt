// Stand-in for BaseNodeProvider (BRVAH 3.x, com.chad.library): binds one node type of a BaseNodeAdapter.
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseNodeProvider {
    private var nodeAdapter: BaseNodeAdapter? = null

    abstract val itemViewType: Int
    abstract val layoutId: Int

    val context: Context get() = nodeAdapter!!.context

    fun getAdapter(): BaseNodeAdapter? = nodeAdapter

    internal fun attach(adapter: BaseNodeAdapter) {
        nodeAdapter = adapter
    }

    abstract fun convert(helper: BaseViewHolder, item: BaseNode)

    open fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {}
}
