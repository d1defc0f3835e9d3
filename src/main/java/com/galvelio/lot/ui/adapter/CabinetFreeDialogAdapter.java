package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.CabinetFreeBean;

import java.util.ArrayList;
import java.util.List;

public class CabinetFreeDialogAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this empty list with its argument, which must therefore be non-null
     * for getItemCount.
     */
    private List<CabinetFreeBean.DataBean> list_map = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemFocusChangeListener itemFocusChangeListener;
    private OnItemKeyDownListener itemKeyDownListener;
    private setMyDialUpOnItemClickListener onItemClickListener;

    public CabinetFreeDialogAdapter(Context context, List<CabinetFreeBean.DataBean> list_map) {
        this.list_map = list_map;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(
                R.layout.item_cabinet_free, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only MyViewHolder instances.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A full-width space separates the group label from the free count.
        String cabinetNumber = list_map.get(position).getCabinet_group_name() + "号柜　";
        String freeText = "空闲：" + list_map.get(position).getFree_num();
        myViewHolder.item_cabinet.setText(cabinetNumber + freeText);
        // A free count of 0 selects colorBottomNavDefault; any other value, including a negative
        // one, selects color282828.
        myViewHolder.item_cabinet.setTextColor(list_map.get(position).getFree_num() != 0 ?
                ContextCompat.getColor(this.context, R.color.color282828) :
                ContextCompat.getColor(this.context, R.color.colorBottomNavDefault));
        // The listener is replaced on each bind and keeps the position from bind time.
        myViewHolder.item_add_to_liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 仅空闲数不为 0 的柜子可点击
                if (onItemClickListener != null &&
                        list_map.get(position).getFree_num() != 0) {

                    onItemClickListener.onClick(position, view);
                    // Rebinds all rows after the listener runs, so changes it made to the list
                    // become visible.
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list_map.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView item_cabinet;
        private LinearLayout item_add_to_liner;

        public MyViewHolder(View view) {
            super(view);
            item_add_to_liner = view.findViewById(R.id.item_add_to_liner);
            item_cabinet = view.findViewById(R.id.item_cabinet);
            // Set once per holder rather than at every bind, since the background does not vary by
            // row.
            item_add_to_liner.setBackgroundResource(R.drawable.solid_screen_f5f5f5);
        }
    }

    //声明一个焦点改变接口
    public interface OnItemFocusChangeListener {
        void onFocusChange(View itemView, int position, boolean hasFocus);
    }

    //设置焦点改变监听
    public void setOnItemFocusChangeListener(CabinetFreeDialogAdapter.OnItemFocusChangeListener itemFocusChangeListener) {
        this.itemFocusChangeListener = itemFocusChangeListener;
    }

    //声明一个按键接口
    public interface OnItemKeyDownListener {
        boolean onKeyDown(View itemView, int position, int keyCode);
    }

    //设置按键监听
    public void setOnItemKeyDownListener(CabinetFreeDialogAdapter.OnItemKeyDownListener itemKeyDownListener) {
        this.itemKeyDownListener = itemKeyDownListener;
    }

    public interface setMyDialUpOnItemClickListener {
        void onClick(int position, View view);
    }

    public void setMyDialUpOnItemClickListener(CabinetFreeDialogAdapter.setMyDialUpOnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
