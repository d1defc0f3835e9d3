/*
 * Declares the withdrawal screen's binding: the three ID'd views the layout exposes, and a
 * bindable view model slot whose setter the concrete subclass supplies. The static inflate and
 * bind methods build a binding for R.layout.activity_withdrawal, either by inflating it or by
 * wrapping a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.CountdownView;
import com.galvelio.lot.ui.viewmodel.WithdrawalViewModel;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView cvWithdrawalCountdown;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvWithdrawalSubmit;

  /**
   * Read by the subclass's bindings and inverse listeners; stays null until setViewModel runs, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected WithdrawalViewModel mViewModel;

  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvWithdrawalCountdown, TextView tvBalance, TextView tvWithdrawalSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvWithdrawalCountdown = cvWithdrawalCountdown;
    this.tvBalance = tvBalance;
    this.tvWithdrawalSubmit = tvWithdrawalSubmit;
  }

  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  @Nullable
  public WithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's layout-ID lookup for this view; the cast
    // assumes the view was inflated from activity_withdrawal.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
