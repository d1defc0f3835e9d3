/*
 * Binds the item_intercept_view layout, exposing a LinearLayout root, a nested LinearLayout and
 * five TextViews as final public fields. Both inflate overloads produce the tree and hand it to
 * bind. bind resolves the six children by id in a fixed sequence and either builds the holder or
 * throws, naming the first id that was not found. Each bind call creates a new holder for the
 * given tree, and nothing is shared between holders.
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

public final class ItemInterceptViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemInterceptBarcode;

  @NonNull
  public final TextView itemInterceptBoxNumber;

  @NonNull
  public final TextView itemInterceptMsg;

  @NonNull
  public final TextView itemInterceptOpen;

  private ItemInterceptViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLinear, @NonNull TextView itemAddress,
      @NonNull TextView itemInterceptBarcode, @NonNull TextView itemInterceptBoxNumber,
      @NonNull TextView itemInterceptMsg, @NonNull TextView itemInterceptOpen) {
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.itemAddress = itemAddress;
    this.itemInterceptBarcode = itemInterceptBarcode;
    this.itemInterceptBoxNumber = itemInterceptBoxNumber;
    this.itemInterceptMsg = itemInterceptMsg;
    this.itemInterceptOpen = itemInterceptOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterceptViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived from a container and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterceptViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that when requested, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_intercept_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterceptViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching. The break therefore leaves id pointing at the
    // child that was absent, and the code after the block can report it.
    missingId: {
      id = R.id.address_linear;
      // The nested container is looked up first. A layout missing it and any TextView reports
      // address_linear, because the search stops at the first null.
      LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_intercept_barcode;
      // Because the lookup is cast to TextView, a view with this id of another class throws
      // ClassCastException rather than being reported as missing.
      TextView itemInterceptBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemInterceptBarcode == null) {
        break missingId;
      }

      id = R.id.item_intercept_box_number;
      TextView itemInterceptBoxNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemInterceptBoxNumber == null) {
        break missingId;
      }

      id = R.id.item_intercept_msg;
      TextView itemInterceptMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemInterceptMsg == null) {
        break missingId;
      }

      id = R.id.item_intercept_open;
      TextView itemInterceptOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemInterceptOpen == null) {
        break missingId;
      }

      // Reached only once all six children are non-null; the cast of the root to LinearLayout
      // happens here, after the lookups.
      return new ItemInterceptViewBinding((LinearLayout) rootView, addressLinear, itemAddress,
          itemInterceptBarcode, itemInterceptBoxNumber, itemInterceptMsg, itemInterceptOpen);
    }
    // If item_intercept_msg alone is missing, id equals R.id.item_intercept_msg, and the exception
    // names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
