// Stand-in for BaseNode and BaseExpandNode (BRVAH 3.x, com.chad.library): a node of a BaseNodeAdapter tree.
package com.chad.library.adapter.base.entity.node

abstract class BaseNode {
    abstract val childNode: MutableList<BaseNode>?
}

abstract class BaseExpandNode : BaseNode() {
    var isExpanded = true
}
