/*
 * Shows one row per SignSettingBean.Data item, each with an on/off switch and a time picker row.
 * The data list is a static field, so every instance of this adapter reads whichever list was
 * assigned last, through either the constructor or changeValue. bind sets the switch and the time
 * text. Toggling the switch reports to the listener with a time index of 0. Tapping the time row
 * opens SimpleItemChoiceDialog, which reports the chosen entry's index through the same listener;
 * a switched-off row shows a toast instead of opening the picker.
 */
package com.galvelio.lot.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.ui.adapter.bean.SignSettingBean;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.view.ToggleImageView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class SignSettingAdapter extends RecyclerView.Adapter<SignSettingAdapter.AddMarkViewHolder> {
    private static List<SignSettingBean.Data>  list_map;
    private LayoutInflater mInflater;
    private Context mContext;
    private AddMarkViewItemClickListener listener;

    public interface AddMarkViewItemClickListener {
        /**
         * listTimeposition is 0 for switch changes and the index picked in the time dialog for
         * time changes, so the view argument tells the two cases apart.
         */
        void onItemClick(View view, int position, List<SignSettingBean.Data> list, int listTimeposition);
    }
    public SignSettingAdapter(Context ctx, List<SignSettingBean.Data>  list_map) {
        SignSettingAdapter.list_map = list_map;
        this.mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }
    public void setOnItemClickListener(AddMarkViewItemClickListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public SignSettingAdapter.AddMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignSettingAdapter.AddMarkViewHolder(mInflater.inflate(R.layout.item_sign_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignSettingAdapter.AddMarkViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.bind(position);

        holder.sign_wit.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (listener != null) {
                    listener.onItemClick(holder.sign_wit, position, list_map,0);
                }
            }
        });

        holder.sign_time_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when btn_switch is 1 and a listener is set; with the
                // switch on but no listener, the tap does nothing.
                if (list_map.get(position).getBtn_switch() == 1) {
                    if (listener != null) {

                        showPopDialogNumber(holder.sign_time_linear, holder.toggleImageView, holder.select_time, position, list_map);

                    }
                }else {
                    ToastUtils.show("请先打开该功能");
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return list_map.size();
    }

    public void changeValue(List<SignSettingBean.Data> list_map, int position) {
        // Only the static reference is replaced; nothing is redrawn until the caller notifies the
        // adapter.
        SignSettingAdapter.list_map = list_map;
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {

        private TextView sign_name;
        private TextView sign_line_tx;
        private SwitchButton sign_wit;
        private LinearLayout sing_linear;
        private TextView select_time;
        private ToggleImageView toggleImageView;
        private LinearLayout sign_time_linear;

        private FakeBean signTimeBean;

        public AddMarkViewHolder(View itemView) {
            super(itemView);
            sign_name = itemView.findViewById(R.id.sign_name);
            sign_line_tx = itemView.findViewById(R.id.sign_line_tx);
            sign_wit = itemView.findViewById(R.id.sign_wit);
            sing_linear = itemView.findViewById(R.id.sing_linear);
            select_time = itemView.findViewById(R.id.select_time);
            toggleImageView = itemView.findViewById(R.id.toggleImageView);
            sign_time_linear = itemView.findViewById(R.id.sign_time_linear);
        }

        public void bind(final int position) {
            sign_name.setText(list_map.get(position).getName()+"快递");
            sign_wit.setChecked(list_map.get(position).getBtn_switch()==1?true:false);

            // The divider under a row is hidden only on the last row: with three rows, position 2
            // gives a size of 3, which equals position plus 1.
            sign_line_tx.setVisibility(list_map.size() != position + 1 ? View.VISIBLE : View.GONE);
            // A switched-off row always shows the first entry of UiBeanListUtils.getSignTimeList,
            // whatever over_time_hour holds. A switched-on row with 0 hours shows the same fixed
            // label that setSelectTime returns for 0.
            if(list_map.get(position).getBtn_switch() !=1){
                signTimeBean = (FakeBean) UiBeanListUtils.getSignTimeList().get(0);
                select_time.setText(signTimeBean.getValue());
            }else {
                select_time.setText(list_map.get(position).getOver_time_hour()==0?"关闭":setSelectTime(list_map.get(position).getOver_time_hour()));
            }
        }
    }

    /**
     * Turns hours into a label. Below 24 it is a count of hours, so 5 gives 5 with the hour unit.
     * From 24 up it is whole days by integer division, so 48 gives 2 days and 36 gives 1 day.
     */
    private String setSelectTime(int over_time_hour) {
        if (over_time_hour == 0) {
            return "关闭";
        }else if(over_time_hour <24){
            return over_time_hour+"小时";
        }else if(over_time_hour >= 24){
            return over_time_hour/24+"天";
        }
        return "";
    }

    private int selectPosition = 0;

    // 选择时间
    private void showPopDialogNumber(View anchors, ToggleImageView toggleImageViews, TextView select_times, int position, List<SignSettingBean.Data> list_map) {
        // The dialog always opens with the first time entry preselected, not the row's current
        // value. The AtomicReference lets the click lambda replace the chosen entry.
        final AtomicReference<FakeBean> select = new AtomicReference<>((FakeBean) UiBeanListUtils.getSignTimeList().get(0));
        SimpleItemChoiceDialog.DialogConfig<FakeBean> dialogConfig = new SimpleItemChoiceDialog.DialogConfig<>(1);
        SimpleItemChoiceDialog<FakeBean> simpleItemChoiceDialog = new SimpleItemChoiceDialog<>(mContext, dialogConfig);
        if (select.get() != null) {
            simpleItemChoiceDialog.setDefaultSelection(select.get().getValue());
        }
        simpleItemChoiceDialog.showAsDropDown(anchors, 0, 0);
        // Dismissing the dialog resets the toggle icon, whether or not an entry was chosen.
        simpleItemChoiceDialog.setOnDismissListener(() -> toggleImageViews.resetIcon());
        simpleItemChoiceDialog.setOnItemClickListener((adapter, view, position1) -> {
            select.set((FakeBean) adapter.getData().get(position1));
            // The row text is updated right away from the chosen entry, before the listener sees
            // the change.
            select_times.setText(select.get().getValue());
            if (listener != null) {
                listener.onItemClick(select_times, position, list_map,position1);
            }
        });
    }


}
