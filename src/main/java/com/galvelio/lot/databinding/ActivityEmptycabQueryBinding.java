/*
 * Exposes the views of the activity_emptycab_query layout together with a bindable
 * EmptyCabQueryViewModel, and builds bindings for that layout. Each inflate overload inflates
 * R.layout.activity_emptycab_query through ViewDataBinding, while bind wraps a view that is
 * already inflated. The overloads without a component argument use DataBindingUtil's default
 * component. The constructor only stores the views, and the subclass implements setViewModel so
 * that a new model reaches the bound views.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.DataIsNullView;
import com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel;

public abstract class ActivityEmptycabQueryBinding extends ViewDataBinding {
  @Bindable
  protected EmptyCabQueryViewModel mViewModel;

  @NonNull
  public final DataIsNullView dataNullView;

  @NonNull
  public final EditText edNetname;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvSearch;

  /**
   * A subclass passes each view already cast. _localFieldCount sizes the slots used to watch
   * observable fields of the model.
   */
  protected ActivityEmptycabQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataIsNullView dataNullView, EditText edNetname,
      RecyclerView listRecyclerView, TextView tvClearText, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNullView = dataNullView;
    this.edNetname = edNetname;
    this.listRecyclerView = listRecyclerView;
    this.tvClearText = tvClearText;
    this.tvSearch = tvSearch;
  }

  /**
   * An implementation must store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable EmptyCabQueryViewModel viewModel);

  @Nullable
  public EmptyCabQueryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEmptycabQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptycabQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmptycabQueryBinding>inflateInternal(inflater, R.layout.activity_emptycab_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmptycabQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptycabQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEmptycabQueryBinding>inflateInternal(inflater, R.layout.activity_emptycab_query, null, false, component);
  }

  public static ActivityEmptycabQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptycabQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ActivityEmptycabQueryBinding.
    return (ActivityEmptycabQueryBinding)bind(component, view, R.layout.activity_emptycab_query);
  }
}
