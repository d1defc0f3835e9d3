/*
 * Gives typed access to the activity_stationlist layout, which exposes one RecyclerView. The
 * inflate overloads build a fresh view tree together with its binding, while bind wraps a tree
 * that was already inflated. Each path hands the layout id to ViewDataBinding, which creates the
 * concrete binding object.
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

import com.galvelio.lot.R;

/**
 * Abstract, so instances come only through the static factories below, which return a concrete
 * subclass.
 */
public abstract class ActivityStationlistBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to the recycler_view id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityStationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityStationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.<ActivityStationlistBinding>inflateInternal(inflater, R.layout.activity_stationlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<ActivityStationlistBinding>inflateInternal(inflater, R.layout.activity_stationlist, null, false, component);
  }

  public static ActivityStationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result; the view must be the root of an activity_stationlist
    // layout.
    return (ActivityStationlistBinding)bind(component, view, R.layout.activity_stationlist);
  }
}
