/*
 * Declares typed fields for the six views of the delivery_record_body_view layout on top of the
 * data-binding runtime, and exposes static entry points that create or attach a concrete instance.
 * Every inflate overload and bind ends in a ViewDataBinding helper keyed by
 * R.layout.delivery_record_body_view, which picks the concrete subclass for that layout. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). A subclass
 * locates the views and passes them to the constructor, which only stores them.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvelio.lot.R;

public abstract class DeliveryRecordBodyViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText fgDlEt;

  @NonNull
  public final ImageView fgDlQrCheck;

  @NonNull
  public final RecyclerView fgDlRv;

  @NonNull
  public final TextView fgDlTvCheck;

  @NonNull
  public final LinearLayout linearDataNull;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already resolved, in this positional order.
   */
  protected DeliveryRecordBodyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fgDlEt, ImageView fgDlQrCheck, RecyclerView fgDlRv, TextView fgDlTvCheck,
      LinearLayout linearDataNull, SmartRefreshLayout listSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgDlEt = fgDlEt;
    this.fgDlQrCheck = fgDlQrCheck;
    this.fgDlRv = fgDlRv;
    this.fgDlTvCheck = fgDlTvCheck;
    this.linearDataNull = linearDataNull;
    this.listSmartRefresh = listSmartRefresh;
  }

  @NonNull
  public static DeliveryRecordBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes in this package, attachToRoot goes straight to the
    // data-binding inflation, so when it is true the layout is added to root while inflating
    // rather than afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryRecordBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryRecordBodyViewBinding>inflateInternal(inflater, R.layout.delivery_record_body_view, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryRecordBodyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryRecordBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always yields a detached tree: parent is null and attach is false.
    return ViewDataBinding.<DeliveryRecordBodyViewBinding>inflateInternal(inflater, R.layout.delivery_record_body_view, null, false, component);
  }

  public static DeliveryRecordBodyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryRecordBodyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind returns the binding registered for this layout
    // id; view should be the root of a tree inflated from that layout.
    return (DeliveryRecordBodyViewBinding)bind(component, view, R.layout.delivery_record_body_view);
  }
}
