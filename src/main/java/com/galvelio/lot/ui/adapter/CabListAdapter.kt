/*
 * Binds each cabinet result to an item_emptycab_list row. The name is property followed by tag,
 * and the like icon depends on is_like. The count line lists every box size above zero in a fixed
 * order: supersmall, small, middle, big, superbig. hasNoCellBoxFlag records whether any size has
 * been written yet, so the ｜ separator only goes between entries. For example, small 2 and big 1
 * with the other sizes at 0 give the small entry, then ｜, then the big entry.
 */
package com.galvelio.lot.ui.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.ui.adapter.bean.CabInfoResult
import java.util.ArrayList

class CabListAdapter(data:ArrayList<CabInfoResult.Result>) : BaseQuickAdapter<CabInfoResult.Result, BaseViewHolder>(R.layout.item_emptycab_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CabInfoResult.Result) {
        holder.setText(R.id.tv_cab_name,""+item.property+item.tag)
        // Stays true until some size has a count above zero. It decides both whether a separator
        // is needed and whether the fallback text is used.
        var hasNoCellBoxFlag : Boolean = true
        var  boxNums:String = ""

        // Supersmall is checked first, so it assigns boxNums directly and never needs a leading
        // separator.
        if (item.supersmall>0){
            hasNoCellBoxFlag = false
            boxNums = "超小格"+item.supersmall+"个"
        }

        // the separator is only added once an earlier size has been listed
        if (item.small>0){
            if (hasNoCellBoxFlag){
                boxNums = boxNums+"小格"+item.small+"个"
            }else{
                boxNums = boxNums+"｜小格"+item.small+"个"
            }
            hasNoCellBoxFlag = false
        }

        if (item.middle>0){
            if (hasNoCellBoxFlag){
                boxNums = boxNums+"中格"+item.middle+"个"
            }else{
                boxNums = boxNums+"｜中格"+item.middle+"个"
            }
            hasNoCellBoxFlag = false
        }

        if (item.big>0){
            if (hasNoCellBoxFlag){
                boxNums = boxNums+"大格"+item.big+"个"
            }else{
                boxNums = boxNums+"｜大格"+item.big+"个"
            }
            hasNoCellBoxFlag = false
        }

        if (item.superbig>0){
            if (hasNoCellBoxFlag){
                boxNums = boxNums+"超大格"+item.superbig+"个"
            }else{
                boxNums = boxNums+"｜超大格"+item.superbig+"个"
            }
            hasNoCellBoxFlag = false
        }

        // If none of the five counts is above zero (all zero or negative), the partial text is
        // replaced by a fixed no-empty-box message.
        if (hasNoCellBoxFlag){
            boxNums = "暂无空箱"
        }
        Log.i("TAG", "convert: "+boxNums)

        holder.setText(R.id.tv_cab_num,boxNums)

        // Only is_like equal to 1 shows the collected icon. Any other value falls back to the
        // normal icon.
        if (item.is_like==1){
            holder.setBackgroundResource(R.id.iv_cab_like, R.mipmap.icon_cab_collection)
        }else{
            holder.setBackgroundResource(R.id.iv_cab_like, R.mipmap.icon_cab_normal)
        }
    }

}
