/*
 * Lists arrival and dispatch records for a date range and a keyword, with paged loading. The range
 * defaults to the last seven days, and page 1 is requested at start. Later requests come from the
 * search icon, a change of end date, or load-more. The view model delivers each response as a JSON
 * string on a LiveData that is observed from onRequestSuccess, and new records are appended to a
 * shared list. The handlers share pageNo and that list: a new query resets the page to 1 and
 * clears the list, load-more increments the page, and a failed response steps it back. Tapping a
 * row opens ArrivalParticularsActivity for that record.
 */
package com.galvelio.lot.ui.activity.dp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galvelio.lot.R;
import com.galvelio.lot.app.base.BaseDBActivity;
import com.galvelio.lot.app.bean.DPDetailsBean;
import com.galvelio.lot.app.util.Utils;
import com.galvelio.lot.databinding.ActivityArrivalRecordBinding;
import com.galvelio.lot.ui.adapter.ArrivalReceordAdapter;
import com.galvelio.lot.ui.adapter.bean.ArriveBean;
import com.galvelio.lot.ui.viewmodel.ArrivalRecordModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.hgj.mvvmhelper.net.LoadStatusEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ArrivalRecordActivity extends BaseDBActivity<ArrivalRecordModel, ActivityArrivalRecordBinding> {

    /**
     * 时间选择器
     */
    private TimePickerView pvTime;
    /**
     * Replaced with a new instance each time isShowRecyclerView runs. The observer appends to list
     * and passes the whole list to it through setChangeDates.
     */
    ArrivalReceordAdapter arrivalReceordAdapter;
    /**
     * Records accumulated across pages for the current query. A new query clears it before the
     * first page is requested again.
     */
    private List<DPDetailsBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * One-based page number, sent to the view model as a string.
     */
    private int pageNo = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setCenterTitle("到派记录");
        getMToolbar().getBaseToolBar().setNavigationIcon(R.mipmap.icon_back);
        getMToolbar().getBaseToolBar().setNavigationOnClickListener(v -> {
            finish();
        });

        {
            // The order matters. The adapter is built before the first request, so the observer
            // finds it and appends. initTime fills both dates before they are read for the
            // request. The end-date watcher is added only after initTime, so setting the default
            // end date does not start a second load.
            pageNo = 1;
            isShowRecyclerView();
            initTime();
            // The first page is requested with a literal "1", the default dates and whatever
            // keyword text the field holds.
            mViewModel.dPDetailsList(mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString(), "1", mBind.edHomequeryInput.getText().toString());
            getMBind().tvStartTime.setOnClickListener(v -> {
                hideKeyboard(getMBind().tvStartTime);
                showDateChoose(mBind.tvStartTime, "开始时间");
            });

            getMBind().tvEndTime.setOnClickListener(v -> {
                hideKeyboard(getMBind().tvEndTime);
                showDateChoose(mBind.tvEndTime, "结束时间");
            });

            // Restarts the query from page 1 with the current dates and keyword. Unlike the
            // end-date watcher, this path applies no six-month check.
            getMBind().ivHomeScan.setOnClickListener(v -> {
                hideKeyboard(getMBind().ivHomeScan);
                pageNo = 1;
                try {
                    list.clear();
                } catch (Exception e) {
                }
                isShowRecyclerView();
                mViewModel.dPDetailsList(mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString(), String.valueOf(pageNo), mBind.edHomequeryInput.getText().toString());
            });

            // Only changes to the end date trigger a reload. Picking a start date alone takes
            // effect on the next end-date change or search tap.
            getMBind().tvEndTime.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Skips reloading while the start field still shows its placeholder label,
                    // meaning no start date has been chosen.
                    boolean equal = TextUtils.equals("开始时间", getMBind().tvStartTime.getText().toString());
                    if (equal)
                    {
                        Log.i("TAG", "initView: 还没选开始时间");
                    } else {
                        {
                            pageNo = 1;
                            try {
                                list.clear();
                            } catch (Exception e) {
                            }
                            isShowRecyclerView();

                            // The list is cleared and the adapter rebuilt before the range check.
                            // An out-of-range pair therefore leaves an empty list along with the
                            // toast.
                            if (isWithinSixMonths(mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString())) {
                                mViewModel.dPDetailsList(mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString(), String.valueOf(pageNo), mBind.edHomequeryInput.getText().toString());
                            } else {
                                ToastUtils.show("超过六个月");
                            }
                        }
                    }
                }
            });

            getMBind().listSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // A non-empty list means at least one page has loaded, so the next page is
                    // asked for. An empty list restarts from page 1.
                    if (!list.isEmpty()) {
                        pageNo++;
                    } else {
                        pageNo = 1;
                        try {
                            list.clear();
                        } catch (Exception e) {

                        }
                    }
                    mViewModel.dPDetailsList(mBind.tvStartTime.getText().toString(), mBind.tvEndTime.getText().toString(), String.valueOf(pageNo), mBind.edHomequeryInput.getText().toString());
                    // Both indicators are closed as soon as the request is sent, not when it
                    // returns. The observer and onRequestError also close load-more if it is still
                    // running.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                }
            });
        }
    }

    private void initTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Seven days is 604,800,000 ms. The trailing L makes the last multiplication happen in
        // long arithmetic.
        Date date7DaysAgo = new Date(currentTimeMillis - 7 * 24 * 60 * 60 * 1000L);

        mBind.tvStartTime.setText(Utils.getTime(date7DaysAgo));
        mBind.tvEndTime.setText(Utils.getTime(new Date(currentTimeMillis)));
    }

    @Override
    public void onRequestSuccess() {
        super.onRequestSuccess();
        // The payload is the raw response string, which is parsed once as a JSONObject for the
        // code check and again with Gson for the records.
        mViewModel.getDPDetailsList().observe(this, arrivalReceordBeans -> {
            if (getMBind().listSmartRefresh.isLoading()) getMBind().listSmartRefresh.finishLoadMore();
            try {
                JSONObject json = new JSONObject(arrivalReceordBeans);
                if (json.optInt("code") == 200) {
                    DPDetailsBean dPDetailsBean = new Gson().fromJson(arrivalReceordBeans, DPDetailsBean.class);
                    // An empty page means paging has run past the last record, so the list and
                    // adapter are left as they are.
                    if (dPDetailsBean.getData().getRecords().isEmpty()) {

                        ToastUtils.show("没有更多数据了");
                    } else {
                        // isShowRecyclerView runs in initView before the first request, so by the
                        // time a response arrives the adapter exists and records are appended to
                        // the shared list.
                        if (arrivalReceordAdapter != null) {
                            list.addAll(dPDetailsBean.getData().getRecords());
                            arrivalReceordAdapter.setChangeDates(list);
                        } else {
                            list = dPDetailsBean.getData().getRecords();
                            isShowRecyclerView();
                        }
                    }
                } else {
                    // Steps the page back so the next load-more asks for the same page again. Page
                    // 1 stays at 1.
                    if (pageNo > 1) pageNo--;
                    String msg = json.optString("msg");
                    ToastUtils.show(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show("getDPDetailsList-json-error");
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
        if (getMBind().listSmartRefresh.isLoading()) getMBind().listSmartRefresh.finishLoadMore();
        // A failed later page is asked for again on the next load-more.
        if (pageNo > 1) pageNo--;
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


    /**
     * Builds size placeholder beans labelled 1 to size. Each bean gets size itself as its first
     * constructor argument.
     */
    private List<ArriveBean> getTestList(int size) {
        List<ArriveBean> testList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ArriveBean bean = new ArriveBean(size, "快递公司" + (i + 1), "名字" + (i + 1), false);
            testList.add(bean);
        }
        return testList;
    }

    /**
     * setHasFixedSize tells RecyclerView that item changes do not change its own size. The list
     * scrolls vertically, one item per row.
     */
    public void setRecyclerView_LinearLayoutManager_Adapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds and shows a year-month-day picker for tvView. The title is shown in the picker header
     * and also decides whether a selection is validated as an end date or a start date.
     */
    private void showDateChoose(TextView tvView, String title) {
        // 正确设置时间选择器的起止时间
        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from January 1, twenty years before the current year, to
        // December 31, twenty years after it.
        startDate.set(Calendar.getInstance().get(Calendar.YEAR) - 20, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 20, Calendar.DECEMBER, 31);

        // 自定义选中时间为当前系统时间
        Calendar selectedDate = Calendar.getInstance();
        // Preselects the date already in the field unless it shows its placeholder. The text is
        // read as yyyy-MM-dd: characters 0–3 are the year, 5–6 the month and 8–9 the day. One is
        // subtracted from the month because Calendar months start at 0, so "03" becomes 2.
        int id1 = tvView.getId();
        if(id1 == getMBind().tvStartTime.getId())
        {
            if(!tvView.getText().toString().equals("开始时间")){
                selectedDate.set(Integer.parseInt(mBind.tvStartTime.getText().toString().substring(0, 4)),
                        Integer.parseInt(mBind.tvStartTime.getText().toString().substring(5, 7)) - 1,
                        Integer.parseInt(mBind.tvStartTime.getText().toString().substring(8, 10)));
            }
        }
        else {
            if(!tvView.getText().toString().equals("结束时间")){
                selectedDate.set(Integer.parseInt(mBind.tvEndTime.getText().toString().substring(0, 4)),
                        Integer.parseInt(mBind.tvEndTime.getText().toString().substring(5, 7)) - 1,
                        Integer.parseInt(mBind.tvEndTime.getText().toString().substring(8, 10)));
            }
        }
        int w = getResources().getColor(R.color.colorDivider);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (TextUtils.equals(title, "结束时间")) {
                    if (!TextUtils.equals(getMBind().tvStartTime.getText(), "开始时间")){
                        // getTimeSpan returns the first time minus the second, in days. A positive
                        // value means the chosen end is earlier than the start. For example, a
                        // start on the 10th and an end on the 8th of the same month give 2 and are
                        // rejected, while equal days give 0 and are accepted.
                        long timeSpan = TimeUtils.getTimeSpan(mBind.tvStartTime.getText().toString(), Utils.getTime(date), new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
                        if (timeSpan > 0) {
                            ToastUtils.show("结束时间不能比开始时间小");
                        } else {
                            // Setting the end text fires the end-date watcher, which reloads from
                            // page 1.
                            tvView.setText(Utils.getTime(date));
                        }
                    } else {
                        tvView.setText(Utils.getTime(date));
                    }
                } else if (!TextUtils.equals(getMBind().tvEndTime.getText(), "结束时间")
                        && TimeUtils.getTimeSpan(Utils.getTime(date), mBind.tvEndTime.getText().toString(), new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY) > 0) {
                    // Reached only when an end date is set and the chosen start falls on a later
                    // day. A same-day start passes.
                    ToastUtils.show("开始时间不能比结束时间大");
                } else {
                    // Setting the start text does not reload the list by itself.
                    tvView.setText(Utils.getTime(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 年月日时分秒
                .isDialog(false)//是否显示为对话框样式
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies a finish button, a title and two cancel
                        // controls. Finish calls returnData, which hands the selection to
                        // onTimeSelect, and then dismisses the picker. Both cancel controls only
                        // dismiss.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        tv_title.setText(title);
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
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
                .setDividerColor(w)//partition time_line color
                .setItemVisibleCount(4)
                .isAlphaGradient(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();

        // A new picker is built on every call and kept in pvTime so the custom layout's listeners
        // can reach it.
        pvTime.show();
    }

    private void isShowRecyclerView() {
        // Each call binds a fresh adapter to the current list and registers the row click again.
        // The click sends the record id as the "detailId" string extra that
        // ArrivalParticularsActivity reads.
        arrivalReceordAdapter = new ArrivalReceordAdapter(this, list);
        setRecyclerView_LinearLayoutManager_Adapter(getMBind().rvReportList, arrivalReceordAdapter);
        getMBind().rvReportList.setAdapter(arrivalReceordAdapter);
        arrivalReceordAdapter.setOnItemClickListener(new ArrivalReceordAdapter.ArrivalReceordAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DPDetailsBean.DataBean.RecordsBean bean) {
                Intent intent = new Intent(ArrivalRecordActivity.this, ArrivalParticularsActivity.class);
                intent.putExtra("detailId", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });
    }

    //是否在6个月内
    public static boolean isWithinSixMonths(String startDateStr, String endDateStr) {
        // Both strings are parsed as yyyy-MM-dd in local time. Calendar.add moves the start
        // forward six months and clamps the day to the target month's length, so a start on the
        // 31st whose sixth month has 30 days allows an end up to the 30th. An end exactly on the
        // limit counts as inside. A parse failure returns false, and the watcher then shows its
        // toast.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            // 解析日期字符串为Date对象
            Date startDate = sdf.parse(startDateStr);
            Date endDate = sdf.parse(endDateStr);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);

            // 计算开始日期六个月后的日期
            Calendar sixMonthsLater = Calendar.getInstance();
            sixMonthsLater.setTime(startDate);
            sixMonthsLater.add(Calendar.MONTH, 6);
            return !endCalendar.after(sixMonthsLater);
        } catch (Exception e) {
            // 如果格式不正确或者发生异常，返回 false
            return false;
        }
    }

    private void hideKeyboard(View v)
    {
        // Hides the soft keyboard for the window that holds v, passing no flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
