/*
 * Displays stations as numbered rows through BaseQuickAdapter, showing each DataBean's name and
 * business status in a StationListHoler.
 */
package com.galvelio.lot.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.bean.StationItem;

public class StationListAdapter extends BaseQuickAdapter<StationItem.DataBean, StationListAdapter.StationListHoler> {


    public StationListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(StationListHoler holer, StationItem.DataBean bean) {
        // The row number is the item's list index plus one, so the first item shows 1; the index
        // comes from getItemPosition, not from the holder.
        int position = getItemPosition(bean);
        holer.tvId.setText(position+1+"");
        holer.tvName.setText(bean.getName());
        String status = bean.getVehicleBusinessStatus();
        // A null or empty status writes an empty string, so a recycled holder does not keep the
        // previous station's status.
        if(!TextUtils.isEmpty(status)) {
            holer.tvStatus.setText(status);
        }else {
            holer.tvStatus.setText("");
        }
    }

    public class StationListHoler extends BaseViewHolder {

        TextView tvId;
        TextView tvName;
        ImageView ivArr;
        TextView tvStatus;

        public StationListHoler(View view) {
            super(view);
            tvId = view.findViewById(R.id.tv_id);
            tvName = view.findViewById(R.id.tv_name);
            ivArr = view.findViewById(R.id.iv_arr);
            tvStatus = view.findViewById(R.id.tv_status);
        }
    }
}
