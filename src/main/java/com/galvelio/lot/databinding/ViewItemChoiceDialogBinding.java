/*
 * Binds the view_item_choice_dialog layout: a LinearLayout root that contains a RecyclerView.
 * inflate builds the tree and passes the root to bind. bind exposes the root both as getRoot and
 * as llBase, and requires the RecyclerView, throwing with its name if it is absent.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ViewItemChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RecyclerView rcDialog;

  private ViewItemChoiceDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBase,
      @NonNull RecyclerView rcDialog) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.rcDialog = rcDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChoiceDialogBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the RecyclerView is searched for.
    LinearLayout llBase = (LinearLayout) rootView;

    int id;
    // Reaching the code after this block means the rc_dialog lookup returned null, and id still
    // holds that ID for the message.
    missingId: {
      id = R.id.rc_dialog;
      RecyclerView rcDialog = ViewBindings.findChildViewById(rootView, id);
      if (rcDialog == null) {
        break missingId;
      }

      return new ViewItemChoiceDialogBinding((LinearLayout) rootView, llBase, rcDialog);
    }
    // Converts rc_dialog's numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
