/*
 * Shows a company's courier vehicles and their stop addresses in two switchable lists, and runs
 * the edit, delete and SMS-notification flows from taps on list items. The tab buttons and
 * onResume call the view model's query methods and setBackgroundResource, which records the active
 * tab in mtype. onRequestSuccess registers observers on the view model's LiveData; each one parses
 * a JSON response, checks for code 200, and then updates the lists or opens dialogs. Sending runs
 * carSendCheck, then either the single stop or the showStationList chooser, then
 * getSmsCaptchaTotal, then isShowSendSmsDialog, then getSendOneClick. carListBean and
 * sendSmsDialog are shared between item handlers and observers, so each must be set before the
 * response that reads it arrives.
 */
package com.galvelio.lot.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.CarAddressListBean;
import com.galvelio.lot.app.bean.CarListBean;
import com.galvelio.lot.app.bean.SendCheckCarBean;
import com.galvelio.lot.app.bean.SmsCaptchaTotalBean;
import com.galvelio.lot.databinding.ActivityCarManageBinding;
import com.galvelio.lot.ui.adapter.CarAdapter;
import com.galvelio.lot.ui.adapter.CarAddressAdapter;
import com.galvelio.lot.ui.dialog.SendSmsDialog;
import com.galvelio.lot.ui.viewmodel.CarManageViewModel;
import com.zhixinhuixue.library.common.ext.DensityExtKt;

import java.util.List;

import me.hgj.mvvmhelper.ext.CommExtKt;

import org.json.JSONException;
import org.json.JSONObject;

public class CarManageActivity extends BaseDBActivity<CarManageViewModel, ActivityCarManageBinding> {
    /**
     * Active tab: 0 until a tab is first set, then TOP_CAR_LIST or TOP_SITES_LIST; the add button
     * and onResume read it to decide which screen or list to use.
     */
    private int mtype;

    private RecyclerView.LayoutManager carlayoutManager;
    private RecyclerView.LayoutManager addresslayoutManager;
    private CarAdapter carAdapter;
    private CarAddressAdapter carAddressAdapter;
    private final int TOP_CAR_LIST = 1;
    private final int TOP_SITES_LIST = 2;
    private SendSmsDialog sendSmsDialog;
    /**
     * Car row last tapped in the car list; the send-check observer and the station chooser read
     * its company and car ids, so the item click assigns it before carSendCheck is requested.
     */
    private CarListBean.DataBean carListBean;
    /**
     * Left holding the stop matched by the station chooser's confirm loop, or the last stop
     * checked if none matched.
     */
    private SendCheckCarBean.DataBean.StopAddressesBean stopAddressesBean;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setCenterTitle("快递车管理");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v -> finish());
        // Only marks the car tab; the list data is loaded in onResume, which runs after this.
        setBackgroundResource(TOP_CAR_LIST);

    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();

        mBind.tvCarBtn.setOnClickListener(v -> {
            mViewModel.getCompanyCarSelect();
            setBackgroundResource(TOP_CAR_LIST);
        });
        mBind.tvSitesBtn.setOnClickListener(v -> {
            mViewModel.getCarAddressSelect();
            setBackgroundResource(TOP_SITES_LIST);
        });
        mBind.btAdd.setOnClickListener(v -> {
            // Opens the add screen that matches the current tab, so adding a stop requires the
            // address tab to be selected first.
            CommExtKt.toStartActivity(mtype == TOP_CAR_LIST ? AddCarActivity.class : AddSitesActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mtype is 0 on the first resume, and both 0 and TOP_CAR_LIST reload cars; any other value
        // reloads addresses, so returning from an add or edit screen refreshes the tab that was
        // open.
        if (mtype == 0) {
            mViewModel.getCompanyCarSelect();
            setBackgroundResource(TOP_CAR_LIST);
        } else if (mtype == 1) {
            mViewModel.getCompanyCarSelect();
            setBackgroundResource(TOP_CAR_LIST);
        } else {
            mViewModel.getCarAddressSelect();
            setBackgroundResource(TOP_SITES_LIST);
        }
    }

    @Override
    public void onRequestSuccess() {
        // Every observer first parses the raw string with JSONObject to read code and msg, and
        // maps it to a bean with Gson only when code is 200; other codes show msg, and unparsable
        // JSON is caught and shown as a fixed error toast.
        mViewModel.getCarSendCheck().observe(this, s -> {

            try {

                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 200) {

                    Gson gson = new Gson();
                    SendCheckCarBean carBean = gson.fromJson(s, SendCheckCarBean.class);

                    
                    if (carBean.getData() != null) {
                        // With isPrompt 0, a single stop goes straight to the pending-count query,
                        // while zero or several stops open the chooser; with any other isPrompt,
                        // only a single stop is accepted and any other count shows an error toast.
                        if (carBean.getData().getIsPrompt() == 0) {
                            if (carBean.getData().getStopAddresses().size() == 1) {
                                
                                // Company and car ids come from the tapped row in carListBean,
                                // while the stop address id comes from this response.
                                mViewModel.getSmsCaptchaTotal(String.valueOf(carListBean.getCompanyId()), String.valueOf(carListBean.getCarId()), carBean.getData().getStopAddresses().get(0).getCarAddressId());
                            } else {
                                showStationList(carBean.getData().getStopAddresses());

                            }
                            
                        } else {

                            if (carBean.getData().getStopAddresses().size() == 1) {
                                
                                mViewModel.getSmsCaptchaTotal(String.valueOf(carListBean.getCompanyId()), String.valueOf(carListBean.getCarId()), carBean.getData().getStopAddresses().get(0).getCarAddressId());
                            } else {
                                ToastUtils.showShort("接口错误,未返回停靠点数据");

                            }
                        }
                    }


                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getGetCompanyCarSelect----error");
            }
        });
        mViewModel.getGetCompanyCarSelect().observe(this, s -> {

            try {

                JSONObject jsonObject = new JSONObject(s);

                if (jsonObject.optInt("code") == 200) {
                    Gson gson = new Gson();
                    // This local carListBean shadows the field, so the field keeps pointing at the
                    // last tapped row.
                    CarListBean carListBean = gson.fromJson(s, CarListBean.class);
                    // A null or empty list shows the empty placeholder and hides both
                    // RecyclerViews.
                    if (carListBean.getData() == null || carListBean.getData().isEmpty()) {

                        ToastUtils.showShort("暂无数据");
                        getMBind().noListRel.setVisibility(View.VISIBLE);
                        getMBind().carRecyclerView.setVisibility(View.GONE);
                        getMBind().addressRecyclerView.setVisibility(View.GONE);
                    } else {
                        getMBind().addressRecyclerView.setVisibility(View.GONE);
                        getMBind().noListRel.setVisibility(View.GONE);
                        getMBind().carRecyclerView.setVisibility(View.VISIBLE);

                        isShowCarList(carListBean.getData());
                    }


                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getGetCompanyCarSelect----error");
            }
        });


        mViewModel.getGetCompanyAddressSelect().observe(this, s -> {

            try {

                JSONObject jsonObject = new JSONObject(s);

                if (jsonObject.optInt("code") == 200) {
                    Gson gson = new Gson();
                    CarAddressListBean addressListBean = gson.fromJson(s, CarAddressListBean.class);
                    // Same empty-list handling as the car observer; otherwise only the address
                    // RecyclerView is shown and its adapter rebuilt.
                    if (addressListBean.getData() == null || addressListBean.getData().isEmpty()) {

                        ToastUtils.showShort("暂无数据");
                        getMBind().noListRel.setVisibility(View.VISIBLE);
                        getMBind().carRecyclerView.setVisibility(View.GONE);
                        getMBind().addressRecyclerView.setVisibility(View.GONE);
                    } else {
                        getMBind().addressRecyclerView.setVisibility(View.VISIBLE);
                        getMBind().noListRel.setVisibility(View.GONE);
                        getMBind().carRecyclerView.setVisibility(View.GONE);

                        isShowCarAddressList(addressListBean.getData());
                    }


                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getGetCompanyCarSelect----error");
            }
        });

        mViewModel.getGetCarAddressDelete().observe(this, s -> {
            try {

                JSONObject jsonObject = new JSONObject(s);

                if (jsonObject.optInt("code") == 200) {
                    // A successful delete re-queries the address list, and the address observer
                    // then rebuilds the list.
                    mViewModel.getCarAddressSelect();
                }

                // Address deletion never opens sendSmsDialog, so the field may be null or belong
                // to an earlier dialog; any exception from dismiss is swallowed here.
                try {
                    sendSmsDialog.dismiss();
                } catch (Exception e) {

                }
                ToastUtils.showShort(jsonObject.optString("msg"));


            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getGetCarAddressDelete----error");
            }
            Log.e("-----获取数据-----", "onRequestSuccess: " + s);


        });

        mViewModel.getGetSmsCaptchaTotal().observe(this, s -> {
            try {

                JSONObject jsonObject = new JSONObject(s);

                if (jsonObject.optInt("code") == 200) {

                    Gson gson = new Gson();
                    SmsCaptchaTotalBean smsCaptchaTotalBean = gson.fromJson(s, SmsCaptchaTotalBean.class);

                    // A count of zero means nothing is waiting and only a toast is shown; a
                    // nonzero count opens the confirm dialog in send mode (delType 2), using the
                    // ids echoed back in this response.
                    if (smsCaptchaTotalBean.getData().getCount() != 0) {
                        isShowSendSmsDialog(smsCaptchaTotalBean.getData().getCount(),
                                String.valueOf(smsCaptchaTotalBean.getData().getCompanyId()),
                                String.valueOf(smsCaptchaTotalBean.getData().getCompanyCarId()),
                                smsCaptchaTotalBean.getData().getCarAddressId(), 2);
                    } else {

                        ToastUtils.showShort("没有查询到待取件");
                    }


                } else {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getGetSmsCaptchaTotal----error");
            }
            Log.e("-----获取数据-----", "onRequestSuccess: " + s);
        });

        mViewModel.getGetSendOneClick().observe(this, s -> {
            try {


                // Dismissed before parsing, so the dialog closes even if the response is not valid
                // JSON; codes other than 200 or 100 produce no toast, only the log line.
                sendSmsDialog.dismiss();
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("code") == 200) {
                    ToastUtils.showShort(jsonObject.optString("msg"));


                } else if (jsonObject.optInt("code") == 100) {
                    ToastUtils.showShort(jsonObject.optString("msg"));
                }
                Log.e("-----获取数据-22222222----", "onRequestSuccess: " + jsonObject.optString("msg"));


            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getGetSendOneClick----error");
            }
        });

        mViewModel.getGetCompanyCarDelete().observe(this, s -> {
            try {

                JSONObject jsonObject = new JSONObject(s);

                if (jsonObject.optInt("code") == 200) {
                    // On success the car list is reloaded and the car tab reselected; the dialog
                    // is dismissed again below whatever the code, before msg is shown.
                    sendSmsDialog.dismiss();
                    mViewModel.getCompanyCarSelect();
                    setBackgroundResource(TOP_CAR_LIST);
                }
                sendSmsDialog.dismiss();
                ToastUtils.showShort(jsonObject.optString("msg"));


            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort("getGetCompanyCarDelete----error");
            }
            Log.e("-----获取数据-----", "onRequestSuccess: " + s);


        });
    }

    
    
    
    /**
     * Only switches visibility, tab styling and mtype, and loads no data; a value other than the
     * two constants changes nothing.
     */
    private void setBackgroundResource(int type) {
        if (type == TOP_CAR_LIST) {
            mtype = type;
            getMBind().addressRecyclerView.setVisibility(View.GONE);
            getMBind().carRecyclerView.setVisibility(View.VISIBLE);
            setWalletSelected(mBind.tvCarBtn, true);
            setWalletSelected(mBind.tvSitesBtn, false);

        } else if (type == TOP_SITES_LIST) {
            mtype = type;
            getMBind().addressRecyclerView.setVisibility(View.VISIBLE);
            getMBind().carRecyclerView.setVisibility(View.GONE);
            setWalletSelected(mBind.tvCarBtn, false);
            setWalletSelected(mBind.tvSitesBtn, true);

        }

    }

    /**
     * The selected tab gets white text and the highlighted shape; the unselected tab gets the
     * normal text colour and the plain white shape.
     */
    private static void setWalletSelected(TextView tv, boolean selected) {
                
        tv.setTextColor(selected ? tv.getResources().getColor(R.color.white) : tv.getResources().getColor(R.color.contents_text));
                
        tv.setBackgroundResource(selected ? R.drawable.shape_gray_yellow : R.drawable.shape_white_4);

    }

    private void isShowCarList(List<CarListBean.DataBean> carList) {
        // A one-column vertical grid behaves as a plain list; a new layout manager and adapter are
        // created on every call, so each refresh replaces the adapter instead of updating it.
        carlayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        getMBind().carRecyclerView.setLayoutManager(carlayoutManager);
        //创建并设置Adapter
        carAdapter = new CarAdapter(this, carList);
        getMBind().carRecyclerView.setAdapter(carAdapter);

        carAdapter.setOnItemClickListener(new CarAdapter.AddressItemClickListener() {
            @Override
            public void onItemClick(View view, int i, List<CarListBean.DataBean> addresList) {
                // Stored before the switch, so all four actions, and the later responses in the
                // send flow, work on this car.
                carListBean = addresList.get(i);
                switch (view.getId()) {
                    case R.id.et_item:
                        Intent intent = new Intent(CarManageActivity.this, EditCarActivity.class);
                        // The edit screen receives the whole row serialised to JSON under
                        // "getCarJson".
                        intent.putExtra("getCarJson", new Gson().toJson(addresList.get(i)));
                        startActivity(intent);
                        break;
                    case R.id.tv_send:
                        // Starts the send flow, passing car id first and then company id; the
                        // result arrives in the getCarSendCheck observer.
                        mViewModel.carSendCheck("" + addresList.get(i).getCarId(), "" + addresList.get(i).getCompanyId());


                        break;
                    case R.id.del_item:
                        // For deletion the count of -1 and the empty address id are not used;
                        // delType 1 selects the delete message and the delete action.
                        isShowSendSmsDialog(-1, String.valueOf(addresList.get(i).getCompanyId()),
                                String.valueOf(addresList.get(i).getCarId()),
                                "",
                                1);
                        break;

                    case R.id.tv_addresslist:
                        Intent stationIntent = new Intent(CarManageActivity.this, StationListActivity.class);
                        // Passes the tapped row object itself as an extra, so its type is
                        // Serializable or Parcelable.
                        stationIntent.putExtra("carListBean",carListBean);
                        startActivity(stationIntent);

                        break;
                }
            }
        });
    }

    /**
     * Builds a dialog with one radio button per stop. On confirm, the checked button's text is
     * matched back to the list by carAddressName and the first match wins, so two stops with the
     * same name resolve to the earlier one.
     */
    private void showStationList(List<SendCheckCarBean.DataBean.StopAddressesBean> stopAddressesBeans) {
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_station_choose, null, false);
        dialog.setContentView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("发送短信停靠点");
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        for (int i = 0; i < stopAddressesBeans.size(); i++) {

            String companyName = stopAddressesBeans.get(i).getCarAddressName();
            int isDefault = stopAddressesBeans.get(i).getIsDefault();
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(companyName);
            // Generated ids keep the buttons distinct within the group, so getCheckedRadioButtonId
            // identifies exactly one stop.
            radioButton.setId(View.generateViewId());
             RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setButtonDrawable(R.drawable.radio_button_color);
            radioButton.setPadding(50,0,50,0);
            radioButton.setTextSize(14);
            layoutParams.setMargins(10,30,5,0);
            // Stops with isDefault 1 start checked; if several are marked, RadioGroup keeps only
            // the last one added checked.
            if (isDefault == 1) {
                radioButton.setChecked(true);
            }

            radioGroup.addView(radioButton, layoutParams);
        }
        TextView cancle = view.findViewById(R.id.cancle);
        TextView yes = view.findViewById(R.id.yes);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked the id is -1, findViewById returns null, and the else
                // branch asks the user to choose a stop.
                int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton selectedRadioButton = radioGroup.findViewById(selectedRadioButtonId);

                if (selectedRadioButton != null) {
                    String companyName = selectedRadioButton.getText().toString();
                    for (int i = 0; i < stopAddressesBeans.size(); i++) {
                        stopAddressesBean = stopAddressesBeans.get(i);
                        if (stopAddressesBean.getCarAddressName().equals(companyName)) {
                            dialog.dismiss();

                            mViewModel.getSmsCaptchaTotal(String.valueOf(carListBean.getCompanyId()), String.valueOf(carListBean.getCarId()), stopAddressesBean.getCarAddressId());
                            break;
                        }

                    }

                } else {
                    com.hjq.toast.ToastUtils.show("请选择发送短信停靠点");

                }
            }
        });

        // Window attributes are changed after show(), once the dialog window exists. Width is
        // 300dp; height is 300dp for up to 50 stops and 500dp above that, so 51 stops give 500dp.
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityExtKt.dp2px(300f);
        if (stopAddressesBeans.size() <= 50) {
            params.height = DensityExtKt.dp2px(300f);

        } else {

            params.height = DensityExtKt.dp2px(500f);
        }
        window.setAttributes(params);
    }


    private void isShowCarAddressList(List<CarAddressListBean.DataBean> carlist) {
        // As with the car list, the layout manager and adapter are rebuilt on every refresh.
        addresslayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        getMBind().addressRecyclerView.setLayoutManager(addresslayoutManager);
        //创建并设置Adapter
        carAddressAdapter = new CarAddressAdapter(this, carlist);
        getMBind().addressRecyclerView.setAdapter(carAddressAdapter);

        carAddressAdapter.setOnItemClickListener(new CarAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemClick(View view, int i, List<CarAddressListBean.DataBean> addresList) {
                switch (view.getId()) {
                    case R.id.tv_site_edit:
                        Intent intent = new Intent(CarManageActivity.this, EditSitesActivity.class);

                        intent.putExtra("companyId", "" + addresList.get(i).getCompanyId());
                        // The company field is property and tag joined with no separator, and both
                        // ids are passed as strings.
                        intent.putExtra("et_company", addresList.get(i).getProperty() + addresList.get(i).getTag());
                        intent.putExtra("et_address", addresList.get(i).getStopAddress());
                        intent.putExtra("et_address_id", "" + addresList.get(i).getId());
                        startActivity(intent);
                        break;

                    case R.id.tv_site_delete:
                        // Deletes at once with no confirmation dialog; the result is handled by
                        // the getGetCarAddressDelete observer.
                        mViewModel.getCarAddressDelete(String.valueOf(addresList.get(i).getId()));

                        break;
                }
            }
        });
    }


    /**
     * One confirmation dialog serves two actions: delType 1 deletes the car and ignores count, and
     * any other value shows count and sends the one-click SMS. It is kept in sendSmsDialog so the
     * response observers can close it. Delete leaves it open until its response arrives, while
     * send dismisses it at once.
     */
    private void isShowSendSmsDialog(int count, String companyId, String comapnyCarId, String carAddressId, int delType) {
        String smsTitle = "温馨提示";
        // In send mode count fills the %s, so a count of 3 puts "3" into the pending-item message.
        String smsMessage = delType == 1 ? "您确定删除该快递车吗？" : String.format("当前未取件数量%s个，\n是否一键发送短信通知", count);

        sendSmsDialog = new SendSmsDialog(CarManageActivity.this);
        sendSmsDialog.setTitle(smsTitle);
        sendSmsDialog.setMessage(smsMessage);
        sendSmsDialog.setYesOnclickListener("确认", (SendSmsDialog.onYesOnclickListener) () -> {
            if (delType == 1) {
                mViewModel.getCompanyCarDelete(comapnyCarId, companyId);

            } else {
                mViewModel.getSendOneClick(companyId, comapnyCarId, carAddressId);
                sendSmsDialog.dismiss();
            }
        });
        sendSmsDialog.setNoOnclickListener("取消", (SendSmsDialog.onNoOnclickListener) () -> {

            sendSmsDialog.dismiss();
        });
        sendSmsDialog.show();
    }


}
