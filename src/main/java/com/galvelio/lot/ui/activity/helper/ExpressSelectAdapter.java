/*
 * Binds a list of courier entries into rows. Each row shows the entry's name, an icon chosen from
 * the entry's value, and a "current" tag on the row whose name equals the default value. The
 * adapter keeps its own copy of the list, so later changes to the caller's list are not seen until
 * setData is called. Row clicks are reported as positions through OnItemSelectedListener, and the
 * caller maps each position back to its own list, whose order the copy keeps.
 */
package com.galvelio.lot.ui.activity.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.delivery.ExpressCompany;
import com.galvelio.lot.app.ext.ExpressIconMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递公司选择适配器
 */
public class ExpressSelectAdapter extends RecyclerView.Adapter<ExpressSelectAdapter.ViewHolder> {

    private List<ExpressCompany> data;
    private Context context;
    private String defaultValue; // 默认选中值（上级页面传入）
    private OnItemSelectedListener listener;

    public ExpressSelectAdapter(Context context, List<ExpressCompany> companyList, String defaultValue) {
        this.context = context;
        // A null list becomes an empty one, giving zero rows instead of failing in getItemCount or
        // onBindViewHolder.
        this.data = companyList == null ? new ArrayList<>() : new ArrayList<>(companyList);
        this.defaultValue = defaultValue;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载 item 布局
        View view = LayoutInflater.from(context).inflate(R.layout.courier_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpressCompany item = data.get(position);
        String name = item.getName();
        holder.tvMenuText.setText(name);
        // 判断是否为默认选中项
        boolean isDefault = name.equals(defaultValue);
        // The match is an exact comparison on the display name, not the value. With a null default
        // value no row is tagged.
        holder.tvCurrentTag.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        holder.ivIcon.setBackgroundResource(ExpressIconMap.getExpressIconForJava(item.getValue()));
        // 在每个 ViewHolder 上设置点击监听
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the row is tapped, so one set after binding still gets
            // clicks. The position was captured at bind time, and every data change here goes
            // through notifyDataSetChanged, so rows are rebound with fresh positions.
            if (listener != null) {
                listener.onItemSelected(position); // 回调监听器
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // 更新数据
    public void setData(List<ExpressCompany> companyList, String defaultValue) {
        this.data = companyList == null ? new ArrayList<>() : new ArrayList<>(companyList);
        this.defaultValue = defaultValue;
        // A full rebind is needed because both the rows and the tagged row may change at once.
        notifyDataSetChanged();
    }

    // 更新默认选中值
    public void updateDefaultValue(String newDefaultValue) {
        this.defaultValue = newDefaultValue;
        // Every row is rebound so the tag moves from the old default to the row matching the new
        // name.
        notifyDataSetChanged();
    }

    // 设置点击监听器（供外部调用）
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // 自定义点击监听接口
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    // ViewHolder 结构
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMenuText;
        TextView tvCurrentTag;
        ImageView ivIcon;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The three views are looked up once per inflated row and reused on every bind.
            tvMenuText = itemView.findViewById(R.id.tv_menu_text);
            tvCurrentTag = itemView.findViewById(R.id.tv_current_tag);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
