/*
 * Edits an existing car record: the car arrives as JSON in the launching intent, the form is
 * filled from it, and saving sends an update and closes the screen once the response code is 200.
 * On every resume the company list is fetched again. Its observer calls isShowCompany, which finds
 * the car's company and stop address, then requests a count whose observer sets ishasNotDone.
 * While that flag is set, the two run-mode radios snap back and a tip dialog appears. The company
 * index, address list and address index are shared by the pickers, isYes and idAddCar, so they
 * must stay in step with the visible texts.
 */
package com.galvelio.lot.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.CarCompanyBean;
import com.galvelio.lot.app.bean.CarListBean;
import com.galvelio.lot.app.bean.CarTypeBean;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivityEditCarBinding;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.viewmodel.EditCarViewModel;
import com.zhixinhuixue.library.common.ext.DensityExtKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class EditCarActivity extends BaseDBActivity<EditCarViewModel, ActivityEditCarBinding> {
    /**
     * Raw JSON taken from the intent extra "getCarJson" in initView; dataBean is parsed from it.
     */
    String getCarJson = "";

    /**
     * The single tip dialog. It is kept in a field so showTipDialog can skip making a second one
     * while it is still showing, and so onDestroy can dismiss it.
     */
    private Dialog dialog;
    /**
     * Becomes true once the count observer in onRequestSuccess receives a data value above zero.
     * While true, both run-mode radio listeners undo the user's change and show the tip dialog
     * instead.
     */
    private boolean ishasNotDone;
    /**
     * Companies from the last successful list response. It stays null until the first response
     * arrives, and isYes refuses to submit while it is null.
     */
    private List<CarCompanyBean.DataBean> carCompanyList;
    /**
     * Addresses of the company at carCompanyListPosition. Both isShowCompany and the company
     * picker replace it, and idAddCar indexes it with carAddressListPosition to get the station
     * id.
     */
    private List<CarCompanyBean.DataBean.CompanyAddressBean> carAddressList;
    private List<CarTypeBean.DataBean> carTypeList;
    private int carTypeListPosition = -1;
    /**
     * Index into carCompanyList. It keeps its default of 0 until isShowCompany finds a matching
     * company or the user picks one.
     */
    private int carCompanyListPosition;
    /**
     * Index into carAddressList. The company picker sets it to -1 and also puts the placeholder
     * back into addressTv; isYes blocks that placeholder wherever a station is required.
     */
    private int carAddressListPosition;

    /**
     * The car being edited, as parsed in initView. Its company id is what the update request
     * sends, and its flags drive the first restore of the form.
     */
    CarListBean.DataBean dataBean;

    /**
     * Company id of the car, turned into a string so isShowCompany can compare it with each loaded
     * company's id using equals.
     */
    String companyId = "";
    String stopAddressId = "";

    boolean isFirst = false;

    @Override
    public void initView(Bundle bundle) {
        // Back navigation just finishes the activity, so edits that were never saved are dropped.
        mToolbar.setCenterTitle("编辑车辆");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(view -> {
            finish();
        });

        // The launching screen must put the car's JSON under this key; the lines after it read
        // dataBean straight away.
        getCarJson = getIntent().getStringExtra("getCarJson");
        dataBean = new Gson().fromJson(getCarJson, CarListBean.DataBean.class);
        // Appending "" turns whatever the getters return into strings, including the text "null"
        // for null values.
        companyId = dataBean.getCompanyId() + "";
        stopAddressId = dataBean.getStopAddressId() + "";

        // Fills the form from dataBean: radio choices, visible rows, notify switch, time or
        // distance, car code and company name.
        isShowUi();

        ((ActivityEditCarBinding) mBind).signWit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isFirst starts false because this listener is attached after the restore, so every
            // toggle, including the first, is handled by the else branch.
            if (isFirst) {
                if (dataBean.getSmsSendStatus() == 1) {
                    isFirst = false;
                } else {
                    if (isChecked) {
                        if (getMBind().companyTv.getText().toString().equals("请选择网点")) {
                            ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.VISIBLE);
                            ((ActivityEditCarBinding) mBind).llNotify.setVisibility(View.VISIBLE);
                            ((ActivityEditCarBinding) mBind).radioButton1.setClickable(true);
                            ((ActivityEditCarBinding) mBind).radioButton2.setClickable(true);
                            ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);
                            ((ActivityEditCarBinding) mBind).radioButton2.setChecked(false);
                            getMBind().timeLinear.setVisibility(View.VISIBLE);
                            getMBind().distanceLinear.setVisibility(View.GONE);
                        } else {
                            ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.VISIBLE);
                            // Uses the bind type of the company selected in the loaded list once
                            // that list exists; before the first list response it falls back to
                            // the car's own bind type.
                            int bindCarType = carCompanyList != null ? carCompanyList.get(carCompanyListPosition).getBindCarType() : dataBean.getBindCarType();
                            if (bindCarType == 1) {
                                if (((ActivityEditCarBinding) mBind).rdNomal.isChecked()) {
                                    getMBind().llNotify.setVisibility(View.VISIBLE);
                                    getMBind().timeLinear.setVisibility(View.VISIBLE);
                                    getMBind().distanceLinear.setVisibility(View.GONE);
                                    ((ActivityEditCarBinding) mBind).radioButton1.setClickable(true);
                                    ((ActivityEditCarBinding) mBind).radioButton2.setClickable(true);
                                    ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);

                                } else {
                                    getMBind().llNotify.setVisibility(View.GONE);
                                    getMBind().timeLinear.setVisibility(View.VISIBLE);
                                    getMBind().distanceLinear.setVisibility(View.GONE);
                                    ((ActivityEditCarBinding) mBind).radioButton1.setClickable(false);
                                    ((ActivityEditCarBinding) mBind).radioButton2.setClickable(false);
                                    ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);

                                }
                            } else {
                                getMBind().llNotify.setVisibility(View.GONE);
                                getMBind().timeLinear.setVisibility(View.VISIBLE);
                                getMBind().distanceLinear.setVisibility(View.GONE);
                                ((ActivityEditCarBinding) mBind).radioButton1.setClickable(false);
                                ((ActivityEditCarBinding) mBind).radioButton2.setClickable(false);
                                ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);

                            }
                        }
                    } else {
                        ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.GONE);
                    }
                }
            } else {
                // Turning the switch on shows the notify-type row. Turning it off only hides that
                // row; the time and distance views are left as they were.
                if (isChecked) {
                    // The placeholder text means no company is chosen yet, so both notify options
                    // are opened and time mode is selected by default.
                    if (getMBind().companyTv.getText().toString().equals("请选择网点")) {
                        ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.VISIBLE);
                        ((ActivityEditCarBinding) mBind).llNotify.setVisibility(View.VISIBLE);
                        ((ActivityEditCarBinding) mBind).radioButton1.setClickable(true);
                        ((ActivityEditCarBinding) mBind).radioButton2.setClickable(true);
                        ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);
                        ((ActivityEditCarBinding) mBind).radioButton2.setChecked(false);
                        getMBind().timeLinear.setVisibility(View.VISIBLE);
                        getMBind().distanceLinear.setVisibility(View.GONE);
                    } else {
                        ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.VISIBLE);
                        // Example: with bind type 1 and the normal radio checked, the user may
                        // pick time or distance. With any other bind type, or with the station
                        // radio checked, the options are locked and forced to time.
                        int bindCarType = carCompanyList != null ? carCompanyList.get(carCompanyListPosition).getBindCarType() : dataBean.getBindCarType();
                        if (bindCarType == 1) {
                            if (((ActivityEditCarBinding) mBind).rdNomal.isChecked()) {
                                getMBind().llNotify.setVisibility(View.VISIBLE);
                                getMBind().timeLinear.setVisibility(View.VISIBLE);
                                getMBind().distanceLinear.setVisibility(View.GONE);
                                ((ActivityEditCarBinding) mBind).radioButton1.setClickable(true);
                                ((ActivityEditCarBinding) mBind).radioButton2.setClickable(true);
                                ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);

                            } else {
                                getMBind().llNotify.setVisibility(View.GONE);
                                getMBind().timeLinear.setVisibility(View.VISIBLE);
                                getMBind().distanceLinear.setVisibility(View.GONE);
                                ((ActivityEditCarBinding) mBind).radioButton1.setClickable(false);
                                ((ActivityEditCarBinding) mBind).radioButton2.setClickable(false);
                                ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);

                            }
                        } else {
                            getMBind().llNotify.setVisibility(View.GONE);
                            getMBind().timeLinear.setVisibility(View.VISIBLE);
                            getMBind().distanceLinear.setVisibility(View.GONE);
                            ((ActivityEditCarBinding) mBind).radioButton1.setClickable(false);
                            ((ActivityEditCarBinding) mBind).radioButton2.setClickable(false);
                            ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);

                        }
                    }
                } else {
                    ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and not only on create, so sites added in AddSitesActivity show up
        // when the user comes back here.
        mViewModel.getCompanyList();//获取网点地址数据
    }

    @Override
    public void onRequestSuccess() {
        ((EditCarViewModel) mViewModel).getNotlsDoneCaptcha().observe(this, json -> {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Only code 200 is read as success; any other code shows the server's "msg" as a
                // toast.
                if (jsonObject.optInt("code") == 200) {
                    if (jsonObject.getInt("data") > 0) {
                        ishasNotDone = true;
                    }
                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        ((EditCarViewModel) mViewModel).getGetCompanyList().observe(this, it -> {
            try {
                JSONObject jsonObject = new JSONObject(it);
                if (jsonObject.optInt("code") == 200) {
                    // The same JSON is parsed twice: once with JSONObject to read the code, then
                    // with Gson into the typed list that is passed to isShowCompany.
                    CarCompanyBean modelList = new Gson().fromJson(it, CarCompanyBean.class);
                    if (!modelList.getData().isEmpty()) {
                        isShowCompany(modelList.getData());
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
        ((EditCarViewModel) mViewModel).getGetCompanyCarUpdate().observe(this, it -> {
            try {
                JSONObject jsonObject = new JSONObject(it);
                // The server message is shown whatever the outcome, but only code 200 closes the
                // screen.
                ToastUtils.showShort(jsonObject.optString("msg"));
                if (jsonObject.optInt("code") == 200) {
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        ((ActivityEditCarBinding) mBind).rdGdtk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While pending items exist, the change is reversed. Calling setChecked here fires
                // the check listeners of both radios again.
                if (ishasNotDone) {
                    if (isChecked) {
                        getMBind().rdNomal.setChecked(true);
                        getMBind().rdGdtk.setChecked(false);
                    } else {
                        getMBind().rdNomal.setChecked(false);
                        getMBind().rdGdtk.setChecked(true);
                    }
                    showTipDialog();
                } else {
                    // Unchecking needs no work here, because the listener of the radio that
                    // becomes checked sets the layout.
                    if (isChecked) {
                        ((ActivityEditCarBinding) mBind).rdGdtk.setChecked(true);
                        ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.VISIBLE);
                        ((ActivityEditCarBinding) mBind).llNotify.setVisibility(View.GONE);
                        ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);
                        ((ActivityEditCarBinding) mBind).radioButton2.setChecked(false);
                        ((ActivityEditCarBinding) mBind).timeLinear.setVisibility(View.VISIBLE);
                        ((ActivityEditCarBinding) mBind).distanceLinear.setVisibility(View.GONE);
                    }
                }

            }
        });
        ((ActivityEditCarBinding) mBind).rdNomal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ishasNotDone) {
                    if (isChecked) {
                        getMBind().rdNomal.setChecked(false);
                        getMBind().rdGdtk.setChecked(true);
                    } else {
                        getMBind().rdNomal.setChecked(true);
                        getMBind().rdGdtk.setChecked(false);
                    }
                    showTipDialog();
                } else {
                    // Normal mode: the station row is hidden, the notify options appear again, and
                    // time mode is restored by default.
                    if (isChecked) {
                        ((ActivityEditCarBinding) mBind).rdNomal.setChecked(true);
                        ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.GONE);
                        ((ActivityEditCarBinding) mBind).llNotify.setVisibility(View.VISIBLE);
                        ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);
                        ((ActivityEditCarBinding) mBind).radioButton2.setChecked(false);
                        ((ActivityEditCarBinding) mBind).timeLinear.setVisibility(View.VISIBLE);
                        ((ActivityEditCarBinding) mBind).distanceLinear.setVisibility(View.GONE);
                    }
                }
            }
        });
        ((ActivityEditCarBinding) mBind).addressLinear.setOnClickListener(view -> {
            // The emptiness check has to come first, because showAddressDialog reads element 0 of
            // the list it builds.
            if (carAddressList == null || carAddressList.isEmpty()) {
                ToastUtils.showShort("暂无站点数据");
            } else {
                showAddressDialog(carAddressList);
            }
        });
        ((ActivityEditCarBinding) mBind).radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only one of the time or distance inputs is visible at a time, chosen by the radio
            // that is checked.
            if (checkedId == R.id.radioButton1) {
                getMBind().timeLinear.setVisibility(View.VISIBLE);
                getMBind().distanceLinear.setVisibility(View.GONE);

            } else if (checkedId == R.id.radioButton2) {
                getMBind().timeLinear.setVisibility(View.GONE);
                getMBind().distanceLinear.setVisibility(View.VISIBLE);
            }
        });

        ((ActivityEditCarBinding) mBind).btCarAdd.setOnClickListener(v -> {
            idAddCar();
        });

        ((ActivityEditCarBinding) mBind).addAddressTv.setOnClickListener(v -> {
            // A new site only reaches carAddressList after the list is fetched again in onResume.
            startActivity(new Intent(EditCarActivity.this, AddSitesActivity.class));
        });

        ((ActivityEditCarBinding) mBind).timeMinuteLl.setOnClickListener(v -> {
            showTimeMinuteDialog();
        });
        ((ActivityEditCarBinding) mBind).timeSecondLinear.setOnClickListener(v -> {
            showTimeSecondDialog();
        });

    }

    private void showTipDialog() {
        // Several check listeners can call this method one after another; this guard keeps just
        // one tip dialog on screen.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(this);
        View img_v = LayoutInflater.from(this).inflate(R.layout.item_error_tip1, null, false);
        dialog.setContentView(img_v);
        ImageView img_cancel = img_v.findViewById(R.id.iv_delete);
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the close icon and the confirm button only dismiss the dialog, so the
                // reverted radio state stays as it is.
                dialog.dismiss();
            }
        });
        Button btn_confirm = img_v.findViewById(R.id.yes);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is adjusted after show(), once the dialog has its window. The width is given
        // as 300dp and turned into pixels.
        Window dialogWindow = dialog.getWindow(); //得到dialog的窗体
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);// 去除白色背景
        dialogWindow.setGravity(Gravity.CENTER);// 设置dialog显示位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 设置属性
        lp.width = DensityExtKt.dp2px(300.0F);// 设置dialog宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Called after each successful list response. It stores the companies, then finds the company
     * whose id equals companyId and records its index and address list.
     */
    private void isShowCompany(List<CarCompanyBean.DataBean> modelList) {
        carCompanyList = modelList;
        for (int i = 0; i < carCompanyList.size(); i++) {
            if (companyId.equals(carCompanyList.get(i).getCompanyId())) {
                carAddressList = carCompanyList.get(i).getCompanyAddress();
                    carCompanyListPosition = i;
                    // Companies without addresses skip this inner loop. If several addresses
                    // match, the last one decides the index and the text.
                    for (int j = 0; carAddressList != null && j < carAddressList.size(); j++) {
                        // If the car has no address text, no station is preselected, and addressTv
                        // keeps whatever text it already has.
                        if (!TextUtils.isEmpty(dataBean.getCompanyAddress())) {
                            if (dataBean.getCompanyAddress().equals(carAddressList.get(j).getStopAddress() + "")) {
                                getMBind().addressTv.setText(carAddressList.get(j).getStopAddress());
                                carAddressListPosition = j;
                            }
                        }
                    }
            }
        }
        // Reads the address list again at the chosen index. An empty list shows the add-site link;
        // otherwise the dropdown arrow is shown.
        if (carCompanyListPosition != -1) {
            carAddressList = carCompanyList.get(carCompanyListPosition).getCompanyAddress();
            if (carAddressList != null && !carAddressList.isEmpty()) {
                ((ActivityEditCarBinding) mBind).addAddressTv.setVisibility(View.GONE);
                ((ActivityEditCarBinding) mBind).addressToggleImageView.setVisibility(View.VISIBLE);
            } else {
                ((ActivityEditCarBinding) mBind).addAddressTv.setVisibility(View.VISIBLE);
                ((ActivityEditCarBinding) mBind).addressToggleImageView.setVisibility(View.GONE);
            }
        }

        // This local dataBean shadows the field of the same name until the method ends. It is the
        // company at carCompanyListPosition, whose id is sent with the count request.
        CarCompanyBean.DataBean dataBean = carCompanyList.get(carCompanyListPosition);
        mViewModel.getNotlsDoneCaptcha(dataBean.getCompanyId());
    }

    private void showCompanyDialog(List<CarCompanyBean.DataBean> modelList) {
        // Position i in the list built here is used as an index into modelList, so both lists must
        // hold the companies in the same order.
        final List<FakeBean> oneFakeBeanList = UiBeanListUtils.getCompanyList(modelList);
        // The preselected entry is always the first one in the list, not the company currently
        // chosen.
        AtomicReference<FakeBean> defaultSelection = new AtomicReference<>(oneFakeBeanList.get(0));
        SimpleItemChoiceDialog.DialogConfig dialogConfig = new SimpleItemChoiceDialog.DialogConfig(2);
        SimpleItemChoiceDialog simpleItemChoiceDialog = new SimpleItemChoiceDialog(this, dialogConfig, oneFakeBeanList);
        if (defaultSelection.get() != null) {
            simpleItemChoiceDialog.setDefaultSelection(defaultSelection.get().getValue());
        }
        simpleItemChoiceDialog.showAsDropDown(getMBind().companyTv, -30, 20);
        simpleItemChoiceDialog.setOnDismissListener(() -> {
            getMBind().companyToggleImageView.resetIcon();
        });
        simpleItemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                getMBind().companyTv.setText(oneFakeBeanList.get(i).getValue());
                // When the entry's type is 1, the run-mode row appears and the station row follows
                // the radios. For other types the run-mode row is hidden and a station is always
                // required.
                if (oneFakeBeanList.get(i).getType() == 1) {
                    ((ActivityEditCarBinding) mBind).llRunstatus.setVisibility(View.VISIBLE);
                    if (((ActivityEditCarBinding) mBind).rdNomal.isChecked()) {
                        ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.GONE);
                    } else {
                        ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((ActivityEditCarBinding) mBind).llRunstatus.setVisibility(View.GONE);
                    ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.VISIBLE);
                }
                carAddressList = modelList.get(i).getCompanyAddress();
                carCompanyListPosition = i;
                if (carAddressList == null || carAddressList.isEmpty()) {
                    ((ActivityEditCarBinding) mBind).addressToggleImageView.setVisibility(View.GONE);
                    ((ActivityEditCarBinding) mBind).addAddressTv.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityEditCarBinding) mBind).addAddressTv.setVisibility(View.GONE);
                    ((ActivityEditCarBinding) mBind).addressToggleImageView.setVisibility(View.VISIBLE);
                }
                // Changing company clears the station. Resetting the text to the placeholder makes
                // isYes ask for a new one, which keeps the index of -1 from being used.
                getMBind().addressTv.setText("请选择站点");
                carAddressListPosition = -1;
            }
        });
    }

    private void showAddressDialog(List<CarCompanyBean.DataBean.CompanyAddressBean> modelList) {
        // As with companies, position i here must match position i in modelList, because it is
        // stored as carAddressListPosition.
        final List<FakeBean> oneFakeBeanList = UiBeanListUtils.getAddressList(modelList);
        AtomicReference<FakeBean> defaultSelection = new AtomicReference<>(oneFakeBeanList.get(0));
        SimpleItemChoiceDialog.DialogConfig dialogConfig = new SimpleItemChoiceDialog.DialogConfig(2);
        SimpleItemChoiceDialog simpleItemChoiceDialog = new SimpleItemChoiceDialog(this, dialogConfig, oneFakeBeanList);
        if (defaultSelection.get() != null) {
            simpleItemChoiceDialog.setDefaultSelection(defaultSelection.get().getValue());
        }
        simpleItemChoiceDialog.showAsDropDown(getMBind().addressTv, -30, 20);
        simpleItemChoiceDialog.setOnDismissListener(() -> {
            getMBind().addressToggleImageView.resetIcon();
        });
        simpleItemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                getMBind().addressTv.setText(oneFakeBeanList.get(i).getValue());
                // Only the index is stored. idAddCar later looks up the station id through
                // carAddressList.
                carAddressListPosition = i;
            }
        });
    }

    private void idAddCar() {
        // isYes makes sure that carCompanyList is loaded and that a station was chosen where one
        // is required, so the lookups below have the data they need.
        if (isYes()) {
            String carCode = getMBind().etCarCode.getText().toString();
            int sendType = 1;
            String stationId = "";
            // Example: with bind type 1 and the normal radio checked, sendType is 1 and no station
            // is sent. In every other case sendType is 2 and the id of the chosen address is sent.
            if (carCompanyList.get(carCompanyListPosition).getBindCarType() == 1) {
                if (((ActivityEditCarBinding) mBind).rdNomal.isChecked()) {
                    sendType = 1;
                    stationId = "";
                } else {
                    sendType = 2;
                    stationId = String.valueOf(carAddressList.get(carAddressListPosition).getId());
                }
            } else {
                sendType = 2;
                stationId = String.valueOf(carAddressList.get(carAddressListPosition).getId());
            }
            String carId = dataBean.getCarId() + "";
            String distance = "";
            // Distance is filled in only when the switch is on and the second radio is checked;
            // otherwise it stays empty.
            if (!getMBind().signWit.isChecked()) {
                distance = "";
            } else {
                int checkedRadioButtonId = getMBind().radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == getMBind().radioButton2.getId()) {
                    distance = getMBind().etCarDistance.getText().toString();
                }
            }
            String smsSendStatus = "";
            if (getMBind().signWit.isChecked()) {
                smsSendStatus = "1";
            } else {
                smsSendStatus = "0";
            }
            String smsSendType;
            // "0" means the time radio is checked. Any other state, including no radio checked,
            // gives "1".
            if (getMBind().radioGroup.getCheckedRadioButtonId() == getMBind().radioButton1.getId()) {
                smsSendType = "0";
            } else {
                smsSendType = "1";
            }
            // Both parts are list indexes, not the shown texts. Example: if the hour text matches
            // entry 8 and the minute text matches entry 30, time is "8:30".
            String time = String.format("%s:%s", getMinuteTv(), getSecondTv());
            // Keeps only the value that matches the mode. With status "1" and type "1", only
            // distance is sent; with type "0", only time; with status "0", neither is sent.
            if (smsSendStatus.equals("1")) {
                if (smsSendType.equals("1")) {
                    time = "";
                } else {
                    distance = "";
                }
            } else {
                time = "";
                distance = "";
            }


            // The company id sent here comes from the car parsed in initView, not from the company
            // chosen in the picker.
            String tempCompanyId = dataBean.getCompanyId() + "";
            mViewModel.getCompanyCarUpdatenew(carId, distance, "", "", stationId, smsSendStatus, smsSendType, sendType + "", time, tempCompanyId);
        }
    }

    /**
     * Runs the checks in order and shows a toast for the first one that fails. The order matters:
     * the list must not be null before it is indexed below.
     */
    private boolean isYes() {
        if (getMBind().companyTv.getText().toString().equals("请选择网点")) {
            ToastUtils.showShort("请选择网点");
            return false;
        }
        if (carCompanyList == null) {
            ToastUtils.showShort("暂无数据");
            return false;
        }
        // With bind type 1, a station is needed only in station mode. With any other bind type, a
        // station is always needed.
        if (carCompanyList.get(carCompanyListPosition).getBindCarType() == 1) {
            if (((ActivityEditCarBinding) mBind).rdGdtk.isChecked()) {
                if (getMBind().addressTv.getText().toString().equals("请选择站点")) {
                    ToastUtils.showShort("请选择站点");
                    return false;
                }
            }
        } else {
            if (getMBind().addressTv.getText().toString().equals("请选择站点")) {
                ToastUtils.showShort("请选择站点");
                return false;
            }
        }
        if (TextUtils.isEmpty(getMBind().etCarCode.getText().toString())) {
            ToastUtils.showShort("请输入车牌号");
            return false;
        }
        // A distance is needed only when notifications are on and the distance radio is checked.
        // Time mode always has a value, because unmatched texts fall back to "0".
        if (getMBind().signWit.isChecked()) {
            int checkedRadioButtonId = getMBind().radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId != getMBind().radioButton1.getId()) {
                if (checkedRadioButtonId == getMBind().radioButton2.getId()) {
                    if (TextUtils.isEmpty(getMBind().etCarDistance.getText().toString())) {
                        ToastUtils.showShort("请输入距离");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    //加载页面数据
    private void isShowUi() {
        // Both values come from the car as loaded. In this method, bind type 1 decides whether the
        // run-mode and tip rows are shown, and runType 1 picks normal mode over station mode.
        int bindCarType = dataBean.getBindCarType();
        int runType = dataBean.getRunType();

        if (bindCarType == 1) {
            ((ActivityEditCarBinding) mBind).llRunstatus.setVisibility(View.VISIBLE);
            ((ActivityEditCarBinding) mBind).llTip.setVisibility(View.VISIBLE);
            if (runType == 1) {
                ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.GONE);
                getMBind().llNotify.setVisibility(View.VISIBLE);
                getMBind().rdNomal.setChecked(true);
                getMBind().rdGdtk.setChecked(false);
                // Each branch sets up its own layout before restoring the notify settings, so the
                // time or distance values are applied last.
                resumeTimeAndDistanceText();
            } else {
                ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.VISIBLE);
                getMBind().llNotify.setVisibility(View.GONE);
                getMBind().rdNomal.setChecked(false);
                getMBind().rdGdtk.setChecked(true);
                getMBind().timeLinear.setVisibility(View.VISIBLE);
                getMBind().distanceLinear.setVisibility(View.GONE);
                resumeTimeAndDistanceText();
            }
        } else {
            ((ActivityEditCarBinding) mBind).llRunstatus.setVisibility(View.GONE);
            ((ActivityEditCarBinding) mBind).llTip.setVisibility(View.GONE);
            ((ActivityEditCarBinding) mBind).llStationchoose.setVisibility(View.VISIBLE);
            getMBind().llNotify.setVisibility(View.GONE);
            getMBind().timeLinear.setVisibility(View.VISIBLE);
            getMBind().distanceLinear.setVisibility(View.GONE);
            resumeTimeAndDistanceText();
        }

        // The car code and company name are written last. The company name also replaces the
        // placeholder, so isYes and the switch listener treat a company as chosen.
        if (dataBean != null) {
            ((ActivityEditCarBinding) mBind).etCarCode.setText(dataBean.getCarCode());
            ((ActivityEditCarBinding) mBind).companyTv.setText(dataBean.getCompanyName());
        }
    }

    public void resumeTimeAndDistanceText() {
        // Status 0 turns the switch off and hides the notify-type row; any other value turns it on
        // and shows the row.
        if (dataBean.getSmsSendStatus() == 0) {
            ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.GONE);
            ((ActivityEditCarBinding) mBind).signWit.setChecked(false);
        } else {
            ((ActivityEditCarBinding) mBind).signWit.setChecked(true);
            ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.VISIBLE);
        }
        // Type 0 restores a time; any other type restores the stored distance and checks the
        // distance radio.
        if (dataBean.getSmsType() == 0) {
            // Example: a send time of "07:45" splits into "07" and "45", and each part is shown
            // with its unit suffix. Text without a colon only logs an error and leaves the views
            // as they are.
            String time = dataBean.getSendTime();
            // 根据冒号分割字符串
            String[] parts = time.split(":");
            // 确保至少有两个部分
            if (parts.length >= 2) {
                // 获取第一个部分，即小时
                String hour = parts[0];
                // 获取第二个部分，即分钟
                String minute = parts[1];
                ((ActivityEditCarBinding) mBind).timeMinuteTv.setText(String.format("%s时", hour));
                ((ActivityEditCarBinding) mBind).timeSecondTv.setText(String.format("%s分", minute));
                ((ActivityEditCarBinding) mBind).radioButton1.setChecked(true);
                ((ActivityEditCarBinding) mBind).radioButton2.setChecked(false);

            } else {
                // Nothing in the form changes here, so the time texts keep whatever they showed
                // before.
                Log.e("设置通知距离", "时间格式不正确: ");
            }
        } else {
            Log.e("设置通知距离", "isShowUi: " + dataBean.getMsgDistanceSign());
            ((ActivityEditCarBinding) mBind).etCarDistance.setText(dataBean.getMsgDistanceSign() + "");
            ((ActivityEditCarBinding) mBind).radioButton1.setChecked(false);
            ((ActivityEditCarBinding) mBind).radioButton2.setChecked(true);

        }
    }

    private void showTimeMinuteDialog() {
        // Same picker pattern as the company and address pickers, but given the extra constructor
        // argument 10086; the chosen text goes straight into timeMinuteTv.
        final List<FakeBean> oneFakeBeanList = UiBeanListUtils.getTimeMinuteList();
        AtomicReference<FakeBean> defaultSelection = new AtomicReference<>(oneFakeBeanList.get(0));
        SimpleItemChoiceDialog.DialogConfig dialogConfig = new SimpleItemChoiceDialog.DialogConfig(2);
        // The extra argument 10086 is passed only by the two time pickers.
        SimpleItemChoiceDialog simpleItemChoiceDialog = new SimpleItemChoiceDialog(this, dialogConfig, oneFakeBeanList, 10086);
        if (defaultSelection.get() != null) {
            simpleItemChoiceDialog.setDefaultSelection(defaultSelection.get().getValue());
        }
        simpleItemChoiceDialog.showAsDropDown(getMBind().timeMinuteTv, -30, 20);
        simpleItemChoiceDialog.setOnDismissListener(() -> {
            getMBind().timeMinuteTiv.resetIcon();
        });
        simpleItemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // getMinuteTv later maps this text back to its position in the same list.
                getMBind().timeMinuteTv.setText(oneFakeBeanList.get(i).getValue());
            }
        });
    }

    private void showTimeSecondDialog() {
        // Same pattern as showTimeMinuteDialog, for the second time part, which is written into
        // timeSecondTv.
        final List<FakeBean> oneFakeBeanList = UiBeanListUtils.getTimeSecondList();
        AtomicReference<FakeBean> defaultSelection = new AtomicReference<>(oneFakeBeanList.get(0));
        SimpleItemChoiceDialog.DialogConfig dialogConfig = new SimpleItemChoiceDialog.DialogConfig(2);
        SimpleItemChoiceDialog simpleItemChoiceDialog = new SimpleItemChoiceDialog(this, dialogConfig, oneFakeBeanList, 10086);
        if (defaultSelection.get() != null) {
            simpleItemChoiceDialog.setDefaultSelection(defaultSelection.get().getValue());
        }
        simpleItemChoiceDialog.showAsDropDown(getMBind().timeSecondTv, -30, 20);
        simpleItemChoiceDialog.setOnDismissListener(() -> {
            getMBind().timeSecondTiv.resetIcon();
        });
        simpleItemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                getMBind().timeSecondTv.setText(oneFakeBeanList.get(i).getValue());
            }
        });
    }

    private String getMinuteTv() {
        // Finds the position of the shown text in the list and returns it as a string. A text with
        // no match, such as one written by resumeTimeAndDistanceText in another format, returns
        // "0".
        String s = getMBind().timeMinuteTv.getText().toString();
        List<FakeBean> timeMinuteList = UiBeanListUtils.getTimeMinuteList();
        for (int i = 0; i < timeMinuteList.size(); i++) {
            if (s.equals(timeMinuteList.get(i).getValue())) {
                return i + "";
            }
        }
        return "0";
    }

    private String getSecondTv() {
        // Same reverse lookup as getMinuteTv, done against the second list.
        String s = getMBind().timeSecondTv.getText().toString();
        List<FakeBean> timeMinuteList = UiBeanListUtils.getTimeSecondList();
        for (int i = 0; i < timeMinuteList.size(); i++) {
            if (s.equals(timeMinuteList.get(i).getValue())) {
                return i + "";
            }
        }
        return "0";
    }

    /**
     * Turns notifications on and picks the mode from the argument: zero selects distance, and any
     * other value selects time.
     */
    private void isChangeSmsSendType(int time) {
        ((ActivityEditCarBinding) mBind).signWit.setChecked(true);
        ((ActivityEditCarBinding) mBind).llSmsType.setVisibility(View.VISIBLE);
        ((ActivityEditCarBinding) mBind).radioButton1.setChecked(time != 0);
        ((ActivityEditCarBinding) mBind).radioButton2.setChecked(time == 0);
        getMBind().timeLinear.setVisibility(time == 0 ? View.GONE : View.VISIBLE);
        getMBind().distanceLinear.setVisibility(time != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before super.onDestroy() keeps its window from outliving the
        // activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
