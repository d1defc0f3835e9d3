/*
 * Binding for activity_arrive_delivery: final fields for the switch, account input, three
 * containers, list and three text views, set once in the constructor, plus static inflate and bind
 * methods that go through ViewDataBinding with that layout. Forms without a component use
 * DataBindingUtil's default component.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.suke.widget.SwitchButton;

/**
 * Abstract base; a subclass fills these fields from the inflated layout.
 */
public abstract class ActivityArriveDeliveryBinding extends ViewDataBinding {
  /**
   * Switch button from com.suke.widget, not a platform widget.
   */
  @NonNull
  public final SwitchButton accountSwitchAll;

  @NonNull
  public final EditText etAccount;

  /**
   * The three LinearLayout fields are containers from the layout, kept under their id names.
   */
  @NonNull
  public final LinearLayout llArriveRecord;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final LinearLayout llUrl2;

  /**
   * List view of the arrival-delivery screen.
   */
  @NonNull
  public final RecyclerView rvArriveRecyclerView;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvRegister;

  /**
   * The view arguments come in alphabetical order of field name; an implementation must pass its
   * views in this order.
   */
  protected ActivityArriveDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton accountSwitchAll,
      EditText etAccount,
      LinearLayout llArriveRecord,
      LinearLayout llUrl,
      LinearLayout llUrl2,
      RecyclerView rvArriveRecyclerView,
      TextView tvDisable,
      TextView tvEnable,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSwitchAll = accountSwitchAll;
    this.etAccount = etAccount;
    this.llArriveRecord = llArriveRecord;
    this.llUrl = llUrl;
    this.llUrl2 = llUrl2;
    this.rvArriveRecyclerView = rvArriveRecyclerView;
    this.tvDisable = tvDisable;
    this.tvEnable = tvEnable;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityArriveDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and hands on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArriveDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_arrive_delivery into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityArriveDeliveryBinding>inflateInternal(inflater, R.layout.activity_arrive_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArriveDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent; the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArriveDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ActivityArriveDeliveryBinding>inflateInternal(inflater, R.layout.activity_arrive_delivery, null, false, component);
  }

  public static ActivityArriveDeliveryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArriveDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_arrive_delivery.
    return (ActivityArriveDeliveryBinding)bind(component, view, R.layout.activity_arrive_delivery);
  }
}
