/*
 * Abstract binding type for the activity_car_manage layout. It holds two RecyclerViews, an add
 * button, an empty-list RelativeLayout and two TextViews as final public fields. The constructor
 * fills each field once. Callers get instances from the inflate overloads, which all end in
 * inflateInternal with R.layout.activity_car_manage, or from bind for a view inflated elsewhere.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

public abstract class ActivityCarManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView carRecyclerView;

  @NonNull
  public final RelativeLayout noListRel;

  @NonNull
  public final TextView tvCarBtn;

  @NonNull
  public final TextView tvSitesBtn;

  /**
   * Fields are assigned in parameter order. A subclass must pass the views in exactly this order,
   * because the two RecyclerViews and the two TextViews share types and a swap would still
   * compile.
   */
  protected ActivityCarManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecyclerView,
      Button btAdd,
      RecyclerView carRecyclerView,
      RelativeLayout noListRel,
      TextView tvCarBtn,
      TextView tvSitesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecyclerView = addressRecyclerView;
    this.btAdd = btAdd;
    this.carRecyclerView = carRecyclerView;
    this.noListRel = noListRel;
    this.tvCarBtn = tvCarBtn;
    this.tvSitesBtn = tvSitesBtn;
  }

  @NonNull
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityCarManageBinding>inflateInternal(inflater, R.layout.activity_car_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters from the XML have no container to resolve
    // against.
    return ViewDataBinding.<ActivityCarManageBinding>inflateInternal(inflater, R.layout.activity_car_manage, null, false, component);
  }

  public static ActivityCarManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, cast to this type, so view should be the root of this layout.
    return (ActivityCarManageBinding)bind(component, view, R.layout.activity_car_manage);
  }
}
