/*
 * Declares the typed binding for the paid-bind-other layout. It exposes one TextView and holds two
 * bindable variables, a PaidBindOtherViewModel and a View. Subclasses must implement setViewModel
 * and setView, while the getters read back the protected fields mViewModel and mView. The inflate
 * and bind overloads pass DataBindingUtil's default component to deprecated versions, which call
 * inflateInternal or bind with R.layout.fragment_paidbineother.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.PaidBindOtherViewModel;

public abstract class FragmentPaidbineotherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBindOthers;

  /**
   * tvBindOthers is final and is set only here, from the view the subclass found in the layout.
   */
  protected FragmentPaidbineotherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBindOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindOthers = tvBindOthers;
  }

  /**
   * Abstract; whether setting the view model also triggers a rebind depends on the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable PaidBindOtherViewModel vm);

  @Nullable
  public PaidBindOtherViewModel getViewModel() {
    // Returns null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  @Bindable
  @Nullable
  protected PaidBindOtherViewModel mViewModel;

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns null until a view has been stored in mView.
    return mView;
  }

  @Bindable
  @Nullable
  protected View mView;

  @NonNull
  public static FragmentPaidbineotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidbineotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaidbineotherBinding>inflateInternal(inflater, R.layout.fragment_paidbineother, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaidbineotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidbineotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root in a view tree.
    return ViewDataBinding.<FragmentPaidbineotherBinding>inflateInternal(inflater, R.layout.fragment_paidbineother, null, false, component);
  }

  @NonNull
  public static FragmentPaidbineotherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaidbineotherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_paidbineother, since the result is cast to this binding
    // type.
    return (FragmentPaidbineotherBinding)bind(component, view, R.layout.fragment_paidbineother);
  }
}
