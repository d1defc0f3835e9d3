/*
 * Exposes the six named views of the activity_emptycab_query2 layout, including its root
 * LinearLayout as the field main, and builds bindings for that layout. Each inflate overload
 * inflates R.layout.activity_empty_cab_query2 through ViewDataBinding, while bind wraps a view
 * that is already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component. The constructor stores the views a subclass hands it and does nothing else.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.layout.NestedViewPager;
import com.galvelio.lot.ui.view.ClearEditText;

public abstract class ActivityEmptyCabQuery2Binding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etCompanyName;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final TextView tvLocalAddress;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NestedViewPager vpHomePager;

  /**
   * A subclass supplies each view already cast. main is expected to be the layout's root, and
   * _localFieldCount sizes the slots for observable fields.
   */
  protected ActivityEmptyCabQuery2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etCompanyName, LinearLayout main,
      RecyclerView rvHomeTab, TextView tvLocalAddress, TextView tvSearch,
      NestedViewPager vpHomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.main = main;
    this.rvHomeTab = rvHomeTab;
    this.tvLocalAddress = tvLocalAddress;
    this.tvSearch = tvSearch;
    this.vpHomePager = vpHomePager;
  }

  @NonNull
  public static ActivityEmptyCabQuery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyCabQuery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptyCabQuery2Binding>inflateInternal(inflater, R.layout.activity_empty_cab_query2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmptyCabQuery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyCabQuery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEmptyCabQuery2Binding>inflateInternal(inflater, R.layout.activity_empty_cab_query2, null, false, component);
  }

  public static ActivityEmptyCabQuery2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyCabQuery2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ActivityEmptyCabQuery2Binding.
    return (ActivityEmptyCabQuery2Binding)bind(component, view, R.layout.activity_empty_cab_query2);
  }
}
