/*
 * Lists entries from string-keyed maps, showing each map's name and highlighting one selected
 * entry. A list of Boolean flags records the selection, one per row, built in the constructor from
 * the starting position. onBindViewHolder gives the selected row colorOrange text with its
 * indicator visible, and every other row colorBlack text. A tap reports the row to the listener,
 * moves the single true flag to that row and redraws every row.
 */
package com.galvelio.lot.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReceiveTopAdapter extends RecyclerView.Adapter<ReceiveTopAdapter.AddMarkViewHolder> {

    private List<Map> list_map;
    private LayoutInflater mInflater;
    private Context mContext;

    private ReceiveTopAdapter.AddMarkViewItemClickListener listener;
    public interface AddMarkViewItemClickListener {
        void onItemClick(View view, int position, List<Map> list);
    }

    private String type ="";
    private int position_;
    public ReceiveTopAdapter(Context ctx, List<Map> list_map, String type, int position) {
        this.list_map =list_map;
        this.mContext = ctx;
        this.type = type;
        // isClicks is sized from the list at construction. With a list size of 3 and position 1 it
        // becomes false, true, false; a position outside the list leaves every flag false.
        isClicks = new ArrayList<>();
        for (int i = 0; i < list_map.size(); i++) {
            if (position == i) {
                position_ = position;
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }
        }
        mInflater = LayoutInflater.from(ctx);
    }

    private List<Boolean> isClicks;

    @NonNull
    @Override
    public ReceiveTopAdapter.AddMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ReceiveTopAdapter.AddMarkViewHolder(mInflater.inflate(R.layout.item_delivery_record_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveTopAdapter.AddMarkViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.bind(position);
        // Colour and indicator are set in both branches because recycled holders keep the previous
        // row's styling.
        if (isClicks.get(position)) {
            position_ = position;
            holder.item_delivery_tv.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
            holder.item_delivery_v.setVisibility(View.VISIBLE);
        } else {
            holder.item_delivery_tv.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.item_delivery_v.setVisibility(View.GONE);
        }
        holder.item_delivery_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, not even moving the highlight.
                if (listener != null) {
                    listener.onItemClick(v, position, list_map);
                    // Clearing every flag before setting the tapped one keeps at most one row
                    // selected. notifyDataSetChanged then rebinds all rows, so the old highlight
                    // is removed too.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_map.size();
    }

    public void setOnItemClickListener(ReceiveTopAdapter.AddMarkViewItemClickListener listener) {
        this.listener = listener;
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout item_delivery_rl;
        private TextView item_delivery_tv;
        private View item_delivery_v;

        public AddMarkViewHolder(View itemView) {
            super(itemView);
            item_delivery_rl = itemView.findViewById(R.id.item_delivery_rl);
            item_delivery_tv = itemView.findViewById(R.id.item_delivery_tv);
            item_delivery_v = itemView.findViewById(R.id.item_delivery_v);
        }

        public void bind(final int position) {
            // The number value must be an integer string, since Integer.valueOf throws
            // NumberFormatException otherwise; only name is shown.
            int packageType = Integer.valueOf(list_map.get(position).get("number").toString());
            String key = list_map.get(position).get("name").toString();
            item_delivery_tv.setText(key);
        }
    }
}
