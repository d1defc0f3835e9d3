/*
 * Wraps the item_help_center layout, exposing its LinearLayout root and a single
 * AppCompatTextView. Both inflate overloads build the tree, attach it to a parent when asked, and
 * then call bind. bind resolves the one child or throws, naming its id.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTestButton;

  private ItemHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTestButton) {
    this.rootView = rootView;
    this.itemTestButton = itemTestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup, the labeled block's only exit besides the return is the break when
    // item_test_button is absent.
    missingId: {
      id = R.id.item_test_button;
      AppCompatTextView itemTestButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTestButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child was found; a different root type
      // throws ClassCastException here.
      return new ItemHelpCenterBinding((LinearLayout) rootView, itemTestButton);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.galvelio.lot:id/item_test_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
