/*
 * Lets the user add a site under a chosen company. Each resume reloads the company list through
 * the view model, and onRequestSuccess stores it when the response arrives. Tapping the company
 * row opens a dropdown built from that list, and the chosen index is kept in
 * carCompanyListPosition. The add button checks both inputs before sending the company id and site
 * name, and the screen closes when the server answers with code 200.
 */
package com.galvelio.lot.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.CarCompanyBean;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivityAddSitesBinding;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.viewmodel.AddSitesViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSitesActivity extends BaseDBActivity<AddSitesViewModel, ActivityAddSitesBinding> {

    /**
     * Null until the first successful load, then replaced by each resume whose response holds a
     * non-empty list.
     */
    private List<CarCompanyBean.DataBean> carCompanyList;
    /**
     * Index into carCompanyList, set by the dropdown and read by the add button.
     */
    private int carCompanyListPosition;

    @Override
    public void initView(Bundle bundle) {

        mToolbar.setCenterTitle("添加站点");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the list is refreshed whenever the screen comes back into view.
        mViewModel.getCompanyList();
    }

    @Override
    public void onRequestSuccess() {

        mViewModel.getGetCompanyList().observe(AddSitesActivity.this, (it) -> {
            try {
                JSONObject jsonObject = new JSONObject(it);
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    Gson gson = new Gson();
                    CarCompanyBean carCompanyBean = gson.fromJson(it, CarCompanyBean.class);
                    List<CarCompanyBean.DataBean> data = carCompanyBean.getData();

                    // An empty list keeps any earlier list and only shows a toast.
                    if (!data.isEmpty()) {
                        isShowCompany(data);
                    } else {
                        ToastUtils.showShort("暂无数据");
                    }
                } else {
                    String msg = jsonObject.optString("msg");
                    ToastUtils.showShort(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("网点数据解析失败");
            }
        });


        mViewModel.getGetCarAddressAdd().observe(this, (it) -> {
            try {
                JSONObject jsonObject = new JSONObject(it);
                int code = jsonObject.optInt("code");

                // Success closes the screen; the server's msg is shown either way.
                if (code == 200) {
                    finish();
                }

                String msg_txt = jsonObject.optString("msg");
                ToastUtils.showShort(msg_txt);

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("添加结果解析失败，请刷新后确认");
            }
        });
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();


        getMBind().companyLinear.setOnClickListener(v -> {

            if (carCompanyList != null && !carCompanyList.isEmpty()) {
                showCompanyDialog(carCompanyList);
            } else {
                ToastUtils.showShort("暂无网点数据");
            }

        });


        getMBind().btAdd.setOnClickListener(v -> {
            String address_text = getMBind().companyTv.getText().toString();
            // The label leaves its placeholder only after a dropdown pick, which also sets
            // carCompanyListPosition, so the lookup below reads a chosen index.
            if (address_text.equals("请选择网点")) {
                ToastUtils.showShort("请选择网点");
                return;
            }
            String address_name = getMBind().etAddressName.getText().toString();
            // Rejects a name that is empty or equal to the hint text.
            if (address_name.isEmpty() || address_name.equals("请输入站点名称")) {
                ToastUtils.showShort("请输入站点名称");
                return;
            }

            String companyId = carCompanyList.get(carCompanyListPosition).getCompanyId();
            mViewModel.getCarAddressAdd(companyId, getMBind().etAddressName.getText().toString());

        });


    }

    private void isShowCompany(List<CarCompanyBean.DataBean> data) {
        carCompanyList = data;
    }

    //网点选择框
    private void showCompanyDialog(List<CarCompanyBean.DataBean> data) {

        List<FakeBean> oneFakeBeanList = UiBeanListUtils.getCompanyList(data);


        // Preselects the first entry's value. The list must be non-empty, which the row's click
        // handler checks before calling here.
        AtomicReference<FakeBean> modelType = new AtomicReference<>(oneFakeBeanList.get(0));


        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig(2
        );


        SimpleItemChoiceDialog<FakeBean> choiceDialog =
                new SimpleItemChoiceDialog<>(this,
                        config, oneFakeBeanList);

        //默认选中
        if (modelType.get() != null) {
            choiceDialog.setDefaultSelection(modelType.get().getValue());
        }

        //定位到编辑框底部
        choiceDialog.showAsDropDown(getMBind().companyTv, -30, 20);


        /**
         *
         *设置dialog关闭，repair下表情状态
         */
        choiceDialog.setOnDismissListener(() ->
                getMBind().companyToggleImageView.resetIcon());

        /**
         设置dialog选中事件*/
        choiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The add handler later reads this same index from carCompanyList.
                getMBind().companyTv.setText(oneFakeBeanList.get(position).getValue());
                carCompanyListPosition = position;
            }
        });


    }


}
