/*
 * Bottom sheet that lists courier entries through ExpressSelectAdapter and reports the chosen row
 * index to a listener before closing. The list and default value are held in fields until onCreate
 * builds the adapter from them. After that, updateCompanyList also pushes new data into the live
 * adapter. The cancel button closes the sheet without any callback.
 */
package com.galvelio.lot.ui.activity.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.delivery.ExpressCompany;

import java.util.List;

/**
 * 快递公司选择弹窗（基于 XPopup 的 BottomPopupView）
 */
public class ExpressSelectDialog extends BottomPopupView {

    // UI 组件
    private RecyclerView rvCompanyList;
    private ShapeLinearLayout llCancel;
    // 适配器
    private ExpressSelectAdapter adapter;
    // 快递公司数据
    private List<ExpressCompany> companyList;
    // 默认选中值
    private String defaultValue;
    // 选择结果回调
    private OnExpressSelectedListener onSelectListener;

    public ExpressSelectDialog(@NonNull Context context, List<ExpressCompany> companyList, String defaultValue) {
        super(context);
        // Stored as given, and the adapter makes its own copy when it is created in onCreate.
        this.companyList = companyList;
        this.defaultValue = defaultValue;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.courier_service_dialog2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 初始化视图
        rvCompanyList = findViewById(R.id.rv_company_list);
        llCancel = findViewById(R.id.tv_cancel);

        // 配置列表
        rvCompanyList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCompanyList.setHasFixedSize(true);

        // 初始化适配器
        adapter = new ExpressSelectAdapter(getContext(), companyList, defaultValue);
        rvCompanyList.setAdapter(adapter);

        // 取消按钮点击事件
        llCancel.setOnClickListener(v -> dismiss());

        // 列表项点击事件
        adapter.setOnItemSelectedListener(position -> {
            // onSelectListener is read at tap time, so it may be set before or after the sheet is
            // shown. It gets the row index into the list from the constructor or from the latest
            // updateCompanyList, and dismiss follows whether or not a listener is set.
            if (onSelectListener != null) {
                onSelectListener.onExpressSelected(position); // 传递用户选择的位置
            }
            dismiss(); // 关闭弹窗
        });
    }

    /**
     * 设置选择结果监听器
     */
    public ExpressSelectDialog setOnSelectListener(OnExpressSelectedListener listener) {
        this.onSelectListener = listener;
        // Returns this so the call can be chained straight after the constructor.
        return this;
    }

    /**
     * 更新快递公司列表
     */
    public void updateCompanyList(List<ExpressCompany> newList, String newDefaultValue) {
        this.companyList = newList;
        this.defaultValue = newDefaultValue;
        // Before onCreate the adapter is still null, so only the fields change, and onCreate later
        // builds the adapter from them.
        if (adapter != null) {
            adapter.setData(newList, newDefaultValue);
        }
    }

    /**
     * 选择结果回调接口
     */
    public interface OnExpressSelectedListener {
        void onExpressSelected(int position);
    }
}
