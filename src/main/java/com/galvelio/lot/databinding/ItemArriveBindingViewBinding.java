/*
 * Holds typed references to the views of the item_arrive_binding_view layout: a LinearLayout root
 * holding a SwitchButton and a TextView. Both inflate overloads end in bind, which finds the two
 * children by id. bind either returns a complete binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;

public final class ItemArriveBindingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton accountSwitch;

  @NonNull
  public final TextView tvArriveCompany;

  private ItemArriveBindingViewBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton accountSwitch, @NonNull TextView tvArriveCompany) {
    this.rootView = rootView;
    this.accountSwitch = accountSwitch;
    this.tvArriveCompany = tvArriveCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArriveBindingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child through addView, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ItemArriveBindingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arrive_binding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArriveBindingViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is checked before tv_arrive_company, so if both are absent only account_switch
      // appears in the error.
      id = R.id.account_switch;
      SwitchButton accountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitch == null) {
        break missingId;
      }

      id = R.id.tv_arrive_company;
      TextView tvArriveCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveCompany == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemArriveBindingViewBinding((LinearLayout) rootView, accountSwitch,
          tvArriveCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
