/*
 * Binds the views of the item_emptycab_list_new layout: a LinearLayout root holding an ImageView,
 * a RecyclerView and three TextViews. The inflate overloads create the tree from the layout
 * resource and call bind. bind locates the five children by id in turn. It throws with the first
 * missing id's name, or builds an immutable set of references that callers read through the public
 * fields.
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

public final class ItemEmptycabListNewBinding implements ViewBinding {
  /**
   * Private field exposed only by getRoot, returned as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCabLike;

  @NonNull
  public final TextView noDataTx;

  /**
   * Only the reference is bound here; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerItemEmp;

  @NonNull
  public final TextView tvCabLike;

  @NonNull
  public final TextView tvCabName;

  /**
   * Arguments are matched by position to the order used in bind; the two trailing TextViews can be
   * swapped without a compile error.
   */
  private ItemEmptycabListNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCabLike,
      @NonNull TextView noDataTx, @NonNull RecyclerView recyclerItemEmp,
      @NonNull TextView tvCabLike, @NonNull TextView tvCabName) {
    this.rootView = rootView;
    this.ivCabLike = ivCabLike;
    this.noDataTx = noDataTx;
    this.recyclerItemEmp = recyclerItemEmp;
    this.tvCabLike = tvCabLike;
    this.tvCabName = tvCabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptycabListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given LayoutParams from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptycabListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so the returned view is the layout root; attaching, if
    // requested, is done manually.
    View root = inflater.inflate(R.layout.item_emptycab_list_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptycabListNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Each failed lookup breaks with id still set to that child, so if no_data_tx is the first one
    // absent, its name is reported and later ids are not searched.
    missingId: {
      id = R.id.iv_cab_like;
      ImageView ivCabLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCabLike == null) {
        break missingId;
      }

      id = R.id.no_data_tx;
      TextView noDataTx = ViewBindings.findChildViewById(rootView, id);
      if (noDataTx == null) {
        break missingId;
      }

      id = R.id.recycler_item_emp;
      // A view with this id that is not a RecyclerView throws ClassCastException at assignment
      // rather than yielding null.
      RecyclerView recyclerItemEmp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemEmp == null) {
        break missingId;
      }

      id = R.id.tv_cab_like;
      TextView tvCabLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCabLike == null) {
        break missingId;
      }

      id = R.id.tv_cab_name;
      TextView tvCabName = ViewBindings.findChildViewById(rootView, id);
      if (tvCabName == null) {
        break missingId;
      }

      // The root cast is the final step; a root other than LinearLayout throws ClassCastException
      // here.
      return new ItemEmptycabListNewBinding((LinearLayout) rootView, ivCabLike, noDataTx,
          recyclerItemEmp, tvCabLike, tvCabName);
    }
    // Resource names come back as package:id/entry, so a missing recycler_item_emp gives a message
    // ending id/recycler_item_emp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
