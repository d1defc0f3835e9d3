/*
 * Declares the recharge-screen binding type: thirteen views held as public final fields, assigned
 * once in the constructor, and static inflate and bind factories keyed to
 * R.layout.activity_recharge. Callers reach views through these fields instead of looking them up;
 * the concrete subclass supplies each one from its slot in the mapped view array.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRechargeAli;

  @NonNull
  public final ImageView ivRechargeWechat;

  @NonNull
  public final LinearLayout llRechargetypeAli;

  @NonNull
  public final LinearLayout llRechargetypeWechat;

  /**
   * Spelling matches the layout id recharge_monery, from which this view's slot is mapped.
   */
  @NonNull
  public final TextView rechargeMonery;

  /**
   * The tv fields follow name sort order, so tv100 is declared before tv20 and the constructor
   * takes them in that order.
   */
  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv100;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv200;

  @NonNull
  public final TextView tv50;

  @NonNull
  public final TextView tv500;

  @NonNull
  public final TextView tvDeliverLine;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Parameter order must match the casts in the subclass: the first view argument is
   * ivRechargeAli, which the subclass takes from slot 12.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRechargeAli,
      ImageView ivRechargeWechat,
      LinearLayout llRechargetypeAli,
      LinearLayout llRechargetypeWechat,
      TextView rechargeMonery,
      TextView tv10,
      TextView tv100,
      TextView tv20,
      TextView tv200,
      TextView tv50,
      TextView tv500,
      TextView tvDeliverLine,
      TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRechargeAli = ivRechargeAli;
    this.ivRechargeWechat = ivRechargeWechat;
    this.llRechargetypeAli = llRechargetypeAli;
    this.llRechargetypeWechat = llRechargetypeWechat;
    this.rechargeMonery = rechargeMonery;
    this.tv10 = tv10;
    this.tv100 = tv100;
    this.tv20 = tv20;
    this.tv200 = tv200;
    this.tv50 = tv50;
    this.tv500 = tv500;
    this.tvDeliverLine = tvDeliverLine;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of an activity_recharge layout; otherwise the cast does not
    // hold.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
