/*
 * Shows a list of parcel records, each a string-keyed map, as rows with a bar code, a drop-off
 * time, a phone number and action buttons. The caller supplies the list and a click listener.
 * onBindViewHolder fills a row through AddMarkViewHolder.bind, then wires four buttons that all
 * report back through the single listener with the tapped view, the row position and the full
 * list. bind derives each view's text and visibility from map values. isShowButtomBtn chooses the
 * bottom button labels from the status_in and status_sign codes.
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
import com.galvelio.lot.app.util.UiBeanListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QrCodeDialogAdapter extends RecyclerView.Adapter<QrCodeDialogAdapter.AddMarkViewHolder> {

    /**
     * Holds the caller's list by reference, so the row count and contents follow any later change
     * the caller makes to that list.
     */
    private List<Map> list_map = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    private QrCodeDialogAdapter.AddMarkViewItemClickListener listener;
    public interface AddMarkViewItemClickListener {
        /**
         * Receives the exact view that was tapped, so one callback can tell the call, left, right
         * and deliver buttons apart.
         */
        void onItemClick(View view, int position, List<Map> list);
    }

    private String type;
    public QrCodeDialogAdapter(Context ctx, List<Map> list_map) {
        this.list_map =list_map;
        this.mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    @NonNull
    @Override
    public QrCodeDialogAdapter.AddMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new QrCodeDialogAdapter.AddMarkViewHolder(mInflater.inflate(R.layout.item_qrcode_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeDialogAdapter.AddMarkViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bind(position);
        holder.qr_call_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is invoked without a null check, so setOnItemClickListener has to
                // run before the first tap.
                listener.onItemClick(holder.qr_call_mobile, position, list_map);
            }
        });
        holder.qr_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.qr_left_btn, position, list_map);
            }
        });
        holder.qr_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.qr_right_btn, position, list_map);
            }
        });
        holder.qr_deliver_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.qr_deliver_btn, position, list_map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_map.size();
    }

    public void setOnItemClickListener(QrCodeDialogAdapter.AddMarkViewItemClickListener listener) {
        this.listener = listener;
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {

        private TextView qr_barcode_tv;
        private TextView qr_start_time_tv;
        private TextView qr_call_mobile;
        private TextView qr_left_btn;
        private TextView qr_start_mobile;
        private TextView qr_right_btn;
        private TextView qr_deliver_btn;
        private TextView over_error_msg;
        private LinearLayout qr_dialog_bot_linear;


        public AddMarkViewHolder(View itemView) {
            super(itemView);
            qr_barcode_tv = itemView.findViewById(R.id.qr_barcode_tv);
            qr_start_time_tv = itemView.findViewById(R.id.qr_start_time_tv);
            qr_call_mobile = itemView.findViewById(R.id.qr_call_mobile);
            qr_left_btn = itemView.findViewById(R.id.qr_left_btn);
            qr_start_mobile = itemView.findViewById(R.id.qr_start_mobile);
            qr_right_btn = itemView.findViewById(R.id.qr_right_btn);
            qr_deliver_btn = itemView.findViewById(R.id.qr_deliver_btn);
            over_error_msg = itemView.findViewById(R.id.over_error_msg);
            qr_dialog_bot_linear = itemView.findViewById(R.id.qr_dialog_bot_linear);
        }

        public void bind(final int position) {
            // Every key read here must be present with a non-null value, since toString is called
            // on it directly. The deliver button shows only when reput_switch reads exactly "1".
            qr_deliver_btn.setVisibility(list_map.get(position).get("reput_switch").toString().equals("1") ? View.VISIBLE :View.GONE);
            qr_barcode_tv.setText("单号：" + list_map.get(position).get("bar_code").toString());
            qr_start_time_tv.setText("入柜时间：" + list_map.get(position).get("create_at").toString());
            String mobile ="";
            // An empty mobile value is replaced by a fixed label, so the phone line never shows
            // the prefix alone.
            if(!TextUtils.isEmpty(list_map.get(position).get("mobile").toString())) {
                mobile = list_map.get(position).get("mobile").toString();
            }else {
                mobile = "隐私面单";
            }
            qr_start_mobile.setText(String.format(String.format("%s%s", "手机号码："
                    , mobile)));
            // The call button is judged on the raw mobile value through UiBeanListUtils.isMatch11,
            // not on the label text built above.
            qr_call_mobile.setVisibility((UiBeanListUtils.isMatch11(list_map.get(position).get("mobile").toString())? View.VISIBLE : View.GONE));

            isShowButtomBtn(position);
        }

        private void isShowButtomBtn(int position) {
            // Both status codes must be integer strings; any other text makes Integer.valueOf
            // throw NumberFormatException, and the bind fails.
            int status_in = Integer.valueOf(list_map.get(position).get("status_in").toString());
            int status_sign = Integer.valueOf(list_map.get(position).get("status_sign").toString());
            // is_done is parsed but its value is not used
            Integer.valueOf(list_map.get(position).get("is_done").toString());
            // For example, status_in 1 with status_sign 0 sets isPrepareSendPkg, which shows the
            // left button and gives the left and right buttons their own labels.
            boolean isPrepareSendPkg = status_in == 1 && status_sign == 0;
            // The two flags never hold together: with status_in 1 this one needs status_sign 1, 2,
            // 4 or 5, and with status_sign 0 it needs status_in 0, 2, 3 or 4.
            boolean isOpenTake = ((status_in == 0 || status_in == 2 || status_in == 3 || status_in == 4) && status_sign == 0)
                    || (status_in == 1 && status_sign == 2)
                    || (status_in == 1 && status_sign == 4)
                    || (status_in == 1 && status_sign == 5)
                    || (status_in == 1 && status_sign == 1);

            // When neither flag holds, for example status_in 1 with status_sign 3, the buttons
            // keep the text and visibility left by the layout or by an earlier bind of the
            // recycled holder.
            if(isOpenTake){
                qr_right_btn.setText("开门取出");
                qr_left_btn.setVisibility(View.GONE);
            }
            if(isPrepareSendPkg){
                qr_left_btn.setText("异常取出");
                qr_left_btn.setVisibility(View.VISIBLE);
                qr_right_btn.setText("签收取出");
            }
            // The over_error_msg view shows only when forbid_pickup_status reads "1".
            over_error_msg.setVisibility((list_map.get(position).get("forbid_pickup_status").toString().equals("1") ? View.VISIBLE : View.GONE));
        }
    }
}
