/*
 * Declares the binding for the activity_delivery_setting layout. It exposes two SwitchButtons, a
 * TextView and a ToggleImageView as final fields and has no bindable variables. The static inflate
 * and bind factories pass R.layout.activity_delivery_setting to ViewDataBinding and cast the
 * result, so callers get this type with the four views already looked up.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.ToggleImageView;

public abstract class ActivityDeliverySettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton expressCompanyRecognitionVoice;

  @NonNull
  public final SwitchButton last4SearchSwitch;

  @NonNull
  public final TextView mobileContent;

  @NonNull
  public final ToggleImageView mobileDown;

  /**
   * Copies the four views in parameter order; the subclass supplies them from the inflated layout.
   */
  protected ActivityDeliverySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton expressCompanyRecognitionVoice,
      SwitchButton last4SearchSwitch, TextView mobileContent, ToggleImageView mobileDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressCompanyRecognitionVoice = expressCompanyRecognitionVoice;
    this.last4SearchSwitch = last4SearchSwitch;
    this.mobileContent = mobileContent;
    this.mobileDown = mobileDown;
  }

  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The new layout is added to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<ActivityDeliverySettingBinding>inflateInternal(inflater, R.layout.activity_delivery_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so attaching the returned root view is left to
    // the caller.
    return ViewDataBinding.<ActivityDeliverySettingBinding>inflateInternal(inflater, R.layout.activity_delivery_setting, null, false, component);
  }

  public static ActivityDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliverySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is some other type.
    return (ActivityDeliverySettingBinding)bind(component, view, R.layout.activity_delivery_setting);
  }
}
