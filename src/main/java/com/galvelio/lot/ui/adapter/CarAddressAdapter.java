/*
 * Shows a list of stop-address records in a RecyclerView, one car_address_item1 row each, with a
 * numbered title, the address and the owning outlet. Each row has edit and delete views. Taps on
 * them go to one registered listener along with the position and the whole list. setList_map
 * replaces the list and redraws all rows.
 */
package com.galvelio.lot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.CarAddressListBean;

import java.util.List;

public class CarAddressAdapter extends RecyclerView.Adapter<CarAddressAdapter.AddMarkViewHolder> {

    private String type="";
    /**
     * Row i reads element i, and the listener receives this same list.
     */
    private   List<CarAddressListBean.DataBean> list_map;
    private LayoutInflater mInflater;
    private Context mContext;


    public CarAddressAdapter(Context context, List<CarAddressListBean.DataBean> list_map) {
        this.list_map = list_map;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }



    @NonNull
    @Override
    public CarAddressAdapter.AddMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new AddMarkViewHolder(mInflater.inflate(R.layout.car_address_item1, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull CarAddressAdapter.AddMarkViewHolder holder, int position) {
        // Listeners are reattached on every bind, so a recycled holder reports its current
        // position. Taps are passed on at once, with no debounce.
        holder.bind(position);
        holder.tv_site_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener tells edit from delete by comparing the view it receives.
                listener.onItemClick(holder.tv_site_edit,position,list_map);
            }
        });
        holder.tv_site_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(holder.tv_site_delete,position,list_map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_map.size();
    }

    // 创建ViewHolder
    public class AddMarkViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_site_title;
        private TextView tv_site_edit;
        private TextView tv_site_delete;
        private TextView tv_site_address;
        private TextView tv_site_name;

        public AddMarkViewHolder(View itemView) {
            super(itemView);

            this.tv_site_title = itemView.findViewById(R.id.tv_site_title);
            this.tv_site_edit = itemView.findViewById(R.id.tv_site_edit);
            this.tv_site_delete = itemView.findViewById(R.id.tv_site_delete);
            this.tv_site_address = itemView.findViewById(R.id.tv_site_address);
            this.tv_site_name = itemView.findViewById(R.id.tv_site_name);

        }

        public void bind(int i) {
//            实现数据的绑定
            tv_site_title.setText(String.format("站点%s", i+1));

            tv_site_address.setText(String.format("站点地址：%s", list_map.get(i).getStopAddress()));

            // Property and tag are joined with no separator between them.
            tv_site_name.setText(String.format("所属网点：%s%s", list_map.get(i).getProperty(), list_map.get(i).getTag()));

        }



    }


    /**
     * Must be set before rows can be tapped, because both handlers call it directly.
     */
    private AddressItemClickListener listener;

    //    定义一个接口
    public interface AddressItemClickListener { //设置父接口（方式0）
        //        声明一个抽象方法
        void onItemClick(View view, int position,List<CarAddressListBean.DataBean> connecttolist); // 声明一个抽象方法，方法的第一个形参为view，第二个参数为int

    }

    public void setOnItemClickListener(AddressItemClickListener listener) { //方式0
        this.listener = listener;


    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setList_map(List<CarAddressListBean.DataBean> boxlist) {
        this.list_map = boxlist;
        notifyDataSetChanged();
    }


}
