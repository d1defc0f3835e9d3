/*
 * Renders a list of parcel records, each a Map of string-keyed fields, as rows of one fixed layout
 * in a RecyclerView. For each row, bind reads the map's fields and, through a chain of helper
 * methods, sets texts, colors and which buttons and panels are visible. Several helpers write the
 * same views, so later calls override earlier ones. Every tappable view forwards the tapped view,
 * the row position and the whole list to one listener, which tells actions apart by the view it
 * gets. Most buttons share one debounce timestamp across all rows, and the listener must be set
 * before the first tap.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.util.UiBeanListUtils;

import java.util.List;
import java.util.Map;

public class HistoryExpressAdapter extends RecyclerView.Adapter<HistoryExpressAdapter.HistoryExpressViewHolder> {
    /**
     * Stored by reference as passed in. getItemCount and bind read it live, so every element must
     * contain each key that bind reads.
     */
    private List<Map> list_map;
    private LayoutInflater mInflater;
    /**
     * The only receiver of every row tap. Each handler calls it without a check, so it has to be
     * set before any row can be tapped.
     */
    private HistoryExpressViewItemClickListener listener;
    /**
     * Used only for resources: display density in SettingleftMargin and the red color in
     * isShowPic.
     */
    private Context mContext;
    /**
     * Time of the last accepted debounced tap. One field serves all rows and buttons, so a tap
     * accepted on any debounced button blocks every other debounced button in the list for the
     * next second.
     */
    private long lastClickTime = 0L;

    /**
     * The view argument is the exact child that was tapped, so an implementation picks the action
     * by comparing it against known views or ids. data is the adapter's whole list, not just the
     * tapped row.
     */
    public interface HistoryExpressViewItemClickListener{
        void onItemClick(View view, int position, List<Map> data);
    }

    public void setOnItemClickListener(HistoryExpressViewItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Inflater and context come from the same Context. The list is kept as given, not copied.
     */
    public HistoryExpressAdapter(Context context,List<Map> list_map){
        this.list_map = list_map;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HistoryExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout whatever viewType is. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = mInflater.inflate(R.layout.item_query_record_nottaken, parent, false);
        HistoryExpressViewHolder historyExpressViewHolder = new HistoryExpressViewHolder(view);
        return historyExpressViewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryExpressViewHolder holder, int position) {
        // Data is bound first, then every listener is replaced. Each rebind installs fresh
        // handlers that capture this call's position and holder.
        holder.bind(position);
        holder.tv_stationedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // The comparison is strict. A tap at 5000 ms is accepted and stored. One at 5800
                // ms gives 800, which is not above 1000, so it is dropped. One at 6000 ms gives
                // exactly 1000 and is also dropped. One at 6001 ms is accepted.
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.tv_stationedit,position,list_map);
                }
            }
        });
        holder.change_momobile_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.change_momobile_tx,position,list_map);
                }
            }
        });
        holder.change_barcode_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.change_barcode_tx,position,list_map);
                }
            }
        });
        holder.change_express_company_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.change_express_company_tx,position,list_map);
                }
            }
        });
        holder.give_up_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    // Logs a fixed marker before forwarding. The log has no effect on what the
                    // listener receives.
                    Log.e("----测试点击----","onClick: ");
                    listener.onItemClick(holder.give_up_tx,position,list_map);
                }
            }
        });
        holder.check_open_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.check_open_tx,position,list_map);
                }
            }
        });
        holder.afresh_sms_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.afresh_sms_tx,position,list_map);
                }
            }
        });
        holder.label_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.label_tx,position,list_map);
                }
            }
        });
        holder.dail_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.dail_tx,position,list_map);
                }
            }
        });
        holder.give_up_error_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.give_up_error_tx,position,list_map);
                }
            }
        });
        holder.pic_is_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.pic_is_show, position, list_map);
                }
            }
        });
        holder.pic_is_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.pic_is_down, position, list_map);
                }
            }
        });
        holder.upload_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    listener.onItemClick(holder.upload_pic, position, list_map);
                }
            }
        });
        holder.tv_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two video buttons, the storage button and the ban-pickup panel skip the
                // debounce. They neither read nor update lastClickTime, so they fire on every tap.
                listener.onItemClick(holder.tv_video, position, list_map);
            }
        });
        holder.tv_video2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.tv_video2, position, list_map);
            }
        });
        // 查询临时存储按钮点击事件
        holder.tv_storage_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.tv_storage_tx, position, list_map);
            }
        });
        // The lambda ignores its own parameter and passes holder.ban_pick_linear. Listeners
        // therefore compare against the panel rather than the inner text view tv_ban_pickup.
        holder.ban_pick_linear.setOnClickListener(view -> {
            listener.onItemClick(holder.ban_pick_linear, position, list_map);
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the live list. Changes to it only show on screen after the owner
        // calls one of RecyclerView's notify methods.
        return list_map.size();
    }

    /**
     * An inner, non-static class, because bind and its helpers read the adapter's list_map and
     * mContext directly.
     */
    public class HistoryExpressViewHolder extends RecyclerView.ViewHolder {

        private TextView
                tv_stationedit,  tv_station, property_tag_tx, is_add_to_boll,
                serial_number_tx, money_tx, is_done_tx_1, is_done_tx ,
                mobile_tx, barcode_tx, express_company_tx, code_tx, create_at_tx,
                is_add_to_tx, change_momobile_tx,change_barcode_tx, change_express_company_tx,
                give_up_tx, check_open_tx, afresh_sms_tx, dail_tx,pick_at_tx,
                is_done_bot_pic_tx,pic_is_show,pic_is_down,upload_pic,
                label_tx,tv_video,tv_storage_tx,is_type_tx,is_type_tx_bottom,
                tv_ban_pickup,
                status_in_tx,status_sign_tx,give_up_error_tx,is_pick_at_boll,is_done_from_tx,is_done_from_tx_bottom;
        private TextView over_error_msg;
        private TextView tv_video2;
        private TextView tv_cartype;
        private LinearLayout is_done_linear1;
        private LinearLayout is_done_linear2;
        private LinearLayout is_done_linear3;
        private LinearLayout is_type_linear;
        private LinearLayout ban_pick_linear;
        private LinearLayout is_pick_at_linear,is_done_from_linear;
        private LinearLayout is_add_to_linear;
        private LinearLayout pic_linear;


        /**
         * Views are looked up once per holder and reused across rebinds. That is why every helper
         * must set both the shown and the hidden state: a recycled row keeps whatever an earlier
         * bind left. Two fields differ from their ids: ban_pick_linear uses ll_ban_pickup, and
         * pic_is_down uses pic_down.
         */
        public HistoryExpressViewHolder(View itemView) {
            super(itemView);
            tv_cartype = itemView.findViewById(R.id.tv_cartype);
            tv_stationedit = itemView.findViewById(R.id.tv_stationedit);
            tv_station = itemView.findViewById(R.id.tv_station);
            property_tag_tx = itemView.findViewById(R.id.property_tag_tx);
            is_add_to_boll = itemView.findViewById(R.id.is_add_to_boll);
            serial_number_tx = itemView.findViewById(R.id.serial_number_tx);
            money_tx = itemView.findViewById(R.id.money_tx);
            is_done_tx_1 = itemView.findViewById(R.id.is_done_tx_1);
            is_done_tx = itemView.findViewById(R.id.is_done_tx);
            is_add_to_linear = itemView.findViewById(R.id.is_add_to_linear);
            mobile_tx = itemView.findViewById(R.id.mobile_tx);
            barcode_tx = itemView.findViewById(R.id.barcode_tx);
            express_company_tx = itemView.findViewById(R.id.express_company_tx);
            code_tx = itemView.findViewById(R.id.code_tx);
            create_at_tx = itemView.findViewById(R.id.create_at_tx);
            is_add_to_tx = itemView.findViewById(R.id.is_add_to_tx);
            change_momobile_tx = itemView.findViewById(R.id.change_momobile_tx);
            change_barcode_tx = itemView.findViewById(R.id.change_barcode_tx);
            change_express_company_tx = itemView.findViewById(R.id.change_express_company_tx);
            is_done_linear1 = itemView.findViewById(R.id.is_done_linear1);
            give_up_tx = itemView.findViewById(R.id.give_up_tx);
            check_open_tx = itemView.findViewById(R.id.check_open_tx);
            afresh_sms_tx = itemView.findViewById(R.id.afresh_sms_tx);
            over_error_msg = itemView.findViewById(R.id.over_error_msg);
            is_done_linear2 = itemView.findViewById(R.id.is_done_linear2);
            label_tx = itemView.findViewById(R.id.label_tx);
            dail_tx = itemView.findViewById(R.id.dail_tx);
            tv_video = itemView.findViewById(R.id.tv_video);
            tv_storage_tx = itemView.findViewById(R.id.tv_storage_tx);
            is_type_linear = itemView.findViewById(R.id.is_type_linear);
            is_type_tx = itemView.findViewById(R.id.is_type_tx);
            is_type_tx_bottom = itemView.findViewById(R.id.is_type_tx_bottom);
            ban_pick_linear = itemView.findViewById(R.id.ll_ban_pickup);
            tv_ban_pickup=itemView.findViewById(R.id.tv_ban_pickup);
            status_in_tx = itemView.findViewById(R.id.status_in_tx);
            status_sign_tx = itemView.findViewById(R.id.status_sign_tx);
            give_up_error_tx = itemView.findViewById(R.id.give_up_error_tx);
            is_pick_at_linear = itemView.findViewById(R.id.is_pick_at_linear);
            pick_at_tx = itemView.findViewById(R.id.pick_at_tx);
            is_pick_at_boll = itemView.findViewById(R.id.is_pick_at_boll);
            is_done_from_linear = itemView.findViewById(R.id.is_done_from_linear);
            is_done_from_tx = itemView.findViewById(R.id.is_done_from_tx);
            is_done_from_tx_bottom = itemView.findViewById(R.id.is_done_from_tx_bottom);
            pic_linear = itemView.findViewById(R.id.pic_linear);
            is_done_bot_pic_tx = itemView.findViewById(R.id.is_done_bot_pic_tx);
            pic_is_show = itemView.findViewById(R.id.pic_is_show);
            pic_is_down = itemView.findViewById(R.id.pic_down);
            upload_pic = itemView.findViewById(R.id.upload_pic);
            is_done_linear3 = itemView.findViewById(R.id.is_done_linear3);

            tv_video2 = itemView.findViewById(R.id.tv_video2);
        }

        public void bind(int position) {
            // The displayed serial is 1-based: position 0 shows 1.
            serial_number_tx.setText("序号："+(position+1));
            // Joins property and tag, then the door number in brackets. For example, property "A",
            // tag "3" and door_number "12" give A3【12号】. A missing key makes get return null, and
            // toString then throws.
            property_tag_tx.setText((list_map.get(position).get("property").toString()+list_map.get(position).get("tag").toString()+"【"+list_map.get(position).get("door_number").toString()+"号】"));

            //判断是否手机号为空,显示隐私面单
            String new_mobile = !TextUtils.isEmpty(list_map.get(position).get("mobile").toString())?list_map.get(position).get("mobile").toString():"隐私面单";
            mobile_tx.setText(new_mobile);

            // An empty mobile also hides the dial and resend-SMS buttons; a present one shows them.
            if(TextUtils.isEmpty(list_map.get(position).get("mobile").toString())){
                dail_tx.setVisibility(View.GONE);
                afresh_sms_tx.setVisibility(View.GONE);
            }else{
                dail_tx.setVisibility(View.VISIBLE);
                afresh_sms_tx.setVisibility(View.VISIBLE);
            }

            barcode_tx.setText(list_map.get(position).get("bar_code").toString());
            express_company_tx.setText(list_map.get(position).get("express_company_text").toString());
            code_tx.setText(list_map.get(position).get("code").toString());
            create_at_tx.setText(list_map.get(position).get("create_at").toString());

            // pick_at is optional. If reading it throws, the text view is cleared.
            try {
                pick_at_tx.setText(list_map.get(position).get("pick_at").toString());
            } catch (Exception e) {
                pick_at_tx.setText("");
            }
            // Both ids are parsed from their string form, and Integer.valueOf throws
            // NumberFormatException on non-numeric text. The "added to" marker shows only when the
            // two differ.
            setIsAddTo((Integer.valueOf(list_map.get(position).get("group_id").toString())),(Integer.valueOf( list_map.get(position).get("sms_captcha_id").toString())));
            // Must run before isShowPic. Both write is_done_tx_1, and isShowPic's decision for
            // express_sheet_img values 0, 1 and 2 is the one that remains.
            setChangesIsShow(Integer.valueOf(list_map.get(position).get("is_done").toString()));

            try {
                //出库详情
                is_done_from_tx.setText(list_map.get(position).get("done_from_text").toString());
            } catch (Exception e) {
                is_done_from_tx.setText("");
            }

            int is_done = Integer.valueOf(list_map.get(position).get("is_done").toString());

            //是否显示"禁止取件键"
            ban_pick_linear.setVisibility(is_done==0?View.VISIBLE:View.GONE);
            if (list_map.get(position).get("forbid_pickup_status").toString().equals("1")) {
                tv_ban_pickup.setText("恢复取件");
            }else {
                tv_ban_pickup.setText("禁止取件");
            }
            // setStatus sets both status badges and then the bottom action buttons. Its is_done
            // argument is parsed again from the map rather than taken from the local is_done.
            setStatus((Integer.valueOf( list_map.get(position).get("status_in").toString())),Integer.valueOf(list_map.get(position).get("status_sign").toString()),Integer.valueOf(list_map.get(position).get("is_done").toString()),position);
            setIsOverTime(position);
            setTypeIsShow(position);
            //判断是否显示拍照
            isShowPic(position,Integer.valueOf(list_map.get(position).get("is_done").toString()));
            //未取件的显示
            if (Integer.valueOf(list_map.get(position).get("is_done").toString())==0){
                if (list_map.get(position).get("forbid_pickup_status").toString().equals("1")) {
                    over_error_msg.setVisibility(View.VISIBLE);
                } else {
                    over_error_msg.setVisibility(View.GONE);
                }
            }else{
                over_error_msg.setVisibility(View.GONE);
            }
            // One reput_switch value decides both the temporary-storage button and which of the
            // two video buttons is used.
            String reput_switch=list_map.get(position).get("reput_switch").toString();
            //判断是否显示临时储物
            isShowStorage(reput_switch,Integer.valueOf(list_map.get(position).get("is_done").toString()));
            //判断是否显示“查询监控”
            String video_show_status= list_map.get(position).get("video_show_status").toString();
            isShow_video_monitoring(position,video_show_status,reput_switch);

            // 车辆类型，预发地点
            int carType = (int) list_map.get(position).get("bindCarType");
            String address = (String) list_map.get(position).get("carAddressName");
            int carAddressUpdate = (int) list_map.get(position).get("carAddressUpdate");
            // Only the value 1 shows the unmanned-vehicle label. Every other value, 0 included,
            // shows the tricycle label.
            tv_cartype.setText(carType == 1?"无人车":"三轮车");
            tv_station.setText(address);
            // The station edit button appears only when carAddressUpdate is exactly 1.
            tv_stationedit.setVisibility(carAddressUpdate==1?View.VISIBLE:View.GONE);
        }

        /**
         * Storage is offered only when reput_switch is the string "1" and the row is not done
         * (showState 0). A null switch returns early and keeps the previous visibility.
         */
        private void isShowStorage(String reput_switch, int showState) {
            if(reput_switch==null) return;
            if("1".equals(reput_switch)&&showState==0){
                tv_storage_tx.setVisibility(View.VISIBLE);
            }else{
                tv_storage_tx.setVisibility(View.GONE);
            }
        }

        /**
         * reput_switch "1" drives tv_video2, hides tv_video and leaves the label margin alone. Any
         * other non-null value drives tv_video, hides tv_video2 and shifts label_tx with it. A
         * null switch changes nothing.
         */
        private void isShow_video_monitoring(int position, String video_show_status,String reput_switch) {
            if(reput_switch==null) return;
            // video_show_status  0显示查询监控的按钮
            // video_show_status  1显示监控审核中
            // video_show_status 2显示查看监控的按钮
            // video_show_status -1 不显示

            if("1".equals(reput_switch)){
                tv_video.setVisibility(View.GONE);
                if("-1".equals(video_show_status)) {
                    tv_video2.setVisibility(View.GONE);
                }else if("0".equals(video_show_status)) {
                    tv_video2.setVisibility(View.VISIBLE);
                    tv_video2.setText("监控查询");
                }else if("2".equals(video_show_status)) {
                    tv_video2.setVisibility(View.VISIBLE);
                    tv_video2.setText("查看监控");
                }else if("1".equals(video_show_status)) {
                    tv_video2.setVisibility(View.VISIBLE);
                    tv_video2.setText("监控审核中");
                }else{
                    tv_video2.setVisibility(View.GONE);
                }
            }else{
                tv_video2.setVisibility(View.GONE);
                if("-1".equals(video_show_status)) {
                    tv_video.setVisibility(View.GONE);
                    // With tv_video gone, the label margin goes back to 0, so label_tx is not left
                    // with a gap from an earlier rebind of this recycled row.
                    SettingleftMargin(0);
                }else if("0".equals(video_show_status)) {
                    tv_video.setVisibility(View.VISIBLE);
                    tv_video.setText("监控查询");
                    SettingleftMargin(10);//这个时候显示一点左边距
                }else if("2".equals(video_show_status)) {
                    tv_video.setVisibility(View.VISIBLE);
                    tv_video.setText("查看监控");
                    SettingleftMargin(10);
                }else if("1".equals(video_show_status)) {
                    tv_video.setVisibility(View.VISIBLE);
                    tv_video.setText("监控审核中");
                    SettingleftMargin(10);
                }else{
                    tv_video.setVisibility(View.GONE);
                    SettingleftMargin(0);
                }
            }

        }

        /**
         * Converts dp to px with rounding. At density 2.75, 10 dp gives 10 × 2.75 + 0.5 = 28.0,
         * which is 28 px. The argument 0 gives 0.5, which truncates to 0.
         */
        private void SettingleftMargin(int leftMargin) {
            // The cast requires label_tx's parent to supply MarginLayoutParams or a subclass.
            // Calling setLayoutParams afterwards is what makes the view lay out again with the new
            // margin.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) label_tx.getLayoutParams();
            int marginInPx = (int) (leftMargin * mContext.getResources().getDisplayMetrics().density + 0.5f);
            params.leftMargin = marginInPx;
            label_tx.setLayoutParams(params);
        }

        /**
         * int express_sheet_img
         * 0	无图片
         * 1	有图片
         * 2	未拍底单
         * @param position
         */
        private void isShowPic(int position,int is_done) {
            // The value is parsed from the map's string form, and the log line records it on every
            // bind.
            int express_sheet_img = Integer.valueOf(list_map.get(position).get("express_sheet_img").toString());
            Log.d("isShowPic", "  express_sheet_img: "+express_sheet_img);
            // Only 0, 1 and 2 have a case. Any other value leaves these views as the previous bind
            // of this holder set them.
            switch (express_sheet_img){
                case 0:
                    is_done_bot_pic_tx.setVisibility(View.GONE);
                    pic_linear.setVisibility(View.GONE);
                    is_done_tx_1.setVisibility(View.GONE);
                    break;
                case 1:
                    is_done_tx_1.setVisibility(View.GONE);
                    is_done_bot_pic_tx.setVisibility(View.VISIBLE);
                    pic_linear.setVisibility(View.VISIBLE);
                    pic_is_show.setVisibility(View.VISIBLE);
                    pic_is_down.setVisibility(View.VISIBLE);
                    upload_pic.setVisibility(View.GONE);
                    break;
                case 2:
                    //! 需要判断一下时间
                    if (UiBeanListUtils.isSheet(System.currentTimeMillis())){
                        is_done_tx_1.setVisibility(View.VISIBLE);
                        is_done_tx_1.setText("*未拍底单*");
                        is_done_tx_1.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        is_done_bot_pic_tx.setVisibility(View.VISIBLE);
                        pic_linear.setVisibility(View.VISIBLE);
                        pic_is_show.setVisibility(View.GONE);
                        pic_is_down.setVisibility(View.GONE);
                        // In this state only the upload button is offered. The view and download
                        // buttons stay hidden until a photo exists (case 1).
                        upload_pic.setVisibility(View.VISIBLE);
                    }else{
                        is_done_bot_pic_tx.setVisibility(View.GONE);
                        pic_linear.setVisibility(View.GONE);
                        is_done_tx_1.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        /**
         *  入库状态：
         *  status_in 0-未入库（黑字，灰框）, 1-入库成功（白字，橘黄框），2/3/4-入库失败（白字，红框）
         *
         * 出库状态:
         *  status_sign 出库状态 0未出库，1出库成功，2/3/4出库失败，5异常取出
         *
         * @param status_in  入库状态
         * @param status_sign 出库状态
         * @param is_done is_done
         */
        private void setStatus(int status_in, int status_sign,int is_done,int position) {
            // A status_in outside 0 to 4 matches no case, so the badge keeps its text, color and
            // background from an earlier bind.
            switch (status_in){
                case 0:
                    status_in_tx.setText("未入库");
                    status_in_tx.setTextColor(Color.BLACK);
                    status_in_tx.setBackgroundResource(R.drawable.shape_gray_4);
                    break;
                case 1:
                    status_in_tx.setText("入库成功");
                    status_in_tx.setTextColor(Color.WHITE);
                    status_in_tx.setBackgroundResource(R.drawable.shape_gray_yellow);
                    break;
                case 2:
                case 3:
                case 4:
                    status_in_tx.setText("入库失败");
                    status_in_tx.setTextColor(Color.WHITE);
                    status_in_tx.setBackgroundResource(R.drawable.shape_gray_red);
                    break;
            }

            // status_sign values 2, 3 and 4 share the failure badge, and 5 has its own label on
            // the same red background. Values outside 0 to 5 leave the badge unchanged.
            switch (status_sign){
                case 0:
                    status_sign_tx.setText("未出库");
                    status_sign_tx.setTextColor(Color.BLACK);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_4);
                    break;
                case 1:
                    status_sign_tx.setText("出库成功");
                    status_sign_tx.setTextColor(Color.WHITE);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_yellow);
                    break;
                case 2:
                case 3:
                case 4:
                    status_sign_tx.setText("出库失败");
                    status_sign_tx.setTextColor(Color.WHITE);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_red);
                    break;
                case 5:
                    status_sign_tx.setText("异常取出");
                    status_sign_tx.setTextColor(Color.WHITE);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_red);
                    break;
            }

            // The bottom buttons use the same two statuses, so they are decided here, after the
            // badges, with the same arguments.
            setIsShowBottomBtn( status_in, status_sign,  is_done, position);
        }

        /**
         * 是否显示下面的开门，签收取出按钮
         * @param status_in  入库状态
         * @param status_sign 出库状态
         * @param is_done is_done
         */
        private void setIsShowBottomBtn(int status_in, int status_sign, int is_done, int position) {
            if (is_done==0){ //未完成件
                is_done_linear1.setVisibility(View.VISIBLE);
                boolean isSignPickup;
                // The three flags never overlap. Sign and open pickup need different status_in
                // values, and the third flag needs status_sign not equal to 0. For example,
                // status_in 1 with status_sign 0 is a sign pickup, and status_in 3 with
                // status_sign 0 is an open pickup.
                isSignPickup = status_in==1 && status_sign==0;//签收取出就是，入库成功并且未出库：
                boolean isOpenPickup;
                isOpenPickup = (status_in==0 || status_in==2 || status_in==3 || status_in ==4) && status_sign==0;//开门取出就是，未入库，入库失败并且未出库：
                boolean isShowNoneBtn;
                // Some combinations set none of the three flags, such as status_in 1 with
                // status_sign 3, or status_in 0 with status_sign 1. give_up_tx and
                // give_up_error_tx then keep their previous state.
                isShowNoneBtn = (status_in==1 && status_sign==2) || (status_in==1 && status_sign==4) || (status_in==1 && status_sign==5) || (status_in==1 && status_sign==1);//入库成功，并且出库失败、异常取出或出库成功
                //第一种*****
                if (isOpenPickup||isShowNoneBtn){//显示开门取出，隐藏异常取出按钮
                    give_up_tx.setText("开门取出");
                    give_up_error_tx.setVisibility(View.GONE);
                }
                //第二种
                if (isSignPickup) {//签收取出
                    give_up_tx.setText("签收取出");
                    // The extra error pickup button appears only for a sign pickup, that is,
                    // stored successfully and not yet taken out.
                    give_up_error_tx.setVisibility(View.VISIBLE);
                }

            }else{
                // For done rows this hides dail_tx even when a mobile number exists. The not-done
                // branch never touches is_done_linear2 or label_tx, so those views keep whatever
                // state they had.
                is_done_linear1.setVisibility(View.GONE);
                is_done_linear2.setVisibility(View.VISIBLE);
                label_tx.setVisibility(View.VISIBLE);
                give_up_error_tx.setVisibility(View.GONE);
                dail_tx.setVisibility(View.GONE);
            }
        }

        private void setIsAddTo(int group_id, int sms_captcha_id) {
            // The two ids are compared by value as ints. For example, group_id 5 with
            // sms_captcha_id 7 shows the marker with the text 是, and 5 with 5 hides it.
            if (group_id != sms_captcha_id){
                is_add_to_tx.setText("是");
                is_add_to_linear.setVisibility(View.VISIBLE);
                is_add_to_boll.setVisibility(View.VISIBLE);
            }else{
                is_add_to_linear.setVisibility(View.GONE);
                is_add_to_boll.setVisibility(View.GONE);
            }
        }

        /**
         * The text of is_done_tx_1 is never set here, only its visibility. isShowPic runs later in
         * bind and can hide or reword it again.
         */
        private void setChangesIsShow(int is_done) {//已完成件与未完成件的详情不一样
            if (is_done ==0){ //未完成件
                is_done_tx_1.setVisibility(View.GONE);
                is_done_tx.setVisibility(View.VISIBLE);
                change_momobile_tx.setVisibility(View.VISIBLE);
                change_express_company_tx.setVisibility(View.VISIBLE);
                // Pickup time and done-from details appear only for done rows. Not-done rows show
                // the change-mobile and change-company buttons instead.
                is_pick_at_linear.setVisibility(View.GONE);
                is_pick_at_boll.setVisibility(View.GONE);
                //出库详情
                is_done_from_linear.setVisibility(View.GONE);
                is_done_from_tx_bottom.setVisibility(View.GONE);
            }else{
                is_done_tx.setVisibility(View.GONE);
                change_momobile_tx.setVisibility(View.GONE);
                change_express_company_tx.setVisibility(View.GONE);
                is_done_tx_1.setVisibility(View.VISIBLE);
                is_pick_at_linear.setVisibility(View.VISIBLE);
                is_pick_at_boll.setVisibility(View.VISIBLE);
                //出库详情
                is_done_from_linear.setVisibility(View.VISIBLE);
                is_done_from_tx_bottom.setVisibility(View.VISIBLE);
            }
        }

        private void setIsOverTime(int position) {
            // Both flags are parsed again from the map. The overdue fee shows only when the row is
            // not done and is_overtime is not 0. For example, is_done 0 with is_overtime 1 shows
            // it, and is_done 1 hides it whatever is_overtime is.
            int is_overtime = Integer.valueOf(list_map.get(position).get("is_overtime").toString());
            int is_done = Integer.valueOf(list_map.get(position).get("is_done").toString());
            if (is_done == 0){//未完成件
                if(is_overtime == 0){//没有超期
                    money_tx.setVisibility(View.GONE);//不显示超期费用
                }else{//已经超期
                    money_tx.setVisibility(View.VISIBLE);//显示超期费用
                }
            }else{//已经取出
                money_tx.setVisibility(View.GONE);//不显示超期费用
            }
        }

        /**
         * type
         * 类型为 8 时显示“信报”
         * @param position
         */
        private void setTypeIsShow(int position) {
            // Only type 8 shows the 信报 marker. For other types just the panel and the bottom label
            // are hidden, and is_type_tx's own visibility is left as it was.
            int type = Integer.valueOf(list_map.get(position).get("type").toString());
            if (type == 8){
                is_type_tx.setVisibility(View.VISIBLE);
                is_type_linear.setVisibility(View.VISIBLE);
                is_type_tx_bottom.setVisibility(View.VISIBLE);
                is_type_tx.setText("信报");
            }else {
                is_type_linear.setVisibility(View.GONE);
                is_type_tx_bottom.setVisibility(View.GONE);
            }
        }
    }
}
