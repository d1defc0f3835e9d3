/*
 * Exposes the views of the paid-for-me layout (two LinearLayouts, an EditText and four TextViews)
 * together with a PaidForMeViewModel slot, and provides static inflate and bind factories for
 * R.layout.activity_paidforme. Callers create the binding through those factories, then store a
 * view model with setViewModel, which the subclass implements. getViewModel returns whatever was
 * stored last, or null before the first call. The short factory overloads fetch the default
 * DataBindingComponent and delegate to the deprecated ones.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.PaidForMeViewModel;

public abstract class ActivityPaidformeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applyLinear;

  @NonNull
  public final LinearLayout applyLinearTrue;

  @NonNull
  public final EditText firstId;

  @NonNull
  public final TextView tvBody1;

  @NonNull
  public final TextView tvBody2;

  @NonNull
  public final TextView tvPaidApply;

  @NonNull
  public final TextView tvPaidTrue;

  @Bindable
  protected PaidForMeViewModel mViewModel;

  protected ActivityPaidformeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applyLinear,
      LinearLayout applyLinearTrue,
      EditText firstId,
      TextView tvBody1,
      TextView tvBody2,
      TextView tvPaidApply,
      TextView tvPaidTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyLinear = applyLinear;
    this.applyLinearTrue = applyLinearTrue;
    this.firstId = firstId;
    this.tvBody1 = tvBody1;
    this.tvBody2 = tvBody2;
    this.tvPaidApply = tvPaidApply;
    this.tvPaidTrue = tvPaidTrue;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is recorded.
   */
  public abstract void setViewModel(@Nullable PaidForMeViewModel viewModel);

  @Nullable
  public PaidForMeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaidformeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidformeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is used both to inflate and to pick the concrete binding class for that
    // layout.
    return ViewDataBinding.<ActivityPaidformeBinding>inflateInternal(inflater, R.layout.activity_paidforme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaidformeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidformeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaidformeBinding>inflateInternal(inflater, R.layout.activity_paidforme, null, false, component);
  }

  public static ActivityPaidformeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidformeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaidformeBinding)bind(component, view, R.layout.activity_paidforme);
  }
}
