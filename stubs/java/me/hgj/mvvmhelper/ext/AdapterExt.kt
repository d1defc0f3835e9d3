// Stand-in for MvvmHelper's AdapterExt (me.hgj.mvvmhelper): a page of data into a BRVAH adapter and its SmartRefreshLayout.
package me.hgj.mvvmhelper.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.mvvmhelper.entity.BasePage

fun <T> BaseQuickAdapter<T, *>.loadListSuccess(page: BasePage<T>, smartRefreshLayout: SmartRefreshLayout) {
    if (page.isRefresh) {
        setList(page.pageData)
        smartRefreshLayout.finishRefresh()
    } else {
        addData(page.pageData)
        smartRefreshLayout.finishLoadMore()
    }
    smartRefreshLayout.setNoMoreData(!page.hasMore())
}
