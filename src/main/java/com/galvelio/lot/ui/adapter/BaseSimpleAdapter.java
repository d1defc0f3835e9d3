/*
 * Generic base for BaseQuickAdapter subclasses. It adds helpers that page data into a
 * SmartRefreshLayout, attach a BaseNoRepeatClickListener to a view, and store a single- and
 * double-click callback. Its convert does nothing, so subclasses override it to fill each row.
 */
package com.galvelio.lot.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvelio.lot.app.base.BaseNoRepeatClickListener;
import com.galvelio.lot.app.base.BaseQuickAdapterExtKt;

import java.lang.ref.SoftReference;
import java.util.List;

import me.hgj.mvvmhelper.ext.AppExtKt;

/**
 * RecyclerView 适配器
 */
public class BaseSimpleAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Captured once, when the adapter is constructed, from whatever AppExtKt.getCurrentActivity
     * returns at that moment.
     */
    protected final Activity mCurrentActivity = AppExtKt.getCurrentActivity();
    public onArkItemClickListener mOnArkItemClickListener;

    public BaseSimpleAdapter(int layoutResId) {
        super(layoutResId);
        // Field initializers run before this body, so mCurrentActivity is already set here, and
        // the null initializer of mContextSoftReference declared below also runs first and cannot
        // overwrite this value.
        mContextSoftReference = new SoftReference<>(mCurrentActivity);
    }

    public BaseSimpleAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 设置新数据或添加数据
     */
    public void setNewOrAddData(BaseQuickAdapter adapter, boolean isRefresh, int pageNo, List data, SmartRefreshLayout refreshLayout) {
        // The adapter argument is the one updated, not necessarily this instance; the Kotlin
        // extension does the work.
        BaseQuickAdapterExtKt.setNewOrAddData(adapter, isRefresh, pageNo, data, refreshLayout);
    }

    public void setNoData(BaseQuickAdapter adapter, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        BaseQuickAdapterExtKt.setNoData(adapter, isRefresh, refreshLayout);
    }

    @Override
    protected void convert(K helper, T item) {
    }

    /**
     * 软引用  Current  context
     */
    private SoftReference<Context> mContextSoftReference = null;

    public void onViewClickEvent(View v, BaseNoRepeatClickListener baseNoRepeatClickListener) {
        // A null view or a null listener leaves the view unchanged.
        if (v != null && baseNoRepeatClickListener != null) {
            v.setOnClickListener(baseNoRepeatClickListener);
        }
    }

    public void setOnArkItemClickListener(final onArkItemClickListener onArkItemClickListener) {
        mOnArkItemClickListener = onArkItemClickListener;
    }

    public interface onArkItemClickListener {
        void onSingleClicked(BaseQuickAdapter base, View view, int position);

        void onDoubleClicked(BaseQuickAdapter base, View view, int position);
    }


}
