/*
 * Declares the typed view fields for the fragment_delivery_list layout on top of ViewDataBinding,
 * together with static factories. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_delivery_list, and the bind overloads end in ViewDataBinding.bind with
 * that same id. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent(). The abstract constructor stores six views that a subclass
 * has already found and passes the rest to ViewDataBinding.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvelio.lot.R;

public abstract class FragmentDeliveryListBinding extends ViewDataBinding {
  @NonNull
  public final EditText fgDlEt;

  @NonNull
  public final ImageView fgDlQrCheck;

  @NonNull
  public final RecyclerView fgDlRv;

  @NonNull
  public final TextView fgDlTvCheck;

  @NonNull
  public final LinearLayout linearDataNull;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
   * watched by the subclass.
   */
  protected FragmentDeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fgDlEt, ImageView fgDlQrCheck, RecyclerView fgDlRv, TextView fgDlTvCheck,
      LinearLayout linearDataNull, SmartRefreshLayout listSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgDlEt = fgDlEt;
    this.fgDlQrCheck = fgDlQrCheck;
    this.fgDlRv = fgDlRv;
    this.fgDlTvCheck = fgDlTvCheck;
    this.linearDataNull = linearDataNull;
    this.listSmartRefresh = listSmartRefresh;
  }

  @NonNull
  public static FragmentDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the root and attachToRoot are forwarded unchanged, so attaching is decided by
    // inflateInternal.
    return ViewDataBinding.<FragmentDeliveryListBinding>inflateInternal(inflater, R.layout.fragment_delivery_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root is not attached and no container supplies its layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryListBinding>inflateInternal(inflater, R.layout.fragment_delivery_list, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned by bind is cast to this type.
    return (FragmentDeliveryListBinding)bind(component, view, R.layout.fragment_delivery_list);
  }
}
