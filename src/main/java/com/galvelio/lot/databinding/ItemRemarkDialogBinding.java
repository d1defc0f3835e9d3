/*
 * Binds the RelativeLayout from R.layout.item_remark_dialog to two TextViews, itemRemarkTime and
 * itemRemarkTx. inflate builds the tree and passes its root to bind. bind finds the two children
 * in that order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException with the resource name of the id that failed.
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

public final class ItemRemarkDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemRemarkTime;

  @NonNull
  public final TextView itemRemarkTx;

  private ItemRemarkDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemRemarkTime, @NonNull TextView itemRemarkTx) {
    this.rootView = rootView;
    this.itemRemarkTime = itemRemarkTime;
    this.itemRemarkTx = itemRemarkTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent shape layout params while inflate returns the root
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.item_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If item_remark_time is found but item_remark_tx is not, id was last set to item_remark_tx,
    // so that name appears in the message.
    missingId: {
      id = R.id.item_remark_time;
      TextView itemRemarkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkTime == null) {
        break missingId;
      }

      id = R.id.item_remark_tx;
      TextView itemRemarkTx = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarkTx == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of the wrong type
      // that is also missing a child reports the missing id, not a ClassCastException.
      return new ItemRemarkDialogBinding((RelativeLayout) rootView, itemRemarkTime, itemRemarkTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
