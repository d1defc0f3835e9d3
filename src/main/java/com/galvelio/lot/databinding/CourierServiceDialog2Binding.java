/*
 * Binds the courier_service_dialog2 layout, whose ShapeLinearLayout root holds a RecyclerView and
 * a second ShapeLinearLayout, to final fields. inflate hands the new root to bind, which resolves
 * both children by id. It then returns the binding, or throws with the resource name of whichever
 * child is absent.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galvelio.lot.R;

public final class CourierServiceDialog2Binding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyList;

  @NonNull
  public final ShapeLinearLayout tvCancel;

  private CourierServiceDialog2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvCompanyList, @NonNull ShapeLinearLayout tvCancel) {
    this.rootView = rootView;
    this.rvCompanyList = rvCompanyList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierServiceDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierServiceDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView attaches afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.courier_service_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierServiceDialog2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rv_company_list;
      RecyclerView rvCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyList == null) {
        // If rv_company_list is missing, tv_cancel is never checked and the message names
        // rv_company_list.
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeLinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after both children are found; any other root
      // type throws ClassCastException.
      return new CourierServiceDialog2Binding((ShapeLinearLayout) rootView, rvCompanyList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
