package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tabs (tab_item_design): the selected one is highlighted and underlined. A tap asks the
 * OnTabListener, which returns whether the tab becomes selected.
 */
public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {
    private final Context mContext;
    private final List<String> list = new ArrayList<>();
    private int selectedPosition = 0;
    private OnTabListener listener;
    private RecyclerView mRecyclerView;

    public TabAdapter(Context context) {
        mContext = context;
    }

    public void addItem(String title) {
        list.add(title);
        notifyItemInserted(list.size() - 1);
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(position);
    }

    public void setOnTabListener(OnTabListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, list.size())));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.tab_item_design, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean selected = position == selectedPosition;
        holder.title.setText(list.get(position));
        holder.title.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.app_theme_color : R.color.colorBlackGry));
        holder.title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            if (listener == null || listener.onTabSelected(mRecyclerView, index)) setSelectedPosition(index);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final View line;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_tab_design_title);
            line = itemView.findViewById(R.id.v_tab_design_line);
        }
    }

    public interface OnTabListener {
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
