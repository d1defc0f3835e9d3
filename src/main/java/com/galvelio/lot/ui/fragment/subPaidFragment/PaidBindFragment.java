/*
 * Shows the list of paid bindings returned by PaidBindViewModel and lets the user unbind one entry
 * from its row. onResume requests the list with the stored token, and the observers set up in
 * onRequestSuccess handle both responses. Each response is a JSON string whose code field decides
 * the path: 1 means success, anything else shows msg. A successful unbind requests the list again,
 * so the screen refreshes itself.
 */
package com.galvelio.lot.ui.fragment.subPaidFragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseFragment;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.databinding.FragmentListBinding;
import com.galvelio.lot.ui.adapter.PaidBindedListAdapter;
import com.galvelio.lot.ui.adapter.bean.PaidBindedInfo;
import com.galvelio.lot.ui.viewmodel.PaidBindViewModel;

import java.util.ArrayList;
import java.util.Map;

import me.hgj.mvvmhelper.util.decoration.DefaultDecoration;
import me.hgj.mvvmhelper.util.decoration.DividerOrientation;

public class PaidBindFragment extends BaseFragment<PaidBindViewModel, FragmentListBinding> {
    private PaidBindedListAdapter paidBindedListAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter; the unbind click reads the entry id by adapter position
     * from it, so both must hold the same entries in the same order.
     */
    private ArrayList<PaidBindedInfo.DataBean> paidBindedList=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView=getMBind().listRecyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加自定义分割线
        DefaultDecoration divider = new DefaultDecoration(getActivity());
        divider.setOrientation(DividerOrientation.VERTICAL);
        divider.setDivider(10, true);
        mRecyclerView.addItemDecoration(divider);
        paidBindedListAdapter=new PaidBindedListAdapter(paidBindedList);
        mRecyclerView.setAdapter(paidBindedListAdapter);
        // Only views registered here reach the child click listener, so the unbind button needs
        // this call.
        paidBindedListAdapter.addChildClickViewIds(R.id.tv_unbind);
        paidBindedListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_unbind:
                    // The token falls back to an empty string when none is stored, and the entry
                    // id is sent as a string.
                    mViewModel.paidUnbindOthers(StorageExtKt.getMmkv().getString("token","").toString(), "" + paidBindedList.get(position).getId(), "1");
                    break;
            }
        });
    }

    @Override
    public void onRequestSuccess() {
        mViewModel.getPaidBindedOthersListData().observe(this, s -> {
            Log.i("TAG", "onChanged: " + s);
            Map<String,Object> datas= GsonUtils.fromJson(s,Map.class);
            // Gson reads numbers in an untyped Map as Double, so code 1 arrives as 1.0 and is
            // compared as a double.
            double code=Double.parseDouble(String.valueOf(datas.get("code")));
            String msg = String.valueOf(datas.get("msg"));
            Log.i("TAG", "onRequestSuccess: "+code);
            if (code==1){
                PaidBindedInfo paidBindedInfo = GsonUtils.fromJson(s, PaidBindedInfo.class);
                if (paidBindedInfo.data != null) {
                    if (paidBindedInfo.data.size()>0) {
                        // Clearing first replaces the old entries instead of appending to them, so
                        // repeated refreshes don't duplicate rows.
                        paidBindedList.clear();
                        paidBindedList.addAll(paidBindedInfo.data);
                        paidBindedListAdapter.setList(paidBindedList);
                    } else {
                        ToastUtils.show("暂无数据");
                        showEmptyUi();
                    }
                } else {
                    ToastUtils.show("暂无数据");
                    showEmptyUi();
                }
            }else {
                ToastUtils.show(msg);
            }
        });
        mViewModel.getPaidUnbindOthersData().observe(this, s -> {
            Log.i("TAG", "onChanged: " + s);
            Map<String, Object> datas = GsonUtils.fromJson(s, Map.class);
            double code = Double.parseDouble(String.valueOf(datas.get("code")));
            String msg = String.valueOf(datas.get("msg"));
            Log.i("TAG", "onRequestSuccess: " + code);
            if (code == 1) {
                ToastUtils.show("解绑成功");
                // Requesting the list again feeds the first observer, which redraws the rows
                // without the unbound entry.
                mViewModel.paidBindOthers(StorageExtKt.getMmkv().getString("token", "").toString());
            } else {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume refreshes the list whenever the fragment comes back into view.
        mViewModel.paidBindOthers(StorageExtKt.getMmkv().getString("token","").toString());
    }
}
