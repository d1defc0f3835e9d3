/*
 * Renders delivery records, each a map of string keys, as rows showing door number, bar code,
 * phone and creation time. A cancel button stays visible for 30 seconds after the record's
 * creation millis, and a per-row CountDownTimer rewrites its label each second. Every started
 * timer is also kept in countDownMap so cancelAllTimers can stop them together. The picture area
 * follows the record's express_sheet_img code. The cancel, view, download and upload controls all
 * report to one listener with the bound position and the whole list, so the listener tells them
 * apart by the clicked view.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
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

/**
 * 这是动态添加数据的Create
 */
public class DeliveryListAdapter extends RecyclerView.Adapter<DeliveryListAdapter.AddMarkViewHolder> {
    private LayoutInflater mInflater;
    private List<Map> list_map;
    private Context mContext;
    private AddMarkViewItemClickListener listener;
    private String type;
    /**
     * Timers keyed by the hash code of a holder's cancel view; a recycled holder keeps its view,
     * so each rebind overwrites that holder's entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * The list is kept by reference, so the caller may change it and then notify the adapter; it
     * must not be null, since getItemCount reads its size.
     */
    public DeliveryListAdapter(Context context, List<Map> list, String type, int position) {
        this.type = "";
        this.list_map = list;
        this.mContext = context;
        this.type = type;
        countDownMap = new SparseArray<>();
        this.mInflater = LayoutInflater.from(context);

    }

    /**
     * 获取自定义视图
     *
     * @param parent   容器视图
     * @param viewType 视图类型
     */
    @Override
    public AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dpj_list_view, parent, false);
        return new AddMarkViewHolder(view);
    }

    /**
     * 绑定视图数据
     */
    @Override
    public void onBindViewHolder(AddMarkViewHolder holder, final int position) {
        // Click listeners are set again on every bind, replacing those from the row this recycled
        // holder showed before, so each reports the position of the current bind.
        holder.bind(position);
        //点击取消
        holder.item_dpj_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //设置监听，参数有view， 点击位置，数据集
                    listener.onItemClick(v, position, list_map);
                    // Only the cancel click refreshes every row after the callback, so a row the
                    // listener removed from list_map disappears and the rest rebind with new
                    // positions and timers.
                    notifyDataSetChanged();

                }
            }
        });
        //点击查看取件码
        holder.pic_is_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //设置监听，参数有view， 点击位置，数据集
                    listener.onItemClick(v, position, list_map);
                }
            }
        });
        //点此下载短信通知
        holder.pic_is_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //设置监听，参数有view， 点击位置，数据集
                    listener.onItemClick(v, position, list_map);
                }
            }
        });
        //点此上传面单照片
        holder.upload_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //设置监听，参数有view， 点击位置，数据集
                    listener.onItemClick(v, position, list_map);
                }
            }
        });

    }

    /**
     * 获取Item的数量
     */
    @Override
    public int getItemCount() {
        return list_map.size();
    }

    /**
     * 添加视图的操作类ViewHolder
     */
    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private TextView item_dpj_door_numb;
        private TextView item_dpj_bar_code;
        private TextView item_dpj_mobile;
        private TextView item_dpj_create_at;
        private TextView item_dpj_cancel;
        private LinearLayout pic_linear;
        private TextView is_done_bot_pic_tx;
        private TextView pic_is_show;
        private TextView pic_is_down;
        private TextView sheet_tx_top;
        private TextView upload_pic;
        private LinearLayout sheet_bot_linear;
        private TextView sheet_bot_tx;
        /**
         * Timer for the row this holder shows; bind cancels it before starting another so a
         * recycled holder stops counting down for its earlier row.
         */
        public CountDownTimer countDownTimer;

        public AddMarkViewHolder(View itemView) {
            super(itemView);
            item_dpj_door_numb = (TextView) itemView.findViewById(R.id.item_dpj_door_numb);
            item_dpj_bar_code = (TextView) itemView.findViewById(R.id.item_dpj_bar_code);
            item_dpj_mobile = (TextView) itemView.findViewById(R.id.item_dpj_mobile);
            item_dpj_create_at = (TextView) itemView.findViewById(R.id.item_dpj_create_at);
            item_dpj_cancel = (TextView) itemView.findViewById(R.id.item_dpj_cancel);
            pic_linear = (LinearLayout) itemView.findViewById(R.id.pic_linear);
            is_done_bot_pic_tx = (TextView) itemView.findViewById(R.id.is_done_bot_pic_tx);
            pic_is_show = (TextView) itemView.findViewById(R.id.pic_is_show);
            pic_is_down = (TextView) itemView.findViewById(R.id.pic_down);
            sheet_tx_top = (TextView) itemView.findViewById(R.id.sheet_tx_top);
            upload_pic = (TextView) itemView.findViewById(R.id.upload_pic);
            sheet_bot_linear = (LinearLayout) itemView.findViewById(R.id.sheet_bot_linear);
            sheet_bot_tx = (TextView) itemView.findViewById(R.id.sheet_bot_tx);
        }

        /**
         * 绑定数据的操作
         */
        public void bind(final int position) {

            //开门号
            item_dpj_door_numb.setText(list_map.get(position).get("door_number").toString() + "号");
            // Every key read in bind and isShowPic must be present with a non-null value, since
            // toString is called on it directly.
            item_dpj_bar_code.setText(list_map.get(position).get("bar_code").toString());
            String mobil = "";
            if (!TextUtils.isEmpty(list_map.get(position).get("mobile").toString())) {
                mobil = list_map.get(position).get("mobile").toString();
            } else {
                mobil = "隐私面单";
            }
            item_dpj_mobile.setText(mobil);
            item_dpj_create_at.setText(list_map.get(position).get("create_at").toString());
            // create_at_mill must be a whole number of milliseconds on the same clock as
            // System.currentTimeMillis, or parseLong throws.
            long l = Long.parseLong(list_map.get(position).get("create_at_mill").toString());
            // Remaining part of the 30-second cancel window: a record created 12 s ago gives 30000
            // - 12000 = 18000 ms, one created 40 s ago gives a negative value.
            long time = l + (1000 * 30) - System.currentTimeMillis();
            if (countDownTimer != null)
                countDownTimer.cancel();
            if (time > 0) {//展示取消投递按钮，根据写入时间开始计时
                item_dpj_cancel.setVisibility(View.VISIBLE);

                // Ticks every second; integer division drops fractions, so 18000 ms shows 18S and
                // 17999 ms shows 17S. On finish the button is only hidden; the record stays in the
                // list.
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {//毫秒
                        item_dpj_cancel.setText("取消投递 (" + millisUntilFinished / 1000 + "S)");
                    }

                    @Override
                    public void onFinish() {
                        item_dpj_cancel.setVisibility(View.GONE);
                    }
                }.start();
                countDownMap.put(item_dpj_cancel.hashCode(), countDownTimer);
            } else {
                // Window already over: the button stays hidden and no timer runs, because the
                // previous one was cancelled above.
                item_dpj_cancel.setVisibility(View.GONE);
            }
            //1.是否放入智柜，
            int is_done = Integer.valueOf(list_map.get(position).get("is_done").toString());
            //2.获取快递单的类型
            isShowPic(position, is_done);
        }

        /**
         * 根据条件判断枚举类型，展示相对应的视图
         */
        private void isShowPic(int position, int is_done) {
            // Code 0 hides the picture area, 1 shows the view and download buttons, and 2 shows
            // only the upload button while isSheet accepts the current time; any other code
            // matches no case and leaves the views as a previous bind set them.
            int express_sheetimg = Integer.valueOf(list_map.get(position).get("express_sheet_img").toString());
            switch (express_sheetimg) {
                case 0://默认
                    pic_linear.setVisibility(View.GONE);
                    is_done_bot_pic_tx.setVisibility(View.GONE);
                    sheet_bot_tx.setVisibility(View.GONE);
                    sheet_bot_linear.setVisibility(View.GONE);
                    break;
                case 1://隐私面单
                    pic_linear.setVisibility(View.VISIBLE);
                    is_done_bot_pic_tx.setVisibility(View.VISIBLE);
                    pic_is_show.setVisibility(View.VISIBLE);
                    pic_is_down.setVisibility(View.VISIBLE);
                    upload_pic.setVisibility(View.GONE);
                    sheet_bot_tx.setVisibility(View.GONE);
                    sheet_bot_linear.setVisibility(View.GONE);
                    break;
                case 2://普通面单，有电子面单，是否上传照片
                    // isSheet is given the time of this bind, so a later rebind of the same row
                    // can show a different result.
                    if (UiBeanListUtils.isSheet(System.currentTimeMillis())) {
                        pic_linear.setVisibility(View.VISIBLE);
                        is_done_bot_pic_tx.setVisibility(View.VISIBLE);
                        pic_is_show.setVisibility(View.GONE);//点击查看按钮
                        pic_is_down.setVisibility(View.GONE);//点此下载按钮
                        upload_pic.setVisibility(View.VISIBLE);//点此上传面单照片
                        sheet_bot_tx.setVisibility(View.VISIBLE);
                        sheet_bot_linear.setVisibility(View.VISIBLE);
                    } else {
                        pic_linear.setVisibility(View.GONE);
                        is_done_bot_pic_tx.setVisibility(View.GONE);
                        sheet_bot_tx.setVisibility(View.GONE);
                        sheet_bot_linear.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }

    //item的点击事件
    public void setOnItemClickListener(AddMarkViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 创建接口，定义接口的回调方法
     */
    public interface AddMarkViewItemClickListener {
        /**
         * The view argument is the clicked control, the only thing that separates cancel, view,
         * download and upload clicks from the same row.
         */
        void onItemClick(View view, int position, List<Map> list_map);
    }

    /**
     * Cancels every timer stored in countDownMap; entries are not removed, so a second call
     * cancels the same timers again, and rows bound afterwards start new timers.
     */
    public void cancelAllTimers() {

        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
