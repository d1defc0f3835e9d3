/*
 * Shows the user's received packages and lets them act on a locker cabinet for each one. The list
 * is loaded page by page through the view model, filtered by the selected top tab, a keyword and
 * an optional date range. Responses arrive through the LiveData observers registered in
 * onRequestSuccess and are appended to the list. Row buttons either open a confirmation dialog at
 * once or, when the row's company id differs from the static company_id, remember the row and
 * action, ask for the camera and open the QR scan screen. onResume then replays the remembered
 * action through http, and onStop clears the static cabinet fields.
 */
package com.galvelio.lot.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galvelio.lot.R;
import com.galvelio.lot.app.api.ApiUtils;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.ext.StorageExtKt;
import com.galvelio.lot.app.network.AbsPostJsonStringCb;
import com.galvelio.lot.app.util.PermissionUtil;
import com.galvelio.lot.app.util.UiBeanListUtils;
import com.galvelio.lot.app.util.Utils;
import com.galvelio.lot.databinding.ActivityReceivePackageBinding;
import com.galvelio.lot.ui.adapter.ListRecyclerAdapter;
import com.galvelio.lot.ui.adapter.ReceiveTopAdapter;
import com.galvelio.lot.ui.adapter.bean.ReceiveListBean;
import com.galvelio.lot.ui.dialog.ReceiveDialog;
import com.galvelio.lot.ui.viewmodel.ReceivePackageViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.hgj.mvvmhelper.ext.CommExtKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two list fields feed the adapter: rvList is handed to its constructor and orderListMap is passed
 * through setList_map, and both are appended with each page and cleared together.
 */
public class ReceivePackageJavaActivity extends BaseDBActivity<ReceivePackageViewModel, ActivityReceivePackageBinding> {

    private String TAG = "投递记录";

    /**
     * Index of the selected top tab; every request reads the tab's "type" value at this index from
     * UiBeanListUtils.getReceiveTopList().
     */
    private int top_position = 0;

    /**
     * Accumulated rows across pages as shown in the adapter; openDoorHttp and changesBarcodeHttp
     * change it by index, so its order must match the adapter's positions.
     */
    private List<ReceiveListBean.Data> orderListMap = new ArrayList<ReceiveListBean.Data>();

    private RecyclerView.LayoutManager dtManager;

    private RecyclerView.LayoutManager listRecyclerLayoutManager;

    private ReceiveTopAdapter dtAdapter;

    private ListRecyclerAdapter listRecyclerAdapter;

    /**
     * Public static and compared as text with each row's company id; a match lets a row act
     * directly instead of going through the scan screen. Cleared in onStop and when http finds a
     * mismatch.
     */
    public static String company_id = "";

    /**
     * Sent with every door, check and barcode request and cleared together with company_id.
     */
    public static String double_side = "";

    private TimePickerView pvTime;

    /**
     * Paging cursor: the id of the last row of the previous page, or 0 for the first page; the
     * list observer also uses 0 to decide whether an empty reply shows the empty view.
     */
    private int start_id = 0;

    /**
     * Holds only the most recent page returned by the server; load more reads its last element to
     * build the next cursor.
     */
    private List<ReceiveListBean.Data> orderList = new ArrayList<>();

    private List<ReceiveListBean.Data> rvList = new ArrayList<>();

    /**
     * Only the most recently created dialog is kept here, so a scanned barcode always goes to the
     * dialog opened last.
     */
    private ReceiveDialog receiveDialog;

    private String DELIVERY_TYPE = "strand";

    private int addMarkCaptchaId = 0;

    private String now = "";

    /**
     * Together with nextList and nextHttpMsg, remembers which row and which button were pressed
     * before the scan screen was opened, so onResume can replay the action.
     */
    private int nextPosition;

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the activity result API requires.
     */
    private ActivityResultLauncher<Intent> barcodeDialogLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled scan or a result without data shows the retry toast; an OK
                    // result with an empty barcode is ignored without a message.
                    if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                        String barcode = result.getData().getStringExtra("hw_barcode"); // 回调条码
                        if (!TextUtils.isEmpty(barcode) && receiveDialog != null ) {
                            receiveDialog.setBarcode(barcode);
                        }
                    } else {
                        ToastUtils.show("未识别到内容！请稍后重试");

                    }
                }
            }
    );
    private List<ReceiveListBean.Data> nextList = new ArrayList<ReceiveListBean.Data>();
    /**
     * Holds "label_tx" or "dail_tx" for the pending action; the empty initial value matches no
     * case in http, so nothing is replayed.
     */
    private String nextHttpMsg = "";

    /**
     * Sets up the toolbar, checks login, builds the tabs, requests the first page and then wires
     * paging, the list adapter and the search box.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        DELIVERY_TYPE = "strand";
        getMToolbar().setCenterTitle("收件");
        mToolbar.getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        mToolbar.getBaseToolBar().setNavigationOnClickListener(v->finish());
        // An empty stored token starts the login screen, but setup continues in this activity
        // either way.
        String token = StorageExtKt.getMmkv().getString("token", "");        //获取手机永久保存信息

        if(TextUtils.isEmpty(token)){
            //未登陆，进入登录界面
            CommExtKt.toStartActivity(LoginPwdActivity.class);
        }
        //顶部分类布局初始化
        initTopView(UiBeanListUtils.getReceiveTopList());

        // First page for the default tab: cursor 0, page size "40", and the time texts as shown;
        // placeholder texts are turned into empty bounds by getHttpOrderList.
        getHttpOrderList(UiBeanListUtils.getReceiveTopList().get(top_position).get("type").toString(), 0, mBind.edReceiveInput.getText().toString(), "40", mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString());

        mBind.listSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next cursor is the id of the last row of the latest page, so a page ending
                // with id 500 asks for rows after 500; with no page yet the cursor falls back to 0
                // and the first page is fetched again.
                int list_size = orderList.size();
                if (list_size > 0) {
                    start_id = orderList.get(orderList.size() - 1).getId();
                } else {
                    start_id = 0;
                }
                getHttpOrderList(UiBeanListUtils.getReceiveTopList().get(top_position).get("type").toString(), start_id, mBind.edReceiveInput.getText().toString(), "40", mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString());

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only logs here; it neither reloads nor finishes the refresh
                // indicator.
                Log.e(TAG, "onRefresh: ");

            }
        });


        //列表布局初始化
        listRecyclerLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        mBind.listRecyclerView.setLayoutManager(listRecyclerLayoutManager);
        listRecyclerAdapter = new ListRecyclerAdapter(this, rvList, DELIVERY_TYPE);
        mBind.listRecyclerView.setAdapter(listRecyclerAdapter);
        listRecyclerAdapter.setOnItemClickListener(new ListRecyclerAdapter.AddMarkViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, List<ReceiveListBean.Data> vehicleTypeKind) {
                // The adapter passes its own list, so the position indexes that list rather than
                // orderListMap directly.
                setOnclickView(view, postion,vehicleTypeKind);
            }
        });
        mBind.tvClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBind.edReceiveInput.setText("");
            }
        });
        mBind.edReceiveInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the search box holds text.
                mBind.tvClearText.setVisibility(mBind.edReceiveInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Builds a four-column grid of tabs; choosing a tab resets the cursor, empties both list
     * fields and refreshes the adapter before requesting page one of that tab.
     */
    private void initTopView(List<Map> dtList) {
        dtManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mBind.tab.setLayoutManager(dtManager);

        dtAdapter = new ReceiveTopAdapter(this, dtList, "", 0);
        mBind.tab.setAdapter(dtAdapter);
        dtAdapter.setOnItemClickListener(new ReceiveTopAdapter.AddMarkViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, List<Map> dtArrayList) {
                top_position = postion;
                start_id = 0;
                rvList.clear();
                orderListMap.clear();
                listRecyclerAdapter.notifyDataSetChanged();
                getHttpOrderList(UiBeanListUtils.getReceiveTopList().get(top_position).get("type").toString(), 0, mBind.edReceiveInput.getText().toString(), "40", mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString());

            }
        });
    }

    /**
     * Registers the LiveData observers once the base class reports the request setup ready; the
     * order-list observer drives both first loads and load-more pages.
     */
    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();

        mViewModel.getOrderList().observe(this, it -> {
            // Stops the load-more indicator before parsing, so it ends whatever the reply
            // contains.
            if (mBind.listSmartRefresh.isLoading()) mBind.listSmartRefresh.finishLoadMore();
            /* 反序列化*/
            ReceiveListBean result = new Gson().fromJson(it, ReceiveListBean.class);
            /*uiConvertBean对象*/
            UiBeanListUtils.getIntence().setReceiveListBean(result);
            // Only code 1 is handled; any other code leaves the list unchanged without a message.
            if (UiBeanListUtils.receiveListBean(it).getCode() == 1){
                if (UiBeanListUtils.receiveListBean(it).getData() != null && UiBeanListUtils.receiveListBean(it).getData().size() > 0) {
                    // rvList is cleared here and refilled in isShowList with only the new page,
                    // while orderListMap keeps every page.
                    rvList.clear();
                    orderList = UiBeanListUtils.receiveListBean(it).getData();
                    isShowList(orderList);
                } else {
                    // 分页返回数据为empty 或者null，默认显示空信息
                    if (start_id == 0) {
                        // An empty reply shows the empty view only for the first page; an empty
                        // later page just means the end, and the rows already shown stay.
                        mBind.dataNullView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // The barcode, door-check and pick-up results from the view model are only shown as toasts
        // of the server message.
        mViewModel.getUpdateExpressNo().observe(this, it -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(it));
        });

        mViewModel.getCheckDoor().observe(this, it -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(it));

        });

        mViewModel.getPickPackage().observe(this, it -> {
            ToastUtils.show(UiBeanListUtils.getHttpMsg(it));

        });
    }
    /**
     * Shows the list and appends the page to both rvList and orderListMap, then hands the whole
     * orderListMap to the adapter; rvList takes orderList, which is the same object as the
     * argument in the only caller.
     */
    private void isShowList(List<ReceiveListBean.Data> list_data) {

        if (list_data!=null && list_data.size() > 0) {
            mBind.dataNullView.setVisibility(View.GONE);
            mBind.listRecyclerView.setVisibility(View.VISIBLE);
            rvList.addAll(orderList);
            orderListMap.addAll(list_data);
            try {
                // Any exception thrown by the adapter update is swallowed, so a failed update
                // leaves the old rows on screen.
                listRecyclerAdapter.setList_map(orderListMap);
            } catch (Exception e) {
            }
        } else {
            mBind.dataNullView.setVisibility(View.VISIBLE);
            mBind.listRecyclerView.setVisibility(View.GONE);
        }

    }
    /**
     * Wires the two date fields to the picker and the query button to a fresh search from page
     * one.
     */
    @Override
    public void onBindViewClick() {
        super.onBindViewClick();
        mBind.tvStartTime.setOnClickListener(v->showDateChoose(mBind.tvStartTime, "开始时间"));
        mBind.tvEndTime.setOnClickListener(v->showDateChoose(mBind.tvEndTime, "结束时间"));
        mBind.tvReceiveQuery.setOnClickListener(v->{
            start_id = 0;
            String startTime = mBind.tvStartTime.getText().toString();
            String endTime = mBind.tvEndTime.getText().toString();
            String key = mBind.edReceiveInput.getText().toString();
            // Uses getHttpOrderList1 so the old rows are cleared before the new search is sent.
            getHttpOrderList1(UiBeanListUtils.getReceiveTopList().get(top_position).get("type").toString(), 0, key, "40", startTime, endTime);

        });

    }
    /**
     * Same request as getHttpOrderList but clears both list fields and refreshes the adapter
     * first, for a new search instead of another page.
     */
    private void getHttpOrderList1(String type, int start_id, String key, String limit, String startTime, String endTime) {
        // The placeholder texts mean no bound was chosen and are sent as empty strings.
        String start_time = (startTime.equals("开始时间") ? "" : startTime);
        String end_time = (endTime.equals("结束时间") ? "" : endTime);
        orderListMap.clear();
        rvList.clear();
        listRecyclerAdapter.notifyDataSetChanged();
        mViewModel.getOrderList(StorageExtKt.getMmkv().getString("token", ""), type, start_id, key, limit, start_time, end_time);
    }

    /**
     * Sends the request without touching the current rows, so replies are appended; used for the
     * first load, tab changes and load more.
     */
    private void getHttpOrderList(String type, int start_id, String key, String limit, String startTime, String endTime) {
        String start_time = (startTime.equals("开始时间") ? "" : startTime);
        String end_time = (endTime.equals("结束时间") ? "" : endTime);

        mViewModel.getOrderList(StorageExtKt.getMmkv().getString("token", ""), type, start_id, key, limit, start_time, end_time);

    }


    /**
     * Builds and shows a year-month-day picker for either the start or the end field; type is both
     * the placeholder text and the picker title.
     */
    private void showDateChoose(TextView tvTime, String type) {
        Calendar startDate = Calendar.getInstance();
        // The allowed range runs from January 1 twenty years before the current year to December
        // 31 twenty years after it.
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 20, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 20, 11, 31);
        Calendar selectDate = Calendar.getInstance();
        if (tvTime.getId() == mBind.tvStartTime.getId()) {
            if (!tvTime.getText().toString().equals("开始时间")) {
                // Reads the field as yyyy-MM-dd by fixed positions: year at 0-3, month at 5-6, day
                // at 8-9; the month is reduced by one because Calendar months start at 0.
                int timeYear = Integer.parseInt(mBind.tvStartTime.getText().toString().substring(0, 4));//截取年
                int timeMonth = Integer.parseInt(mBind.tvStartTime.getText().toString().substring(5, 7));//截取月
                int timeDate = Integer.parseInt(mBind.tvStartTime.getText().toString().substring(8, 10));//截取日
                selectDate.set(timeYear, timeMonth - 1, timeDate);
            }
        } else {
            if (!tvTime.getText().toString().equals("结束时间")) {
                int timeYear = Integer.parseInt(mBind.tvEndTime.getText().toString().substring(0, 4));//截取年
                int timeMonth = Integer.parseInt(mBind.tvEndTime.getText().toString().substring(5, 7));//截取月
                int timeDate = Integer.parseInt(mBind.tvEndTime.getText().toString().substring(8, 10));//截取日
                selectDate.set(timeYear, timeMonth - 1, timeDate);
            }
        }
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each date is checked against the other one when that one is already set. A span
                // above 0 means the start is later than the end. Equal days are allowed.
                if (TextUtils.equals(type, "结束时间")) {
                    //判断结束时间和开始时间的大小关系
                    if (!TextUtils.equals(mBind.tvStartTime.getText(), "开始时间")) {
                        //当开始时间已经选择，那么 开始时间和结束时间要比较大小
                        if (TimeUtils.getTimeSpan(mBind.tvStartTime.getText().toString(), Utils.getTime(date), new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY) > 0) {
                            //说明结束时间比开始时间小，提示
                            ToastUtils.show("结束时间不能比开始时间小");
                        } else {
                            //正常情况
                            tvTime.setText(Utils.getTime(date));
                        }
                    } else {
                        //开始时间未选
                        tvTime.setText(Utils.getTime(date));
                    }
                } else {
                    //开始时间
                    if (!TextUtils.equals(mBind.tvEndTime.getText(), "结束时间")
                            && TimeUtils.getTimeSpan(Utils.getTime(date), mBind.tvEndTime.getText().toString(), new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY) > 0) {
                        // The start date is refused only when an end date is already set and the
                        // start would fall on a later day.
                        ToastUtils.show("开始时间不能比结束时间大");
                    } else {
                        tvTime.setText(Utils.getTime(date));
                    }
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        final ImageView cancel_img = (ImageView) v.findViewById(R.id.iv_cancel);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the chosen date to onTimeSelect above, and
                                // the picker is closed afterward; both cancel controls close it
                                // without returning a date.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        // The title shows the placeholder text of the field being edited.
                        tv_title.setText(type);
                        cancel_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.colorDivider))
                .setItemVisibleCount(4)
                .isAlphaGradient(false)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();

    }

    /**
     * Dispatches a row button by view id and the row's status text; the company id is turned into
     * a string so it can be compared with the static company_id.
     */
    private void setOnclickView(View view, int postion, List<ReceiveListBean.Data> vehicleTypeKind) {
        String company_id_next = vehicleTypeKind.get(postion).getCompany().getCompany_id() + "";
        switch (view.getId()) {//开柜取出，投递扫码
            case R.id.label_tx:
                switch (vehicleTypeKind.get(postion).getStatus()) {
                    case "待取走":
                        // A row whose company matches the cabinet already identified opens the
                        // door dialog at once; any other row is saved as the pending action and
                        // the scan flow starts. While company_id is empty, any row with a
                        // non-empty company id text takes the scan path.
                        if (company_id_next.equals(company_id)) {
                            is_show_dialog("open_door", vehicleTypeKind, postion);
                        } else {
                            nextList = vehicleTypeKind;
                            nextPosition = postion;
                            nextHttpMsg = "label_tx";

                            sendNextActivity();
                        }
                        break;
                    case "已寄出":
                        // Shipped rows use this button to enter an express number instead of
                        // opening a door.
                        is_show_dialog("edit_barcode", vehicleTypeKind, postion);

                        break;
                }
                break;
            case R.id.hav_barcode_et:
                is_show_dialog("changes_barcode", vehicleTypeKind, postion);
                break;

            case R.id.dail_tx:
                switch (vehicleTypeKind.get(postion).getStatus()) {
                    case "待取走":
                        if (company_id_next.equals(company_id)) {
                            is_show_dialog("open_check", vehicleTypeKind, postion);
                        } else {
                            nextList = vehicleTypeKind;
                            nextPosition = postion;
                            nextHttpMsg = "dail_tx";
                            sendNextActivity();
                        }
                        break;
                    case "已寄出":
                        // For shipped rows the second button calls the sender's mobile number.
                        UiBeanListUtils.sendTel(this, vehicleTypeKind.get(postion).getSend_user().getMobile());
                        break;
                }
                break;


            case R.id.hav_send_copy:
                // Copies province, city, area and street joined with no separator, then the name
                // and mobile, each after a single space.
                UiBeanListUtils.CopyText(this, vehicleTypeKind.get(postion).getSend_user().getProvince() + vehicleTypeKind.get(postion).getSend_user().getCity() + vehicleTypeKind.get(postion).getSend_user().getArea() + vehicleTypeKind.get(postion).getSend_user().getAddr() + " " +
                        vehicleTypeKind.get(postion).getSend_user().getName() + " " + vehicleTypeKind.get(postion).getSend_user().getMobile());
                ToastUtils.show("已复制到剪切板");


                break;
            case R.id.hav_shou_copy:
                // Same format as the sender copy, built from the receiver's details.
                UiBeanListUtils.CopyText(this, vehicleTypeKind.get(postion).getReceive_user().getProvince() + vehicleTypeKind.get(postion).getReceive_user().getCity() + vehicleTypeKind.get(postion).getReceive_user().getArea() + vehicleTypeKind.get(postion).getReceive_user().getAddr() + " " +
                        vehicleTypeKind.get(postion).getReceive_user().getName() + " " + vehicleTypeKind.get(postion).getReceive_user().getMobile());
                ToastUtils.show("已复制到剪切板");


                break;


        }
    }

    //分别对应不同的dialog    changes_barcode修改快递单号   open_door开门取出
    private void is_show_dialog(String type, List<ReceiveListBean.Data> list_data1, int postion) {
        String title = "提示";
        String message = "";
        String yes = "确定";
        String no = "取消";
        switch (type) {
            case "open_door":
                message = "此操作会打开柜门，请确保操作安全！";
                break;
            case "open_check":
                message = "此操作会打开柜门，请确保操作安全！";
                break;
            case "changes_barcode":
                title = "修改快递单号";
                break;
            case "edit_barcode":
                title = "填写快递单号";
                break;
            case "PermissionUtil":
                // Used only after the camera permission was denied for good; its confirm button
                // opens the app's permission settings through dialogCallBack.
                message = "需要相机权限，请前往应用管理授予权限！";
                break;
            default:
                title = "";
                no = "";
                yes = "";
                break;
        }

        // A new dialog replaces the field on every call, so the scan result and later dismissal go
        // to this one.
        receiveDialog = new ReceiveDialog(this, list_data1, type, postion);
        receiveDialog.setMessage(message);
        receiveDialog.setTitle(title);
        receiveDialog.setYesOnclickListener(yes, new ReceiveDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int postion, String data) {
                // The dialog reports the position and any text it collected, such as the typed
                // express number, and the type chosen here decides the request.
                dialogCallBack(list_data1, postion, data, type);
            }
        });
        receiveDialog.setNoOnclickListener(no, new ReceiveDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Exceptions while dismissing are ignored.
                try {
                    receiveDialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        receiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Only the two barcode dialogs get a scan button; it opens the barcode screen, whose
        // result the launcher writes back into this dialog.
        if (type.equals("changes_barcode") || type.equals("edit_barcode")) {
            receiveDialog.setBarCodeOnclickListener(new ReceiveDialog.onBarCodeOnclickListener() {
                @Override
                public void onBarCodeOnclick() {

                    Intent intent = new Intent(ReceivePackageJavaActivity.this, BarCodeActivity.class);
                    barcodeDialogLauncher.launch(intent);

                }
            });
        }
        receiveDialog.show();

    }

    /**
     * Turns the confirmed dialog into a request using the row id as text, then dismisses the
     * dialog whatever the type.
     */
    private void dialogCallBack(List<ReceiveListBean.Data> list_data, int postion, String data, String type) {
        switch (type) {
            case "open_door":
                openDoorHttp(list_data.get(postion).getId() + "", postion);
                break;
            case "open_check":
                checkDoor(list_data.get(postion).getId() + "");
                break;

            case "changes_barcode":
            case "edit_barcode":
                changesBarcodeHttp(list_data.get(postion).getId() + "", data, list_data, postion);

                break;
            case "PermissionUtil":
                PermissionUtil.gotoPermission(this);
                break;
        }
        receiveDialog.dismiss();

    }

    /**
     * Replays the action saved before the scan screen was opened, if company_id has been set by
     * then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        http(nextHttpMsg);
    }

    /**
     * Runs when this activity is covered, including by the scan screen, so values set while that
     * screen is open remain until this activity stops again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        company_id = "";
        double_side = "";
    }

    /**
     * Requires a non-empty company_id and a saved list; when the saved row's company matches, the
     * same dialogs as in setOnclickView are shown, but a shipped row under the call button only
     * shows a toast instead of dialing.
     */
    private void http(String msg) {
        if (!TextUtils.isEmpty(company_id)) {
            if (nextList != null && nextList.size() > 0) {
                if ((nextList.get(nextPosition).getCompany().getCompany_id()+"").equals(company_id)) {
                    switch (msg) {
                        case "dail_tx":
                            if (nextList.get(nextPosition).getStatus().equals("待取走")) {
                                is_show_dialog("open_check", nextList, nextPosition);
                            } else if (nextList.get(nextPosition).getStatus().equals("已寄出")) {
                                ToastUtils.show("拨打手机号");
                            }
                            break;
                        case "label_tx":
                            if (nextList.get(nextPosition).getStatus().equals("待取走")) {
                                is_show_dialog("open_door", nextList, nextPosition);
                            } else if (nextList.get(nextPosition).getStatus().equals("已寄出")) {
                                is_show_dialog("edit_barcode", nextList, nextPosition);
                            }
                            break;
                    }
                } else {
                    // On a mismatch the cabinet fields are cleared, so the next tap starts the
                    // scan flow again.
                    company_id = "";
                    double_side = "";
                    ToastUtils.show("当前快递不在此柜机,请重新确认");
                }
            }
        }
    }

    /**
     * Asks for the camera permission; once granted, opens the QR screen and tells it through the
     * "NextActivity" extra which screen sent it.
     */
    private void sendNextActivity() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(ReceivePackageJavaActivity.this, QrCodeActivity.class);
                        intent.putExtra("NextActivity", "ReceivePackageJavaActivity");
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // Only a permanent denial shows the settings dialog; it is passed a null
                        // list and position 0.
                        if (never) {
                            //如果是被永久拒绝就提示前往应用权限系统设置页面
                            is_show_dialog("PermissionUtil", null, 0);  //权限弹框
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*    修改快递单号*/
    private void changesBarcodeHttp(String order_id, String express_no, List<ReceiveListBean.Data> list_data, int postion) {
        ApiUtils.HavChangeBarCode(StorageExtKt.getMmkv().getString("token", ""), order_id, express_no, double_side, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String s, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ToastUtils.show(jsonObject.optString("msg"));
                    if (jsonObject.optInt("code") == 1) {
                        orderListMap.get(postion).setExpress_no(express_no);
                        listRecyclerAdapter.setList_map(orderListMap);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors only show a toast; the list stays unchanged.
                ToastUtils.show("网络请求失败，修改快递单号--收件");
            }

            @Override
            public void onFinish() {
            }
        });

    }

    /*    收件开门取出*/
    private void openDoorHttp(String order_id, int postion) {
        // On code 1 the package has been taken out, so its row is removed by index and later rows
        // move up: removing index 2 of 5 rows leaves 4, with the old index 3 now at 2.
        ApiUtils.HavOpenDoor(StorageExtKt.getMmkv().getString("token", ""), order_id, double_side, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ToastUtils.show(jsonObject.optString("msg"));

                    if (jsonObject.optInt("code") == 1) {
                        orderListMap.remove(postion);
                        listRecyclerAdapter.setList_map(orderListMap);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show("网络请求失败，收件--开门取出");
            }

            @Override
            public void onFinish() {
            }

        });
    }

    /*    收件查件*/
    private void checkDoor(String order_id) {
        // Only shows the server message; no row changes after a door check.
        ApiUtils.HavCheckDoor(StorageExtKt.getMmkv().getString("token", ""), order_id, double_side, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ToastUtils.show(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show("网络请求失败，开门检查");
            }

            @Override
            public void onFinish() {
            }

        });
    }


}
