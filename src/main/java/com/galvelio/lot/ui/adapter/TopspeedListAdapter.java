/*
 * Shows at most the first three entries of a shared list of maps as rows of a RecyclerView. Each
 * row shows a label, a phone number and a 30-second countdown measured from the entry's
 * create_at_mill timestamp. While the countdown runs, the right-hand text counts down and taps on
 * it are forwarded to the registered CustomerItemClickListener. When it ends, the row's layout is
 * hidden. Each holder owns its CountDownTimer: bind cancels any old timer before starting a new
 * one, detaching from the window cancels it, and re-attaching rebinds to restart it from the
 * remaining time.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopspeedListAdapter extends RecyclerView.Adapter<TopspeedListAdapter.CustomerHolder> {
    /**
     * Static, so every adapter instance reads and replaces the same list; the constructor,
     * changeValue and notifyDataSetChangedList all overwrite it for every instance.
     */
    private static List<Map> list_map;
    private LayoutInflater mInflater;
    private Context mContext;
    private int mType = 1;
    /**
     * Holds one flag per position, true once that row has started a countdown; a tap is forwarded
     * only when its flag is set. Nothing here sets a flag back to false.
     */
    private List<Boolean> isClicks = new ArrayList<>();

    private CustomerItemClickListener listener;
    /**
     * Holds the running timers keyed by the hash code of each holder's right-hand TextView;
     * entries are added when a countdown starts and removed on detach.
     */
    private final SparseArray<CountDownTimer> countDownMap;

    /**
     * Pre-fills a false flag for every entry in the initial list; positions added later get their
     * flags from bind.
     */
    public TopspeedListAdapter(Context context, List<Map> list_maps, int type) {
        for (int i = 0; i < list_maps.size(); i++) {
            isClicks.add(false);
        }
        countDownMap = new SparseArray<>();

        list_map = list_maps;
        mContext = context;
        mType = type;
        mInflater = LayoutInflater.from(context);

    }


    /***
     * 接口回调
     *
     * @param listener
     */
    public void setOnItemClickListener(CustomerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CustomerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomerHolder(mInflater.inflate(R.layout.item_topspeed_close, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomerHolder holder, final int position) {
        // The click listener below is replaced on every bind, so the position it captures always
        // matches the row's current data.
        holder.bind(position);

        holder.itemTopspeedRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    // Forwards the tap only while the row's countdown has been started, passing
                    // the whole shared list so the receiver can look up the entry.
                    if (isClicks.get(position)) {
                        listener.onItemClick(holder.itemTopspeedRight, position, list_map);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {// 置顶最多显示3条
        // Caps the row count at three: five entries give 3, two give 2, and an empty list gives 0.
        if (list_map.size() >= 3) {
            return 3;
        } else {
            return list_map.size();
        }
    }

    /**
     * 接口图标点击
     */
    public interface CustomerItemClickListener {
        void onItemClick(View view, int position, List<Map> maps);
    }

    public class CustomerHolder extends RecyclerView.ViewHolder {
        private TextView item_mobile_left, itemTopspeedLeft, itemTopspeedRight;
        public RelativeLayout item_topspeed_linear;
        /**
         * Null whenever no countdown is running for this holder; the attach listener uses that to
         * decide whether to rebind.
         */
        public CountDownTimer countDownTimer;

        public CustomerHolder(View view) {
            super(view);

            item_mobile_left = (TextView) view.findViewById(R.id.item_mobile_left);
            itemTopspeedLeft = (TextView) view.findViewById(R.id.item_topspeed_left);
            itemTopspeedRight = (TextView) view.findViewById(R.id.item_topspeed_right);
            item_topspeed_linear = (RelativeLayout) view.findViewById(R.id.item_topspeed_linear);

            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    int pos = getAdapterPosition();
                    // Rebinds only if detach cancelled the timer and the position is still valid
                    // and inside the capped count, so the countdown resumes with the time left by
                    // the clock.
                    if (countDownTimer == null && pos != RecyclerView.NO_POSITION && pos < getItemCount()) {
                        bind(pos);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling on detach stops an off-screen holder from ticking and writing
                    // into a view that may be rebound to another row.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                        countDownMap.remove(itemTopspeedRight.hashCode());
                    }
                }
            });
        }

        /**
         * Every entry must have mobile and create_at_mill keys, plus door_type when mType is 1 or
         * door_number when it is 3; a missing key makes toString throw a NullPointerException, and
         * a non-numeric timestamp makes parseLong throw.
         */
        public void bind(int position) {
            String uid;

            // Only types 1 and 3 set the left label; for any other type a recycled holder keeps
            // the text and color from its previous row.
            if (mType == 1) {
                uid = String.format("%s", list_map.get(position).get("door_type").toString());
                itemTopspeedLeft.setText(uid);
            } else if (mType == 3) {
                uid = "#" + list_map.get(position).get("door_number").toString();
                int color;
                // An all-digit mobile value picks the first color and anything else, including an
                // empty value, picks the second.
                if (isNumeric(list_map.get(position).get("mobile").toString())) {
                    color = Color.parseColor("#33cc00");
                } else {
                    color = Color.parseColor("#FF6900");
                }
                itemTopspeedLeft.setTextColor(color);
                itemTopspeedLeft.setText(uid);
            }
            // An empty mobile value shows a fixed placeholder instead of a blank field.
            if (TextUtils.isEmpty(list_map.get(position).get("mobile").toString())) {
                item_mobile_left.setText("隐私号码");
            } else {
                item_mobile_left.setText(list_map.get(position).get("mobile").toString());
            }


            // The countdown ends 30,000 ms after creation. For example, created at 1,000,000 and
            // now 1,012,000 leaves s_time = 18,000, about 18 seconds.
            long pushTime = Long.parseLong(list_map.get(position).get("create_at_mill").toString()) + 1000 * 30;

            long s_time = pushTime - System.currentTimeMillis();
            // A recycled holder may still own a timer from an earlier row, and that timer would
            // keep writing into these views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Grows the flag list to reach this position, because the list may have been replaced
            // with a longer one after construction.
            while (isClicks.size() <= position) {
                isClicks.add(false);
            }
            if (s_time > 0) {
                isClicks.set(position, true);
                item_topspeed_linear.setVisibility(View.VISIBLE);
                // Ticks every 1,000 ms for the remaining time. Integer division truncates the
                // label, so 17,990 ms left shows 17S.
                countDownTimer = new CountDownTimer(s_time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        itemTopspeedRight.setBackgroundResource(R.drawable.shape_stroke_theme_ark);
                        itemTopspeedRight.setTextColor(mContext.getResources().getColor(R.color.red));
                        itemTopspeedRight.setText("取消 (" + millisUntilFinished / 1000 + "S)");

                    }

                    @Override
                    public void onFinish() {
                        // Only hides the row; the click flag stays true.
                        item_topspeed_linear.setVisibility(View.GONE);
                    }
                }.start();
                countDownMap.put(itemTopspeedRight.hashCode(),countDownTimer);
            } else {
                // An entry already older than 30 seconds is hidden at once and its flag is left
                // unchanged.
                item_topspeed_linear.setVisibility(View.GONE);
            }
        }

    }

    /**
     * @功能描述 更新数据并刷新某一项
     */
    public void changeValue(List<Map> list, int position) {
        // Refreshes only one position, so it assumes the other entries keep their positions in the
        // new list.
        this.list_map = list;
        notifyItemChanged(position);
    }

    /**
     * @功能描述 更改数据集合
     */
    public void notifyDataSetChangedList(List<Map> list_map) {
        // Rebinds every visible row, and each rebind restarts its countdown from the current time.
        this.list_map = list_map;
        this.notifyDataSetChanged();
    }

    /**
     * 检验字符串是不是全部由数字组成
     *
     * @param sourceString 被检验的字符串
     * @return
     */
    public static boolean isNumeric(String sourceString) {
        // The pattern must match the whole string: "13800" passes, "138-00" and the empty string
        // fail, and null throws. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(sourceString);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }
}
