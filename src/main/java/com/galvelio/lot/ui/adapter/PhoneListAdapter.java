/*
 * Displays a single-choice list of phone entries, each a Map read by the keys "user_phone",
 * "user_name" and "user_address". isClicks holds one flag per entry in list order and starts with
 * only the first entry selected. Each bind styles a row as selected (orange border and text,
 * filled circle) or unselected (grey). A tap calls the registered click listener, then moves the
 * selection to that row and redraws all rows. The selection changes only while a click listener is
 * set.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public  class PhoneListAdapter extends RecyclerView.Adapter {
    private Context mContex;
    private List<Map> list = new ArrayList<Map>();
    /**
     * Index-aligned with list and filled in the constructor, so it has the same size as the list
     * given there.
     */
    private  List<Boolean> isClicks;
    private setMyDialUpOnItemClickListener onItemClickListener;
    private OnItemKeyDownListener itemKeyDownListener;
    private OnItemFocusChangeListener itemFocusChangeListener;
    private LayoutInflater inflater;
    public PhoneListAdapter(Context mContex, List<Map> list) {
        this.mContex = mContex;
        this.list = list;
        isClicks = new ArrayList<>();
        // The first entry starts selected; an empty list produces no flags and no selection.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }
        }
        this.inflater = LayoutInflater.from(mContex);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_phone_list,parent,false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        // Each map must have non-null values for all three keys, since toString is called on them
        // directly.
        String phoneNumber = list.get(position).get("user_phone").toString();
       String phone = getNewPhone(phoneNumber);
        myHolder.item_phone.setText(phone);
        // The name is shown in brackets, for example "【Li】", and its view is hidden when the name
        // is empty.
        if (!TextUtils.isEmpty(list.get(position).get("user_name").toString())) {
            myHolder.user_name.setVisibility(View.VISIBLE);
            myHolder.user_name.setText("【" + list.get(position).get("user_name").toString() + "】");
        } else {
            myHolder.user_name.setVisibility(View.GONE);
        }
        myHolder.user_name.setTextColor(mContex.getResources().getColor(R.color.Green1));
        // The whole address row is hidden when the address is empty.
        if (!TextUtils.isEmpty(list.get(position).get("user_address").toString())) {
            myHolder.user_rel.setVisibility(View.VISIBLE);
            myHolder.user_address.setText(list.get(position).get("user_address").toString());
        } else {
            myHolder.user_rel.setVisibility(View.GONE);
        }
        // Both branches set every style, so a recycled view never keeps the highlight of a row it
        // showed before.
        if (isClicks.get(position)) {
            myHolder.item_phone_rel.setBackgroundResource(R.drawable.store_ff6900_4dp);
            myHolder.item_phone.setTextColor(Color.parseColor("#FF6900"));
            myHolder.user_address.setTextColor(Color.parseColor("#FF6900"));
            myHolder.item_phone_btn.setBackgroundResource(R.drawable.icon_select_circle);
        } else {
            myHolder.item_phone_rel.setBackgroundResource(R.drawable.solid_screen_f5f5f5);
            myHolder.item_phone.setTextColor(Color.parseColor("#282828"));
            myHolder.user_address.setTextColor(Color.parseColor("#282828"));
            myHolder.item_phone_btn.setBackgroundResource(R.drawable.icon_select_circle_no);

        }
        // position is captured from this bind; the handler is replaced each time the view is
        // rebound.
        myHolder.item_phone_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!= null){
                    onItemClickListener.onClick(position, v);
                    // All flags are cleared and then the tapped row is set, which keeps exactly
                    // one row selected.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    // A full redraw is needed because the previously selected row, wherever it is,
                    // must lose its highlight.
                    notifyDataSetChanged();
                }
            }
        });
    }
  /**
   * Only an 11-character string is formatted, into groups of 3, 4 and 4: "12345678901" becomes
   * "123 45678901" after the first insert, then "123 4567 8901", because index 8 counts the space
   * already added. Any other length gives "".
   */
  private String getNewPhone(String phone) {
         if (phone.length() == 11) {
             StringBuilder sb = new StringBuilder(phone);
             sb.insert(3, " ");
             sb.insert(8, " ");
             return sb.toString();
         }
         return "";
     }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemFocusChangeListener(OnItemFocusChangeListener itemFocusChangeListener) {
        this.itemFocusChangeListener = itemFocusChangeListener;
    }

    public void setOnItemKeyDownListener(OnItemKeyDownListener itemKeyDownListener) {
        this.itemKeyDownListener = itemKeyDownListener;
    }

    public interface OnItemFocusChangeListener {
        void onFocusChange(View v, int position, boolean hasFocus);
    }

    public interface OnItemKeyDownListener {
        boolean onKeyDown(View v, int position, int keyCode);
    }
    public void setMyDialUpOnItemClickListener(setMyDialUpOnItemClickListener onItemClickListener) {
        this.onItemClickListener= onItemClickListener;
    }
    public interface setMyDialUpOnItemClickListener {
        /**
         * This is called before the selection moves, so during the call isClicks still marks the
         * previously selected row.
         */
        void onClick(int position,View view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_phone_rel;
        private TextView item_phone,user_name,user_address;
        private ImageView item_phone_btn;
        private LinearLayout user_rel;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_phone_rel = (LinearLayout) itemView.findViewById(R.id.item_phone_rel);
            item_phone = (TextView) itemView.findViewById(R.id.item_phone);
            item_phone_btn = (ImageView) itemView.findViewById(R.id.item_phone_btn);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            user_rel = (LinearLayout) itemView.findViewById(R.id.user_rel);
            user_address = (TextView) itemView.findViewById(R.id.user_address);

        }
    }
}
