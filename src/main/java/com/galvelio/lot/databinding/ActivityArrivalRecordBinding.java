/*
 * Binding for activity_arrival_record: one final field per view with an id, set once in the
 * constructor, and static inflate and bind methods that go through ViewDataBinding with that
 * layout. The inflate and bind forms without a component use DataBindingUtil's default component.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; the Impl class maps the layout's views into these fields.
 */
public abstract class ActivityArrivalRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edHomequeryInput;

  @NonNull
  public final ImageView ivHomeScan;

  /**
   * Pull-to-refresh container around the report list.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The view arguments are taken in alphabetical order of field name, not in layout order, so
   * callers must match this order.
   */
  protected ActivityArrivalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edHomequeryInput,
      ImageView ivHomeScan,
      SmartRefreshLayout listSmartRefresh,
      RecyclerView rvReportList,
      TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edHomequeryInput = edHomequeryInput;
    this.ivHomeScan = ivHomeScan;
    this.listSmartRefresh = listSmartRefresh;
    this.rvReportList = rvReportList;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityArrivalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrivalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityArrivalRecordBinding>inflateInternal(inflater, R.layout.activity_arrival_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrivalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent; the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrivalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view, so layout params from a parent
    // are not applied.
    return ViewDataBinding.<ActivityArrivalRecordBinding>inflateInternal(inflater, R.layout.activity_arrival_record, null, false, component);
  }

  public static ActivityArrivalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrivalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view comes from
    // activity_arrival_record.
    return (ActivityArrivalRecordBinding)bind(component, view, R.layout.activity_arrival_record);
  }
}
