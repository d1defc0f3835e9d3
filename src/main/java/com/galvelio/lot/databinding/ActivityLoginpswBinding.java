/*
 * Declares the binding for the activity_loginpsw layout. It exposes thirteen located views as
 * final fields: two checkboxes, three linear layouts, two edit texts and six text views. It also
 * keeps a LoginPwdViewModel and a View in bindable fields. The getters return those fields
 * directly, while the setters are abstract, so the concrete subclass decides how a new value
 * schedules a refresh. As with the other login binding, each overload without a component forwards
 * DataBindingUtil's default component to a deprecated variant, and that variant inflates or binds
 * activity_loginpsw.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.LoginPwdViewModel;

public abstract class ActivityLoginpswBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShowpwd;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout pwdLl;

  @NonNull
  public final AppCompatEditText pwdSmsEt;

  @NonNull
  public final AppCompatTextView smsBtn;

  @NonNull
  public final AppCompatEditText smsEt;

  @NonNull
  public final LinearLayout smsLl;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvJumpForgetpwd;

  @NonNull
  public final TextView tvJumpLoginsms;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected LoginPwdViewModel mViewModel;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Every view argument
   * comes already located in the inflated tree, and each is stored once in its final field.
   */
  protected ActivityLoginpswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShowpwd, AppCompatCheckBox checkbox, LinearLayout llAgreement, LinearLayout pwdLl,
      AppCompatEditText pwdSmsEt, AppCompatTextView smsBtn, AppCompatEditText smsEt, LinearLayout smsLl, TextView tvAgreement,
      TextView tvJumpForgetpwd, TextView tvJumpLoginsms, TextView tvLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowpwd = cbShowpwd;
    this.checkbox = checkbox;
    this.llAgreement = llAgreement;
    this.pwdLl = pwdLl;
    this.pwdSmsEt = pwdSmsEt;
    this.smsBtn = smsBtn;
    this.smsEt = smsEt;
    this.smsLl = smsLl;
    this.tvAgreement = tvAgreement;
    this.tvJumpForgetpwd = tvJumpForgetpwd;
    this.tvJumpLoginsms = tvJumpLoginsms;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);

  @Nullable
  public LoginPwdViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_loginpsw under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginpswBinding>inflateInternal(inflater, R.layout.activity_loginpsw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginpswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginpswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<ActivityLoginpswBinding>inflateInternal(inflater, R.layout.activity_loginpsw, null, false, component);
  }

  public static ActivityLoginpswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginpswBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_loginpsw
    // layout.
    return (ActivityLoginpswBinding)bind(component, view, R.layout.activity_loginpsw);
  }
}
