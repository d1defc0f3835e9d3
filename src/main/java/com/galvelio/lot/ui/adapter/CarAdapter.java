/*
 * Shows a list of vehicle records in a RecyclerView, one car_manage_item row each, and passes taps
 * on four action views in a row to a single registered listener. onBindViewHolder fills the row
 * through the holder's bind, which reads the record at the same position from the shared list. It
 * then attaches click handlers that pass the tapped view, the position and the whole list to the
 * listener. All handlers share one last-click timestamp, so any tap is dropped if another tap was
 * accepted within the past second. setList_map swaps the list and redraws every row.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.CarListBean;

import java.util.List;

public class CarAdapter  extends RecyclerView.Adapter<CarAdapter.AddMarkViewHolder> {


    /**
     * Backing records. Row i always reads element i, and this same list object is handed to the
     * listener so it can look up the record itself.
     */
    private   List<CarListBean.DataBean> list_map;
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Time of the last accepted tap in epoch milliseconds, shared by every row and every button.
     * Because it starts at 0, the first tap always gets through.
     */
    private long lastClickTime = 0;
    // 设置点击间隔时间（毫秒）
    private static final long CLICK_INTERVAL = 1000;



    public CarAdapter(Context context, List<CarListBean.DataBean> list_map) {
        this.list_map = list_map;
        this.mContext = context;
        // The inflater is created once from the given context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }



    @NonNull
    @Override
    public CarAdapter.AddMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Passing false lets the parent supply layout parameters without adding the view, because
        // RecyclerView adds it itself.
        return new AddMarkViewHolder(mInflater.inflate(R.layout.car_manage_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull CarAdapter.AddMarkViewHolder holder, int position) {
        // Data is bound first, then the listeners. The listeners are replaced on each bind, so a
        // recycled holder reports its new position rather than the one it was first bound to.
        holder.bind(position);
        holder.tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                long currentTime = System.currentTimeMillis();
                // The check is strictly greater. With the 1000 ms interval, a tap exactly 1000 ms
                // after the previous accepted one is dropped and one at 1001 ms goes through.
                // Rejected taps leave the timestamp unchanged.
                if (currentTime - lastClickTime > CLICK_INTERVAL) {
                    lastClickTime = currentTime;
                    // All four buttons share the same callback, so the tapped view tells the
                    // listener which action was chosen.
                    listener.onItemClick(holder.tv_send, position, list_map);
                }

            }
        });
        // Same debounce as the send button and the same shared timestamp, so tapping here shortly
        // after any other button is also ignored.
        holder.tv_addresslist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > CLICK_INTERVAL) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.tv_addresslist, position, list_map);
                }

            }
        });
        holder.et_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > CLICK_INTERVAL) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.et_item, position, list_map);
                }

            }
        });
        holder.del_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > CLICK_INTERVAL) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.del_item, position, list_map);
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
        private TextView tv_number;
        private TextView tv_company;
        private TextView tv_car_status;
        private TextView tv_car_type;
        private TextView tv_sms_type;
        private TextView tv_distance_title;
        private TextView tv_distance;
        private TextView tv_sms;
        private TextView tv_car_code;
        private TextView tv_car_nam;
        private TextView tv_send;
        private TextView et_item;
        private TextView del_item;
        private TextView tv_status;
        private TextView tv_address;
        private TextView tv_addresslist;
        private LinearLayout ll_station;
        private LinearLayout ll_statisonlist, ll_sms_type, ll_runstatus;

        /**
         * Looks up every child view once, so bind can set them without searching the layout again.
         */
        public AddMarkViewHolder(View itemView) {
            super(itemView);

            this.ll_runstatus = itemView.findViewById(R.id.ll_runstatus);
            this.ll_statisonlist = itemView.findViewById(R.id.ll_statisonlist);
            this.ll_station = itemView.findViewById(R.id.ll_station);
            this.tv_addresslist = itemView.findViewById(R.id.tv_addresslist);
            this.tv_car_status = itemView.findViewById(R.id.tv_car_status);
            this.tv_status = itemView.findViewById(R.id.tv_status);
            this.tv_distance_title = itemView.findViewById(R.id.tv_distance_title);
            this.ll_sms_type = itemView.findViewById(R.id.ll_sms_type);
            this.tv_number = itemView.findViewById(R.id.tv_number);
            this.tv_company = itemView.findViewById(R.id.tv_company);
            this.tv_car_type = itemView.findViewById(R.id.tv_car_type);
            this.tv_address = itemView.findViewById(R.id.tv_address);
            this.tv_car_code = itemView.findViewById(R.id.tv_car_code);
            this.tv_car_nam = itemView.findViewById(R.id.tv_car_nam);
            this.tv_sms = itemView.findViewById(R.id.tv_sms);
            this.tv_sms_type = itemView.findViewById(R.id.tv_sms_type);
            this.tv_distance = itemView.findViewById(R.id.tv_distance);
            this.tv_send = itemView.findViewById(R.id.tv_send);
            this.et_item = itemView.findViewById(R.id.et_item);
            this.del_item = itemView.findViewById(R.id.del_item);
        }

        /**
         * Sets every text and visibility on each call, because a recycled holder keeps whatever
         * the previous record left in it.
         */
        public void bind(int i) {
//            实现数据的绑定
            tv_number.setText("" + (i + 1));

            //    绑定车辆类型  1无人车 2三轮车
            int type = list_map.get(i).getBindCarType();
//            道路允许状态 1正常上路 2 固定停靠
            int allowStatus = list_map.get(i).getRunType();

            // Decides which of the station-list and fixed-stop blocks shows. Type 1 with run type
            // 1 shows the station list. Type 1 with any other run type shows the stop block. Any
            // other type hides the run-status row and shows the stop block.
            if (type == 1) {


                ll_runstatus.setVisibility(View.VISIBLE);
                if (allowStatus == 1) {

                    ll_statisonlist.setVisibility(View.VISIBLE);
                    ll_station.setVisibility(View.GONE);
                } else {
                    ll_statisonlist.setVisibility(View.GONE);
                    ll_station.setVisibility(View.VISIBLE);
                    tv_address.setText(list_map.get(i).getStopAddress());
                }

            } else {
                ll_runstatus.setVisibility(View.GONE);
                ll_statisonlist.setVisibility(View.GONE);
                ll_station.setVisibility(View.VISIBLE);
                tv_address.setText(list_map.get(i).getStopAddress());


            }
            // A null company address becomes empty text, so the view is cleared rather than left
            // holding an earlier row's value.
            tv_address.setText(list_map.get(i).getCompanyAddress() != null ? list_map.get(i).getCompanyAddress() : "");


            // Only 1 counts as online and is shown in green. Any other value, including 0, shows
            // the offline label in red.
            if (list_map.get(i).getIsOnline() == 1) {
                tv_status.setText("在线");
                tv_status.setTextColor(Color.GREEN);
            } else {
                tv_status.setText("离线");
                tv_status.setTextColor(Color.RED);
            }


            // Any type other than 1 gets the second label, not only type 2.
            tv_car_type.setText(list_map.get(i).getBindCarType() == 1 ? "无人车" : "三轮车");
            tv_company.setText(list_map.get(i).getCompanyName());
//            道路允许状态 1 正常上路  2固定停靠
            tv_car_status.setText(list_map.get(i).getRunType() == 1 ? "正常上路" : "固定停靠");
            tv_car_code.setText(list_map.get(i).getCarCode());
            tv_car_nam.setText(list_map.get(i).getCarName());

//            短信发送
            boolean SmsSendStatus = list_map.get(i).getSmsSendStatus() == 0;
            // A send status of 0 means SMS is off: the label says so and the SMS type block is
            // hidden. Any non-zero status shows that block.
            tv_sms.setText(SmsSendStatus ? "未开启" : "开启");
            ll_sms_type.setVisibility(SmsSendStatus ? View.GONE : View.VISIBLE);

            if (!SmsSendStatus) {

                // SMS type 1 is distance-based and any other value is time-based. For type 1 with
                // a distance of 50, the value reads 50 followed by the metre unit. Otherwise the
                // send time is shown as given.
                tv_sms_type.setText(list_map.get(i).getSmsType() == 1 ? "按距离" : "按时间");
                tv_distance_title.setText(list_map.get(i).getSmsType() == 1 ? "设置通知距离" : "设置通知时间");
                tv_distance.setText(list_map.get(i).getSmsType() == 1 ? String.format("%s米", list_map.get(i).getMsgDistanceSign()) : list_map.get(i).getSendTime());
            }


        }
    }

    /**
     * The single receiver for all row taps. It must be set before rows can be tapped, because the
     * click handlers call it directly.
     */
    private AddressItemClickListener listener;

    //    定义一个接口
    public interface AddressItemClickListener { //设置父接口（方式0）
        //        声明一个抽象方法
        void onItemClick(View view, int position, List<CarListBean.DataBean> connecttolist); // 声明一个抽象方法，方法的第一个形参为view，第二个参数为int

    }

    public void setOnItemClickListener(AddressItemClickListener listener) { //方式0
        this.listener = listener;


    }

    /**
     * Replaces the list reference without copying it, then redraws every row.
     */
    public void setList_map(List<CarListBean.DataBean> boxlist) {
        this.list_map = boxlist;
        notifyDataSetChanged();
    }
}
