/*
 * Leaf node of the help-center list; childNode is null, so the node has no children to expand.
 */
package com.galvelio.lot.ui.adapter.rvhelper

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Help-center question and its answer.
 */
class ItemNode(val title: String, val content: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
