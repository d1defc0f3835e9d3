/*
 * Declares the register-screen binding type, exposing three views as final fields and two bindable
 * variables, a click handler and a view model, plus static factories for
 * R.layout.activity_register. The setters are abstract: the concrete binding's setViewModel marks
 * dirty state and schedules a rebind, while its setClick only stores the handler. The getters just
 * return the stored values.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.activity.RegisterActivity;
import com.galvelio.lot.ui.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreeProtocol;

  @NonNull
  public final TextView tvSendsms;

  @NonNull
  public final TextView tvXieYi;

  /**
   * Read at click time by the subclass's click callback, so replacing it takes effect without a
   * rebind.
   */
  @Bindable
  protected RegisterActivity.RegisterClickProxy mClick;

  /**
   * Source of the text shown in the three input fields and tvSendsms, and target of the input
   * fields' edits.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreeProtocol,
      TextView tvSendsms,
      TextView tvXieYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreeProtocol = ivAgreeProtocol;
    this.tvSendsms = tvSendsms;
    this.tvXieYi = tvXieYi;
  }

  public abstract void setClick(@Nullable RegisterActivity.RegisterClickProxy click);

  /**
   * Returns the stored handler, which stays null until setClick is called.
   */
  @Nullable
  public RegisterActivity.RegisterClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Null until setViewModel runs; the subclass skips reads and writes on it while null.
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_register, attaching to root when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_register layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
