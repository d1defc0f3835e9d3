/*
 * Abstract binding type for the activity_bar_code layout, exposing its single EditText. Every
 * inflate overload ends in inflateInternal with R.layout.activity_bar_code. bind attaches to a
 * view that is already inflated, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public abstract class ActivityBarCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBarcode;

  /**
   * _localFieldCount is the number of observable fields a subclass watches. It is handed unchanged
   * to ViewDataBinding along with the root.
   */
  protected ActivityBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBarcode = etBarcode;
  }

  @NonNull
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarCodeBinding>inflateInternal(inflater, R.layout.activity_bar_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityBarCodeBinding>inflateInternal(inflater, R.layout.activity_bar_code, null, false, component);
  }

  public static ActivityBarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view. The cast assumes view is
    // the root of this layout.
    return (ActivityBarCodeBinding)bind(component, view, R.layout.activity_bar_code);
  }
}
