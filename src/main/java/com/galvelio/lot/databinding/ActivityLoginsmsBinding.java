/*
 * Declares the binding for the SMS-login layout activity_loginsms, holding three bindable
 * variables: a LoginSmsViewModel, a View and a LoginSmsClickProxy from LoginSmsActivity. The
 * setters are abstract, so a concrete binding decides how each value triggers a rebind, while the
 * getters return the stored fields. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding, using DataBindingUtil's default component unless one is passed
 * in.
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
import com.galvelio.lot.ui.activity.LoginSmsActivity;
import com.galvelio.lot.ui.viewmodel.LoginSmsViewModel;

public abstract class ActivityLoginsmsBinding extends ViewDataBinding {
  @Bindable
  protected LoginSmsViewModel mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected LoginSmsActivity.LoginSmsClickProxy mClick;

  /**
   * _localFieldCount is passed through unchanged and sets how many observable fields a subclass
   * may register.
   */
  protected ActivityLoginsmsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginSmsViewModel viewModel);

  public abstract void setView(@Nullable View view);

  public abstract void setClick(@Nullable LoginSmsActivity.LoginSmsClickProxy click);

  @Nullable
  public LoginSmsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public LoginSmsActivity.LoginSmsClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginsmsBinding>inflateInternal(inflater, R.layout.activity_loginsms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginsmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityLoginsmsBinding>inflateInternal(inflater, R.layout.activity_loginsms, null, false, component);
  }

  public static ActivityLoginsmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginsmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an activity_loginsms
    // layout.
    return (ActivityLoginsmsBinding)bind(component, view, R.layout.activity_loginsms);
  }
}
