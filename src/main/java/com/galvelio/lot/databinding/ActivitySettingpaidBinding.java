/*
 * Declares the binding type for activity_settingpaid. It exposes four views with ids as final
 * fields, llPaidMe, llPaidOther, tvCopyId and tvPaidId, and two bindable variables, view and
 * viewModel. The subclass supplies the variable setters and the mapped view instances. The static
 * inflate and bind factories target that layout with a supplied component or the default one from
 * DataBindingUtil.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.SettingPaidViewModel;

public abstract class ActivitySettingpaidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPaidMe;

  @NonNull
  public final LinearLayout llPaidOther;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvPaidId;

  /**
   * These variables are written only by the subclass setters; until one is called, its getter
   * returns null.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected SettingPaidViewModel mViewModel;

  protected ActivitySettingpaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPaidMe, LinearLayout llPaidOther, TextView tvCopyId, TextView tvPaidId) {
    // The base constructor takes the slot count for observed fields, while the typed views are
    // kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPaidMe = llPaidMe;
    this.llPaidOther = llPaidOther;
    this.tvCopyId = tvCopyId;
    this.tvPaidId = tvPaidId;
  }

  public SettingPaidViewModel getViewModel() {
    return mViewModel;
  }

  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  public abstract void setViewModel(@Nullable SettingPaidViewModel viewModel);

  @NonNull
  public static ActivitySettingpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingpaidBinding>inflateInternal(inflater, R.layout.activity_settingpaid, null, false, component);
  }

  @NonNull
  public static ActivitySettingpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the root is added to it
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one above it, with the same layout resource.
    return ViewDataBinding.<ActivitySettingpaidBinding>inflateInternal(inflater, R.layout.activity_settingpaid, root, attachToRoot, component);
  }

  public static ActivitySettingpaidBinding bind(@NonNull View view) {
    // This is for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingpaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_settingpaid.
    return (ActivitySettingpaidBinding)bind(component, view, R.layout.activity_settingpaid);
  }
}
