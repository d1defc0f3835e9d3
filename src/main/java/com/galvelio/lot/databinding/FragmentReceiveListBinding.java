/*
 * Exposes the views of a receive-list screen: a header row, a start-time label, a pull-to-refresh
 * container and the list inside it. The abstract class stores the four views; the concrete
 * subclass, made by the data-binding inflater, finds them. Each overload without a component
 * argument forwards the default binding component to the one that takes a component. The two bind
 * overloads wrap views that were already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvelio.lot.R;

/**
 * Declares no binding variables, so callers fill the list and the time text in code through these
 * fields.
 */
public abstract class FragmentReceiveListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The views come in already found and are only stored; the field count is passed up for
   * observable tracking.
   */
  protected FragmentReceiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the fragment_receive_list layout and returns its binding; the component may be null.
    return ViewDataBinding.<FragmentReceiveListBinding>inflateInternal(inflater, R.layout.fragment_receive_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() wherever it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout params are taken from a container.
    return ViewDataBinding.<FragmentReceiveListBinding>inflateInternal(inflater, R.layout.fragment_receive_list, null, false, component);
  }

  @NonNull
  public static FragmentReceiveListBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only fits when the view was inflated from fragment_receive_list.
    return (FragmentReceiveListBinding)bind(component, view, R.layout.fragment_receive_list);
  }
}
