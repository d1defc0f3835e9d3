// Stand-in for MvvmHelper's SmartRefreshLayout helpers (me.hgj.mvvmhelper).
package me.hgj.mvvmhelper.ext

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit = {}): SmartRefreshLayout {
    setOnRefreshListener { refreshAction() }
    return this
}

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit = {}): SmartRefreshLayout {
    setOnLoadMoreListener { loadMoreAction() }
    return this
}
