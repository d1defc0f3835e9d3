/*
 * Helpers that put one page of results into a BaseQuickAdapter and end its loading state.
 * isRefresh replaces the list and false appends to it, and a page shorter than pageSize counts as
 * the last one. The first variant drives the adapter's load-more module, the second drives a
 * SmartRefreshLayout, and setNoData only stops the layout's indicators.
 */
package com.galvelio.lot.app.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** BaseQuickAdapter 和 SmartRefreshView 分页处理的 拓展 */

fun  setNewOrAddData(adapter: BaseQuickAdapter<Any, BaseViewHolder>, isRefresh: Boolean, pageSize: Int, newData: List<Any>?) {
    // Null data leaves both the list and the load-more state untouched.
    if (newData != null) {
        if (isRefresh) {
            adapter.setNewInstance(newData)
            // After the list is replaced, load more is switched off if the items do not fill the
            // screen.
            adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
        } else {
            // When load more is disabled, appending returns early so the load-more state stays
            // unchanged.
            adapter.addData(newData)
            // 判断是否启用了加载更多功能
            if (!adapter.loadMoreModule.isEnableLoadMore) return
        }

        // Compares the new page's item count, e.g. pageSize 20 and a 12-item page
        // ends loading.
        if (newData.size < pageSize) {
            // 已经加载全部数据
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            //还有其它数据
            adapter.loadMoreModule.loadMoreComplete()
        }
    }
}

fun setNewOrAddData(adapter: BaseQuickAdapter<Any, BaseViewHolder>, isRefresh: Boolean, pageSize: Int, newData: List<Any>?,layout: SmartRefreshLayout) {
    // The refresh indicator is stopped first on every path.
    layout.finishRefresh()
    if (isRefresh) {
        adapter.setNewInstance(newData)
        // A refresh never marks no more data, so a 5-item first page with pageSize 20 still allows
        // loading more.
        layout.finishLoadMore()
    } else if (newData != null) {
        adapter.addData(newData)
        if (newData.size < pageSize) {
            // 已经加载全部数据
            layout.finishLoadMoreWithNoMoreData()
        } else {
            //还有其它数据
            layout.finishLoadMore()
        }
    } else {
        // An append with null data stops the indicator without marking the end, so loading stays
        // available.
        layout.finishLoadMore()
    }
}

/**
 * Stops both the refresh and load-more indicators and leaves the adapter's data as it is.
 */
fun setNoData(adapter: BaseQuickAdapter<Any, BaseViewHolder>, isRefresh: Boolean,layout: SmartRefreshLayout){
    layout.finishRefresh()
    layout.finishLoadMore()
}
