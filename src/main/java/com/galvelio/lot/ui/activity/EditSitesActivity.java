/*
 * Lets the user rename a site and move it to another company. The starting company id, company
 * label, site name and site id arrive as intent extras. Each resume fetches the company list, and
 * the response is matched against the starting id to set the label and the selected index. Tapping
 * the company row opens a dropdown that changes that index. Submit sends the site id, old and new
 * company ids and the typed name, and closes the screen when the update reports code 200.
 */
package com.galvelio.lot.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galvelio.lot.databinding.ActivityEditSitesBinding;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.viewmodel.EditSitesViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑站点界面
 */


public class EditSitesActivity extends BaseDBActivity<EditSitesViewModel, ActivityEditSitesBinding> {
    String oldCompanyId = "";//老公司的id
    String newCompanyId = "";//新公司的id
    String et_company = "";
    String et_address = "";
    String et_address_id = "";
    /**
     * Index into carCompanyList of the company that submit will send. It starts at 0, so the first
     * company is used when no listed company matches the starting id and nothing is picked.
     */
    private int carCompanyListPosition;

    /**
     * Null until the first company-list response with code 200 and a non-empty data array arrives.
     * Both click handlers check it before use.
     */
    private List<CarCompanyBean.DataBean> carCompanyList;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setCenterTitle("编辑站点");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(view -> finish());

        Intent intent = getIntent();
        oldCompanyId = intent.getStringExtra("companyId");
        et_company = intent.getStringExtra("et_company");
        et_address = intent.getStringExtra("et_address");
        et_address_id = intent.getStringExtra("et_address_id");

        //默认公司
        mBind.companyTv.setText(et_company);
        mBind.etAddressName.setText(et_address);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the company list and runs the matching in
        // isShowCompany again.
        mViewModel.getCompanyList();
    }

    @Override
    public void onRequestSuccess() {
        // Observers registered here handle the results of the fetch started in onResume and of the
        // update started by submit. The body is read as a JSONObject only to check code and msg
        // before Gson maps the full bean.
        mViewModel.getGetCompanyList().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 200) {
                    CarCompanyBean carCompanyBean = new Gson().fromJson(s, CarCompanyBean.class);
                    boolean empty = carCompanyBean.getData().isEmpty();
                    if (!empty) {
                        isShowCompany(carCompanyBean.getData());
                    } else {
                        ToastUtils.showShort("暂无数据");
                    }

                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        mViewModel.getGetCarAddressUpdate().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 200) {
                    // On code 200 the screen closes, and the server msg is toasted whatever the
                    // code.
                    finish();
                }
                ToastUtils.showShort(jsonObject.optString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        mBind.companyLinear.setOnClickListener(v -> {
            if (carCompanyList != null && !carCompanyList.isEmpty()) {
                showCompanyDialog(carCompanyList);
            } else {
                ToastUtils.showShort("暂无网点数据");
            }
        });
        //提交修改
        mBind.btAdd.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBind.etAddressName.getText().toString())) {
                ToastUtils.showShort("请输入站点名称");
            } else if (carCompanyList == null || carCompanyList.isEmpty()) {
                ToastUtils.showShort("暂无网点数据");
            } else {
                // The new company id is resolved at submit time from the stored index, so it is
                // the starting company unless the dropdown changed the selection.
                newCompanyId = carCompanyList.get(carCompanyListPosition).getCompanyId();
                mViewModel.getCarAddressUpdate(et_address_id,oldCompanyId, newCompanyId, mBind.etAddressName.getText().toString());
            }

        });
    }

    /**
     * Stores the list and looks for the entry whose companyId equals oldCompanyId. That entry's
     * property plus tag becomes the label and its index is recorded. With duplicate ids the last
     * match wins.
     */
    private void isShowCompany(List<CarCompanyBean.DataBean> data) {
        carCompanyList = data;
        for (int i = 0; i < data.size(); i++) {
            String companyId = data.get(i).getCompanyId();
            if (oldCompanyId.equals(companyId)) {
                mBind.companyTv.setText(data.get(i).getProperty() + data.get(i).getTag());
                carCompanyListPosition = i;
            }
        }
    }


    private void showCompanyDialog(List<CarCompanyBean.DataBean> data) {

        List<FakeBean> oneFakeBeanList = UiBeanListUtils.getCompanyList(data);

        // The dropdown highlights the first entry's value as its default, not the currently
        // selected company.
        AtomicReference<FakeBean> defaultFake = new AtomicReference<>(oneFakeBeanList.get(0));
        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig<>(2);

        SimpleItemChoiceDialog simpleItemChoiceDialog = new SimpleItemChoiceDialog<>(EditSitesActivity.this, config, oneFakeBeanList);
        if (defaultFake.get() != null) {
            simpleItemChoiceDialog.setDefaultSelection(defaultFake.get().getValue());
        }

        // Opens below the company label, shifted 30 px left and 20 px down.
        simpleItemChoiceDialog.showAsDropDown(mBind.companyTv, -30, 20);

        simpleItemChoiceDialog.setOnDismissListener(() -> {
            mBind.companyToggleImageView.resetIcon();
        });
        simpleItemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                mBind.companyTv.setText(oneFakeBeanList.get(position).getValue());
                // The clicked position is stored as an index into carCompanyList, so this relies
                // on the dropdown entries following that list's order.
                carCompanyListPosition = position;
            }
        });
    }


}
