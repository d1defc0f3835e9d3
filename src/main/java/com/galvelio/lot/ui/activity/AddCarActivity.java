/*
 * Registers a car under a company: every resume reloads the company list, the user picks a
 * company, a run status, perhaps a service station and SMS alert settings, and the add button
 * checks and submits them through the view model. The two observers set up in onRequestSuccess
 * parse the JSON replies. The list reply feeds isShowCompany, and the add reply closes the screen
 * on code 200. The fields carCompanyList, carCompanyListPosition, carAddressList and
 * carAddressListPosition are shared by the pickers, the SMS switch and idAddCar, which index the
 * cached lists with them. Many branches decide from the visible texts and check states of views,
 * not from separate flags.
 */
package com.galvelio.lot.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.CarCompanyBean;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.databinding.ActivityAddCar1Binding;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.viewmodel.AddCarViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both selection indexes must point into the lists cached beside them: the company index is set
 * only by a pick in the company dialog, and the station index is set by a pick in the station
 * dialog and reset to -1 whenever the company changes.
 */
public class AddCarActivity extends BaseDBActivity<AddCarViewModel, ActivityAddCar1Binding> {


    /**
     * 网点下标
     */
    private int carCompanyListPosition = -1;
    /**
     * 服务站下标
     */
    private int carAddressListPosition;

    /**
     * 车辆类型下标
     */
    private int carTypeListPosition = -1;
    /**
     * 缓存网点数据
     */
    private List<CarCompanyBean.DataBean> carCompanyList;
    /**
     * 服务站数据
     */
    private List<CarCompanyBean.DataBean.CompanyAddressBean> carAddressList;

    /**
     * Starts with the time notice type checked and both notice type buttons unclickable; only
     * choosing the normal run status, or a company whose bind car type is 1 while normal is
     * checked, makes them clickable again.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        mToolbar.setCenterTitle("添加车辆");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> finish());
        // 设置默认
        mBind.radioGroup.check(R.id.radioButton1);
        // 禁用短信类型的开启权限
        mBind.radioButton1.setClickable(false);
        mBind.radioButton2.setClickable(false);
    }

    /**
     * 页面显示请求
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched on every resume, so after coming back from the add site screen the
        // cached stations of the chosen company are refreshed by isShowCompany.
        mViewModel.getCompanyList();
    }

    /**
     * Registers the observers for both view model replies; each reply is first read as a
     * JSONObject only to check its code, and the list reply is then parsed a second time with Gson
     * into CarCompanyBean.
     */
    @Override
    public void onRequestSuccess(){
        mViewModel.getGetCompanyList().observe(this, s -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 200) {
                    CarCompanyBean carCompanyBean = new Gson().fromJson(s,
                            CarCompanyBean.class);
                    // An empty data list only shows a toast and leaves any earlier cached company
                    // list in place.
                    if (!carCompanyBean.getData().isEmpty()) {
                        isShowCompany(carCompanyBean.getData());
                    } else {
                        ToastUtils.showShort("暂无数据");
                    }
                } else {
                    // Any code other than 200 shows the server's msg text; a body that is not
                    // valid JSON falls into the catch and shows a fixed error toast.
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                ToastUtils.showShort("getGetCompanyList---error");
                e.printStackTrace();
            }
        });
        mViewModel.getGetCompanyCarAdd().observe(
                this,
                s -> {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // On code 200 the screen shows the server message and finishes; on any
                        // other code it stays open so the form can be corrected.
                        if (jsonObject.optInt("code") == 200) {
                            ToastUtils.showShort(jsonObject.optString("msg"));
                            finish();
                        } else {
                            ToastUtils.showLong(jsonObject.optString("msg"), 1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("getGetCompanyCarAdd---error");
                    }
                });

    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        // Both run states check the time button and show the time row; normal hides the station
        // picker and allows both notice types, and the other state shows the station picker and
        // locks the notice type to time.
        mBind.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rd_nomal) {
                    // 选中"正常在线"，隐藏服务站选择
                    mBind.llStationchoose.setVisibility(View.GONE);
                    mBind.radioGroup.check(R.id.radioButton1);
                    // 启用短信类型的开启权限
                    mBind.radioButton1.setClickable(true);
                    mBind.radioButton2.setClickable(true);
                    mBind.llNotify.setVisibility(View.VISIBLE);
                    mBind.timeLinear.setVisibility(View.VISIBLE);
                    mBind.distanceLinear.setVisibility(View.GONE);
                } else {
                    mBind.llStationchoose.setVisibility(View.VISIBLE);
                    mBind.radioGroup.check(R.id.radioButton1);
                    // 禁用短信类型的开启权限
                    mBind.radioButton1.setClickable(false);
                    mBind.radioButton2.setClickable(false);
                    mBind.llNotify.setVisibility(View.GONE);
                    mBind.timeLinear.setVisibility(View.VISIBLE);
                    mBind.distanceLinear.setVisibility(View.GONE);
                }
            }
        });
        // The pickers open only when the cached lists hold items, so the dialogs can always read
        // the first entry as their default.
        mBind.companyLinear.setOnClickListener(v -> {
            if (carCompanyList == null || carCompanyList.isEmpty()) {
                ToastUtils.showShort("暂无网点数据");
            } else {
                showCompanyDialog(carCompanyList);
            }
        });

        mBind.addressLinear.setOnClickListener(v -> {
            if (carAddressList == null || carAddressList.isEmpty()) {
                ToastUtils.showShort("暂无站点数据");
            } else {
                showAddressDialog(carAddressList);
            }
        });

        // 切换短信通知
        mBind.signWit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When the switch is turned on, the company text still showing the placeholder counts
            // as no company chosen, and both notice types are then allowed. With a company chosen,
            // the type buttons stay clickable only when its bind car type is 1 and normal run
            // status is checked; in every other case they are locked to time.
            if (isChecked) {
                if (getMBind().companyTv.getText().toString().equals("请选择网点")) {
                    // 未选网点
                    mBind.llSmsType.setVisibility(View.VISIBLE);
                    mBind.llNotify.setVisibility(View.VISIBLE);
                    mBind.radioButton1.setClickable(true);
                    mBind.radioButton2.setClickable(true);
                    mBind.radioButton1.setChecked(true);
                    mBind.radioButton2.setChecked(false);
                    getMBind().timeLinear.setVisibility(View.VISIBLE);
                    getMBind().distanceLinear.setVisibility(View.GONE);
                } else {
                    mBind.llSmsType.setVisibility(View.VISIBLE);
                    // Uses carCompanyListPosition, which the company dialog sets at the same
                    // moment it replaces the placeholder text, so the index matches the shown
                    // company.
                    if (carCompanyList.get(carCompanyListPosition).getBindCarType() == 1) {
                        if (mBind.rdNomal.isChecked()) {
                            getMBind().llNotify.setVisibility(View.VISIBLE);
                            getMBind().timeLinear.setVisibility(View.VISIBLE);
                            getMBind().distanceLinear.setVisibility(View.GONE);
                            // 启用短信类型的开启权限
                            mBind.radioButton1.setClickable(true);
                            mBind.radioButton2.setClickable(true);
                            mBind.radioButton1.setChecked(true);
                        } else {
                            getMBind().llNotify.setVisibility(View.GONE);
                            getMBind().timeLinear.setVisibility(View.VISIBLE);
                            getMBind().distanceLinear.setVisibility(View.GONE);
                            // 禁用短信类型的开启权限
                            mBind.radioButton1.setClickable(false);
                            mBind.radioButton2.setClickable(false);
                            mBind.radioButton1.setChecked(true);
                        }
                    } else {
                        getMBind().llNotify.setVisibility(View.GONE);
                        getMBind().timeLinear.setVisibility(View.VISIBLE);
                        getMBind().distanceLinear.setVisibility(View.GONE);
                        // 禁用短信类型的开启权限
                        mBind.radioButton1.setClickable(false);
                        mBind.radioButton2.setClickable(false);
                        mBind.radioButton1.setChecked(true);
                    }
                }
            } else {
                // 关闭短信通知
                mBind.llSmsType.setVisibility(View.GONE);
            }
        });

        // Shows only the input row for the checked notice type: time keeps the minute and second
        // pickers, distance keeps the distance field.
        mBind.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton1) {
                getMBind().timeLinear.setVisibility(View.VISIBLE);
                getMBind().distanceLinear.setVisibility(View.GONE);
            } else if (checkedId == R.id.radioButton2) {
                getMBind().timeLinear.setVisibility(View.GONE);
                getMBind().distanceLinear.setVisibility(View.VISIBLE);
            }
        });

        mBind.btCarAdd.setOnClickListener(v -> idAddCar());

        // Opens the add site screen; when the user returns, onResume reloads the company list and
        // the new station can show up.
        mBind.addAddressTv.setOnClickListener(v -> startActivity(new Intent(AddCarActivity.this, AddSitesActivity.class)));
        // The minute and second pickers only change their texts; idAddCar later turns those texts
        // back into list indexes.
        mBind.timeMinuteLl.setOnClickListener(v -> showTimeMinuteDialog());
        mBind.timeSecondLinear.setOnClickListener(v -> showTimeSecondDialog());
    }


    /**
     * 显示网点下拉按钮
     *
     * @param carCompanyList carCompanyList
     */
    private void isShowCompany(List<CarCompanyBean.DataBean> carCompanyList) {
        // 储存网点数据
        this.carCompanyList = carCompanyList;
        // 已选择网点时，刷新服务站
        if (carCompanyListPosition != -1 && carCompanyListPosition < carCompanyList.size()) {
            // Only the station list and the add site or arrow toggle are refreshed here; the
            // chosen station text and index stay as they were.
            carAddressList = carCompanyList.get(carCompanyListPosition).getCompanyAddress();
            if (carAddressList != null && !carAddressList.isEmpty()) {
                mBind.addAddressTv.setVisibility(View.GONE);
                mBind.addressToggleImageView.setVisibility(View.VISIBLE);
            } else {
                mBind.addAddressTv.setVisibility(View.VISIBLE);
                mBind.addressToggleImageView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 选择网点弹窗
     *
     * @param carCompanyList carCompanyList
     */
    private void showCompanyDialog(List<CarCompanyBean.DataBean> carCompanyList) {
        // The default selection is always the first entry's value, whatever company is currently
        // shown, because currentSelection is never updated.
        List<FakeBean> oneFakeBeanList = UiBeanListUtils.getCompanyList(carCompanyList);
        AtomicReference<FakeBean> currentSelection = new AtomicReference<>(oneFakeBeanList.get(0));

        // 创建对话框配置
        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig<FakeBean>(2);

        // 创建对话框
        SimpleItemChoiceDialog<FakeBean> itemChoiceDialog = new SimpleItemChoiceDialog<>(
                this,
                config,
                oneFakeBeanList
        );

        // 设置选中项
        if (currentSelection.get() != null) {
            itemChoiceDialog.setDefaultSelection(currentSelection.get().getValue());
        }

        // 显示对话框
        itemChoiceDialog.showAsDropDown(getMBind().companyTv, -30, 20);

        // 监听对话框消失
        itemChoiceDialog.setOnDismissListener(() -> getMBind().companyToggleImageView.resetIcon());

        // 监听选择项
        itemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                getMBind().companyTv.setText(oneFakeBeanList.get(position).getValue());
                // Type 1 on the picked entry shows the run status and tip rows and lets the run
                // status decide the station and notify rows; any other type hides them and always
                // needs a station. In both cases the notice type goes back to time and the SMS
                // type row follows the switch.
                if (oneFakeBeanList.get(position).getType() == 1) {
                    mBind.llRunstatus.setVisibility(View.VISIBLE);
                    mBind.llTip.setVisibility(View.VISIBLE);
                    if (mBind.rdNomal.isChecked()) {
                        mBind.llStationchoose.setVisibility(View.GONE);// 服务站
                        mBind.llNotify.setVisibility(View.VISIBLE);
                    } else {
                        mBind.llStationchoose.setVisibility(View.VISIBLE);
                        mBind.llNotify.setVisibility(View.GONE);
                    }

                    if (mBind.signWit.isChecked()) {
                        mBind.llSmsType.setVisibility(View.VISIBLE);
                    } else {
                        mBind.llSmsType.setVisibility(View.GONE);
                    }

                    mBind.radioButton1.setChecked(true);
                    mBind.radioButton2.setChecked(false);
                    mBind.timeLinear.setVisibility(View.VISIBLE);
                    mBind.distanceLinear.setVisibility(View.GONE);
                } else {
                    mBind.llRunstatus.setVisibility(View.GONE);
                    mBind.llTip.setVisibility(View.GONE);
                    mBind.llStationchoose.setVisibility(View.VISIBLE);

                    if (mBind.signWit.isChecked()) {
                        mBind.llSmsType.setVisibility(View.VISIBLE);
                        mBind.llNotify.setVisibility(View.GONE);
                        mBind.radioButton1.setChecked(true);
                        mBind.radioButton2.setChecked(false);
                        mBind.timeLinear.setVisibility(View.VISIBLE);
                        mBind.distanceLinear.setVisibility(View.GONE);
                    } else {
                        mBind.llSmsType.setVisibility(View.GONE);
                    }
                }
                // 储存值
                carAddressList = carCompanyList.get(position).getCompanyAddress();
                // The dialog position is used as the index into carCompanyList, so the mapped
                // entries are taken to be in the same order as the companies.
                carCompanyListPosition = position;
                if (carAddressList == null || carAddressList.isEmpty()) {
                    mBind.addressToggleImageView.setVisibility(View.GONE);// 点开箭头图标
                    mBind.addAddressTv.setVisibility(View.VISIBLE); // 点开添加站点
                } else {
                    mBind.addAddressTv.setVisibility(View.GONE);
                    mBind.addressToggleImageView.setVisibility(View.VISIBLE);
                }
                // Changing company clears the chosen station, because the old station index
                // belonged to the previous company's list.
                getMBind().addressTv.setText("请选择站点");
                carAddressListPosition = -1;
            }
        });
    }

    /**
     * 显示站点下拉按钮
     *
     * @param carAddressList carAddressList
     */
    private void showAddressDialog(List<CarCompanyBean.DataBean.CompanyAddressBean> carAddressList) {
        List<FakeBean> oneFakeBeanList = UiBeanListUtils.getAddressList(carAddressList);
        // As in the company picker, the highlighted default is always the first station's value.
        AtomicReference<FakeBean> currentSelection = new AtomicReference<>(oneFakeBeanList.get(0));

        // 创建对话框配置
        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig<FakeBean>(2);

        // 创建对话框
        SimpleItemChoiceDialog<FakeBean> itemChoiceDialog = new SimpleItemChoiceDialog<>(
                this,
                config,
                oneFakeBeanList
        );

        // 设置选中项
        if (currentSelection.get() != null) {
            itemChoiceDialog.setDefaultSelection(currentSelection.get().getValue());
        }

        // 显示对话框
        itemChoiceDialog.showAsDropDown(getMBind().addressTv, -30, 20);
        // 监听对话框消失
        itemChoiceDialog.setOnDismissListener(() -> getMBind().addressToggleImageView.resetIcon());

        // 监听选择项
        itemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                getMBind().addressTv.setText(oneFakeBeanList.get(position).getValue());
                // This index is what idAddCar uses to read the station id from carAddressList.
                carAddressListPosition = position;
            }
        });
    }

    /**
     * 打开短信通知并切换通知类型
     *
     * @param type 0：距离，其他：时间
     */
    private void isChangeSmsSendType(int type) {
        // Turning the switch on fires its change listener first when it was off; the lines after
        // it then set the notice type and rows. For example type 0 checks distance and shows the
        // distance row, and type 3 checks time and shows the time row.
        mBind.signWit.setChecked(true);
        mBind.llSmsType.setVisibility(View.VISIBLE);
        mBind.radioButton1.setChecked(type != 0);
        mBind.radioButton2.setChecked(type == 0);
        getMBind().timeLinear.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        getMBind().distanceLinear.setVisibility(type != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the add request only after isYes passes, so a company is chosen and, where needed, a
     * station text is set before the cached lists are indexed.
     */
    private void idAddCar() {
        if (isYes()) {
            int sendType;
            String shopAddressId;
            // Bind car type 1 with normal checked sends type 1 and an empty station id; every
            // other combination sends type 2 with the chosen station's id as text.
            if (carCompanyList.get(carCompanyListPosition).getBindCarType() == 1) {
                if (mBind.rdNomal.isChecked()) {
                    // 选中正常在线，不带服务站
                    sendType = 1;
                    shopAddressId = "";
                } else {
                    // 否则，服务站
                    sendType = 2;
                    shopAddressId = carAddressList.get(carAddressListPosition).getId() + "";
                }
            } else {
                // 服务站
                sendType = 2;
                shopAddressId = carAddressList.get(carAddressListPosition).getId() + "";
            }
            // 网点id
            String companyId = carCompanyList.get(carCompanyListPosition).getCompanyId();
            // 车牌号
            String noPlateNumber = getMBind().etCarCode.getText().toString();
            // 退避距离
            String backAvoidDistance = "";
            // 距离
            String distanceMeter = "";
            // 匹配方式
            String overMatch = "";
            // The distance is read only when SMS is on and the distance button is checked; the
            // back avoid distance and match mode are always sent empty.
            if (getMBind().signWit.isChecked() && getMBind().radioGroup.getCheckedRadioButtonId() == getMBind().radioButton2.getId()) {
                distanceMeter = getMBind().etCarDistance.getText().toString();
            }
            // 短信提醒:0 否，1是
            String isSms = getMBind().signWit.isChecked() ? "1" : "0";
            // 通知类型:0-时间 1-距离
            String typeNotify = getMBind().radioGroup.getCheckedRadioButtonId() == getMBind().radioButton1.getId() ? "0" : "1";
            // 时间
            String timeNotify = getMinuteTv() + ":" + getSecondTv();
            // Only the value for the chosen notice type is kept. For example, minute index 2 and
            // second index 0 give a time of "2:0", which is cleared if distance is chosen or SMS
            // is off. The notice type itself is still sent from the radio group even when SMS is
            // off.
            if (isSms.equals("1")) {
                // 开启短信提醒
                if (typeNotify.equals("1")) {
                    timeNotify = "";
                } else {
                    distanceMeter = "";
                }
            } else {
                // 关闭短信提醒
                distanceMeter = "";
                timeNotify = "";
            }

            // The reply arrives in the getGetCompanyCarAdd observer registered in
            // onRequestSuccess.
            mViewModel.getCompanyCarAddnew(companyId, noPlateNumber, sendType, distanceMeter, backAvoidDistance,
                    overMatch, shopAddressId, isSms, typeNotify, timeNotify);
        }
    }

    /**
     * 判断数据完整性
     *
     * @return boolean
     */
    private boolean isYes() {
        // The order of checks matters: the company check comes first, so the following lines can
        // index carCompanyList with carCompanyListPosition.
        if (getMBind().companyTv.getText().toString().equals("请选择网点")) {
            ToastUtils.showShort("请选择网点");
            return false;
        }
        if (TextUtils.isEmpty(getMBind().etCarCode.getText().toString())) {
            ToastUtils.showShort("请输入车牌号");
            return false;
        }
        // A station is required for bind car types other than 1, and for type 1 only when the
        // rd_gdtk run status is checked.
        if (carCompanyList.get(carCompanyListPosition).getBindCarType() == 1) {
            if (mBind.rdGdtk.isChecked()) {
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

        // A distance is required only when SMS is on and distance is the chosen type; time needs
        // no check because getMinuteTv and getSecondTv fall back to "0".
        if (getMBind().signWit.isChecked()) {
            if (getMBind().radioGroup.getCheckedRadioButtonId() == getMBind().radioButton2.getId()) {
                if (TextUtils.isEmpty(getMBind().etCarDistance.getText().toString())) {
                    ToastUtils.showShort("请输入距离");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The extra 10086 argument is the only difference from the company and station pickers; a pick
     * only writes the chosen value into the minute text.
     */
    private void showTimeMinuteDialog() {
        List<FakeBean> oneFakeBeanList = UiBeanListUtils.getTimeMinuteList();
        AtomicReference<FakeBean> currentSelection = new AtomicReference<>(oneFakeBeanList.get(0));

        // 创建对话框配置
        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig<FakeBean>(2);

        // 创建对话框
        SimpleItemChoiceDialog<FakeBean> itemChoiceDialog = new SimpleItemChoiceDialog<>(
                this,
                config,
                oneFakeBeanList,
                10086
        );

        // 设置选中项
        if (currentSelection.get() != null) {
            itemChoiceDialog.setDefaultSelection(currentSelection.get().getValue());
        }

        // 显示对话框
        itemChoiceDialog.showAsDropDown(getMBind().timeMinuteTv, -30, 20);
        // 监听对话框消失
        itemChoiceDialog.setOnDismissListener(() -> getMBind().timeMinuteTiv.resetIcon());

        // 监听选择项
        itemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is not stored; getMinuteTv recovers it later by matching this text.
                getMBind().timeMinuteTv.setText(oneFakeBeanList.get(position).getValue());
            }
        });
    }

    /**
     * Works like the minute picker, but for the second text, with getSecondTv reading it back.
     */
    private void showTimeSecondDialog() {
        List<FakeBean> oneFakeBeanList = UiBeanListUtils.getTimeSecondList();
        AtomicReference<FakeBean> currentSelection = new AtomicReference<>(oneFakeBeanList.get(0));

        // 创建对话框配置
        SimpleItemChoiceDialog.DialogConfig config = new SimpleItemChoiceDialog.DialogConfig<FakeBean>(2);

        // 创建对话框
        SimpleItemChoiceDialog<FakeBean> itemChoiceDialog = new SimpleItemChoiceDialog<>(
                this,
                config,
                oneFakeBeanList,
                10086
        );

        // 设置选中项
        if (currentSelection.get() != null) {
            itemChoiceDialog.setDefaultSelection(currentSelection.get().getValue());
        }

        // 显示对话框
        itemChoiceDialog.showAsDropDown(getMBind().timeSecondTv, -30, 20);
        // 监听对话框消失
        itemChoiceDialog.setOnDismissListener(() -> getMBind().timeSecondTiv.resetIcon());

        // 监听选择项
        itemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                getMBind().timeSecondTv.setText(oneFakeBeanList.get(position).getValue());
            }
        });
    }

    /**
     * Looks the shown minute text up in a freshly built minute list and returns the index of the
     * first equal value as text.
     */
    private String getMinuteTv() {
        String minuteText = getMBind().timeMinuteTv.getText().toString();
        List<FakeBean> timeMinuteList = UiBeanListUtils.getTimeMinuteList();

        for (int i = 0; i < timeMinuteList.size(); i++) {
            FakeBean bean = timeMinuteList.get(i);
            if (minuteText.equals(bean.getValue())) {
                return i + "";
            }
        }
        // Text that matches no entry, such as an initial label that is not in the list, counts as
        // index "0".
        return "0";
    }

    /**
     * Same lookup as getMinuteTv for the second text, with the same "0" fallback when nothing
     * matches.
     */
    private String getSecondTv() {
        String secondText = getMBind().timeSecondTv.getText().toString();
        List<FakeBean> timeSecondList = UiBeanListUtils.getTimeSecondList();

        for (int i = 0; i < timeSecondList.size(); i++) {
            FakeBean bean = timeSecondList.get(i);
            if (secondText.equals(bean.getValue())) {
                return i + "";
            }
        }
        return "0";
    }
}
