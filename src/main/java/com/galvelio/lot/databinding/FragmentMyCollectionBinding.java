/*
 * Declares the typed binding for the collection layout, exposing its RecyclerView and StateLayout,
 * and provides factories that inflate or bind that layout. The inflate and bind overloads without
 * a component fill in DataBindingUtil's default component and forward to deprecated overloads.
 * Those overloads end in ViewDataBinding's inflateInternal or bind, using
 * R.layout.fragment_my_collection.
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

public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Subclasses pass in the views they found in the layout; both fields are final and are set only
   * here.
   */
  protected FragmentMyCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCollection, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollection = rvCollection;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, null, false, component);
  }

  @NonNull
  public static FragmentMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding the given view against this layout, so the view must come from
    // fragment_my_collection.
    return (FragmentMyCollectionBinding)bind(component, view, R.layout.fragment_my_collection);
  }
}
