/*
 * Declares the typed binding for the activity_signsetting layout and exposes its recycler view,
 * tip text and submit text view as public final fields set once by the constructor. With no
 * bindable variables, the class offers only static inflate and bind factories. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding with R.layout.activity_signsetting.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

public abstract class ActivitySignsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView signRecyclerview;

  @NonNull
  public final TextView tipMsg;

  @NonNull
  public final TextView tvSignSubmit;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the concrete class supplies 0 because
   * nothing is observed.
   */
  protected ActivitySignsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView signRecyclerview, TextView tipMsg, TextView tvSignSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signRecyclerview = signRecyclerview;
    this.tipMsg = tipMsg;
    this.tvSignSubmit = tvSignSubmit;
  }

  @NonNull
  public static ActivitySignsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignsettingBinding>inflateInternal(inflater, R.layout.activity_signsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must place the
    // returned root.
    return ViewDataBinding.<ActivitySignsettingBinding>inflateInternal(inflater, R.layout.activity_signsetting, null, false, component);
  }

  public static ActivitySignsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the activity_signsetting layout.
    return (ActivitySignsettingBinding)bind(component, view, R.layout.activity_signsetting);
  }
}
