/*
 * Immutable pair of strings that MyAdapter holds one of per list row.
 */
package com.galvelio.lot.ui.view.recycleview

data class DataBean(
    val data: String,
    val des: String
)
