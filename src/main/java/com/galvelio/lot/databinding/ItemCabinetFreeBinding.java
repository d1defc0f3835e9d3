/*
 * Holds typed references to the views of the item_cabinet_free layout: a RelativeLayout root with
 * a LinearLayout and a TextView beneath it. Both inflate overloads end in bind, which resolves the
 * two children by id. bind returns a full binding, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemCabinetFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is found by id under the root rather than being the root, so it is required and its
   * absence stops binding.
   */
  @NonNull
  public final LinearLayout itemAddToLiner;

  @NonNull
  public final TextView itemCabinet;

  private ItemCabinetFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemAddToLiner, @NonNull TextView itemCabinet) {
    this.rootView = rootView;
    this.itemAddToLiner = itemAddToLiner;
    this.itemCabinet = itemCabinet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinetFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinetFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only shapes the root's layout params. The root is attached to it below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cabinet_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinetFreeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_add_to_liner;
      LinearLayout itemAddToLiner = ViewBindings.findChildViewById(rootView, id);
      if (itemAddToLiner == null) {
        break missingId;
      }

      id = R.id.item_cabinet;
      TextView itemCabinet = ViewBindings.findChildViewById(rootView, id);
      if (itemCabinet == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemCabinetFreeBinding((RelativeLayout) rootView, itemAddToLiner, itemCabinet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
