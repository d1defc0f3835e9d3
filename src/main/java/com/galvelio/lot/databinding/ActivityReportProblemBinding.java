/*
 * Declares the binding type for activity_report_problem. It exposes five views with ids as final
 * fields and two bindable variables, view and viewModel. The subclass supplies the setters and the
 * view instances. The static factories inflate or bind that layout, using either a supplied
 * component or the default one.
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
import com.galvelio.lot.ui.viewmodel.ReportProblemViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDoorInput;

  @NonNull
  public final TagFlowLayout tfDoorflowlayout;

  @NonNull
  public final TagFlowLayout tfFlowlayout;

  @NonNull
  public final TextView tvDoor;

  @NonNull
  public final TextView tvWhole;

  /**
   * Only the concrete setter writes these variables; the getters return whatever it last stored,
   * which is null until then.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ReportProblemViewModel mViewModel;

  protected ActivityReportProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDoorInput, TagFlowLayout tfDoorflowlayout,
      TagFlowLayout tfFlowlayout, TextView tvDoor, TextView tvWhole) {
    // The base class receives the component, the root and the observable slot count, while this
    // class keeps the typed view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDoorInput = llDoorInput;
    this.tfDoorflowlayout = tfDoorflowlayout;
    this.tfFlowlayout = tfFlowlayout;
    this.tvDoor = tvDoor;
    this.tvWhole = tvWhole;
  }

  public ReportProblemViewModel getViewModel() {
    return mViewModel;
  }

  public View getView() {
    return mView;
  }

  /**
   * The setters are abstract so that the generated subclass decides whether storing a value also
   * schedules a rebind.
   */
  public abstract void setView(@Nullable View view);

  public abstract void setViewModel(@Nullable ReportProblemViewModel viewModel);

  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached from any parent, so the caller must attach it.
    return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, null, false, component);
  }

  @NonNull
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one above it feed the same inflateInternal call, differing only in
    // where the component comes from.
    return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, root, attachToRoot, component);
  }

  public static ActivityReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportProblemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is tied to activity_report_problem, and the cast assumes the view was inflated
    // from that layout.
    return (ActivityReportProblemBinding)bind(component, view, R.layout.activity_report_problem);
  }
}
