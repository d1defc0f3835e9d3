/*
 * Shows account rows with a company, a name and an on/off switch for each
 * BindQeqestBean.DataBean.AccountsBean. bind sets the switch from the bean's status and forwards
 * every toggle to the registered SwitchClickListener with the row index and the new state. The
 * adapter leaves the bean itself unchanged, so what a toggle means is up to the listener.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.BindQeqestBean;

import java.util.List;

public class ArriveAccountAdapter extends RecyclerView.Adapter<ArriveAccountAdapter.AddMarkViewHolder> {

    /**
     * Must be non-null, because getItemCount calls size() on it without a check.
     */
    private List<BindQeqestBean.DataBean.AccountsBean> list_map;
    private LayoutInflater mInflater;
    private Context mContext;

    //添加 SwitchClickListener 接口
    private SwitchClickListener switchClickListener;

    public interface SwitchClickListener {
        void onClick(int position, boolean isCheck);
    }

    public void setSwitchClickListener(SwitchClickListener switchClickListener) {
        this.switchClickListener = switchClickListener;
    }

    public ArriveAccountAdapter(Context context, List<BindQeqestBean.DataBean.AccountsBean> list) {
        this.list_map = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ArriveAccountAdapter.AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddMarkViewHolder(mInflater.inflate(R.layout.item_arrive_account_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ArriveAccountAdapter.AddMarkViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return list_map.size();
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private TextView accountCompany;
        private TextView accountName;
        private SwitchButton accountSwitch;

        public AddMarkViewHolder(View itemView) {
            super(itemView);

            accountCompany = itemView.findViewById(R.id.tv_arrive_account_company);
            accountName = itemView.findViewById(R.id.tv_arrive_account_name);
            accountSwitch = itemView.findViewById(R.id.sb_arrive_account_switch);
        }

        public void bind(int index) {
            accountCompany.setText(list_map.get(index).getCompanyText());
            accountName.setText(list_map.get(index).getName());

            //显示账户启用禁用
            accountSwitch.setChecked(list_map.get(index).getStatus() == 2);
            // Set again on every bind so a recycled holder reports the index of the row it
            // currently shows.
            accountSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (switchClickListener != null) {
                        // Reports the switch's state as read at the moment the callback runs.
                        switchClickListener.onClick(index, accountSwitch.isChecked());
                    }
                }
            });
        }
    }
}
