/*
 * Binds the activity_delivery_package layout without exposing any view fields; the root is reached
 * only through getRoot(). Its inflate and bind overloads route to ViewDataBinding.inflateInternal
 * and ViewDataBinding.bind with R.layout.activity_delivery_package. When no component is given,
 * they use DataBindingUtil.getDefaultComponent().
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryPackageBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count, since there are no views to store.
   */
  protected ActivityDeliveryPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDeliveryPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryPackageBinding>inflateInternal(inflater, R.layout.activity_delivery_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryPackageBinding>inflateInternal(inflater, R.layout.activity_delivery_package, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view is expected to be the root of an
   * activity_delivery_package layout.
   */
  public static ActivityDeliveryPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeliveryPackageBinding)bind(component, view, R.layout.activity_delivery_package);
  }
}
