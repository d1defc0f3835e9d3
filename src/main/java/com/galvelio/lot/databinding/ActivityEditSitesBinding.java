/*
 * Holds references to the six named views of the activity_edit_sites layout and offers static
 * factories that produce a binding for it. The inflate overloads inflate the layout themselves,
 * while bind wraps a view that is already inflated. Every factory reaches ViewDataBinding with
 * R.layout.activity_edit_sites, and the overloads without a component argument supply
 * DataBindingUtil's default component. The constructor only stores the views it is given, so the
 * subclass decides which view lands in which field.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.ToggleImageView;

public abstract class ActivityEditSitesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final LinearLayout companyLinear;

  @NonNull
  public final ToggleImageView companyToggleImageView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final EditText etAddressName;

  /**
   * Called by a subclass with views it has already located. _localFieldCount is passed through to
   * size the slots for observable fields.
   */
  protected ActivityEditSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLinear, Button btAdd, LinearLayout companyLinear,
      ToggleImageView companyToggleImageView, TextView companyTv, EditText etAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLinear = addressLinear;
    this.btAdd = btAdd;
    this.companyLinear = companyLinear;
    this.companyToggleImageView = companyToggleImageView;
    this.companyTv = companyTv;
    this.etAddressName = etAddressName;
  }

  @NonNull
  public static ActivityEditSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSitesBinding>inflateInternal(inflater, R.layout.activity_edit_sites, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root view gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityEditSitesBinding>inflateInternal(inflater, R.layout.activity_edit_sites, null, false, component);
  }

  public static ActivityEditSitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an ActivityEditSitesBinding.
    return (ActivityEditSitesBinding)bind(component, view, R.layout.activity_edit_sites);
  }
}
