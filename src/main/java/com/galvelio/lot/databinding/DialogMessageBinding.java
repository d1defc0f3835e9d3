/*
 * Wraps an inflated dialog_message layout and exposes its ten views as typed final fields. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or call bind on a view they already hold. bind casts the root to RelativeLayout, which also
 * serves as dialogBackground. It then looks up each remaining view by id and throws at the first
 * one that is absent, so a constructed instance never holds a null view.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class DialogMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object in again as dialogBackground, so the two
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final ImageView dialogExit;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final RecyclerView dialogRemarkRecyclerview;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBody;

  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
      @NonNull ImageView dialogExit, @NonNull View dialogLine,
      @NonNull RecyclerView dialogRemarkRecyclerview, @NonNull LinearLayout dialogTop,
      @NonNull Button no, @NonNull TextView title, @NonNull TextView titleBody,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogExit = dialogExit;
    this.dialogLine = dialogLine;
    this.dialogRemarkRecyclerview = dialogRemarkRecyclerview;
    this.dialogTop = dialogTop;
    this.no = no;
    this.title = title;
    this.titleBody = titleBody;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params. Attaching is left to
    // addView below, so the root is added at most once. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The root itself is the background. A root that is not a RelativeLayout fails here with a
      // ClassCastException before any lookup runs.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      // The nine lookups run in this fixed order. If several views are absent, the first one in
      // this order, dialog_bottom_linear, is the one reported.
      id = R.id.dialog_bottom_linear;
      LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLinear == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      ImageView dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_remark_recyclerview;
      RecyclerView dialogRemarkRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarkRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_body;
      TextView titleBody = ViewBindings.findChildViewById(rootView, id);
      if (titleBody == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new DialogMessageBinding((RelativeLayout) rootView, dialogBackground,
          dialogBottomLinear, dialogExit, dialogLine, dialogRemarkRecyclerview, dialogTop, no, title,
          titleBody, yes);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name such as
    // the one for yes instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
