/*
 * Gives typed access to the activity_wallet layout: seven LinearLayouts and one TextView, stored
 * in public final fields that the constructor fills once. The static inflate overloads create the
 * view tree and its binding together, and bind wraps an existing tree. All of them hand the layout
 * id to ViewDataBinding, which builds the concrete binding.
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

public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * Like the other LinearLayout fields, this one is a container, so clicks or content changes go
   * through LinearLayout methods.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llWalletDisbursement;

  @NonNull
  public final LinearLayout llWalletRecharge;

  @NonNull
  public final LinearLayout llWalletRechargeBot;

  @NonNull
  public final LinearLayout llWalletRecord;

  @NonNull
  public final LinearLayout llWalletWithdrawal;

  /**
   * The only TextView in this binding.
   */
  @NonNull
  public final TextView tvBalance;

  /**
   * Declared as a LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout userHeadImg;

  /**
   * Parameters are in alphabetical field order. A subclass must pass its views in exactly this
   * order, because seven share the LinearLayout type and a swap would still compile.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack,
      LinearLayout llWalletDisbursement,
      LinearLayout llWalletRecharge,
      LinearLayout llWalletRechargeBot,
      LinearLayout llWalletRecord,
      LinearLayout llWalletWithdrawal,
      TextView tvBalance,
      LinearLayout userHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llWalletDisbursement = llWalletDisbursement;
    this.llWalletRecharge = llWalletRecharge;
    this.llWalletRechargeBot = llWalletRechargeBot;
    this.llWalletRecord = llWalletRecord;
    this.llWalletWithdrawal = llWalletWithdrawal;
    this.tvBalance = tvBalance;
    this.userHeadImg = userHeadImg;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is returned detached.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result; the view must be the root of an activity_wallet layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
