/*
 * Shows door-type entries as selectable tiles in a RecyclerView, with one tile highlighted at a
 * time. A parallel list of booleans, built in the constructor from the starting index, records
 * which tile is selected. onBindViewHolder uses it to pick the background and text colour, and
 * bind uses it to pick the text styling. When a listener is set, tapping a tile reports the view,
 * position and list, then moves the selection to that tile and redraws all tiles.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.EmptyDoorNewBean;

import java.util.ArrayList;
import java.util.List;

public class DeliveryBoxAdapter  extends RecyclerView.Adapter<DeliveryBoxAdapter.AddMarkViewHolder> {

    private   List<EmptyDoorNewBean.ResultBean.ListBean> list_map = new ArrayList<>();
    /**
     * Selection flags, one per entry and in the same order. They are built only in the
     * constructor, so their size matches the list given there.
     */
    private List<Boolean> isClicks;
    private LayoutInflater mInflater;
    private Context mContext ;
    private int position_;
    private int mPosition;

    public DeliveryBoxAdapter(Context context, List<EmptyDoorNewBean.ResultBean.ListBean> list_map,int i) {
        this.list_map = list_map;
        this.mContext = context;
        this.isClicks = new ArrayList();
        // Only index i is marked. With i at 2 and four entries, the flags are false, false, true,
        // false. An i outside the range leaves every tile unselected.
        for (int k = 0; k < list_map.size(); k++) {
            if(i==k){
                position_=i;
                this.isClicks.add(true);
            }else{
                this.isClicks.add(false);
            }

        }
        mInflater = LayoutInflater.from(context);
    }



    @NonNull
    @Override
    public DeliveryBoxAdapter.AddMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new AddMarkViewHolder(mInflater.inflate(R.layout.item_box_view, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull DeliveryBoxAdapter.AddMarkViewHolder holder, int position) {
        // Selected tiles get the store_icon_msg background with white text. Others get a white
        // background with black text.
        if (isClicks.get(position)) {

            holder.item_door_type_liner
                    .setBackgroundResource(R.drawable.store_icon_msg);
            holder.item_door_type_num.setTextColor(Color.parseColor("#FFFFFF"));
        } else {

            holder.item_door_type_liner
                    .setBackgroundResource(R.drawable.solid_white_0);
            holder.item_door_type_num.setTextColor(Color.parseColor("#000000"));
        }
        holder.bind(position);
        holder.item_door_type_liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection changes only when a listener is registered. Without one, a tap
                // does nothing.
                if (listener != null) {
                    listener.onItemClick(view, position,list_map);
                        // Clears every flag before setting the tapped one, so exactly one stays
                        // selected. All tiles are redrawn because the previously selected tile
                        // must also change back.
                        for (int i = 0; i < isClicks.size(); i++) {
                            isClicks.set(i, false);
                        }
                        isClicks.set(position, true);
                        notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_map.size();
    }

    // 创建ViewHolder
    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item_door_type_liner;
        private TextView item_door_type_num;


        public AddMarkViewHolder(View itemView) {
            super(itemView);

            this.item_door_type_liner = itemView.findViewById(R.id.item_door_type_liner);
            this.item_door_type_num = itemView.findViewById(R.id.item_door_type_num);
        }

        public void bind(int i) {
//            实现数据的绑定

            if (!isClicks.get(i)) {//未点击
                // Unselected tiles colour only the count, which is the characters before the line
                // break. For a count of 12 and a door type S, the text is 12, a newline, then S,
                // and the span covers characters 0 to 2.
                String clickStr = list_map.get(i).getCount()+"";
                String str = list_map.get(i).getCount()+"" + "\n" + "" + list_map.get(i).getDoor_type();
                //实例化SpannableString
                SpannableString mSpannableString = new SpannableString(str);
                //设置ForegroundColorSpan对象并指定字符范围
                ForegroundColorSpan  span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorFF6900));
                mSpannableString.setSpan(
                        span,
                        0,
                        clickStr.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                item_door_type_num.
                        setText(mSpannableString);
            } else {// 点击
                // Selected tiles show the same two lines with no span, so the white colour set in
                // onBindViewHolder applies to the whole text.
                item_door_type_num
                        .setText(list_map.get(i).getCount()+"" + "\n" + "" + list_map.get(i)
                                .getDoor_type());
            }

        }


    }


    /**
     * Optional. When it is null, taps neither notify anyone nor change the selection.
     */
    private AddMarkViewItemClickListener listener;

    //    定义一个接口
    public interface AddMarkViewItemClickListener { //设置父接口（方式0）
        //        声明一个抽象方法
        void onItemClick(View view, int position,List<EmptyDoorNewBean.ResultBean.ListBean> connecttolist); // 声明一个抽象方法，方法的第一个形参为view，第二个参数为int

    }

    public void setOnItemClickListener(AddMarkViewItemClickListener listener) { //方式0
        this.listener = listener;


    }



    /**
     * Holds a position for callers. The selection logic in this adapter relies on isClicks
     * instead.
     */
    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }



}
