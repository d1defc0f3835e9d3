/*
 * Adapts a page-number response to BasePage, with page 1 as a refresh.
 */
package com.galvelio.lot.data.response

import me.hgj.mvvmhelper.entity.BasePage

data class ApiPagerResponse2<T>(
    var records: ArrayList<T>,
    var pageSize: Int,
    var pageNo: Int
) :
    BasePage<T>() {

    override fun getPageData(): ArrayList<T> = records

    override fun isRefresh(): Boolean = pageNo == 1

    override fun isEmpty(): Boolean = records.isEmpty()

    /**
     * A full page implies more remain: with pageSize 20, 20 records continue, while 19 or none
     * stop.
     */
    override fun hasMore(): Boolean = records.isNotEmpty() && records.size >= pageSize
}
