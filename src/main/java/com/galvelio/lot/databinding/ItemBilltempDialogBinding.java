/*
 * Holds the single TextView of the item_billtemp_dialog layout together with its RelativeLayout
 * root. inflate loads the layout and passes the root to bind. bind finds item_tx by id and returns
 * the binding, or throws a NullPointerException naming that id if it is absent.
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

public final class ItemBilltempDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTx;

  private ItemBilltempDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTx) {
    this.rootView = rootView;
    this.itemTx = itemTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBilltempDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and no attachment, so the caller
    // receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBilltempDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_billtemp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBilltempDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_tx;
      TextView itemTx = ViewBindings.findChildViewById(rootView, id);
      if (itemTx == null) {
        break missingId;
      }

      return new ItemBilltempDialogBinding((RelativeLayout) rootView, itemTx);
    }
    // Only item_tx can reach this point, since it is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
