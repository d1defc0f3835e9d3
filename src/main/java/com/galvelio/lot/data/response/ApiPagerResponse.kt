/*
 * Adapts an offset-based page response to BasePage, with datas as the page list.
 */
package com.galvelio.lot.data.response

import me.hgj.mvvmhelper.entity.BasePage

data class ApiPagerResponse<T>(
    var datas: ArrayList<T>,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) :
    BasePage<T>() {

    override fun getPageData(): ArrayList<T> = datas

    /**
     * A zero offset marks the first page, so it counts as a refresh.
     */
    override fun isRefresh(): Boolean = offset == 0

    override fun isEmpty(): Boolean = datas.isEmpty()

    /**
     * Paging continues until the server sets over.
     */
    override fun hasMore(): Boolean = !over
}
