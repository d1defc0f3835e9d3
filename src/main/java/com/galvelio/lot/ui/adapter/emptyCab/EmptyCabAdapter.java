/*
 * Shows one row per DoorTypeVo in the supplied list, with the type name on the left and its count
 * beside it. The adapter keeps a reference to the caller's list, so the caller must notify it
 * after changing that list. It also stores an item click listener.
 */
package com.galvelio.lot.ui.adapter.emptyCab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.data.DoorTypeVo;

import java.util.List;
import java.util.Map;

public class EmptyCabAdapter extends RecyclerView.Adapter<EmptyCabAdapter.AddMarkViewHolder> {
    private Context mContext;
    /**
     * Keeps the caller's list by reference, not a copy; a null list makes getItemCount throw.
     */
    private List<DoorTypeVo> list_map;
    private LayoutInflater mInflater;

    private AddMarkViewItemClickListener listener;

    public EmptyCabAdapter(Context context, List<DoorTypeVo> list_map) {
        this.list_map = list_map;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddMarkViewHolder(mInflater.inflate(R.layout.item_item_emptycab, parent, false));
    }

    @Override
    public void onBindViewHolder(AddMarkViewHolder holder, final int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return list_map.size();
    }


    /***
     * 接口回调
     *
     * @param listener
     */
    public void setOnItemClickListener(AddMarkViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 接口Map图标点击
     */
    public interface AddMarkViewItemClickListener {
        /**
         * Passes a List of Map even though this adapter holds DoorTypeVo entries.
         */
        void onItemClick(View view, int map, List<Map> maps);
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private TextView item_emptycab_tv;
        private TextView item_emptycab_num_tv;

        public AddMarkViewHolder(View view) {
            super(view);
            item_emptycab_tv = (TextView) view.findViewById(R.id.item_emptycab_tv);
            item_emptycab_num_tv = (TextView) view.findViewById(R.id.item_emptycab_num_tv);

        }

        /**
         * Reads the entry at the given position on every bind, so rows follow the current contents
         * of the held list.
         */
        public void bind(int position) {
            item_emptycab_tv.setText(list_map.get(position).getDoorTypeName());
            // Appending an empty string turns the count into a String, so setText shows it as
            // text; TextView.setText(int) would instead look it up as a string resource id.
            item_emptycab_num_tv.setText(list_map.get(position).getCount()+"");
        }
    }


}
