/*
 * Exposes the views of the receive-package layout (a DataIsNullView, an EditText, two
 * RecyclerViews, a SmartRefreshLayout and four TextViews) and provides static inflate and bind
 * factories for R.layout.activity_receive_package. Every field is final and is set once by the
 * protected constructor, which a concrete subclass calls with views it has located in the inflated
 * tree. The short factory overloads use the default DataBindingComponent and delegate to the
 * deprecated overloads, which call the ViewDataBinding inflate and bind helpers.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.DataIsNullView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReceivePackageBinding extends ViewDataBinding {
  @NonNull
  public final DataIsNullView dataNullView;

  @NonNull
  public final EditText edReceiveInput;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * The field named tab is typed RecyclerView, unlike the TabLayout tab in
   * ActivityPaidforotherBinding.
   */
  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReceiveQuery;

  @NonNull
  public final TextView tvStartTime;

  protected ActivityReceivePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataIsNullView dataNullView,
      EditText edReceiveInput,
      RecyclerView listRecyclerView,
      SmartRefreshLayout listSmartRefresh,
      RecyclerView tab,
      TextView tvClearText,
      TextView tvEndTime,
      TextView tvReceiveQuery,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNullView = dataNullView;
    this.edReceiveInput = edReceiveInput;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.tab = tab;
    this.tvClearText = tvClearText;
    this.tvEndTime = tvEndTime;
    this.tvReceiveQuery = tvReceiveQuery;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityReceivePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReceivePackageBinding>inflateInternal(inflater, R.layout.activity_receive_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned binding's root is
    // detached and the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityReceivePackageBinding>inflateInternal(inflater, R.layout.activity_receive_package, null, false, component);
  }

  public static ActivityReceivePackageBinding bind(@NonNull View view) {
    // Resolves the default component here so callers need not pass one; the two-argument form is
    // deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceivePackageBinding)bind(component, view, R.layout.activity_receive_package);
  }
}
