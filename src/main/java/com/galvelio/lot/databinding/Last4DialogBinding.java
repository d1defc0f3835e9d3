/*
 * Binds the last4_dialog layout: a RelativeLayout root holding a header, a RecyclerView, a divider
 * view, two buttons and an exit image. inflate() builds the view tree and passes it to bind(),
 * which resolves nine children in a fixed order and throws, naming the first one absent.
 * dialogBackground is never looked up: it is the root itself, so it and getRoot() return the same
 * object.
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

public final class Last4DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind() sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final ImageView dialogExit;

  /**
   * Typed as a plain View, so any view type under dialog_line satisfies the binding.
   */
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

  private Last4DialogBinding(@NonNull RelativeLayout rootView,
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
  public static Last4DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Last4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The addView below attaches it when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.last4_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Last4DialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Taken from the root with a cast, so it cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child lookup.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      // The first real lookup assigns id, so id is always set before any break can reach the code
      // after the block.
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

      // Order matters for the report: if both no and yes are missing, the check for no breaks
      // first and only no is named.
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

      // The root is passed twice, once as rootView and once as dialogBackground.
      return new Last4DialogBinding((RelativeLayout) rootView, dialogBackground, dialogBottomLinear,
          dialogExit, dialogLine, dialogRemarkRecyclerview, dialogTop, no, title, titleBody, yes);
    }
    // Runs only after a break; the resource name of the failed ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
