/*
 * Holds typed references to the views of the guide dialog layout, whose root is a RelativeLayout
 * that also serves as the dialog background. The inflate methods create the layout and pass its
 * root to bind, which looks up each required child by id. bind returns a binding only when every
 * child is found. Otherwise it throws naming the first missing id.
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

public final class GuideDialogBinding implements ViewBinding {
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
   * Only bind calls this, after every view has been found, so each field is non-null.
   */
  private GuideDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentMsg,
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
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below, so the returned root is
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.guide_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming exactly the view that was
    // missing. For example, if content_msg exists but dialog_bottom_linear does not, the message
    // names dialog_bottom_linear.
    missingId: {
      id = R.id.content_msg;
      TextView contentMsg = ViewBindings.findChildViewById(rootView, id);
      if (contentMsg == null) {
        break missingId;
      }

      // The background is the root itself, so it needs no lookup and cannot be missing. The cast
      // fails if the root is not a RelativeLayout.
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

      return new GuideDialogBinding((RelativeLayout) rootView, contentMsg, dialogBackground,
          dialogBottomLinear, dialogLine, dialogTop, no, title, titleBody, yes);
    }
    // Reached only through a break, when id holds the missing view's id. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
