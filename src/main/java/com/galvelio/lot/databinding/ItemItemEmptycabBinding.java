/*
 * Binds the item_item_emptycab layout, whose root is a RelativeLayout containing an ImageView, two
 * TextViews and a nested RelativeLayout. The inflate overloads produce the tree and pass it to
 * bind. bind resolves the four children by id in a fixed order and returns a holder of final
 * references, or throws with the first missing id's name. getRoot returns the RelativeLayout type,
 * not a LinearLayout.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemItemEmptycabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemEmptycabIv;

  @NonNull
  public final TextView itemEmptycabNumTv;

  @NonNull
  public final RelativeLayout itemEmptycabRl1;

  @NonNull
  public final TextView itemEmptycabTv;

  private ItemItemEmptycabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemEmptycabIv, @NonNull TextView itemEmptycabNumTv,
      @NonNull RelativeLayout itemEmptycabRl1, @NonNull TextView itemEmptycabTv) {
    this.rootView = rootView;
    this.itemEmptycabIv = itemEmptycabIv;
    this.itemEmptycabNumTv = itemEmptycabNumTv;
    this.itemEmptycabRl1 = itemEmptycabRl1;
    this.itemEmptycabTv = itemEmptycabTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemEmptycabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes give no layout params, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemEmptycabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_item_emptycab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemEmptycabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is item_emptycab_iv, item_emptycab_num_tv, item_emptycab_rl1, item_emptycab_tv; with
    // several absent, the earliest in this sequence is the one named.
    missingId: {
      id = R.id.item_emptycab_iv;
      ImageView itemEmptycabIv = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptycabIv == null) {
        break missingId;
      }

      id = R.id.item_emptycab_num_tv;
      TextView itemEmptycabNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptycabNumTv == null) {
        break missingId;
      }

      id = R.id.item_emptycab_rl1;
      // The nested RelativeLayout is looked up by id like the others. A view with this id that is
      // not a RelativeLayout fails the cast with ClassCastException.
      RelativeLayout itemEmptycabRl1 = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptycabRl1 == null) {
        break missingId;
      }

      id = R.id.item_emptycab_tv;
      TextView itemEmptycabTv = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptycabTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children resolved, so a root of
      // another type throws here.
      return new ItemItemEmptycabBinding((RelativeLayout) rootView, itemEmptycabIv,
          itemEmptycabNumTv, itemEmptycabRl1, itemEmptycabTv);
    }
    // If item_emptycab_tv alone is missing, the message reads "Missing required view with ID:
    // com.galvelio.lot:id/item_emptycab_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
