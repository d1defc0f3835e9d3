/*
 * Binds the views of the item_emptycab_list layout: a LinearLayout root with one ImageView and two
 * TextViews. inflate builds the tree from the layout resource and calls bind, which resolves the
 * three children in order. It returns the binding only when all three are present, and otherwise
 * throws with the name of the first missing id.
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

public final class ItemEmptycabListBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCabLike;

  @NonNull
  public final TextView tvCabName;

  @NonNull
  public final TextView tvCabNum;

  private ItemEmptycabListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCabLike,
      @NonNull TextView tvCabName, @NonNull TextView tvCabNum) {
    this.rootView = rootView;
    this.ivCabLike = ivCabLike;
    this.tvCabName = tvCabName;
    this.tvCabNum = tvCabNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptycabListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and has no LayoutParams built from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptycabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root of this layout is returned, not parent; attachment
    // is done below when asked for.
    View root = inflater.inflate(R.layout.item_emptycab_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptycabListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids such as iv_cab_like are shared across layouts through R.id. The search is limited to
      // rootView's descendants, so only this layout's instance is found.
      id = R.id.iv_cab_like;
      ImageView ivCabLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCabLike == null) {
        break missingId;
      }

      id = R.id.tv_cab_name;
      TextView tvCabName = ViewBindings.findChildViewById(rootView, id);
      if (tvCabName == null) {
        break missingId;
      }

      id = R.id.tv_cab_num;
      TextView tvCabNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCabNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeeded.
      return new ItemEmptycabListBinding((LinearLayout) rootView, ivCabLike, tvCabName, tvCabNum);
    }
    // The message carries the resource name in package:id/entry form, for example id/tv_cab_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
