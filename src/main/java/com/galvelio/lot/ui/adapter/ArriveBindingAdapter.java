/*
 * Shows a company name with an on/off switch for each DPConfigBean.DataBean.AccountsBean. Binding
 * turns the switch on when the bean's status is 2 and forwards each toggle to the
 * SwitchClickListener. The callback receives the row index, the new state and the adapter's own
 * list, so the listener can look up or edit the bean. The adapter never changes the status itself.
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
import com.galvelio.lot.app.bean.DPConfigBean;

import java.util.List;

public class ArriveBindingAdapter extends RecyclerView.Adapter<ArriveBindingAdapter.AddMarkViewHolder> {

    private List<DPConfigBean.DataBean.AccountsBean> list_map;
    private LayoutInflater mInflater;
    private Context mContext;

    //添加 SwitchClickListener 接口
    private SwitchClickListener switchClickListener;

    /**
     * The list passed here is the same list the adapter displays, so any edits made to it change
     * what later binds show.
     */
    public interface SwitchClickListener {
        void onClick(int position, boolean isCheck, List<DPConfigBean.DataBean.AccountsBean> list);
    }

    public void setSwitchClickListener(SwitchClickListener switchClickListener) {
        this.switchClickListener = switchClickListener;
    }

    public ArriveBindingAdapter(Context context, List<DPConfigBean.DataBean.AccountsBean> list) {
        this.list_map = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ArriveBindingAdapter.AddMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddMarkViewHolder(mInflater.inflate(R.layout.item_arrive_binding_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ArriveBindingAdapter.AddMarkViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return list_map.size();
    }

    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private TextView accountCompany;
        private SwitchButton accountSwitch;

        public AddMarkViewHolder(View itemView) {
            super(itemView);

            accountCompany = itemView.findViewById(R.id.tv_arrive_company);
            accountSwitch = itemView.findViewById(R.id.account_switch);
        }

        public void bind(int index) {
            accountCompany.setText(list_map.get(index).getCompanyText());

            //显示账户启用禁用
            accountSwitch.setChecked(list_map.get(index).getStatus() == 2);
            // Replaced on each bind so the callback carries the index of the row currently shown.
            accountSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (switchClickListener != null) {
                        switchClickListener.onClick(index, accountSwitch.isChecked(), list_map);
                    }
                }
            });
        }
    }
}
