/*
 * Declares the typed binding for the activity_settingpwd layout. It exposes four views as public
 * final fields and three bindable variables (a View, the activity's click proxy and
 * SettingPwdViewModel), whose setters are left abstract for the concrete class. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_settingpwd. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters only return the protected fields, so they
 * reflect whatever the concrete setters last stored.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.activity.SettingPwdActivity;
import com.galvelio.lot.ui.view.CountdownView;
import com.galvelio.lot.ui.viewmodel.SettingPwdViewModel;

public abstract class ActivitySettingpwdBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView cvUpdateCountdown;

  @NonNull
  public final AppCompatEditText editMobileEt;

  @NonNull
  public final AppCompatEditText settingName;

  @NonNull
  public final TextView tvChangeLoginMobile;

  @Bindable
  protected View mView;

  @Bindable
  protected SettingPwdActivity.SettingPwdClickProxy mClick;

  @Bindable
  protected SettingPwdViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount sizes the table of
   * observable registrations that ViewDataBinding keeps for this binding.
   */
  protected ActivitySettingpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvUpdateCountdown, AppCompatEditText editMobileEt,
      AppCompatEditText settingName, TextView tvChangeLoginMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUpdateCountdown = cvUpdateCountdown;
    this.editMobileEt = editMobileEt;
    this.settingName = settingName;
    this.tvChangeLoginMobile = tvChangeLoginMobile;
  }

  public abstract void setView(@Nullable View View);

  public abstract void setClick(@Nullable SettingPwdActivity.SettingPwdClickProxy Click);

  public abstract void setViewModel(@Nullable SettingPwdViewModel ViewModel);

  @Nullable
  public SettingPwdViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public SettingPwdActivity.SettingPwdClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingpwdBinding>inflateInternal(inflater, R.layout.activity_settingpwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<ActivitySettingpwdBinding>inflateInternal(inflater, R.layout.activity_settingpwd, null, false, component);
  }

  public static ActivitySettingpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view is the root of the activity_settingpwd layout.
    return (ActivitySettingpwdBinding)bind(component, view, R.layout.activity_settingpwd);
  }
}
