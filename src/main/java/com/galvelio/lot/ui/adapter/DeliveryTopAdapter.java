/*
 * Shows a strip of categories, each labelled with its name and count, where at most one entry is
 * highlighted. Selection lives in isClicks, a list of flags parallel to list_map; a highlighted
 * row gets orange text and a visible indicator view. A tap first calls the listener, then clears
 * every flag, sets the tapped one and refreshes all rows; with no listener set, a tap changes
 * nothing.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 这是动态添加数据的Create
 */
public class DeliveryTopAdapter extends RecyclerView.Adapter<DeliveryTopAdapter.AddMarkViewHolder> {
    private LayoutInflater mInflater;
    private List<Map> list_map;
    private Context mContext;
    private AddMarkViewItemClickListener listener;
    private String type;
    /**
     * One flag per row, built once in the constructor, so list_map must keep that length while the
     * adapter is in use.
     */
    private List<Boolean> isClicks;
    /**
     * Index of the highlighted row; set in the constructor only when position lies inside the
     * list, and updated whenever the highlighted row is bound.
     */
    private int position_;

    public DeliveryTopAdapter(Context context, List<Map> list, String type, int position) {
        this.type = "";
        this.list_map = list;
        this.mContext = context;
        this.type = type;
        this.isClicks = new ArrayList<>();
        // A position outside 0 to size-1 leaves every flag false, so no row starts highlighted.
        for(int i=0; i<list.size(); i++){
            if(position == i){
                this.position_ = position;
                isClicks.add(true);
            }else{
                isClicks.add(false);
            }

        }
        this.mInflater = LayoutInflater.from(context);

    }

    /**
     * 获取自定义视图
     *
     * @param parent   容器视图
     * @param viewType 视图类型
     */
    @Override
    public AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_delivery_record_top, parent, false);
        return new AddMarkViewHolder(view);
    }

    /**
     * 绑定视图数据
     */
    @Override
    public void onBindViewHolder(AddMarkViewHolder holder, final int position) {
        holder.bind(position);
        if(isClicks.get(position)){
            position_ = position;
            holder.item_delivery_tv.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
            holder.item_delivery_v.setVisibility(View.VISIBLE);
        }else{
            holder.item_delivery_tv.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            holder.item_delivery_v.setVisibility(View.GONE);
        }
        holder.item_delivery_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //设置监听，参数有view， 点击位置，数据集
                    listener.onItemClick(v, position, list_map);
                    // All flags are cleared before the tapped one is set, so only one row is
                    // highlighted after the refresh.
                    for(int i=0; i<isClicks.size(); i++){
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * 获取Item的数量
     */
    @Override
    public int getItemCount() {
        return list_map.size();
    }

    /**
     * 添加视图的操作类ViewHolder
     */
    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item_delivery_rl;
        private TextView item_delivery_tv;
        private View item_delivery_v;

        public AddMarkViewHolder(View itemView) {
            super(itemView);
            item_delivery_rl = (RelativeLayout) itemView.findViewById(R.id.item_delivery_rl);
            item_delivery_tv = (TextView) itemView.findViewById(R.id.item_delivery_tv);
            item_delivery_v = (View) itemView.findViewById(R.id.item_delivery_v);
        }

        /**
         * 绑定数据的操作
         */
        public void bind(int position) {
            // Appends the count to the name, capped: a count of 7 gives name7 and 150 gives
            // name99+. number must parse as an int, or Integer.valueOf throws.
            int number = Integer.valueOf(list_map.get(position).get("number").toString());
            String name = list_map.get(position).get("name").toString();
            if (number > 99) {
                name += "99+";
            }else{
                name += number;
            }
            item_delivery_tv.setText(name);
        }


    }

    //item的点击事件
    public void setOnItemClickListener(AddMarkViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 创建接口，定义接口的回调方法
     */
    public interface AddMarkViewItemClickListener {
        void onItemClick(View view, int position, List<Map> list_map);
    }

}
