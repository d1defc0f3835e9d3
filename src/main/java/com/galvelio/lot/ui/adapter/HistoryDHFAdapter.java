/*
 * Shows a list of parcel records, each a Map of string keys, as RecyclerView rows built from one
 * row layout, and reports taps on the row's action views to a single listener. The constructor
 * copies the caller's list and fixes a delivery type string for the whole adapter. On each bind,
 * the holder fills texts and sets visibility from that row's map through a chain of helpers, the
 * adapter then wires every action view to the listener, and the delivery type is applied last so
 * it can override what the helpers set. The later setters either swap one row's map or replace the
 * whole list with a fresh copy and ask RecyclerView to rebind.
 */
package com.galvelio.lot.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.util.UiBeanListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryDHFAdapter extends RecyclerView.Adapter<HistoryDHFAdapter.HistoryDHFViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Row data read by the holder on every bind; bind calls toString on nearly every value, so
     * each key it reads must be present and non-null, except pick_at and done_from_text, which are
     * read inside try blocks.
     */
    private List<Map> list_map = new ArrayList<>();

    private HistoryDHFItemClickListener listener;
    /**
     * Fixed at construction and the same for every row; it picks which panels isShowDeliveryType
     * hides and whether isShowStorage may show the storage action. Only "normal", "strand", "err"
     * and "done" have any effect.
     */
    private String DELIVERY_TYPE;

    public HistoryDHFAdapter(Context mContext, List<Map> list,String DELIVERY_TYPE) {
        // A new ArrayList, so adding or removing entries in the caller's list later does not
        // change the rows; the Map objects themselves are still shared with the caller.
        list_map = new ArrayList<>(list);
        this.DELIVERY_TYPE=DELIVERY_TYPE;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The callee tells the actions apart by the view it receives; it gets the adapter position
     * read at tap time and the adapter's current list, not a copy.
     */
    public interface HistoryDHFItemClickListener {// 自定义点击事件接口
        void onItemClick(View view, int pos, List<Map> list);
    }

    public void setOnItemClickListener(HistoryDHFItemClickListener listener) {// 给activity调用的设置点击事件方法
        this.listener = listener;
    }

    @Override
    public HistoryDHFViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving the attaching to RecyclerView.
        View view = mInflater.inflate(R.layout.item_record_hang, parent, false);
        return new HistoryDHFViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HistoryDHFViewHolder holder, int position) {
        // Runs before the listeners are set and before isShowDeliveryType, so the delivery type
        // has the last word on the panels both of them touch.
        holder.bind(position);

        // Each bind assigns fresh listeners, replacing those from the holder's previous row. The
        // position is read when the tap happens rather than captured here, because rows can move
        // after binding; NO_POSITION means the holder is no longer bound to an item, and the tap
        // is dropped. The listener is called without a null check, so setOnItemClickListener must
        // run before any action view can be tapped.
        holder.change_momobile_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.change_barcode_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.change_express_company_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.give_up_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.check_open_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.afresh_sms_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.label_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.dail_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.give_up_error_tx.setOnClickListener(view-> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.pic_is_show.setOnClickListener(view-> {// 查看轨迹截屏
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.pic_is_down.setOnClickListener(view-> {// 下载截屏
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.upload_pic.setOnClickListener(view-> {// 上传拍底单
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        holder.tv_storage_tx.setOnClickListener(view-> {// 存入仓库事件
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });
        // The listener is set on the LinearLayout container rather than on tv_ban_pickup, so the
        // view handed to the listener is the container.
        holder.ban_pick_linear.setOnClickListener(view-> {// 禁止取件事件
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(view,adapterPosition,list_map);
            }
        });

        // Because this runs after bind, "err" and "done" can hide is_done_linear1 even though
        // setIsShowBottomBtn just made it visible for an unfinished row.
        isShowDeliveryType(holder,DELIVERY_TYPE);// 是否显示派件类型
    }

    private void isShowDeliveryType(HistoryDHFViewHolder holder,String delivery_type) {
        // A switch on a String needs delivery_type to be non-null. Any value outside the four
        // cases leaves the row exactly as bind left it.
        switch (delivery_type){
            // "normal" and "strand" have the same effect: they only hide the error panel and its
            // marker and leave the done panels as bind set them.
            case "normal":// 自动接入
                holder.is_error_linear.setVisibility(View.GONE);
                holder.is_error_boll.setVisibility(View.GONE);
                break;
            case "strand":// 手动接入
                holder.is_error_linear.setVisibility(View.GONE);
                holder.is_error_boll.setVisibility(View.GONE);
                break;
            // For failed deliveries both done panels are hidden and the error panel showing
            // err_msg is made visible.
            case "err":// 派件失败
                holder.is_done_linear1.setVisibility(View.GONE);
                holder.is_done_linear2.setVisibility(View.GONE);
                holder.is_error_linear.setVisibility(View.VISIBLE);
                holder.is_error_boll.setVisibility(View.VISIBLE);
                break;
            // For finished rows is_done_linear2 stays as bind set it, while the first panel, the
            // error panel and the stored-hours text are hidden.
            case "done":// 已完成
                holder.is_done_linear1.setVisibility(View.GONE);
                holder.is_error_linear.setVisibility(View.GONE);
                holder.is_error_boll.setVisibility(View.GONE);
                holder.over_time_tx.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, so it changes only through the setters below.
        return list_map.size();
    }

    /**
     * Non-static inner class, so bind and its helpers read the adapter's list_map, mContext and
     * DELIVERY_TYPE at the moment they run.
     */
    public class HistoryDHFViewHolder extends RecyclerView.ViewHolder {
        private TextView serial_number_tx,is_add_to_boll,property_tag_tx,mobile_tx,create_money_tx,over_time_tx,over_error_msg,is_type_boll;
        private TextView sheet_tx_top,money_tx,barcode_tx,express_company_tx,code_tx;
        private TextView create_at_tx,is_add_to_tx;
        private TextView change_momobile_tx,change_barcode_tx,change_express_company_tx,give_up_tx,check_open_tx,afresh_sms_tx;
        private LinearLayout is_add_to_linear,is_done_linear1,is_done_linear2,is_type_linear,is_error_linear,ban_pick_linear, is_pick_at_linear,is_done_from_linear
                ,pic_linear;
        private TextView label_tx,dail_tx,status_in_tx,status_sign_tx,give_up_error_tx,is_type_tx,is_type_tx_bottom,
                is_error_boll,is_error_tx,pick_at_tx,is_pick_at_boll,is_done_bot_pic_tx,pic_is_show,pic_is_down,
                upload_pic,tv_storage_tx,tv_ban_pickup,is_done_from_tx,is_done_from_tx_bottom;

        /**
         * Each child view is looked up once per holder so that rebinding does not search the view
         * tree. Some field names differ from their ids: ban_pick_linear is ll_ban_pickup and
         * pic_is_down is pic_down.
         */
        public HistoryDHFViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_storage_tx = itemView.findViewById(R.id.tv_storage_tx);
            ban_pick_linear = itemView.findViewById(R.id.ll_ban_pickup);
            tv_ban_pickup = itemView.findViewById(R.id.tv_ban_pickup);
            serial_number_tx = itemView.findViewById(R.id.serial_number_tx);
            is_add_to_boll = itemView.findViewById(R.id.is_add_to_boll);
            property_tag_tx = itemView.findViewById(R.id.property_tag_tx);
            mobile_tx = itemView.findViewById(R.id.mobile_tx);
            create_money_tx = itemView.findViewById(R.id.create_money_tx);
            over_time_tx = itemView.findViewById(R.id.over_time_tx);
            over_error_msg = itemView.findViewById(R.id.over_error_msg);
            is_type_boll = itemView.findViewById(R.id.is_type_boll);
            is_done_bot_pic_tx = itemView.findViewById(R.id.is_done_bot_pic_tx);
            sheet_tx_top = itemView.findViewById(R.id.sheet_tx_top);
            money_tx = itemView.findViewById(R.id.money_tx);
            is_add_to_linear = itemView.findViewById(R.id.is_add_to_linear);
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
            pic_linear = itemView.findViewById(R.id.pic_linear);
            pic_is_show = itemView.findViewById(R.id.pic_is_show);
            pic_is_down = itemView.findViewById(R.id.pic_down);
            upload_pic = itemView.findViewById(R.id.upload_pic);

            afresh_sms_tx = itemView.findViewById(R.id.afresh_sms_tx);
            is_done_linear2 = itemView.findViewById(R.id.is_done_linear2);
            label_tx = itemView.findViewById(R.id.label_tx);
            dail_tx = itemView.findViewById(R.id.dail_tx);
            is_type_linear = itemView.findViewById(R.id.is_type_linear);
            is_type_tx = itemView.findViewById(R.id.is_type_tx);
            is_type_tx_bottom = itemView.findViewById(R.id.is_type_tx_bottom);
            status_in_tx = itemView.findViewById(R.id.status_in_tx);
            status_sign_tx = itemView.findViewById(R.id.status_sign_tx);
            give_up_error_tx = itemView.findViewById(R.id.give_up_error_tx);
            is_error_boll = itemView.findViewById(R.id.is_error_boll);
            is_error_tx = itemView.findViewById(R.id.is_error_tx);
            is_error_linear = itemView.findViewById(R.id.is_error_linear);

            is_pick_at_linear = itemView.findViewById(R.id.is_pick_at_linear);
            pick_at_tx = itemView.findViewById(R.id.pick_at_tx);
            is_pick_at_boll = itemView.findViewById(R.id.is_pick_at_boll);
            is_done_from_linear = itemView.findViewById(R.id.is_done_from_linear);
            is_done_from_tx = itemView.findViewById(R.id.is_done_from_tx);
            is_done_from_tx_bottom = itemView.findViewById(R.id.is_done_from_tx_bottom);
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            // Positions start at 0, so the row at position 0 is labelled 1.
            serial_number_tx.setText("序号：" + (position + 1));
            // Joins property and tag, then the door number inside brackets; a missing key in any
            // of the three throws a NullPointerException from toString.
            property_tag_tx.setText(list_map.get(position).get("property").toString() + list_map.get(position).get("tag").toString() + "【" + list_map.get(position).get("door_number").toString() + "号】");
            // An empty mobile is shown as a placeholder label instead of a number.
            String s = TextUtils.isEmpty(list_map.get(position).get("mobile").toString()) ? "隐私面单" : list_map.get(position).get("mobile").toString();
            mobile_tx.setText(s); // 收件人手机号
            // With no number there is nothing to dial or text, so both actions are hidden;
            // setIsShowBottomBtn later hides dail_tx again for finished rows.
            if (TextUtils.isEmpty(list_map.get(position).get("mobile").toString())) {
                dail_tx.setVisibility(View.GONE);
                afresh_sms_tx.setVisibility(View.GONE);
            } else {
                dail_tx.setVisibility(View.VISIBLE);
                afresh_sms_tx.setVisibility(View.VISIBLE);
            }
            barcode_tx.setText(list_map.get(position).get("bar_code").toString());// 快递单号
            express_company_tx.setText(list_map.get(position).get("express_company_text").toString());// 快递公司名称（文本）
            code_tx.setText(list_map.get(position).get("code").toString());// 取件码
            create_at_tx.setText(list_map.get(position).get("create_at").toString());//创建时间
            // pick_at is read inside a try so that a missing or null value does not stop the rest
            // of bind; when it fails, pick_at_tx keeps whatever text it already held.
            try {
                String a = list_map.get(position).get("pick_at").toString();
                pick_at_tx.setText(a);//取件时间
            }catch (Exception e) {
            }
            //创建包裹距离现在多少小时
            over_time_tx.setText("*此快递已存放" + UiBeanListUtils.dataToStamp(list_map.get(position).get("create_at").toString()) + "小时*");
            // 是否禁止取件
            if (Integer.valueOf(list_map.get(position).get("is_done").toString()) == 0) {//依据属性是否显示over_error_msg
                // The forbidden-pickup notice can show only while the parcel is not done, and only
                // when forbid_pickup_status is exactly "1".
                over_error_msg.setVisibility(list_map.get(position).get("forbid_pickup_status").toString().equals("1") ? View.VISIBLE : View.GONE);
            } else {
                over_error_msg.setVisibility(View.GONE);
            }
            is_error_tx.setText(list_map.get(position).get("err_msg").toString());// 派件失败原因
            // The stored value is divided by 100 before display, so "150" becomes 1.5 and is shown
            // as 1.5 with the yuan suffix.
            double sms_captcha_fee = Double.valueOf(list_map.get(position).get("sms_captcha_fee").toString()) / 100;
            create_money_tx.setText(sms_captcha_fee + "元");// 计价
            // Both values go through Integer.valueOf, so a non-numeric string throws
            // NumberFormatException and stops the bind.
            setIsAddTo(Integer.valueOf(list_map.get(position).get("group_id").toString()) , Integer.valueOf(list_map.get(position).get("sms_captcha_id").toString()));//传入路线id 账号id
            setChangesIsShow(Integer.valueOf(list_map.get(position).get("is_done").toString()));//此包裹状态 是否已完成 已完成更换显示部分隐藏显示
            int status = Integer.valueOf(list_map.get(position).get("is_done").toString());
            // The forbid/restore pickup control exists only for unfinished rows (is_done 0); any
            // other value hides it.
            ban_pick_linear.setVisibility(status==0?View.VISIBLE:View.GONE);
            // When pickup is already forbidden ("1") the control offers to restore pickup; for any
            // other value it offers to forbid it.
            if (list_map.get(position).get("forbid_pickup_status").toString().equals("1")) {
                tv_ban_pickup.setText("恢复取件");
            }else {tv_ban_pickup.setText("禁止取件");}
            // 取件来源是否显示
            try {
                // done_from_text is read inside a try, so a map without that key, such as one
                // rebuilt by setList_map, still binds; on failure the text view keeps its old
                // text.
                is_done_from_tx.setText(list_map.get(position).get("done_from_text").toString());//取件来源
            }catch (Exception e){
            }
            // 入出库显示
            setStatus(Integer.valueOf(list_map.get(position).get("status_in").toString()),
                    Integer.valueOf(list_map.get(position).get("status_sign").toString()),
                    Integer.valueOf(list_map.get(position).get("is_done").toString()),position);
            // 是否显示超时
            setIsOverTime(position);
            // 是否显示信报
            setTypeIsShow(position);
            // 是否显示拍照(0=未显示 1=显示图片 2=显示多入口)
            isShowPic(position, Integer.valueOf(list_map.get(position).get("is_done").toString()));
            // 是否存入仓库
            isShowStorage(list_map.get(position).get("reput_switch").toString(), Integer.valueOf(list_map.get(position).get("is_done").toString()));
        }


        //------------------------------------截屏功能------------------------------------

        /**
         *  是否显示拍照
         * @param position
         * @param i 包裹状态
         */
        private void isShowPic(int position, int i) {

            // Values other than 0, 1 and 2 match no case and leave the photo views as the recycled
            // holder had them.
            switch (Integer.valueOf(list_map.get(position).get("express_sheet_img").toString())) {// 0=未显示 1=显示图片 2=显示多入口
                case 0:
                    is_done_bot_pic_tx.setVisibility(View.GONE);
                    pic_linear.setVisibility(View.GONE);
                    sheet_tx_top.setVisibility(View.GONE);
                    break;
                case 1:
                    is_done_bot_pic_tx.setVisibility(View.VISIBLE);
                    pic_linear.setVisibility(View.VISIBLE);
                    pic_is_show.setVisibility(View.VISIBLE);
                    pic_is_down.setVisibility(View.VISIBLE);
                    upload_pic.setVisibility(View.GONE);
                    sheet_tx_top.setVisibility(View.GONE);
                    break;
                case 2:// 显示多入口
                    // The branch depends on the current time passed to isSheet, so the same row
                    // can show the upload entry on one bind and hide the whole photo area on a
                    // later one. When it is true, only the upload entry appears, with a red notice
                    // that no photo has been taken.
                    if (UiBeanListUtils.isSheet(System.currentTimeMillis())){
                        sheet_tx_top.setVisibility(View.VISIBLE);
                        sheet_tx_top.setText("*未拍底单*");
                        sheet_tx_top.setTextColor((mContext.getResources().getColor(R.color.colorRed)));
                        is_done_bot_pic_tx.setVisibility(View.VISIBLE);
                        pic_linear.setVisibility(View.VISIBLE);
                        pic_is_show.setVisibility(View.GONE);
                        pic_is_down.setVisibility(View.GONE);
                        upload_pic.setVisibility(View.VISIBLE);
                    }else {
                        is_done_bot_pic_tx.setVisibility(View.GONE);
                        pic_linear.setVisibility(View.GONE);
                        sheet_tx_top.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        /**
         * 入出库状态
         * @param in 入库接口的状态 + 对应显示颜色
         * @param sign 出库接口的状态 + 对应显示颜色
         * @param done 是否已完成
         * @param position 位置
         */
        private void setStatus(int in, int sign, int done, int position) {
            // in 0 is shown black on gray, 1 white on yellow, and 2, 3 and 4 share the red failure
            // style; any other value leaves the previous text and colours.
            switch (in) {
                case 0:
                    status_in_tx.setText("未入库");
                    status_in_tx.setTextColor(Color.BLACK);
                    status_in_tx.setBackgroundResource(R.drawable.shape_gray_4);
                    break;// 显示未入库
                    case 1:
                        status_in_tx.setText("入库成功");
                        status_in_tx.setTextColor(Color.WHITE);
                        status_in_tx.setBackgroundResource(R.drawable.shape_gray_yellow);// 显示已入库，背景黄色
                        break;
                case 2:
                case 3:
                case 4:
                    status_in_tx.setText("入库失败");
                    status_in_tx.setTextColor(Color.WHITE);
                    status_in_tx.setBackgroundResource(R.drawable.shape_gray_red);// 显示入库失败，背景红色
                    break;
            }
            // sign 2, 3 and 4 all show the same red failure style, and 5 shows the
            // abnormal-removal label in red; values outside 0 to 5 leave the previous state.
            switch (sign) {
                case 0:
                    status_sign_tx.setText("未出库");
                    status_sign_tx.setTextColor(Color.BLACK);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_4);// 显示未出库，背景灰色
                    break;
                case 1:
                    status_sign_tx.setText("出库成功");
                    status_sign_tx.setTextColor(Color.WHITE);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_yellow);// 显示已出库，背景黄色
                    break;
                case 2:
                    status_sign_tx.setText("出库失败");
                    status_sign_tx.setTextColor(Color.WHITE);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_red);// 显示出库失败，背景红色
                    break;
                case 3:
                    status_sign_tx.setText("出库失败");
                    status_sign_tx.setTextColor(Color.WHITE);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_red);// 显示出库失败，背景红色
                    break;
                case 4:
                    status_sign_tx.setText("出库失败");
                    status_sign_tx.setTextColor(Color.WHITE);
                    status_sign_tx.setBackgroundResource(R.drawable.shape_gray_red);// 显示出库失败，背景红色
                    break;
                    case 5:
                        status_sign_tx.setText("异常取出");
                        status_sign_tx.setTextColor(Color.WHITE);
                        status_sign_tx.setBackgroundResource(R.drawable.shape_gray_red);// 显示异常取出，背景红色
                        break;
            }
            // 是否显示底部按钮 参数（入库 出库 包裹状态）
            setIsShowBottomBtn(in,sign,done,position);

        }

        /**
         * 是否显示底部按钮
         * @param in
         * @param sign
         * @param done
         * @param position
         */
        private void setIsShowBottomBtn(int in, int sign, int done, int position) {
            // Any non-zero done value counts as finished and takes the else branch.
            if (done == 0) {//未完成
                is_done_linear1.setVisibility(View.VISIBLE);
                // Only the stored-and-not-yet-collected pair (in 1, sign 0) gets the
                // sign-and-remove label and the extra give_up_error_tx action.
                boolean result_open_door = in == 1 && sign == 0;// 已入库，未出库
                // Every case here has sign 0 and an in value other than 1, so it never overlaps
                // with result_open_door.
                boolean result_open_door_pack =
                        (in == 0 || in == 2 || in == 3 || in == 4) && sign == 0;// 未入库或入库失败，未出库
                boolean show_open_door_hide_sign_return = in == 1 && sign == 2;
                boolean show_open_door_hide_sign_discard = in == 1 && sign == 4;
                boolean show_open_door_hide_sign_destroy = in == 1 && sign == 5;
                boolean show_open_door_hide_return_sign_again = in == 1 && sign == 1;
                // The two ifs never both match, so their order does not matter. Pairs that match
                // neither, such as in 1 with sign 3 or in 2 with sign 1, change nothing, and
                // give_up_tx and give_up_error_tx keep their previous state. Example: in 0, sign 0
                // gives the open-door label with the error action hidden.
                if (result_open_door_pack || show_open_door_hide_sign_return || show_open_door_hide_sign_discard
                        || show_open_door_hide_sign_destroy || show_open_door_hide_return_sign_again) {
                    give_up_tx.setText("开门取出");
                    give_up_error_tx.setVisibility(View.GONE);
                }
                if (result_open_door){
                    give_up_tx.setText("签收取出");
                    give_up_error_tx.setVisibility(View.VISIBLE);
                }
            } else {
                // For finished rows this hides dail_tx even when bind has just shown it for a
                // non-empty mobile, because this call runs after that check.
                is_done_linear1.setVisibility(View.GONE);
                is_done_linear2.setVisibility(View.VISIBLE);
                label_tx.setVisibility(View.VISIBLE);
                give_up_error_tx.setVisibility(View.GONE);
                dail_tx.setVisibility(View.GONE);
            }
        }


        /**
         * 是否显示 计件
         * @param group_id
         * @param id
         */
        private void setIsAddTo(int group_id, int id) {
            // Example: group_id 12 with sms_captcha_id 7 shows the marker with the yes text; two
            // equal values hide both the row and its marker.
            if (group_id != id) {// 路线id与账号id不同时显示
                is_add_to_tx.setText("是");
                is_add_to_linear.setVisibility(View.VISIBLE);
                is_add_to_boll.setVisibility(View.VISIBLE);
            } else {
                is_add_to_linear.setVisibility(View.GONE);
                is_add_to_boll.setVisibility(View.GONE);
            }
        }

        /**
         * 此包裹状态 是否已完成 已完成更换显示部分隐藏显示
         * @param is_done
         */
        private void setChangesIsShow(int is_done) {
            // Only the phone and company edit actions are toggled here; change_barcode_tx keeps
            // its layout visibility on every row.
            if (is_done == 0) {//未完成
                change_momobile_tx.setVisibility(View.VISIBLE);
                change_express_company_tx.setVisibility(View.VISIBLE);
                is_pick_at_linear.setVisibility(View.GONE);//已取出时间
                is_pick_at_boll.setVisibility(View.GONE);
                is_done_from_linear.setVisibility(View.GONE);//已取出来源
                is_done_from_tx_bottom.setVisibility(View.GONE);
            } else {
                change_momobile_tx.setVisibility(View.GONE);
                change_express_company_tx.setVisibility(View.GONE);
                is_pick_at_linear.setVisibility(View.VISIBLE);
                is_pick_at_boll.setVisibility(View.VISIBLE);
                is_done_from_linear.setVisibility(View.VISIBLE);//已取出来源
                is_done_from_tx_bottom.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 是否显示超时
         * @param position
         */
        private void setIsOverTime(int position) {
            // money_tx is visible only when is_done is 0 and is_overtime is non-zero. For example,
            // is_done 0 with is_overtime 1 shows it, while is_done 1 hides it whatever is_overtime
            // holds.
            int is_overtime = Integer.valueOf(list_map.get(position).get("is_overtime").toString());
            int is_done = Integer.valueOf(list_map.get(position).get("is_done").toString());
            if (is_done == 0) {
                if (is_overtime == 0) {// 是否超时 0=未超时，1=已超时
                    money_tx.setVisibility(View.GONE);
                } else {
                    money_tx.setVisibility(View.VISIBLE);
                }
            } else {
                money_tx.setVisibility(View.GONE);
            }
        }
        /**
         * 是否显示信报
         * @param position
         */
        private void setTypeIsShow(int position) {
            // Only type 8 shows the letter tag and its marker; every other type hides all three
            // views.
            int isType = Integer.valueOf(list_map.get(position).get("type").toString());
            if (isType == 8) {
                is_type_tx.setVisibility(View.VISIBLE);
                is_type_linear.setVisibility(View.VISIBLE);
                is_type_boll.setVisibility(View.VISIBLE);
                is_type_tx.setText("信报");
            } else {
                is_type_tx.setVisibility(View.GONE);
                is_type_linear.setVisibility(View.GONE);
                is_type_boll.setVisibility(View.GONE);
            }

        }

        /**
         * 是否存入仓库
         * @param reput_switch
         * @param is_done
         */
        private void isShowStorage(String reput_switch, int is_done) {
            // Calling equals on DELIVERY_TYPE needs it to be non-null. For "err", "done" or any
            // other type, tv_storage_tx is not touched here and keeps its current visibility.
            if (DELIVERY_TYPE.equals("normal")) {// 自动
                IsShowUIGone(reput_switch, is_done);
            } else if (DELIVERY_TYPE.equals("strand")) {// 手动
                IsShowUIGone(reput_switch, is_done);
            }
        }

        private void IsShowUIGone(String reput_switch,int is_done) {
            // The storage action is shown only when reput_switch is exactly "1" and the parcel is
            // unfinished.
            if ("1".equals(reput_switch) && is_done == 0) {
                tv_storage_tx.setVisibility(View.VISIBLE);
            } else {
                tv_storage_tx.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Replaces the row's map with a new one that holds the new mobile and copies a fixed set of
     * keys from the old map; keys outside that set, such as done_from_text, are not carried over.
     * No notify call is made, so the caller has to trigger the rebind. A position outside the list
     * shows the failure toast and leaves the list unchanged.
     */
    public void setList_map(String mobile, int position) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("sms_captcha_id", list_map.get(position).get("sms_captcha_id"));
            map.put("bar_code", list_map.get(position).get("bar_code"));
            map.put("code", list_map.get(position).get("code"));
            map.put("company_id", list_map.get(position).get("company_id"));
            map.put("create_at", list_map.get(position).get("create_at"));
            map.put("pick_at", list_map.get(position).get("pick_at"));
            map.put("door_id", list_map.get(position).get("door_id"));
            map.put("door_number", list_map.get(position).get("door_number"));
            map.put("express_company", list_map.get(position).get("express_company"));
            map.put("express_company_text", list_map.get(position).get("express_company_text"));
            map.put("group_id", list_map.get(position).get("group_id"));
            map.put("mobile", mobile);// 修改这里
            map.put("property", list_map.get(position).get("property"));
            map.put("tag", list_map.get(position).get("tag"));
            map.put("sms_captcha_fee", list_map.get(position).get("sms_captcha_fee"));
            map.put("status_in", list_map.get(position).get("status_in"));
            map.put("status_sign", list_map.get(position).get("status_sign"));
            map.put("type", list_map.get(position).get("type"));
            map.put("is_done", list_map.get(position).get("is_done"));
            map.put("err_msg", list_map.get(position).get("err_msg"));
            map.put("is_overtime", list_map.get(position).get("is_overtime"));
            map.put("express_sheet_img", list_map.get(position).get("express_sheet_img"));
            map.put("forbid_pickup_status", list_map.get(position).get("forbid_pickup_status"));
            map.put("reput_switch", list_map.get(position).get("reput_switch"));
            // The old Map object is swapped out, not edited, so code still holding it, such as a
            // list reference given to the listener earlier, keeps seeing the old mobile.
            list_map.set(position,map);
            // Logs the rebuilt row at error level under a fixed tag.
            Log.e("------","setList_map: "+list_map.get(position).toString());
            ToastUtils.show("修改成功！");
        }catch (IndexOutOfBoundsException e){
            ToastUtils.show("修改失败！");
        }
    }
    /**
     * Replaces the whole list with a copy of the given one but rebinds only the row at position;
     * changes to other rows appear only when those rows are next bound.
     */
    public void setList_map_(List<Map> list_map,int position) {
        this.list_map = new ArrayList<>(list_map);
        notifyItemChanged(position);
        ToastUtils.show("修改成功！");
    }
    /**
     * Replaces the list with a copy and rebinds every row, which also picks up a changed item
     * count.
     */
    public void setList_done(List<Map> list) {
        this.list_map = new ArrayList<>(list);
        notifyDataSetChanged();
    }
    /**
     * Same effect as setList_done: copy the list, then rebind every row.
     */
    public void setOpenDoor(List<Map> list) {
        this.list_map = new ArrayList<>(list);
        notifyDataSetChanged();
    }

}
