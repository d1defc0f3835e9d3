/*
 * Gives typed access to a delivery-history layout that holds a RecyclerView and a state-switching
 * container. It is an abstract data-binding class: the layout inflater or bind creates the
 * concrete subclass, which fills the two final view fields through the protected constructor. The
 * inflate and bind overloads without a component argument pass the default binding component on to
 * the versions that take one.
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

/**
 * Holds no bound variables; subclasses only supply the views.
 */
public abstract class FragmentPreviousDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView previousCollection;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The local field count sets how many observables a subclass may watch; the views arrive already
   * found, so this constructor only stores them.
   */
  protected FragmentPreviousDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView previousCollection, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousCollection = previousCollection;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragmentPreviousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the global default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_previous_delivery layout and returns the binding built
    // for it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPreviousDeliveryBinding>inflateInternal(inflater, R.layout.fragment_previous_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviousDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the views are never attached; the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is built on its own without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPreviousDeliveryBinding>inflateInternal(inflater, R.layout.fragment_previous_delivery, null, false, component);
  }

  @NonNull
  public static FragmentPreviousDeliveryBinding bind(@NonNull View view) {
    // Binds to views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviousDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type. The view must therefore come from the
    // fragment_previous_delivery layout for the cast to fit.
    return (FragmentPreviousDeliveryBinding)bind(component, view, R.layout.fragment_previous_delivery);
  }
}
