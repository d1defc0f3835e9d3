/*
 * Declares the binding for the activity_delivery_record layout, which exposes a TabLayout and a
 * ViewPager as final fields. It carries the same three bindable variables as the record2 binding:
 * a View, a click proxy and a view model. Subclasses provide the setters. The getters and the
 * static inflate and bind factories live here and pass R.layout.activity_delivery_record to
 * ViewDataBinding.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.activity.DeliveryRecordActivity;
import com.galvelio.lot.ui.viewmodel.DeliveryRecordViewModel;

public abstract class ActivityDeliveryRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  /**
   * These fields stay null until the subclass setter for each one runs, and the getters return
   * them as stored.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected DeliveryRecordActivity.DeliveryRecordClickProxy mClick;

  @Bindable
  protected DeliveryRecordViewModel mViewModel;

  protected ActivityDeliveryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public DeliveryRecordViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public DeliveryRecordActivity.DeliveryRecordClickProxy getClick() {
    return mClick;
  }

  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's contract, the inflated layout is added to root only when
    // attachToRoot is true and root is non-null. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityDeliveryRecordBinding>inflateInternal(inflater, R.layout.activity_delivery_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryRecordBinding>inflateInternal(inflater, R.layout.activity_delivery_record, null, false, component);
  }

  public static ActivityDeliveryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an
    // ActivityDeliveryRecordBinding.
    return (ActivityDeliveryRecordBinding)bind(component, view, R.layout.activity_delivery_record);
  }

  public abstract void setClick(@Nullable DeliveryRecordActivity.DeliveryRecordClickProxy click);

  public abstract void setViewModel(@Nullable DeliveryRecordViewModel viewModel);
}
