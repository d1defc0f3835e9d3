/*
 * Shows the details of one arrival and dispatch record. It takes the record id from the "detailId"
 * intent extra and asks the view model to load that record. When the view model's details LiveData
 * emits a JSON string, the code checks the response code, maps the body with Gson into
 * DPDetailsCodeBean and fills the text views and a one-column list. The observer is attached in
 * onRequestSuccess, and any non-200 response shows its "msg" as a toast.
 */
package com.galvelio.lot.ui.activity.dp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.DPDetailsCodeBean;
import com.galvelio.lot.databinding.ActivityArrivalParticularsBinding;
import com.galvelio.lot.ui.adapter.ArrivalParAdapter;
import com.galvelio.lot.ui.viewmodel.ArrivalParticularsModel;

import java.util.List;

import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ArrivalParticularsActivity extends BaseDBActivity<ArrivalParticularsModel, ActivityArrivalParticularsBinding> {
    private String detailId = "";
    private ArrivalParAdapter arrivalParAdapter;
    private RecyclerView.LayoutManager dialog_layoutManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setCenterTitle("到派详情");
        getMToolbar().getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        getMToolbar().getBaseToolBar().setNavigationOnClickListener(v -> {
            finish();
        });
        // ArrivalRecordActivity puts the record id here as a string. A missing or empty id sends
        // no request, so the screen keeps its layout defaults.
        detailId = getIntent().getStringExtra("detailId");
        if (!TextUtils.isEmpty(detailId)) {
            mViewModel.dPDetails(detailId);
        }
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        mViewModel.getDPDetails().observe(this,s -> {
            try {
                JSONObject json = new JSONObject(s);
                // optInt returns 0 when "code" is absent, so such a body takes the failure branch.
                // There optString returns "" if "msg" is also missing.
                if (json.optInt("code") == 200) {
                    DPDetailsCodeBean dPDetailsBean = new Gson().fromJson(s, DPDetailsCodeBean.class);
                    isShowDeliveryCompany(dPDetailsBean.getData());
                } else {
                    String msg = json.optString("msg");
                    ToastUtils.show(msg);
                }
            } catch (JSONException e) {
                // A body that is not valid JSON is shown as a toast.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestError(LoadStatusEntity error) {
        super.onRequestError(error);
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void isShowDeliveryCompany(DPDetailsCodeBean.DataBeanX bean) {
        // Each field goes through getStringNull, so a null or empty value shows as "--" instead of
        // blank text.
        mBind.tvOrderNumber.setText(String.format("运单号：%s", getStringNull(bean.getBarCode())));
        mBind.tvNickname.setText(getStringNull(bean.getSiteName()));
        mBind.tvAccount.setText(getStringNull(bean.getSiteLoginName()));
        mBind.tvExpressCompany.setText(getStringNull(bean.getExpressCompanyText()));
        mBind.tvExpressCourierName.setText(getStringNull(bean.getUserName()));
        mBind.tvExpressCourierPhone.setText(getStringNull(bean.getUserPhone()));

        // Joins property and tag, treating null as "". For example, property "A" with tag null
        // gives "A". Only when both are null or empty does the text fall back to expressCompany,
        // and then to "--".
        String expressAddress = (bean.getProperty() == null ? "" : bean.getProperty())
                + (bean.getTag() == null ? "" : bean.getTag());
        if (TextUtils.isEmpty(expressAddress)) {
            expressAddress = getStringNull(bean.getExpressCompany());
        }
        mBind.tvExpressAddress.setText(expressAddress);
        mBind.tvSubmitTime.setText(getStringNull(bean.getCreateTime()));

        List<DPDetailsCodeBean.DataBeanX.DataBean> recordsBeanList = bean.getData();
        // A null list leaves the RecyclerView without a layout manager or adapter. Span count 1
        // with vertical orientation gives one item per row.
        if (recordsBeanList != null) {
            dialog_layoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
            mBind.rvExpressList.setLayoutManager(dialog_layoutManager);
            arrivalParAdapter = new ArrivalParAdapter(this, recordsBeanList);
            mBind.rvExpressList.setAdapter(arrivalParAdapter);
        }
    }
    /**
     * Returns the "--" placeholder for both null and "", and returns any other string unchanged.
     */
    private String getStringNull(String s) {
        return TextUtils.isEmpty(s) ? "--" : s;
    }
}
