/*
 * Binds the views of the item_dialog_add_to layout: a RelativeLayout root that holds three
 * TextViews and a LinearLayout. The two inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by id in a fixed order. It either
 * returns a binding that holds all of them, or throws an exception naming the first id it could
 * not find. Every view reference is fixed at construction and never reassigned.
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

public final class ItemDialogAddToBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddToExisting;

  @NonNull
  public final LinearLayout itemAddToLiner;

  @NonNull
  public final TextView itemAddToText;

  @NonNull
  public final TextView itemAddToType;

  /**
   * Arguments are positional and must follow the order bind passes them in; swapping two TextViews
   * would still compile but would bind the wrong views.
   */
  private ItemDialogAddToBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAddToExisting, @NonNull LinearLayout itemAddToLiner,
      @NonNull TextView itemAddToText, @NonNull TextView itemAddToType) {
    this.rootView = rootView;
    this.itemAddToExisting = itemAddToExisting;
    this.itemAddToLiner = itemAddToLiner;
    this.itemAddToText = itemAddToText;
    this.itemAddToType = itemAddToType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAddToBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams, so the root is returned without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // parent; parent only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_dialog_add_to, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddToBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_add_to_existing;
      // findChildViewById returns null when no view with this id is found under rootView, which is
      // what each check relies on.
      TextView itemAddToExisting = ViewBindings.findChildViewById(rootView, id);
      if (itemAddToExisting == null) {
        break missingId;
      }

      id = R.id.item_add_to_liner;
      LinearLayout itemAddToLiner = ViewBindings.findChildViewById(rootView, id);
      if (itemAddToLiner == null) {
        break missingId;
      }

      id = R.id.item_add_to_text;
      TextView itemAddToText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddToText == null) {
        break missingId;
      }

      id = R.id.item_add_to_type;
      TextView itemAddToType = ViewBindings.findChildViewById(rootView, id);
      if (itemAddToType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child was found.
      return new ItemDialogAddToBinding((RelativeLayout) rootView, itemAddToExisting,
          itemAddToLiner, itemAddToText, itemAddToType);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing
    // item_add_to_type yields a message ending in id/item_add_to_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
