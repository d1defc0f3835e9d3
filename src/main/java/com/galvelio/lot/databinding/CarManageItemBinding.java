/*
 * Declares the data-binding base type for the car_manage_item layout. It holds final references to
 * the layout's TextViews and LinearLayouts and offers static factories, while
 * CarManageItemBindingImpl supplies the view slots and the rebinding logic. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.car_manage_item, and every bind overload
 * ends in ViewDataBinding's static bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor and
 * stay fixed for the life of the binding.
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

public abstract class CarManageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView delItem;

  @NonNull
  public final TextView etItem;

  @NonNull
  public final LinearLayout llRunstatus;

  @NonNull
  public final LinearLayout llSmsType;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final LinearLayout llStatisonlist;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddresslist;

  @NonNull
  public final TextView tvCarCode;

  @NonNull
  public final TextView tvCarNam;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDownList;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSmsType;

  @NonNull
  public final TextView tvStatus;

  /**
   * The views arrive in the same order as the fields, which is alphabetical by field name.
   * _localFieldCount is passed straight to ViewDataBinding as the number of local fields it
   * tracks; CarManageItemBindingImpl passes 0.
   */
  protected CarManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delItem, TextView etItem, LinearLayout llRunstatus, LinearLayout llSmsType,
      LinearLayout llStation, LinearLayout llStatisonlist, TextView tvAddress,
      TextView tvAddresslist, TextView tvCarCode, TextView tvCarNam, TextView tvCarStatus,
      TextView tvCarType, TextView tvCompany, TextView tvDistance, TextView tvDistanceTitle,
      TextView tvDownList, TextView tvNumber, TextView tvSend, TextView tvSms, TextView tvSmsType,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delItem = delItem;
    this.etItem = etItem;
    this.llRunstatus = llRunstatus;
    this.llSmsType = llSmsType;
    this.llStation = llStation;
    this.llStatisonlist = llStatisonlist;
    this.tvAddress = tvAddress;
    this.tvAddresslist = tvAddresslist;
    this.tvCarCode = tvCarCode;
    this.tvCarNam = tvCarNam;
    this.tvCarStatus = tvCarStatus;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDownList = tvDownList;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
    this.tvSms = tvSms;
    this.tvSmsType = tvSmsType;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static CarManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default component. A true attachToRoot
    // adds the inflated view to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // binding for it. The explicit type argument only sets the generic return type.
    return ViewDataBinding.<CarManageItemBinding>inflateInternal(inflater, R.layout.car_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is neither attached nor given container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false fix the detached, parentless case for the callers of the two-argument
    // overloads.
    return ViewDataBinding.<CarManageItemBinding>inflateInternal(inflater, R.layout.car_manage_item, null, false, component);
  }

  public static CarManageItemBinding bind(@NonNull View view) {
    // Binds with the default component, so callers who need no custom component can ignore that
    // parameter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's static bind, which selects the binding class
    // for that layout. The cast narrows the ViewDataBinding result to this type.
    return (CarManageItemBinding)bind(component, view, R.layout.car_manage_item);
  }
}
