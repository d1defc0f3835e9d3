/*
 * Binds the car_address_item1 layout, a LinearLayout root holding five TextViews, to final fields.
 * inflate creates the layout and passes the root to bind. bind resolves the five children by id in
 * a fixed order and either returns the binding or throws with the resource name of the first child
 * it cannot find.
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

import com.galvelio.lot.R;

public final class CarAddressItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvSiteDelete;

  @NonNull
  public final TextView tvSiteEdit;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteTitle;

  /**
   * The constructor is private, so every instance comes from bind with all five TextViews present.
   */
  private CarAddressItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvSiteAddress,
      @NonNull TextView tvSiteDelete, @NonNull TextView tvSiteEdit, @NonNull TextView tvSiteName,
      @NonNull TextView tvSiteTitle) {
    this.rootView = rootView;
    this.tvSiteAddress = tvSiteAddress;
    this.tvSiteDelete = tvSiteDelete;
    this.tvSiteEdit = tvSiteEdit;
    this.tvSiteName = tvSiteName;
    this.tvSiteTitle = tvSiteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarAddressItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so it is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarAddressItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.car_address_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarAddressItem1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_site_address;
      TextView tvSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddress == null) {
        // Example: if tv_site_edit is absent, the address and delete lookups succeed, id becomes
        // R.id.tv_site_edit, and the break leads to that name being reported. tv_site_name and
        // tv_site_title are never checked.
        break missingId;
      }

      id = R.id.tv_site_delete;
      TextView tvSiteDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteDelete == null) {
        break missingId;
      }

      id = R.id.tv_site_edit;
      TextView tvSiteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteEdit == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_site_title;
      TextView tvSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new CarAddressItem1Binding((LinearLayout) rootView, tvSiteAddress, tvSiteDelete,
          tvSiteEdit, tvSiteName, tvSiteTitle);
    }
    // getResourceName converts the stored int id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
