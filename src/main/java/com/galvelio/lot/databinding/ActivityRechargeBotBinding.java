/*
 * Declares the recharge-bot binding type: a RecyclerView, two LinearLayouts with their ImageViews,
 * and three TextViews, kept as public final fields set once by the constructor. Static inflate and
 * bind factories all resolve through R.layout.activity_recharge_bot, so the layout id picks the
 * binding produced.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

public abstract class ActivityRechargeBotBinding extends ViewDataBinding {
  @NonNull
  public final TextView expireTx;

  @NonNull
  public final ImageView ivRechargeAli;

  @NonNull
  public final ImageView ivRechargeWechat;

  @NonNull
  public final LinearLayout llRechargetypeAli;

  @NonNull
  public final LinearLayout llRechargetypeWechat;

  /**
   * Holds the layout's RecyclerView; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rechargeBotRecyclerview;

  @NonNull
  public final TextView rechargeRecord;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Parameters are in alphabetical field order; the subclass passes each view from its mapped
   * slot, for example expireTx from slot 2.
   */
  protected ActivityRechargeBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expireTx,
      ImageView ivRechargeAli,
      ImageView ivRechargeWechat,
      LinearLayout llRechargetypeAli,
      LinearLayout llRechargetypeWechat,
      RecyclerView rechargeBotRecyclerview,
      TextView rechargeRecord,
      TextView tvRecharge) {
    // The base constructor takes the component, root and observed-field count before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.expireTx = expireTx;
    this.ivRechargeAli = ivRechargeAli;
    this.ivRechargeWechat = ivRechargeWechat;
    this.llRechargetypeAli = llRechargetypeAli;
    this.llRechargetypeWechat = llRechargetypeWechat;
    this.rechargeBotRecyclerview = rechargeBotRecyclerview;
    this.rechargeRecord = rechargeRecord;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ActivityRechargeBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRechargeBotBinding>inflateInternal(inflater, R.layout.activity_recharge_bot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityRechargeBotBinding>inflateInternal(inflater, R.layout.activity_recharge_bot, null, false, component);
  }

  public static ActivityRechargeBotBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_recharge_bot layout.
    return (ActivityRechargeBotBinding)bind(component, view, R.layout.activity_recharge_bot);
  }
}
