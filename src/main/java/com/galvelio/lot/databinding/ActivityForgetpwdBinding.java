/*
 * Abstract binding type for the activity_forgetpwd layout, which declares three variables and no
 * id-tagged views: a View, a ForgetPwdActivity.FoegetPwdClickProxy and a ForgetPwdViewModel. Each
 * variable lives in a protected @Bindable field. The setters are abstract, so an implementing
 * class decides how a new value is stored and rebound, while the getters here only read the
 * fields. Static inflate and bind overloads create or attach the binding, using DataBindingUtil's
 * default component when none is given.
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

import com.galvelio.lot.R;
import com.galvelio.lot.ui.activity.ForgetPwdActivity;
import com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel;

public abstract class ActivityForgetpwdBinding extends ViewDataBinding {
  /**
   * getView reads this field, so it stays null until an implementation of setView assigns it.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ForgetPwdActivity.FoegetPwdClickProxy mClick;

  @Bindable
  protected ForgetPwdViewModel mViewModel;

  protected ActivityForgetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must write mView for getView to return the new value.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The value must end up in mClick, which is the field getClick returns.
   */
  public abstract void setClick(@Nullable ForgetPwdActivity.FoegetPwdClickProxy click);

  @Nullable
  public ForgetPwdActivity.FoegetPwdClickProxy getClick() {
    return mClick;
  }

  /**
   * The value must end up in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    // Returns null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // view.
    return ViewDataBinding.<ActivityForgetpwdBinding>inflateInternal(inflater, R.layout.activity_forgetpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller places the root and sets the variables afterwards.
    return ViewDataBinding.<ActivityForgetpwdBinding>inflateInternal(inflater, R.layout.activity_forgetpwd, null, false, component);
  }

  public static ActivityForgetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for view, and the cast assumes view is this layout's root.
    return (ActivityForgetpwdBinding)bind(component, view, R.layout.activity_forgetpwd);
  }
}
