/*
 * Runs the courier's delivery screen for one cabinet. The intent's JSON gives the cabinet id and
 * side. The OCR camera fragment and the input helpers fill in the waybill and the receiver, and
 * openDoor sends them to the view model together with the chosen company and door type. initView
 * sends the first requests, onRequestSuccess subscribes to each reply's LiveData and redraws the
 * door grid, the record lists and the dialogs, and onBindViewClick wires up the buttons and the
 * receiver field's lookups. After a delivery or a cancel, getDoorData fetches the door counts and
 * the records again so the grid and the lists stay current. onDestroy unregisters the OCR
 * listeners and stops the timers and the speech engine.
 */
package com.galvelio.lot.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brademex.camera.camera.FastOcrFragment;
import com.brademex.camera.camera.ScanResult;
import com.brademex.camera.camera.SheetListenerManager;
import com.brademex.camera.camera.SheetResultListener;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.EmptyDoorNewBean;
import com.galvelio.lot.app.bean.FakeBean;
import com.galvelio.lot.app.bean.MobileLastBean;
import com.galvelio.lot.app.bean.QrCodeBean;
import com.galvelio.lot.app.bean.StopStationBean;
import com.galvelio.lot.app.bean.UserDoorTypeBean;
import com.galvelio.lot.app.bean.delivery.AccountStatusBean;
import com.galvelio.lot.app.bean.delivery.ExpressCompany;
import com.galvelio.lot.app.bean.delivery.PrivacyInfo;
import com.galvelio.lot.app.util.OcrPhoneAnalyzer;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.util.SystemUtil;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.app.util.store.CacheUtil;
import com.galvelio.lot.databinding.ActivityDeliveryPackageJavaBinding;
import com.galvelio.lot.ui.activity.helper.DeliveryInputHelper;
import com.galvelio.lot.ui.activity.helper.ExpressSelectDialog;
import com.galvelio.lot.ui.activity.helper.ReceiverInputHelper;
import com.galvelio.lot.ui.adapter.DeliveryBoxAdapter;
import com.galvelio.lot.ui.adapter.DeliveryListAdapter;
import com.galvelio.lot.ui.adapter.TopspeedListAdapter;
import com.galvelio.lot.ui.dialog.DeliveryDialog;
import com.galvelio.lot.ui.dialog.SimpleItemChoiceDialog;
import com.galvelio.lot.ui.dialog.SingleInterceptDialogFragment;
import com.galvelio.lot.ui.viewmodel.DeliveryPackageViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.socket.emitter.Emitter;

/**
 * 快递投递: delivering parcels into the cabinet QrCodeActivity checked in at
 * (extra DeliveryPackageActivityJSON, the Pay/beforePost reply).
 */
public class DeliveryPackageJavaActivity extends BaseDBActivity<DeliveryPackageViewModel, ActivityDeliveryPackageJavaBinding> implements SheetResultListener {

    private String TAG = "快递投递";

    /**
     * Set by DeliveryInputHelper when the waybill number names its company, or by the company chooser.
     */
    public String express_company = "";
    public String express_company_name = "";

    /**
     * The login token kept in MMKV under "token" and sent with most requests; it is empty if none
     * is stored.
     */
    private String token = "";
    /**
     * company_id and double_side come from the intent's JSON and stay empty if that JSON can't be
     * parsed.
     */
    private String company_id = "";
    private String double_side = "";
    private QrCodeBean qrCodeBean;

    /**
     * The waybill the camera read last; a new one is sent to the privacy check (OcrPhoneAnalyzer).
     */
    private String ocrBarcode = "";

    /**
     * "general" lists the recent deliveries in recyclerViewList; "topspeed" lists the last three in
     * dpjButtomRecy.
     */
    private String deliveryModel = "general";

    /**
     * The door type chosen in the grid, as the platform names it (door_type_key).
     */
    private String door_type = "";

    /**
     * The cabinet's first car stop, sent with each open-door request. Both fields stay empty when
     * the stop list is empty or the reply code is not 200.
     */
    private String car_address_id = "";
    private String car_address_name = "";

    private DeliveryInputHelper deliveryInputHelper;
    private ReceiverInputHelper receiverInputHelper;

    private List<ExpressCompany> expressCompanyList = new ArrayList<>();
    private List<UserDoorTypeBean.ResultBean.UsedDoorTypeBean> usedDoorTypeList = new ArrayList<>();
    private List<EmptyDoorNewBean.ResultBean.ListBean> boxList = new ArrayList<>();
    /**
     * Rows of recent deliveries, as maps with keys such as sms_captcha_id. deliveryListAdapter
     * holds this same list object, so the list is refilled in place and never replaced.
     */
    private List<Map> recordList = new ArrayList<>();
    private List<Map> topspeedList = new ArrayList<>();

    private DeliveryListAdapter deliveryListAdapter;
    private TopspeedListAdapter topspeedListAdapter;
    private DeliveryDialog deliveryDialog;

    private TextToSpeech textToSpeech;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setCenterTitle("快递投递");
        // Read first because every request below sends it.
        token = StorageExtKt.getMmkv().getString("token", "");
        try {
            // The extra is parsed twice: Gson reads the id and side, and JSONObject reads the
            // heading, which joins data's "property" and "tag" strings. Any failure, a missing
            // extra included, is only logged and leaves the fields empty.
            qrCodeBean = new Gson().fromJson(getIntent().getStringExtra("DeliveryPackageActivityJSON"), QrCodeBean.class);
            company_id = qrCodeBean.getData().getCompany_id();
            double_side = qrCodeBean.getData().getDouble_side();
            JSONObject data = new JSONObject(getIntent().getStringExtra("DeliveryPackageActivityJSON")).optJSONObject("data");
            mBind.dpjTopName.setText(data.optString("property") + data.optString("tag"));
        } catch (Exception e) {
            Log.e(TAG, "initView: " + e.getMessage());
        }

        deliveryInputHelper = new DeliveryInputHelper(this, mBind.ticketText, mBind.tvCompany);
        receiverInputHelper = new ReceiverInputHelper(mBind.getRoot(), this);
        receiverInputHelper.showNormal();

        // Door types are shown four to a row.
        mBind.boxTypeRecyclerview.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));

        mBind.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        deliveryListAdapter = new DeliveryListAdapter(this, recordList, "", 0);
        mBind.recyclerViewList.setAdapter(deliveryListAdapter);
        deliveryListAdapter.setOnItemClickListener(new DeliveryListAdapter.AddMarkViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<Map> list_map) {
                // Only the cancel button of a row is handled here; the sheet photo buttons belong to
                // the sheet service.
                if (view.getId() == R.id.item_dpj_cancel) {
                    // sms_captcha_id identifies the delivery to cancel. Its reply is observed in
                    // onRequestSuccess and reloads the doors.
                    mViewModel.getCancelPutInDoor(token, list_map.get(position).get("sms_captcha_id").toString(), double_side);
                }
            }
        });

        mBind.dpjButtomRecy.setLayoutManager(new LinearLayoutManager(this));
        // Also sends the first record-list request, in "general" mode.
        showModel("general");

        // The OCR camera fills in the waybill and phone as it reads them (SheetListenerManager).
        SheetListenerManager.getInstance(this).setSheetUpdateListener(this);
        // Handled on the UI thread because onPrivacyChecked reads and writes the input fields.
        OcrPhoneAnalyzer.getInstance().setTimeoutListener((barcode, phone) -> runOnUiThread(() -> onPrivacyChecked(barcode)));
        try {
            // commitAllowingStateLoss adds the camera fragment even after state has been saved. A
            // failure is only logged, and the screen then has no camera.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ocr_fragmelayout_view, FastOcrFragment.Companion.newInstance(company_id, 0))
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "ocr: " + e.getMessage());
        }

        // The language is set only once the engine reports SUCCESS; DevTtsMsg checks only that the
        // engine object exists.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) textToSpeech.setLanguage(Locale.CHINA);
        });

        mViewModel.getRegexConfig().observe(this, configs -> CacheUtil.INSTANCE.saveServerRegularConfigs(configs));
        mViewModel.isOpenExpressSheet(company_id).observe(this, res -> {
            // 底单 (sheet photo) service of this cabinet: on, off or expired.
            if (res.isEnabled()) {
                mBind.tvSheet.setText("底单服务已开启");
            } else if (res.isExpired()) {
                mBind.tvSheet.setText("底单服务已过期");
            } else {
                mBind.tvSheet.setText("底单服务未开启");
            }
        });
        // The replies to this request and the three below arrive through the LiveData observed in
        // onRequestSuccess.
        mViewModel.getExpressCompanyList();
        mViewModel.checkStop(company_id);
        mViewModel.getCompanyUsedDoorType(token, company_id);
        getDoorData();
    }

    /**
     * Door types with their free counts, and the recent deliveries of the current mode.
     */
    private void getDoorData() {
        mViewModel.cabinetStatusNew(company_id, token, double_side);
        getRecordList();
    }

    private void getRecordList() {
        // Picks the request that matches the mode showModel last set; each request fills a
        // different list.
        if (deliveryModel.equals("topspeed")) {
            mViewModel.getDevliveryRecordListTopspeed(token, company_id);
        } else {
            mViewModel.getDevliveryRecordList(token, company_id);
        }
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        mViewModel.getExpressCompanyListLiveData().observe(this, list -> {
            // Replaces the list that showExpressSelect uses; while that list is empty, opening the
            // chooser requests it again.
            expressCompanyList = list;
        });
        mViewModel.getStopstation().observe(this, res -> {
            try {
                // The car stops of this cabinet (code 200): the first one is where the car stands.
                if (new JSONObject(res).optInt("code") == 200) {
                    StopStationBean bean = new Gson().fromJson(res, StopStationBean.class);
                    if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                        car_address_id = bean.getData().getData().get(0).getId() + "";
                        car_address_name = bean.getData().getData().get(0).getName();
                        mBind.rlStation.setVisibility(View.VISIBLE);
                        mBind.tvTitle.setText(car_address_name);
                        return;
                    }
                }
                // Reached on any code other than 200 or an empty stop list, and hides the stop
                // row.
                mBind.rlStation.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        });
        mViewModel.getGetCompanyUsedDoorType().observe(this, res -> {
            try {
                // doorTypeKey reads this list. If parsing fails, the previous list stays.
                usedDoorTypeList = UiBeanListUtils.getUserDoorType(res);
            } catch (Exception ignored) {
            }
        });
        mViewModel.getGetcabinetStatusNew().observe(this, res -> {
            try {
                EmptyDoorNewBean bean = new Gson().fromJson(res, EmptyDoorNewBean.class);
                // A null result, a null list or a parse error all count as no free doors, and
                // setBoxView then shows the empty view.
                boxList = bean.getResult() != null && bean.getResult().getList() != null ? bean.getResult().getList() : new ArrayList<>();
            } catch (Exception e) {
                boxList = new ArrayList<>();
            }
            setBoxView();
        });
        mViewModel.getDevliveryRecordList().observe(this, res -> {
            recordList.clear();
            recordList.addAll(UiBeanListUtils.getDPJList(res));
            deliveryListAdapter.notifyDataSetChanged();
        });
        mViewModel.getDevliveryRecordListTopspeed().observe(this, res -> {
            topspeedList = UiBeanListUtils.getDPJListLight(res);
            // The adapter keeps one flag per row from its construction, so each list gets a new one.
            topspeedListAdapter = new TopspeedListAdapter(this, topspeedList, 3);
            mBind.dpjButtomRecy.setAdapter(topspeedListAdapter);
            topspeedListAdapter.setOnItemClickListener(new TopspeedListAdapter.CustomerItemClickListener() {
                @Override
                public void onItemClick(View view, int position, List<Map> maps) {
                    // The row's countdown button cancels that delivery while it may still be cancelled.
                    mViewModel.getCancelPutInDoor(token, maps.get(position).get("sms_captcha_id").toString(), double_side);
                }
            });
        });
        mViewModel.getDeliveryOpenDoor().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Status 0 means the door opened: the inputs are cleared for the next parcel and
                // the counts are reloaded. Any status other than 0 or 2 is a refusal, whose
                // message is shown and spoken while the inputs are kept.
                if (jsonObject.optInt("status") == 0) {
                    DevTtsMsg(jsonObject.optString("msg"));
                    ToastUtils.show(jsonObject.optString("msg"));
                    deliveryInputHelper.clearInput();
                    receiverInputHelper.clear();
                    mBind.receiverText.setText("");
                    getDoorData();
                } else if (jsonObject.optInt("status") == 2) {
                    // The parcel is recorded but its door did not open: check it again or report the fault.
                    DevTtsMsg(jsonObject.optString("msg"));
                    // result carries the door number and delivery id that the fault dialog's
                    // buttons send back.
                    JSONObject result = jsonObject.optJSONObject("result");
                    Map row = new HashMap();
                    row.put("door_number", result.optString("door_number"));
                    row.put("sms_captcha_id", result.optString("sms_captcha_id"));
                    showFaultDialog(row, jsonObject.optString("msg"));
                    getDoorData();
                } else {
                    ToastUtils.show(jsonObject.optString("msg"));
                    DevTtsMsg(jsonObject.optString("msg"));
                }
            } catch (Exception ignored) {
            }
        });
        mViewModel.getCancelPutInDoor().observe(this, res -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(res));
            getDoorData();
        });
        mViewModel.getAddToCheckDoor().observe(this, res -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(res));
        });
        mViewModel.getPostFault().observe(this, res -> {
            // The fault dialog closes only when the report's reply arrives.
            ToastUtils.show(UiBeanListUtils.getHttpMsg(res));
            if (deliveryDialog != null) deliveryDialog.dismiss();
        });
        mViewModel.getBillTemplateText().observe(this, res -> {
            List<Map> list = UiBeanListUtils.BillTemplateTextList(res);
            // Each reply builds a new dialog in deliveryDialog, the same field that the fee and
            // fault dialogs also use.
            deliveryDialog = new DeliveryDialog(this, list, 6, false);
            deliveryDialog.setTitle("计费规则");
            deliveryDialog.show();
        });
        mViewModel.getGetMobilesByLast4().observe(this, res -> {
            try {
                MobileLastBean bean = new Gson().fromJson(res, MobileLastBean.class);
                List<MobileLastBean.DataBean.MatchListBean> matchList = bean.getData().getMatch_list();
                // An empty or missing match list shows the not-found toast. A missing data object
                // throws instead, and that exception is swallowed with no toast.
                if (matchList == null || matchList.size() == 0) {
                    ToastUtils.show("未找到尾号匹配的手机号");
                    return;
                }
                SimpleItemChoiceDialog itemChoiceDialog = new SimpleItemChoiceDialog<>(this,
                        new SimpleItemChoiceDialog.DialogConfig<FakeBean>(SimpleItemChoiceDialog.TYPE_LAST4_USER), UiBeanListUtils.getMobileLast4List(matchList));
                itemChoiceDialog.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Picking an entry writes the full number, which then sets off the
                        // 11-digit new-user check in afterTextChanged.
                        mBind.receiverText.setText(matchList.get(position).getUser_phone());
                    }
                });
                itemChoiceDialog.showAsDropDown(mBind.receiverText, 0, 0);
            } catch (Exception ignored) {
            }
        });
        mViewModel.isNewUser().observe(this, res -> {
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONObject result = jsonObject.optJSONObject("result");
                // Only is_new_user == 1 is announced; any other value, or a missing result, shows
                // nothing.
                if (result != null && result.optInt("is_new_user") == 1) {
                    ToastUtils.show("新用户");
                }
            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        // Switching modes changes which list is visible and reloads it.
        mBind.selectTopGeneral.setOnClickListener(v -> showModel("general"));
        mBind.selectTopTopspeed.setOnClickListener(v -> showModel("topspeed"));
        mBind.tvCompany.setOnClickListener(v -> showExpressSelect());
        mBind.ivKdIcon.setOnClickListener(v -> showExpressSelect());
        mBind.edClear.setOnClickListener(v -> deliveryInputHelper.clearInput());
        mBind.edPhoneClear.setOnClickListener(v -> mBind.receiverText.setText(""));
        // Asks for the fee rules; the reply opens the rules dialog.
        mBind.collectFeeMsg.setOnClickListener(v -> mViewModel.getBillTemplateText(token, company_id));
        mBind.dpjOpendoor.setOnClickListener(v -> openDoor());
        mBind.receiverText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A whole mobile number asks whether its owner is new to this cabinet.
                if (UiBeanListUtils.isMatch11(s.toString())) {
                    mViewModel.getIsNewUser(s.toString(), company_id);
                }
                // With 尾号查询 on (delivery settings), the last 4 digits look up the receiver's number.
                if (s.toString().matches("^\\d{4}$") && StorageExtKt.getMmkv().getBoolean("last4_search_switch", false)) {
                    mViewModel.getMobilesByLast4(token, s.toString(), Integer.parseInt(company_id));
                }
            }
        });
    }

    private void showModel(String model) {
        // Set before getRecordList, which reads the mode to choose its request.
        deliveryModel = model;
        boolean topspeed = model.equals("topspeed");
        mBind.selectTopGeneral.setSelected(!topspeed);
        mBind.selectTopTopspeed.setSelected(topspeed);
        mBind.recyclerViewList.setVisibility(topspeed ? View.GONE : View.VISIBLE);
        mBind.dpjButtomRecy.setVisibility(topspeed ? View.VISIBLE : View.GONE);
        getRecordList();
    }

    private void setBoxView() {
        // With no door types, the empty view replaces the grid and the chosen type is dropped, so
        // openDoor asks for one again.
        if (boxList.size() == 0) {
            mBind.boxTypeNull.setVisibility(View.VISIBLE);
            mBind.boxTypeRecyclerview.setVisibility(View.GONE);
            door_type = "";
            return;
        }
        mBind.boxTypeNull.setVisibility(View.GONE);
        mBind.boxTypeRecyclerview.setVisibility(View.VISIBLE);
        // The chosen door type stays chosen after the counts are refreshed.
        int selected = -1;
        // Compared by key, because door_type holds a key while the list holds names. If two rows
        // give the same key, the last one is marked.
        for (int i = 0; i < boxList.size(); i++) {
            if (doorTypeKey(boxList.get(i).getDoor_type()).equals(door_type)) selected = i;
        }
        // The type chosen earlier no longer appears in the counts, so it is cleared and openDoor
        // won't send it.
        if (selected == -1) door_type = "";
        // A new adapter is built on each refresh and told which row to mark; the value is -1 when
        // nothing matched.
        DeliveryBoxAdapter boxAdapter = new DeliveryBoxAdapter(this, boxList, selected);
        mBind.boxTypeRecyclerview.setAdapter(boxAdapter);
        boxAdapter.setOnItemClickListener(new DeliveryBoxAdapter.AddMarkViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<EmptyDoorNewBean.ResultBean.ListBean> connecttolist) {
                // Stores the key, not the name shown in the grid.
                door_type = doorTypeKey(connecttolist.get(position).getDoor_type());
            }
        });
    }

    /**
     * The platform's key of a door type shown by name (Cabinet/getCompanyUsedDoorType).
     */
    private String doorTypeKey(String name) {
        // For example, if the used types map the name "large" to the key "L", doorTypeKey("large")
        // gives "L". A name missing from the list, or any name while the list is still empty,
        // comes back unchanged.
        for (UserDoorTypeBean.ResultBean.UsedDoorTypeBean bean : usedDoorTypeList) {
            if (bean.getDoor_type().equals(name)) return bean.getDoor_type_key();
        }
        return name;
    }

    private void showExpressSelect() {
        // With no companies loaded yet, the list is requested again and the chooser stays closed
        // until the next tap.
        if (expressCompanyList == null || expressCompanyList.size() == 0) {
            mViewModel.getExpressCompanyList();
            return;
        }
        new XPopup.Builder(this).asCustom(new ExpressSelectDialog(this, expressCompanyList, express_company)
                .setOnSelectListener(position -> {
                    express_company = expressCompanyList.get(position).getValue();
                    express_company_name = expressCompanyList.get(position).getName();
                    mBind.tvCompany.setText(express_company_name);
                    // Every change of company checks the fee balance for that company.
                    checkBalance();
                })).show();
    }

    /**
     * 代投 fee: the balance of the account that pays for this company's deliveries.
     */
    private void checkBalance() {
        mViewModel.getBalanceCheck(company_id, express_company).observe(this, (AccountStatusBean bean) -> {
            // A null reply changes nothing. A message replaces the fee text, and isShowDialog also
            // shows that message in a dialog.
            if (bean == null) return;
            if (!TextUtils.isEmpty(bean.getMsg())) mBind.collectFeeMsg.setText(bean.getMsg());
            if (bean.isShowDialog()) {
                deliveryDialog = new DeliveryDialog(this, null, 2, false);
                deliveryDialog.setTitle("提示");
                deliveryDialog.setMessage(bean.getMsg());
                deliveryDialog.setNoOnclickListener("知道了", () -> deliveryDialog.dismiss());
                deliveryDialog.show();
            }
        });
    }

    private void openDoor() {
        // The checks run in this order and stop at the first failure: waybill, phone, company,
        // then door type.
        String barCode = deliveryInputHelper.getCurrentTrackingNumber();
        // The typed phone field is used while it is visible; otherwise the value comes from
        // ReceiverInputHelper.
        String mobile = mBind.receiverText.getVisibility() == View.VISIBLE ? mBind.receiverText.getText().toString().trim() : receiverInputHelper.getValue();
        if (TextUtils.isEmpty(barCode)) {
            ToastUtils.show("请输入快递单号");
            return;
        }
        // An invalid number returns here with no toast from this method.
        if (!UiBeanListUtils.phoneLegitimacy(mobile)) {
            return;
        }
        if (TextUtils.isEmpty(express_company)) {
            ToastUtils.show("请选择快递公司");
            return;
        }
        if (TextUtils.isEmpty(door_type)) {
            ToastUtils.show("请选择格口类型");
            return;
        }
        // The reply goes to the getDeliveryOpenDoor observer in onRequestSuccess, which clears the
        // inputs on status 0.
        mViewModel.getDeliveryOpenDoor(double_side, company_id, "0", SystemUtil.getVerName(this), barCode, mobile, door_type,
                "0", "1", "0", "", token, express_company, "0", car_address_id, car_address_name, "", "");
    }

    /**
     * A delivered door that did not open or close: check it again, or report the fault.
     */
    private void showFaultDialog(Map row, String msg) {
        List<Map> list = new ArrayList<>();
        // The dialog lists only this one door.
        list.add(row);
        deliveryDialog = new DeliveryDialog(this, list, 11, false);
        deliveryDialog.setTitle(msg);
        deliveryDialog.setYesOnclickListener("上报故障", position ->
                mViewModel.getPostFault(token, company_id, row.get("sms_captcha_id").toString(), String.valueOf(position + 1)));
        deliveryDialog.setNoOnclickListener("检查柜门", () -> {
            // Checking the door closes the dialog at once, while the report path waits for its
            // reply.
            mViewModel.getAddToCheckDoor(token, row.get("sms_captcha_id").toString(), double_side);
            deliveryDialog.dismiss();
        });
        deliveryDialog.show();
    }

    @Override
    public void ocrResult(ScanResult scanResult) {
        // Runs on the UI thread because it writes to the input fields.
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(scanResult.barCode)) mBind.ticketText.setText(scanResult.barCode);
            if (!TextUtils.isEmpty(scanResult.ocrPhone)) mBind.receiverText.setText(scanResult.ocrPhone);
            // Without a waybill nothing is analysed, even when a phone was read.
            if (TextUtils.isEmpty(scanResult.barCode)) return;
            // Only a new waybill starts a privacy check. company_id is sent as a number, or as 0
            // when it is empty or not all digits.
            if (!scanResult.barCode.equals(ocrBarcode)) {
                ocrBarcode = scanResult.barCode;
                OcrPhoneAnalyzer.getInstance().disposeFirstBarcode(TextUtils.isDigitsOnly(company_id) && !company_id.isEmpty() ? Integer.parseInt(company_id) : 0, ocrBarcode);
            }
            // Every read, repeated or not, goes to the analyser together with the name and address
            // read.
            OcrPhoneAnalyzer.getInstance().analyzeOcrResult(scanResult.barCode, scanResult.ocrPhone, scanResult.ocrName, scanResult.ocrAddress);
        });
    }

    /**
     * The platform answered the privacy check of a read waybill: a masked number it intercepts asks the courier to
     * cancel or go on with the delivery.
     */
    private void onPrivacyChecked(String barcode) {
        // Marked as done before the checks below, some of which return early.
        OcrPhoneAnalyzer.getInstance().markProcessingComplete(barcode, barcode);
        PrivacyInfo info = OcrPhoneAnalyzer.getInstance().getApiPhoneCache().get(barcode);
        // No dialog is shown when there is no cached result, when no interception is needed, or
        // when the waybill field now holds a different number.
        if (info == null || !info.isNeedInterception() || !barcode.equals(mBind.ticketText.getText().toString())) return;
        SingleInterceptDialogFragment dialog = new SingleInterceptDialogFragment(barcode, info, qrCodeBean);
        dialog.setOnInterceptActionListener(new SingleInterceptDialogFragment.OnInterceptActionListener() {
            @Override
            public void onCancelClick(PrivacyInfo privacyInfo) {
                // Cancel drops this parcel's waybill and phone; continue fills in the mobile
                // number from the check, if there is one.
                mBind.ticketText.setText("");
                mBind.receiverText.setText("");
            }

            @Override
            public void onContinueClick(PrivacyInfo privacyInfo) {
                if (!TextUtils.isEmpty(privacyInfo.getMobile())) mBind.receiverText.setText(privacyInfo.getMobile());
            }
        });
        dialog.show(getSupportFragmentManager(), "intercept");
    }

    /**
     * Speaks a message (the express company recognised, the door opened).
     */
    public void DevTtsMsg(String msg) {
        if (textToSpeech != null && !TextUtils.isEmpty(msg)) {
            // QUEUE_FLUSH drops any message still being spoken, so only the newest one is heard.
            textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, "dev");
        }
    }

    /**
     * The waybill field shows whether the number named its company.
     */
    public void setBarCodeView(boolean recognised) {
        mBind.ivKdIcon.setSelected(recognised);
    }

    /**
     * Reply of the phone-by-name query sent over the app socket: fills the phone and drops the
     * pending timeout.
     */
    public void _lambda$phoneByNameFast$48$com_galvelio_lot_ui_activity_DeliveryPackageJavaActivity(Runnable[] runnables,
            Handler handler, Emitter.Listener[] listeners, long timeMillis, int index, Object... args) {
        if (runnables[index] != null) handler.removeCallbacks(runnables[index]);
        try {
            JSONObject jsonObject = new JSONObject(args[0].toString());
            // A missing data object or user_phone leaves the field as it is. The write is posted
            // to the UI thread because it changes a view.
            String phone = jsonObject.optJSONObject("data") != null ? jsonObject.optJSONObject("data").optString("user_phone") : "";
            if (!TextUtils.isEmpty(phone)) runOnUiThread(() -> mBind.receiverText.setText(phone));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared listener is cleared only if it is still this screen, so a screen that
        // registered itself later keeps its own listener.
        if (SheetListenerManager.getInstance(this).getSheetResultListener() == this) {
            SheetListenerManager.getInstance(this).setSheetUpdateListener(null);
        }
        // OcrPhoneAnalyzer is a single shared instance; clearing its listener stops it from
        // calling into this closed screen.
        OcrPhoneAnalyzer.getInstance().setTimeoutListener(null);
        // Stops the countdowns of the record rows.
        if (deliveryListAdapter != null) deliveryListAdapter.cancelAllTimers();
        // Releases the speech engine.
        if (textToSpeech != null) textToSpeech.shutdown();
    }
}
