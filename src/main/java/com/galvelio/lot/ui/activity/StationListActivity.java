/*
 * Lists the stops for the company in the CarListBean.DataBean passed as the "carListBean" extra.
 * initView requests the stops by company id, and onRequestSuccess sets up the RecyclerView and
 * adapter. The observer fills that adapter when the response code is 200 and shows a fixed error
 * toast when parsing fails. Because the observer uses stationListAdapter, the adapter must exist
 * before a response arrives.
 */
package com.galvelio.lot.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.CarListBean;
import com.galvelio.lot.databinding.ActivityStationlistBinding;
import com.galvelio.lot.ui.adapter.StationListAdapter;
import com.galvelio.lot.ui.adapter.bean.StationItem;
import com.galvelio.lot.ui.viewmodel.StationListViewModel;
import com.zhixinhuixue.library.common.ext.DensityExtKt;

import org.json.JSONException;
import org.json.JSONObject;

public class StationListActivity extends BaseDBActivity<StationListViewModel, ActivityStationlistBinding> {
    private CarListBean.DataBean dataBean;
    private StationListAdapter stationListAdapter;
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The extra is required: its company id, turned into a string, is the only request
        // argument.
        dataBean= (CarListBean.DataBean) getIntent().getSerializableExtra("carListBean");
        mToolbar.setCenterTitle("停靠点列表");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> finish());
        mViewModel.getStopList(dataBean.getCompanyId() + "");
    }

    @Override
    public void initObserver() {
        mViewModel.getStoplistBean().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                int code = jsonObject.optInt("code");
                // This endpoint reports success with code 200, unlike the code 1 the settings
                // screens check; any other code shows the server message.
                if (code == 200) {
                    Gson gson = new Gson();
                    StationItem StationItem = gson.fromJson(s, StationItem.class);
                    // setList replaces the adapter's rows with the parsed data.
                    stationListAdapter.setList(StationItem.getData());
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getStoplistBean----error");
            }
        });
    }

    @Override
    public void onRequestSuccess() {
        mBind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        stationListAdapter= new StationListAdapter(R.layout.item_station_list);
        mBind.recyclerView.setAdapter(stationListAdapter);
        // Adds 12 dp, converted to pixels by dp2px, below every row.
        mBind.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom=DensityExtKt.dp2px(12.0f);
            }
        });
    }

    @Override
    public void onBindViewClick() {

    }
}
