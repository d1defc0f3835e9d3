/*
 * Displays a vertical timeline where each row shows a dot, a connector line, a title and either a
 * time or a message for one DPDetailsCodeBean.DataBeanX.DataBean. RecyclerView inflates holders
 * from item_arrival_par and calls bind with the row position, which reads straight from the list
 * the adapter holds. The last row is drawn differently from the rest. A SwitchClickListener can be
 * registered and is kept in the adapter.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.DPDetailsCodeBean;

import java.util.List;

public class ArrivalParAdapter extends RecyclerView.Adapter<ArrivalParAdapter.AddMarkViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * the RecyclerView is told to refresh.
     */
    private List<DPDetailsCodeBean.DataBeanX.DataBean> list_map;
    private LayoutInflater mInflater;
    private Context mContext;

    //添加 SwitchClickListener 接口
    private SwitchClickListener switchClickListener;

    public interface SwitchClickListener {
        void onClick(int position, boolean isCheck);
    }

    public void setSwitchClickListener(SwitchClickListener switchClickListener) {
        this.switchClickListener = switchClickListener;
    }

    public ArrivalParAdapter(Context context, List<DPDetailsCodeBean.DataBeanX.DataBean> list) {
        this.list_map = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ArrivalParAdapter.AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddMarkViewHolder(mInflater.inflate(R.layout.item_arrival_par, parent, false));
    }

    @Override
    public void onBindViewHolder(ArrivalParAdapter.AddMarkViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind, which calls list_map.size() without a check, is
        // only reached when the list exists.
        if (list_map != null) {

            return list_map.size();
        }
        return 0;
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemAddMarkImage;
        private ImageView itemAddMarkLine;
        private TextView itemAddMarkText;
        private TextView itemAddMarkTextTime;

        public AddMarkViewHolder(View itemView) {
            super(itemView);

            itemAddMarkImage = itemView.findViewById(R.id.item_add_mark_image);
            itemAddMarkLine = itemView.findViewById(R.id.item_add_mark_line);
            itemAddMarkText = itemView.findViewById(R.id.item_add_mark_text);
            itemAddMarkTextTime = itemView.findViewById(R.id.item_add_mark_text_time);


        }

        public void bind(int index) {
            // 最后一项隐藏连接线并高亮圆点
            itemAddMarkLine.setVisibility(index + 1 == list_map.size() ? View.INVISIBLE : View.VISIBLE);
            itemAddMarkImage.setBackgroundResource(index + 1 == list_map.size() ? R.drawable.orange_circle : R.drawable.gray_circle);
            itemAddMarkText.setText(list_map.get(index).getTitle());
            // Status 2 shows the time in gray, and any other status shows the message in red; the
            // next line uses the same test, so color and text always agree.
            itemAddMarkTextTime.setTextColor(list_map.get(index).getStatus() == 2 ? mContext.getResources().getColor(R.color.color808080) : mContext.getResources().getColor(R.color.red));
            itemAddMarkTextTime.setText(list_map.get(index).getStatus() == 2 ? list_map.get(index).getTime() : list_map.get(index).getMsg());
        }
    }
}
