/*
 * Binds the views of the item_expandable_lv0 layout: a LinearLayout root with a TextView and an
 * ImageView beneath it. inflate builds the tree from that layout resource and calls bind. bind
 * exposes the root under two names, rootView and cardView, and looks up header and more by id. It
 * throws naming the first of those two that is missing.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemExpandableLv0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView more;

  private ItemExpandableLv0Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView header, @NonNull ImageView more) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableLv0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and has no LayoutParams built from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableLv0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout root is returned, not parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.item_expandable_lv0, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableLv0Binding bind(@NonNull View rootView) {
    // The root itself is used here, not looked up as a child. This cast runs before any lookup, so
    // a non-LinearLayout root fails with ClassCastException before header or more is checked.
    LinearLayout cardView = (LinearLayout) rootView;

    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById searches only below rootView, so it finds the header inside the root,
      // not the root itself.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The second cast cannot fail, because the same object already passed the cast to
      // LinearLayout above.
      return new ItemExpandableLv0Binding((LinearLayout) rootView, cardView, header, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
