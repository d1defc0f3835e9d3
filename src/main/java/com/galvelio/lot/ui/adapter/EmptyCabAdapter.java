/*
 * Shows one row per door type from a list of door beans, pairing each type's text with its count.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.bean.CabInfoNewResult;

import java.util.List;
import java.util.Map;

/**
 * 这是动态添加数据的Create
 */
public class EmptyCabAdapter extends RecyclerView.Adapter<EmptyCabAdapter.AddMarkViewHolder> {
    private LayoutInflater mInflater;
    private List<CabInfoNewResult.ResultBean.DoorListBean> list_map;
    private Context mContext;
    private AddMarkViewItemClickListener listener;

    /**
     * The list is kept by reference, so the caller's later changes show after a notify; it must
     * not be null, since getItemCount reads its size.
     */
    public EmptyCabAdapter(Context context, List<CabInfoNewResult.ResultBean.DoorListBean> list) {
        this.list_map = list;
        this.mContext = context;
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
        View view = mInflater.inflate(R.layout.item_item_emptycab, parent, false);
        return new AddMarkViewHolder(view);
    }

    /**
     * 绑定视图数据
     */
    @Override
    public void onBindViewHolder(AddMarkViewHolder holder, final int position) {
        // Binding only fills the two text views; this adapter attaches no click handling to rows.
        holder.bind(position);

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
        private TextView item_emptycab_tv;
        private TextView item_emptycab_num_tv;

        public AddMarkViewHolder(View itemView) {
            super(itemView);
            item_emptycab_tv = (TextView) itemView.findViewById(R.id.item_emptycab_tv);
            item_emptycab_num_tv = (TextView) itemView.findViewById(R.id.item_emptycab_num_tv);

        }

        /**
         * 绑定数据的操作
         */
        public void bind(final int position) {
            item_emptycab_tv.setText(list_map.get(position).getDoor_type_text());
            // Joining with an empty string turns the count into text before it is set on the view.
            item_emptycab_num_tv.setText(list_map.get(position).getCount()+"");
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
