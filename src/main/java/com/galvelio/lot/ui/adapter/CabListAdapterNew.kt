/*
 * Binds each cabinet to an item_emptycab_list_new row. The row shows the name from property plus
 * tag and a nested five-column grid of door_list built with EmptyCabAdapter. It also shows either
 * that grid or a no-data text, depending on total, and a like icon with a matching label driven by
 * is_like.
 */
package com.galvelio.lot.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvelio.lot.R
import com.galvelio.lot.ui.adapter.bean.CabInfoNewResult
import java.util.ArrayList

class CabListAdapterNew(data:ArrayList<CabInfoNewResult.ResultBean>) : BaseQuickAdapter<CabInfoNewResult.ResultBean, BaseViewHolder>(R.layout.item_emptycab_list_new), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CabInfoNewResult.ResultBean) {
        holder.setText(R.id.tv_cab_name,""+item.property+item.tag)
        val emptyCabeAdapter:EmptyCabAdapter
        // A new nested adapter and GridLayoutManager are created on every bind. This keeps a
        // recycled holder's grid showing the current item's door_list.
        emptyCabeAdapter = EmptyCabAdapter(context,item.door_list)
        holder.getView<RecyclerView>(R.id.recycler_item_emp).setLayoutManager(GridLayoutManager(context, 5));
        holder.getView<RecyclerView>(R.id.recycler_item_emp).setAdapter(emptyCabeAdapter);

        // When total is 0, the grid is hidden and no_data_tx is shown. Any other total reverses
        // this. The grid is filled from door_list in both cases.
        if(item.total==0)
        {
            holder.setGone(R.id.no_data_tx,false)
            holder.setGone(R.id.recycler_item_emp,true)
        }
        else
        {
            holder.setGone(R.id.no_data_tx,true)
            holder.setGone(R.id.recycler_item_emp,false)
        }

        // When is_like is 1, the row gets the collected icon and label. Any other value gets the
        // normal ones.
        if (item.is_like==1){
            holder.setBackgroundResource(R.id.iv_cab_like, R.mipmap.icon_cab_collection)
            holder.setText(R.id.tv_cab_like, "已收藏")
        }else{
            holder.setBackgroundResource(R.id.iv_cab_like, R.mipmap.icon_cab_normal)
            holder.setText(R.id.tv_cab_like, "未收藏")
        }
    }

}
