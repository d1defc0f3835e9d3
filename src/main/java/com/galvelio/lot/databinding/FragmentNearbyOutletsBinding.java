/*
 * Declares the typed binding for the nearby-outlets layout, exposing its RecyclerView and
 * StateLayout, along with factories that inflate or bind it. The overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_nearby_outlets.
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

import com.xaye.statelayout.StateLayout;
import com.galvelio.lot.R;

public abstract class FragmentNearbyOutletsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView nearbyCollection;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Both views come from the subclass after it has mapped the layout; the fields are final and are
   * assigned only here.
   */
  protected FragmentNearbyOutletsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView nearbyCollection, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearbyCollection = nearbyCollection;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentNearbyOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyOutletsBinding>inflateInternal(inflater, R.layout.fragment_nearby_outlets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a view tree.
    return ViewDataBinding.<FragmentNearbyOutletsBinding>inflateInternal(inflater, R.layout.fragment_nearby_outlets, null, false, component);
  }

  @NonNull
  public static FragmentNearbyOutletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyOutletsBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must have been inflated from fragment_nearby_outlets, since the result is
    // cast to this binding type.
    return (FragmentNearbyOutletsBinding)bind(component, view, R.layout.fragment_nearby_outlets);
  }
}
