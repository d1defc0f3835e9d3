/*
 * Holds the five TextViews of the activity_message_cashdetail layout, each final and set once in
 * the constructor. The static inflate overloads create the layout through inflateInternal with
 * R.layout.activity_message_cashdetail. The non-deprecated overloads supply DataBindingUtil's
 * default component. bind attaches to a view that has already been inflated from that layout.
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

public abstract class ActivityMessageCashdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCashoutFee;

  @NonNull
  public final TextView tvCashoutRealname;

  @NonNull
  public final TextView tvCashoutStatus;

  @NonNull
  public final TextView tvCashoutTime;

  @NonNull
  public final TextView tvCreatTime;

  /**
   * Arguments follow the field order declared above, which is not the slot order used when the
   * views are mapped.
   */
  protected ActivityMessageCashdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCashoutFee,
      TextView tvCashoutRealname,
      TextView tvCashoutStatus,
      TextView tvCashoutTime,
      TextView tvCreatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCashoutFee = tvCashoutFee;
    this.tvCashoutRealname = tvCashoutRealname;
    this.tvCashoutStatus = tvCashoutStatus;
    this.tvCashoutTime = tvCashoutTime;
    this.tvCreatTime = tvCreatTime;
  }

  @NonNull
  public static ActivityMessageCashdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCashdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityMessageCashdetailBinding>inflateInternal(inflater, R.layout.activity_message_cashdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCashdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCashdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMessageCashdetailBinding>inflateInternal(inflater, R.layout.activity_message_cashdetail, null, false, component);
  }

  public static ActivityMessageCashdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCashdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding for this layout, and the result is cast to this type.
    return (ActivityMessageCashdetailBinding)bind(component, view, R.layout.activity_message_cashdetail);
  }
}
