/*
 * Fills a dialog list with one line per map, joining its name and number with a full-width colon,
 * so name A and number 3 show as A：3.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 放置电子面单投递数量的弹窗的Adapter
 */
public class DialogBillTemplateAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference and
     * must not be null.
     */
    private List<Map> list = new ArrayList<>();
    private LayoutInflater inflater;

    public DialogBillTemplateAdapter(Context context,List<Map> list){
        this.list=list;
        inflater = LayoutInflater.from(context);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView item_tx;

        public MyViewHolder(View view) {
            super(view);
            item_tx = (TextView) view.findViewById(R.id.item_tx);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建Item布局
        View instanceView = inflater.inflate(R.layout.item_billtemp_dialog, parent, false);
        return new MyViewHolder(instanceView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 向Item填充数据
        MyViewHolder instanceViewHolder = (MyViewHolder) holder;
        // Both name and number must be present with non-null values, since toString is called on
        // each.
        instanceViewHolder.item_tx.setText(list.get(position).get("name").toString()+"："+list.get(position).get("number").toString());
    }

    @Override
    public int getItemCount() {
        // 返回列表项的总数
        return list.size();
    }
}
