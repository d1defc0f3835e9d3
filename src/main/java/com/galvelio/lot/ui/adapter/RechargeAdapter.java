/*
 * Lists recharge plans from RechargePicBean.Data items as selectable tiles, each showing a month
 * count and a price, with one tile highlighted. A Boolean flag per item, built in the constructor
 * from the starting position, marks the selection. bind reads that flag to choose R.color.white
 * text on shape_theme_10, or colorBlackGry text on shape_stroke_gray. A tap passes the item to the
 * listener, then moves the selection and rebinds every tile.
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
import com.galvelio.lot.app.bean.RechargePicBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder> {

    private List<RechargePicBean.Data> list_map;
    private LayoutInflater mInflater;
    private Context mContext;

    private RechargeAdapter.RechargeViewItemClickListener listener;
    private List<Boolean> isClicks;
    private int position_;
    /**
     * With three plans and position 0 the flags become true, false, false; a position outside the
     * list selects no tile.
     */
    public RechargeAdapter(Context ctx, List<RechargePicBean.Data> list_map, int position) {
        this.list_map =list_map;
        isClicks = new ArrayList<>();
        for (int i = 0; i < list_map.size(); i++) {
            if (position == i) {
                position_ = position;
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }
        }
        this.mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    @NonNull
    @Override
    public RechargeAdapter.RechargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new RechargeAdapter.RechargeViewHolder(mInflater.inflate(R.layout.item_recharge_bot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAdapter.RechargeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Selection styling lives in bind, so the rebind that notifyDataSetChanged triggers is
        // what repaints the tiles.
        holder.bind(position);
        holder.itemRechargeBotRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before the flags change, and only when one is set; without
                // a listener, taps leave the highlight where it is.
                if (listener != null) {
                    listener.onItemClick(v, position, list_map);
                    // Resetting all flags first leaves exactly one true flag, on the tapped tile.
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

    public void setOnItemClickListener(RechargeAdapter.RechargeViewItemClickListener listener) {
        this.listener = listener;
    }

    public class RechargeViewHolder extends RecyclerView.ViewHolder {

        private TextView itemRechargeMonth;
        private TextView itemRechargeMoney;
        private RelativeLayout itemRechargeBotRel;

        public RechargeViewHolder(View itemView) {
            super(itemView);
            itemRechargeMonth = itemView.findViewById(R.id.item_recharge_month);
            itemRechargeMoney = itemView.findViewById(R.id.item_recharge_money);
            itemRechargeBotRel = itemView.findViewById(R.id.item_recharge_bot_rel);
        }

        public void bind(final int position) {
            // Month and price are inserted as they are, so a month of 12 shows 12 followed by the
            // month unit, and a price of 30 shows 30 after the currency sign.
            itemRechargeMonth.setText(String.format("%s个月", list_map.get(position).getMonth()));
            itemRechargeMoney.setText(String.format("￥%s", list_map.get(position).getPrice()));
            // Both branches set colour and background, so a recycled tile never keeps the previous
            // tile's selected look.
            if (isClicks.get(position)) {
                position_ = position;
                itemRechargeMonth.setTextColor(mContext.getResources().getColor(R.color.white));
                itemRechargeMoney.setTextColor(mContext.getResources().getColor(R.color.white));
                itemRechargeBotRel.setBackgroundResource(R.drawable.shape_theme_10);
            } else {
                itemRechargeMonth.setTextColor(mContext.getResources().getColor(R.color.colorBlackGry));
                itemRechargeMoney.setTextColor(mContext.getResources().getColor(R.color.colorBlackGry));
                itemRechargeBotRel.setBackgroundResource(R.drawable.shape_stroke_gray);
            }
        }
    }

    public interface RechargeViewItemClickListener {
        void onItemClick(View view, int position, List<RechargePicBean.Data> list);
    }
}
