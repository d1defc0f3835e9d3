/*
 * Gives typed access to the activity_topspeed layout, which has no id-bearing views, so only the
 * root is reachable. The inflate overloads create the tree and the binding together, and bind
 * wraps an existing tree. All of them resolve the concrete binding through ViewDataBinding by
 * layout id.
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

public abstract class ActivityTopspeedBinding extends ViewDataBinding {
  /**
   * The observed-field count is passed straight to the parent; the Impl subclass uses 0.
   */
  protected ActivityTopspeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTopspeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopspeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<ActivityTopspeedBinding>inflateInternal(inflater, R.layout.activity_topspeed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopspeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopspeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent whose layout parameters apply.
    return ViewDataBinding.<ActivityTopspeedBinding>inflateInternal(inflater, R.layout.activity_topspeed, null, false, component);
  }

  public static ActivityTopspeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopspeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result; the view must be the root of an activity_topspeed layout.
    return (ActivityTopspeedBinding)bind(component, view, R.layout.activity_topspeed);
  }
}
