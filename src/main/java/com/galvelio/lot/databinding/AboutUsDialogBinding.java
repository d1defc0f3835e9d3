/*
 * Wraps the inflated about_us_dialog layout and keeps typed references to its buttons, texts and
 * containers, so callers need no repeated view lookups. Both inflate overloads produce the layout
 * root and pass it to bind. bind resolves each child by id and builds the instance through the
 * private constructor. A missing id stops binding with a NullPointerException that names it, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than later.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class AboutUsDialogBinding implements ViewBinding {
  /**
   * Same view object as dialogBackground, because bind casts the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final View dialogLine;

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
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null.
   */
  private AboutUsDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentMsg,
      @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
      @NonNull View dialogLine, @NonNull LinearLayout dialogTop, @NonNull Button no,
      @NonNull TextView title, @NonNull TextView titleBody, @NonNull Button yes) {
    this.rootView = rootView;
    this.contentMsg = contentMsg;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogLine = dialogLine;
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
  public static AboutUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.about_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // For example, a layout that has content_msg through title but lacks title_body exits at that
    // check and reports title_body.
    missingId: {
      id = R.id.content_msg;
      TextView contentMsg = ViewBindings.findChildViewById(rootView, id);
      if (contentMsg == null) {
        break missingId;
      }

      // The root itself is the background container, so this is a cast and not a lookup, and it
      // can never trigger the missing-id path. A root that is not a RelativeLayout fails here with
      // a ClassCastException instead.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      id = R.id.dialog_bottom_linear;
      LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLinear == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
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

      return new AboutUsDialogBinding((RelativeLayout) rootView, contentMsg, dialogBackground,
          dialogBottomLinear, dialogLine, dialogTop, no, title, titleBody, yes);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
