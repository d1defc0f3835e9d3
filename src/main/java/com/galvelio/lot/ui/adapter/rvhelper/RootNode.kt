package com.galvelio.lot.ui.adapter.rvhelper

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Help-center section: its title and the questions (ItemNode) shown while it is expanded.
 */
class RootNode(override val childNode: MutableList<BaseNode>?, val title: String) : BaseExpandNode()
