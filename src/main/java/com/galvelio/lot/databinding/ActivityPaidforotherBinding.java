/*
 * Exposes the paid-for-other layout's TabLayout and ViewPager plus a PaidForOtherViewModel slot,
 * and provides static inflate and bind factories for R.layout.activity_paidforother. The binding
 * is created through a factory, and the subclass constructor fills tab and vp. Callers then store
 * the view model through setViewModel and read it back with getViewModel, which returns null until
 * one is set.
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

import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.PaidForOtherViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPaidforotherBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  /**
   * Written by the subclass's setViewModel, which setVariable calls for BR.viewModel.
   */
  @Bindable
  protected PaidForOtherViewModel mViewModel;

  protected ActivityPaidforotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable PaidForOtherViewModel viewModel);

  @Nullable
  public PaidForOtherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaidforotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidforotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters only; with
    // true, the inflated view is added to root.
    return ViewDataBinding.<ActivityPaidforotherBinding>inflateInternal(inflater, R.layout.activity_paidforother, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaidforotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidforotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaidforotherBinding>inflateInternal(inflater, R.layout.activity_paidforother, null, false, component);
  }

  public static ActivityPaidforotherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidforotherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view hierarchy coming from activity_paidforother.
    return (ActivityPaidforotherBinding)bind(component, view, R.layout.activity_paidforother);
  }
}
