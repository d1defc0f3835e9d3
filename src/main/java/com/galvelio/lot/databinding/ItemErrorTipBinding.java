/*
 * Binds the views of the item_error_tip layout: a CardView root with an ImageView and a Button.
 * The inflate overloads turn that layout resource into a view tree and pass its root to bind. bind
 * resolves iv_delete and then yes by id, and throws naming the first id not found.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemErrorTipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final Button yes;

  private ItemErrorTipBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without LayoutParams from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent; attaching is
    // done on the next line when requested.
    View root = inflater.inflate(R.layout.item_error_tip, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // If both children are absent, id still holds iv_delete when the break runs, so that is the
    // name reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a CardView; any other class throws ClassCastException here, after both
      // children were found.
      return new ItemErrorTipBinding((CardView) rootView, ivDelete, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
