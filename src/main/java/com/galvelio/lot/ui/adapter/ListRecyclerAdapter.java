/*
 * Displays receive orders in a RecyclerView. For each order, bind writes the place (property, tag,
 * door number), the save time, the sender and receiver lines, the express company, the fee, the
 * remark, the cancel and pick times and the ID number. isShowUi then sets row visibility and
 * button labels from the order's status string. Five tappable views in each row call the same
 * listener and pass the tapped view itself, so the listener tells them apart by view. A listener
 * must be set before any of these views is tapped, because the handlers call it directly;
 * setList_map swaps the data and redraws everything.
 */
package com.galvelio.lot.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.bean.ReceiveListBean;

import java.util.ArrayList;
import java.util.List;

public class ListRecyclerAdapter extends RecyclerView.Adapter<ListRecyclerAdapter.AddMarkViewHolder> {
    private List<ReceiveListBean.Data> list_map;
    private LayoutInflater mInflater;
    private Context mContext;
    private int position_;
    private String type = "";
    private List<Boolean> isClicks;
    private AddMarkViewItemClickListener listener;

    public ListRecyclerAdapter(Context mContext, List<ReceiveListBean.Data> list_map, String type) {
        this.list_map = list_map;
        this.mContext = mContext;
        this.type = type;
        isClicks = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public AddMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_receive_list, parent, false);
        return new AddMarkViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddMarkViewHolder holder, final int position) {
        // Binding comes first; the handlers below only capture the holder's views and this
        // position.
        holder.bind(position);
        // Handlers are reattached on every bind, so a recycled row reports its current position
        // and not the one it showed before.
        holder.hav_barcode_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.hav_barcode_et, position, list_map);
            }
        });
        holder.label_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.label_tx, position, list_map);
            }
        });
        holder.dail_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.dail_tx, position, list_map);
            }
        });
        holder.hav_shou_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.hav_shou_copy, position, list_map);
            }
        });
        holder.hav_send_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.hav_send_copy, position, list_map);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list_map.size();
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        //收件人
        private TextView hav_shou_tv;
        //收件人copy
        private TextView hav_shou_copy;
        //寄件人
        private TextView hav_send_tv;
        //寄件人copy
        private TextView hav_send_copy;
        //收件地址和门
        private TextView hav_address_tv;
        //时间
        private TextView hav_times_tv;
        //序号
        private TextView hav_number_tv;
        //身份证号
        private TextView hav_id_card_tv;
        //快递单号 收件码
        private TextView hav_barcode_tv;
        //物品名称
        private TextView hav_remark_tv;
        //物品名称的logo
        private TextView hav_remark_boll;
        //按钮的logo
        private TextView hav_barcode_boll;
        //快递单号1
        private TextView hav_barcode_et;
        //快递公司
        private TextView hav_express_company_tv;
        //快递费
        private TextView hav_money_tv;
        //快递单号
        private LinearLayout hav_barcode_ll;
        //快递名称L
        private LinearLayout hav_remark_ll;
        //"已完成"L
        private LinearLayout is_done_linear;
        //联系寄件人
        private TextView dail_tx;
        //填写快递单号|开门取件
        private TextView label_tx;

        //"送达时间"
        private LinearLayout is_pick_at_linear;
        //shi否送达
        private TextView is_pick_at_boll;
        //送达时间
        private TextView pick_at_tx;

        //问题件
        private LinearLayout is_cancel_at_linear;
        //shi否问题件
        private TextView is_cancel_at_boll;
        //问题件 时间
        private TextView cancel_at_tx;


        /**
         * itemView is set by the super call to the same view that is passed in, so the lookups
         * that use itemView search the same row layout.
         */
        @SuppressLint("ResourceAsColor")
        public AddMarkViewHolder(View view) {
            super(view);
            hav_address_tv = (TextView) view.findViewById(R.id.hav_address_tv);
            hav_send_copy = (TextView) view.findViewById(R.id.hav_send_copy);
            hav_shou_copy = (TextView) view.findViewById(R.id.hav_shou_copy);
            hav_number_tv = (TextView) view.findViewById(R.id.hav_number_tv);
            hav_remark_ll = (LinearLayout) view.findViewById(R.id.hav_remark_ll);
            hav_remark_boll = (TextView) view.findViewById(R.id.hav_remark_boll);
            is_done_linear = (LinearLayout) view.findViewById(R.id.is_done_linear);
            hav_times_tv = (TextView) view.findViewById(R.id.hav_times_tv);
            hav_send_tv = (TextView) view.findViewById(R.id.hav_send_tv);
            hav_shou_tv = (TextView) view.findViewById(R.id.hav_shou_tv);
            hav_express_company_tv = (TextView) view.findViewById(R.id.hav_express_company_tv);
            hav_money_tv = (TextView) view.findViewById(R.id.hav_money_tv);
            hav_id_card_tv = (TextView) view.findViewById(R.id.hav_id_card_tv);
            label_tx = (TextView) view.findViewById(R.id.label_tx);
            dail_tx = (TextView) view.findViewById(R.id.dail_tx);
            hav_remark_tv = (TextView) view.findViewById(R.id.hav_remark_tv);
            hav_barcode_ll = (LinearLayout) view.findViewById(R.id.hav_barcode_ll);
            hav_barcode_tv = (TextView) view.findViewById(R.id.hav_barcode_tv);
            hav_barcode_boll = (TextView) view.findViewById(R.id.hav_barcode_boll);
            hav_barcode_et = (TextView) view.findViewById(R.id.hav_barcode_et);

            //送达时间
            is_pick_at_linear = (LinearLayout) itemView.findViewById(R.id.is_pick_at_linear);
            pick_at_tx = (TextView) itemView.findViewById(R.id.pick_at_tx);
            is_pick_at_boll = (TextView) itemView.findViewById(R.id.is_pick_at_boll);

            //问题件
            is_cancel_at_linear = (LinearLayout) itemView.findViewById(R.id.is_cancel_at_linear);
            cancel_at_tx = (TextView) itemView.findViewById(R.id.cancel_at_tx);
            is_cancel_at_boll = (TextView) itemView.findViewById(R.id.is_cancel_at_boll);


        }


        @SuppressLint({"SetTextI18n", "ResourceAsColor"})
        public void bind(final int position) {
            // Positions start at zero, so the first row shows "序号：1".
            hav_number_tv.setText("序号：" + (position + 1));
            // The company and door objects must be non-null. A door number of 5 ends the text with
            // "【5号】".
            String address = list_map.get(position).getCompany().getProperty() + list_map.get(position).getCompany().getTag() + "【" + list_map.get(position).getDoor().getDoor_number() + "号】";
            hav_address_tv.setText(address);
            hav_times_tv.setText(list_map.get(position).getSave_at());
            // Province, city, area and address are joined with no separator, then a space, the
            // name, a space and the mobile. Any null part appears as the text "null", because Java
            // string concatenation does this.
            String hav_send = list_map.get(position).getSend_user().getProvince() + list_map.get(position).getSend_user().getCity() + list_map.get(position).getSend_user().getArea() + list_map.get(position).getSend_user().getAddr() + " " + list_map.get(position).getSend_user().getName() + " " + list_map.get(position).getSend_user().getMobile();
            hav_send_tv.setText(hav_send);
            // Built the same way as the sender line, from the receiver fields.
            String hav_shou = list_map.get(position).getReceive_user().getProvince() + list_map.get(position).getReceive_user().getCity() + list_map.get(position).getReceive_user().getArea() + list_map.get(position).getReceive_user().getAddr() + " " + list_map.get(position).getReceive_user().getName() + " " + list_map.get(position).getReceive_user().getMobile();
            hav_shou_tv.setText(hav_shou);
            hav_express_company_tv.setText(list_map.get(position).getExpress_company_text());
            String fee;
            try {
                // express_fee is stored in hundredths of a yuan, so "1250" shows "12.5元" and "100"
                // shows "1.0元". If parsing fails, the money field is cleared.
                double it = Double.valueOf(list_map.get(position).getExpress_fee());
                fee = it / 100 + "元";
                hav_money_tv.setText(fee);
            } catch (Exception e) {
                // A null fee also ends up here, since Double.valueOf(null) throws.
                e.printStackTrace();
                hav_money_tv.setText("");
            }
            // The remark row shows only for an order with a remark; a reused row hides another order's.
            if (!TextUtils.isEmpty(list_map.get(position).getRemark())) {
                hav_remark_tv.setText(list_map.get(position).getRemark());
                hav_remark_ll.setVisibility(View.VISIBLE);
                hav_remark_boll.setVisibility(View.VISIBLE);
            } else {
                hav_remark_ll.setVisibility(View.GONE);
                hav_remark_boll.setVisibility(View.GONE);
            }
            //问题件
            cancel_at_tx.setText(list_map.get(position).getCancel_at());
            // Both times are set for every status; isShowUi alone decides whether their rows are
            // visible.
            pick_at_tx.setText(list_map.get(position).getPick_at());
            hav_id_card_tv.setText(list_map.get(position).getId_number());
            // Runs last because it overrides the visibilities set above for the barcode, pick and
            // cancel rows.
            isShowUi(position);

        }

        /**
         * A null status throws, because a switch on a null String raises NullPointerException.
         * Statuses other than the three cases reach default and change no visibility.
         */
        private void isShowUi(final int position) {
            switch (list_map.get(position).getStatus()) {
                // Awaiting pickup: the barcode, pick time and cancel rows are hidden, and both
                // buttons are shown with their door-opening labels.
                case "待取走":
                    hav_barcode_ll.setVisibility(View.GONE);
                    hav_barcode_boll.setVisibility(View.GONE);
                    is_pick_at_linear.setVisibility(View.GONE);
                    is_pick_at_boll.setVisibility(View.GONE);
                    is_cancel_at_linear.setVisibility(View.GONE);
                    is_cancel_at_boll.setVisibility(View.GONE);
                    is_done_linear.setVisibility(View.VISIBLE);
                    label_tx.setVisibility(View.VISIBLE);
                    dail_tx.setVisibility(View.VISIBLE);
                    label_tx.setText("开门取件");
                    dail_tx.setText("开门检查");
                    break;
                // Sent: the pick time row is always shown, the cancel row only when a cancel time
                // exists, and the barcode row or the fill-in button depending on whether an
                // express number exists.
                case "已寄出":
                    dail_tx.setText("联系寄件人");
                    is_done_linear.setVisibility(View.VISIBLE);
                    // Shown by default here; the branch below hides it again when there is no
                    // express number.
                    hav_barcode_ll.setVisibility(View.VISIBLE);
                    is_pick_at_linear.setVisibility(View.VISIBLE);
                    is_pick_at_boll.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(list_map.get(position).getCancel_at())) {
                        is_cancel_at_linear.setVisibility(View.VISIBLE);
                        is_cancel_at_boll.setVisibility(View.VISIBLE);
                    } else {
                        is_cancel_at_linear.setVisibility(View.GONE);
                        is_cancel_at_boll.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(list_map.get(position).getExpress_no())) {
                        hav_barcode_tv.setText(list_map.get(position).getExpress_no());
                        hav_barcode_boll.setVisibility(View.VISIBLE);
                        // Once an express number is present, the button for entering one is
                        // hidden.
                        label_tx.setVisibility(View.GONE);
                    } else {
                        hav_barcode_ll.setVisibility(View.GONE);
                        hav_barcode_boll.setVisibility(View.GONE);
                        label_tx.setVisibility(View.VISIBLE);
                        label_tx.setText("填写快递单号");
                    }
                    break;
                // Cancelled: only the cancel row among the status rows stays visible; the
                // completed row, barcode and pick time are hidden.
                case "已取消":
                    is_done_linear.setVisibility(View.GONE);
                    hav_barcode_ll.setVisibility(View.GONE);
                    hav_barcode_boll.setVisibility(View.GONE);
                    is_pick_at_linear.setVisibility(View.GONE);
                    is_pick_at_boll.setVisibility(View.GONE);
                    is_cancel_at_linear.setVisibility(View.VISIBLE);
                    is_cancel_at_boll.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * item点击回调
     */
    public interface AddMarkViewItemClickListener {
        /**
         * view is the control that was tapped, i is the row position, and list is the adapter's
         * whole current list.
         */
        void onItemClick(View view, int i, List<ReceiveListBean.Data> list);

    }


    /**
     * 设置item点击事件
     */
    public void setOnItemClickListener(AddMarkViewItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * The adapter keeps the caller's list reference and redraws every row.
     */
    public void setList_map(List<ReceiveListBean.Data> list_map) {
        this.list_map = list_map;
        notifyDataSetChanged();
    }


    public void changesBarCode(List<ReceiveListBean.Data> list_map, int position) {

    }
}
