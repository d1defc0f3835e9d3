/*
 * Exposes the single RecyclerView of the intercepted parcel layout, along with static ways to
 * obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_intercepted_parcel. The non-deprecated overloads fill in DataBindingUtil's
 * default component. bind wraps an existing view instead of inflating a new one.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

public abstract class ActivityInterceptedParcelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInterceptedParcel;

  /**
   * The RecyclerView is stored once and cannot be reassigned, because the field is final.
   */
  protected ActivityInterceptedParcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInterceptedParcel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInterceptedParcel = rvInterceptedParcel;
  }

  @NonNull
  public static ActivityInterceptedParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterceptedParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityInterceptedParcelBinding>inflateInternal(inflater, R.layout.activity_intercepted_parcel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterceptedParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterceptedParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityInterceptedParcelBinding>inflateInternal(inflater, R.layout.activity_intercepted_parcel, null, false, component);
  }

  public static ActivityInterceptedParcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterceptedParcelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the base class choose the binding for this layout, and the result is cast
    // to this type.
    return (ActivityInterceptedParcelBinding)bind(component, view, R.layout.activity_intercepted_parcel);
  }
}
