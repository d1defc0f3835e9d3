/*
 * Holds typed references to the views of the item_delivery_record_top layout, whose RelativeLayout
 * root also serves as itemDeliveryRl. inflate loads the layout and hands the root to bind. bind
 * looks up a TextView and a plain View by id and builds the binding only if both are found.
 * Otherwise, a NullPointerException names the first missing id.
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

import com.galvelio.lot.R;

public final class ItemDeliveryRecordTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemDeliveryRl;

  @NonNull
  public final TextView itemDeliveryTv;

  /**
   * This field is typed only as View, so any widget class declared for item_delivery_v in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View itemDeliveryV;

  private ItemDeliveryRecordTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemDeliveryRl, @NonNull TextView itemDeliveryTv,
      @NonNull View itemDeliveryV) {
    this.rootView = rootView;
    this.itemDeliveryRl = itemDeliveryRl;
    this.itemDeliveryTv = itemDeliveryTv;
    this.itemDeliveryV = itemDeliveryV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryRecordTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_record_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryRecordTopBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is reused rather than looked up. This cast therefore throws ClassCastException if
      // the top view is not a RelativeLayout, before any id is checked.
      RelativeLayout itemDeliveryRl = (RelativeLayout) rootView;

      id = R.id.item_delivery_tv;
      TextView itemDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryTv == null) {
        break missingId;
      }

      id = R.id.item_delivery_v;
      View itemDeliveryV = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryV == null) {
        break missingId;
      }

      return new ItemDeliveryRecordTopBinding((RelativeLayout) rootView, itemDeliveryRl,
          itemDeliveryTv, itemDeliveryV);
    }
    // Only item_delivery_tv or item_delivery_v can be named here, since the root field is never
    // looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
