/*
 * Displays problem results in a RecyclerView: each row is inflated from item_intercept_view, and
 * the holder's bind fills it with a formatted area number, the barcode, the error message and the
 * address. The holder and the click handler share the list_map reference, and changeUiMsg replaces
 * it and redraws every row. Tapping a row's open button passes the view, the position and the
 * whole list to the registered listener, then redraws all rows. selectType is fixed at
 * construction and decides whether the address row is shown.
 */
package com.galvelio.lot.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.ProblemBean;

import java.util.List;

public class InterceptAdapter extends RecyclerView.Adapter<InterceptAdapter.AddMarkViewHolder> {
    private List<ProblemBean.ResultBean> list_map;
    private final LayoutInflater mInflater;
    private final Context mContext;
    private InterceptViewItemClickListener listener;
    /**
     * A value of 1 hides the address row in every item; any other value shows it.
     */
    private int selectType;

    public InterceptAdapter(Context mContext, List<ProblemBean.ResultBean> list_map, int selectType) {
        this.list_map = list_map;
        this.mContext = mContext;
        this.selectType = selectType;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_intercept_view, parent, false);
        return new AddMarkViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final AddMarkViewHolder holder, final int position) {
        // Row contents are read from list_map each time a row is bound, so they reflect the list
        // as it stands now.
        holder.bind(position);
        // A new handler replaces the one left from the view's previous row, so the button reports
        // the position given to this bind.
        holder.item_intercept_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing and no redraw happens.
                if (listener != null) {
                    listener.onItemClick(v, position, list_map);
                    // Every row is redrawn after the callback so that any change the listener made
                    // to list entries appears.
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor or to changeUiMsg makes this throw a
        // NullPointerException.
        return list_map.size();
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        //箱号
        private final TextView item_intercept_box_number;
        //条形码
        private final TextView item_intercept_barcode;
        //报错信息
        private final TextView item_intercept_msg;
        //按钮
        private final TextView item_intercept_open;
        //地址
        private final TextView item_address;
        //地址的线性布局
        private final LinearLayout address_linear;


        public AddMarkViewHolder(View view) {
            super(view);
            item_intercept_box_number = (TextView) view.findViewById(R.id.item_intercept_box_number);
            item_intercept_barcode = (TextView) view.findViewById(R.id.item_intercept_barcode);
            item_intercept_msg = (TextView) view.findViewById(R.id.item_intercept_msg);
            item_intercept_open = (TextView) view.findViewById(R.id.item_intercept_open);
            item_address = (TextView) view.findViewById(R.id.item_address);
            address_linear = (LinearLayout) view.findViewById(R.id.address_linear);

        }


        @SuppressLint("SetTextI18n")
        public void bind(final int position) {
            item_intercept_box_number.setText(getAreaNo(list_map.get(position).getArea_no()));
            item_intercept_barcode.setText(getBarCode(list_map.get(position).getBar_code()));
            item_intercept_msg.setText(list_map.get(position).getError_msg());
            // The address is cleared explicitly so that a recycled view does not keep the address
            // of an earlier row.
            if(!TextUtils.isEmpty(list_map.get(position).getAddress())){
                item_address.setText(list_map.get(position).getAddress());
            } else {
                item_address.setText("");
            }
            address_linear.setVisibility(selectType == 1 ? View.GONE : View.VISIBLE);
        }

    }
    /**
     * Empty or null gives "", and 8 or more characters are returned unchanged. Shorter values are
     * parsed as a float and truncated, so "12" gives "12号格口" and "3.7" gives "3号格口". A non-numeric
     * single character such as "A" gives "A区", and a longer non-numeric value such as "AB" comes
     * back as is. Because -1 is the not-a-number marker, "-1" also comes back unchanged.
     */
    private String getAreaNo(String areaNo) {
        if (!TextUtils.isEmpty(areaNo)) {
            if (areaNo.length() >= 8) {
                return areaNo;
            }
            int number = -1;
            try {
                Float f = Float.valueOf(areaNo);
                // intValue truncates toward zero, so "0.9" becomes 0 and shows as "0号格口".
                number = Integer.valueOf(f.intValue());
            } catch (Exception e) {

            }

            if (number == -1) {
                if (areaNo.length() == 1) {
                    areaNo = String.format("%s区", areaNo);
                }
            } else
                areaNo = String.format("%s号格口", number);
            return areaNo;
        }
        return "";
    }

    /**
     * Turns null or empty into ""; any other barcode is returned unchanged.
     */
    private String getBarCode(String barCode) {
        if (!TextUtils.isEmpty(barCode)) {
            return barCode;
        }
        return "";
    }
    /**
     * item点击回调
     */
    public interface InterceptViewItemClickListener {
        void onItemClick(View view, int i, List<ProblemBean.ResultBean> list);

    }


    /**
     * 设置item点击事件
     */

    public void setOnItemClickListener(InterceptViewItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The given list becomes the adapter's list without a copy, so later edits to it show on the
     * next bind.
     */
    public void changeUiMsg(List<ProblemBean.ResultBean> list) {
        this.list_map = list;
        notifyDataSetChanged();
    }


}
