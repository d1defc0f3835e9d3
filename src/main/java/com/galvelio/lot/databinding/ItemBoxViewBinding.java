/*
 * Holds typed references to the views of the item_box_view layout: a RelativeLayout root, a nested
 * RelativeLayout and a TextView. inflate loads the layout and passes the root to bind. bind finds
 * both children by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemBoxViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root, this RelativeLayout is a separate view found by id below the root, so it can
   * be missing and is checked in bind.
   */
  @NonNull
  public final RelativeLayout itemDoorTypeLiner;

  @NonNull
  public final TextView itemDoorTypeNum;

  private ItemBoxViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemDoorTypeLiner, @NonNull TextView itemDoorTypeNum) {
    this.rootView = rootView;
    this.itemDoorTypeLiner = itemDoorTypeLiner;
    this.itemDoorTypeNum = itemDoorTypeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is looked up before item_door_type_num, so when both are absent the error names
      // item_door_type_liner.
      id = R.id.item_door_type_liner;
      RelativeLayout itemDoorTypeLiner = ViewBindings.findChildViewById(rootView, id);
      if (itemDoorTypeLiner == null) {
        break missingId;
      }

      id = R.id.item_door_type_num;
      TextView itemDoorTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (itemDoorTypeNum == null) {
        break missingId;
      }

      return new ItemBoxViewBinding((RelativeLayout) rootView, itemDoorTypeLiner, itemDoorTypeNum);
    }
    // The numeric id is resolved to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
