/*
 * Declares the binding type for the activity_report_problem_address layout, which has no variables
 * and no views with ids. All of its members are static factories. Each factory resolves to
 * inflateInternal or to a layout-checked bind, using that layout resource and either a supplied
 * component or the default one from DataBindingUtil.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public abstract class ActivityReportProblemAddressBinding extends ViewDataBinding {
  protected ActivityReportProblemAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReportProblemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProblemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet in any hierarchy, so
    // the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityReportProblemAddressBinding>inflateInternal(inflater, R.layout.activity_report_problem_address, null, false, component);
  }

  @NonNull
  public static ActivityReportProblemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout parameters apply to the root; attachToRoot decides whether
    // the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProblemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportProblemAddressBinding>inflateInternal(inflater, R.layout.activity_report_problem_address, root, attachToRoot, component);
  }

  public static ActivityReportProblemAddressBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportProblemAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is tied to this layout resource, and the cast assumes the view came from it.
    return (ActivityReportProblemAddressBinding)bind(component, view, R.layout.activity_report_problem_address);
  }
}
