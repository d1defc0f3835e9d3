/*
 * Lists record rows, each with a 1-based sequence number, a creation time and a barcode taken from
 * a DPDetailsBean.DataBean.RecordsBean. Holders are inflated from item_arrival_record and filled
 * by bindItem, which also routes a click on the row's ll_order_id layout to the registered
 * listener together with the row's position and bean. setChangeDates swaps in a new list and
 * redraws every row.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.DPDetailsBean;

import java.util.List;

public class ArrivalReceordAdapter extends RecyclerView.Adapter<ArrivalReceordAdapter.CustomerHolder> {
    private final Context context;
    private LayoutInflater inflater = null;
    private List<DPDetailsBean.DataBean.RecordsBean> datas;
    private ArrivalReceordAdapterItemClickListener listener;

    public void setOnItemClickListener(ArrivalReceordAdapter.ArrivalReceordAdapterItemClickListener listener) {
        this.listener = listener;
    }

    public ArrivalReceordAdapter(Context context, List<DPDetailsBean.DataBean.RecordsBean> data) {
        this.context = context;
        this.datas = data;
        inflater = LayoutInflater.from(context);
    }

    public interface ArrivalReceordAdapterItemClickListener {
        void onItemClick(View view, int position, DPDetailsBean.DataBean.RecordsBean recordsBean);
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets values.
     */
    public class CustomerHolder extends RecyclerView.ViewHolder {
        private final TextView tv_order_time;
        private final TextView tv_order_num;
        private final TextView tv_order_barcode;
        private final LinearLayout ll_order_id;

        public CustomerHolder(View itemView) {
            super(itemView);
            //查找布局内控件
            ll_order_id = itemView.findViewById(R.id.ll_order_id);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_order_barcode = itemView.findViewById(R.id.tv_order_barcode);
        }
    }

    @Override
    public ArrivalReceordAdapter.CustomerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_arrival_record, parent, false);
        CustomerHolder customerHolder = new CustomerHolder(view);
        return customerHolder;
    }

    @Override
    public void onBindViewHolder(final CustomerHolder holder, final int position) {
        // 加载数据到item处理
        bindItem(holder, position);
    }

    /**
     * Runs on every bind, including for recycled holders, so the click handler set here replaces
     * the one from the holder's earlier row and keeps the position it was bound with.
     */
    private void bindItem(final CustomerHolder holder, final int position) {
        //点击事件
        holder.ll_order_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, clicks do nothing.
                if (listener != null) {
                    listener.onItemClick(holder.ll_order_id, position, datas.get(position));
                }
            }
        });

        holder.tv_order_time.setText(datas.get(position).getCreateTime());
        // Position 0 shows 1, so the numbers follow list order starting at one.
        holder.tv_order_num.setText(String.valueOf(position+1));
        holder.tv_order_barcode.setText(datas.get(position).getBarCode());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps bindItem from ever reading it.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Replaces the reference rather than copying items, then redraws all rows because no
     * finer-grained change is reported.
     */
    public void setChangeDates(List<DPDetailsBean.DataBean.RecordsBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }
}
