/*
 * Binds the views of the item_empty_cap layout: a LinearLayout root holding an ImageView, a
 * LinearLayout, a RecyclerView and five TextViews. inflate builds the tree from the layout
 * resource and passes its root to bind. bind fetches each child by id in a fixed order, and
 * returns a binding with all eight children or throws naming the first id it could not find. The
 * binding only holds references and configures none of the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemEmptyCapBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCabLike;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Only the view is bound. Nothing here sets an adapter or layout manager, so callers must do
   * that before the list shows content.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCabLike;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistancePrefix;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the argument order used in bind; the five adjacent TextViews make a
   * swap compile without error.
   */
  private ItemEmptyCapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCabLike,
      @NonNull LinearLayout llCollect, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAddress, @NonNull TextView tvCabLike, @NonNull TextView tvDistance,
      @NonNull TextView tvDistancePrefix, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCabLike = ivCabLike;
    this.llCollect = llCollect;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvCabLike = tvCabLike;
    this.tvDistance = tvDistance;
    this.tvDistancePrefix = tvDistancePrefix;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without LayoutParams from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root itself; attaching is handled on
    // the next line.
    View root = inflater.inflate(R.layout.item_empty_cap, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCapBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // The children are checked in the order written. If ll_collect and tv_name are both absent, id
    // still holds ll_collect when the break runs, and it is the one reported.
    missingId: {
      id = R.id.iv_cab_like;
      // findChildViewById returns null for an id not found below rootView; a view with the id but
      // of another class fails the implicit cast with ClassCastException.
      ImageView ivCabLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCabLike == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // RecyclerView comes from the androidx library, so the view with this id in the layout must
      // be that class or a subclass of it.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cab_like;
      TextView tvCabLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCabLike == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_prefix;
      TextView tvDistancePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePrefix == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root happens last; a non-LinearLayout root throws ClassCastException only
      // after all children were resolved.
      return new ItemEmptyCapBinding((LinearLayout) rootView, ivCabLike, llCollect, recycleView,
          tvAddress, tvCabLike, tvDistance, tvDistancePrefix, tvName);
    }
    // getResourceName produces package:id/entry, so a missing tv_distance_prefix gives a message
    // ending in id/tv_distance_prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
