/*
 * Inflates an item_intercepted_parcel row for each PackageInterceptRecord in the list. convert
 * writes no item data into the row's views.
 */
package com.galvelio.lot.ui.adapter.intercepted

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.data.PackageInterceptRecord

class InterceptedParcelAdapter :
    BaseQuickAdapter<PackageInterceptRecord, BaseViewHolder>(R.layout.item_intercepted_parcel) {
    override fun convert(holder: BaseViewHolder, item: PackageInterceptRecord) {

    }

}
