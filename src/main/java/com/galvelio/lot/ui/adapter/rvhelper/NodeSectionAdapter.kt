/*
 * Two-level help-center list built on BaseNodeAdapter. getItemType maps RootNode to type 0 and
 * every other node to type 1, and the two providers registered in init draw those types. A section
 * row shows its title and turns its arrow by 90 degrees while it is open; tapping the row expands
 * or collapses it. Question rows show a question and its answer.
 */
package com.galvelio.lot.ui.adapter.rvhelper

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R

/**
 * Help-center list: sections (RootNode, tap to open or shut) with their questions (ItemNode).
 */
class NodeSectionAdapter : BaseNodeAdapter() {
    init {
        addNodeProvider(RootNodeProvider())
        addNodeProvider(ItemNodeProvider())
    }

    /**
     * Any node that is not a RootNode gets type 1, and ItemNodeProvider casts it to ItemNode, so a
     * node of another kind would fail that cast.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is RootNode) 0 else 1

    private class RootNodeProvider : BaseNodeProvider() {
        override val itemViewType = 0
        override val layoutId = R.layout.item_expandable_lv0

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as RootNode
            helper.setText(R.id.header, node.title)
            helper.getView<View>(R.id.more).rotation = if (node.isExpanded) 90f else 0f
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            getAdapter()?.expandOrCollapse(position)
        }
    }

    private class ItemNodeProvider : BaseNodeProvider() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_expandable_lv1

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val node = item as ItemNode
            helper.setText(R.id.tv_question, node.title)
            helper.setText(R.id.tv_answer, node.content)
        }
    }
}
