/*
 * Lists remark entries in a dialog, each row showing a numbered tag and its creation time, read
 * from the map keys tag and create_at.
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
 * 运单备注的弹窗的Adapter
 */
public class DialogRemarkAdapter extends RecyclerView.Adapter {
    private List<Map> list = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * The list is kept by reference and must not be null, since getItemCount reads its size.
     */
    public DialogRemarkAdapter(Context context, List<Map> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView item_remark_tx;
        private TextView item_remark_time;

        public MyViewHolder(View view) {
            super(view);
            item_remark_tx = (TextView) view.findViewById(R.id.item_remark_tx);
            item_remark_time = (TextView) view.findViewById(R.id.item_remark_time);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建Item布局
        View instanceView = inflater.inflate(R.layout.item_remark_dialog, parent, false);
        return new MyViewHolder(instanceView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 向Item填充数据
        MyViewHolder instanceViewHolder = (MyViewHolder) holder;
        // position + 1 is integer addition because both operands come before any string, so the
        // first row reads 1、 followed by its tag, not 01.
        instanceViewHolder.item_remark_tx.setText(position + 1 + "、" + list.get(position).get("tag").toString());
        // create_at is shown as stored, with no formatting applied.
        instanceViewHolder.item_remark_time.setText(list.get(position).get("create_at").toString());
    }

    @Override
    public int getItemCount() {
        // 返回列表项的总数
        return list.size();
    }
}
