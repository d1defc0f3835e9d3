/*
 * Declares the data-binding class for the activity_about_us layout and exposes a few text views
 * and row containers as fields. Every static inflate and bind helper funnels into the
 * ViewDataBinding machinery with this layout's id, and the library returns the concrete binding
 * for it. The overloads that take no component substitute DataBindingUtil's default component.
 * Subclasses supply the views through the protected constructor.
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

import com.galvelio.lot.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appIcpMsg;

  @NonNull
  public final LinearLayout llAboutLogout;

  @NonNull
  public final TextView llAboutLogoutTx;

  @NonNull
  public final LinearLayout llAboutPrivacy;

  @NonNull
  public final LinearLayout llAboutProtocol;

  @NonNull
  public final LinearLayout llAboutUpdate;

  @NonNull
  public final TextView tvAppVersionname;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views must arrive in
   * parameter order, matching the order in which the subclass reads them from its bindings array.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appIcpMsg, LinearLayout llAboutLogout, TextView llAboutLogoutTx,
      LinearLayout llAboutPrivacy, LinearLayout llAboutProtocol, LinearLayout llAboutUpdate,
      TextView tvAppVersionname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcpMsg = appIcpMsg;
    this.llAboutLogout = llAboutLogout;
    this.llAboutLogoutTx = llAboutLogoutTx;
    this.llAboutPrivacy = llAboutPrivacy;
    this.llAboutProtocol = llAboutProtocol;
    this.llAboutUpdate = llAboutUpdate;
    this.tvAppVersionname = tvAppVersionname;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent returns, which can be null when no default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library honors attachToRoot: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
