/*
 * Declares the typed binding for the outbound layout, exposing a SmartRefreshLayout, a
 * RecyclerView and a StateLayout, together with factories that inflate or bind it. The overloads
 * without a component pass DataBindingUtil's default component to deprecated overloads. Those
 * overloads call ViewDataBinding's inflateInternal or bind with R.layout.fragment_outbound.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xaye.statelayout.StateLayout;
import com.galvelio.lot.R;

public abstract class FragmentOutboundBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The three views come from the subclass once it has mapped the layout; each field is final and
   * is set only here.
   */
  protected FragmentOutboundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, RecyclerView recycleView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recycleView = recycleView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentOutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutboundBinding>inflateInternal(inflater, R.layout.fragment_outbound, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutboundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree itself.
    return ViewDataBinding.<FragmentOutboundBinding>inflateInternal(inflater, R.layout.fragment_outbound, null, false, component);
  }

  @NonNull
  public static FragmentOutboundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutboundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the given view, which must have been inflated from fragment_outbound.
    return (FragmentOutboundBinding)bind(component, view, R.layout.fragment_outbound);
  }
}
