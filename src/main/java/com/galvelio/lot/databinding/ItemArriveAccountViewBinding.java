/*
 * Holds typed references to the views of the item_arrive_account_view layout: a RelativeLayout
 * root with a SwitchButton and two TextViews. inflate loads the layout and passes the root to
 * bind. bind resolves the three children by id and builds the instance only when each one is
 * found. The first missing child ends binding with a NullPointerException that names it.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;

public final class ItemArriveAccountViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as the SwitchButton widget, so the layout must declare that widget class
   * for this id. Otherwise the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchButton sbArriveAccountSwitch;

  @NonNull
  public final TextView tvArriveAccountCompany;

  @NonNull
  public final TextView tvArriveAccountName;

  private ItemArriveAccountViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton sbArriveAccountSwitch, @NonNull TextView tvArriveAccountCompany,
      @NonNull TextView tvArriveAccountName) {
    this.rootView = rootView;
    this.sbArriveAccountSwitch = sbArriveAccountSwitch;
    this.tvArriveAccountCompany = tvArriveAccountCompany;
    this.tvArriveAccountName = tvArriveAccountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArriveAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArriveAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. The parent only supplies layout
    // params here and is attached to on the following lines.
    View root = inflater.inflate(R.layout.item_arrive_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArriveAccountViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sb_arrive_account_switch;
      SwitchButton sbArriveAccountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbArriveAccountSwitch == null) {
        break missingId;
      }

      id = R.id.tv_arrive_account_company;
      TextView tvArriveAccountCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAccountCompany == null) {
        break missingId;
      }

      id = R.id.tv_arrive_account_name;
      TextView tvArriveAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAccountName == null) {
        break missingId;
      }

      return new ItemArriveAccountViewBinding((RelativeLayout) rootView, sbArriveAccountSwitch,
          tvArriveAccountCompany, tvArriveAccountName);
    }
    // This point is reached only through a break, when id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
