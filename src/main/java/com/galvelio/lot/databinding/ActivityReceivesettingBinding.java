/*
 * Declares the receive-settings binding type: the switch and the submit text view as final fields
 * assigned once, plus static factories. Every inflate overload ends in inflateInternal and every
 * bind overload in the base bind, all keyed to R.layout.activity_receivesetting, so the layout id
 * decides which binding comes back.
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

import com.galvelio.lot.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityReceivesettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvReceiveSubmit;

  protected ActivityReceivesettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton,
      TextView tvReceiveSubmit) {
    // _localFieldCount sets how many observable slots the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvReceiveSubmit = tvReceiveSubmit;
  }

  @NonNull
  public static ActivityReceivesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceivesettingBinding>inflateInternal(inflater, R.layout.activity_receivesetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivesettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivesettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityReceivesettingBinding>inflateInternal(inflater, R.layout.activity_receivesetting, null, false, component);
  }

  public static ActivityReceivesettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivesettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_receivesetting layout.
    return (ActivityReceivesettingBinding)bind(component, view, R.layout.activity_receivesetting);
  }
}
