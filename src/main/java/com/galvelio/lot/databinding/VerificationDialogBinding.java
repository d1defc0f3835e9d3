/*
 * Binds the verification_dialog layout: a RelativeLayout root with a divider, two LinearLayout
 * sections, a code EditText, two Buttons and three TextViews. inflate builds the tree and hands
 * the root to bind. bind looks up each required child in a fixed order and returns a binding
 * holding them all, or throws naming the first one missing. The root is exposed both through
 * getRoot and through dialogBackground.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class VerificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final EditText edVerification;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBody;

  @NonNull
  public final TextView tvGetVerification;

  @NonNull
  public final Button yes;

  private VerificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
      @NonNull View dialogLine, @NonNull LinearLayout dialogTop, @NonNull EditText edVerification,
      @NonNull Button no, @NonNull TextView title, @NonNull TextView titleBody,
      @NonNull TextView tvGetVerification, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.edVerification = edVerification;
    this.no = no;
    this.title = title;
    this.titleBody = titleBody;
    this.tvGetVerification = tvGetVerification;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the dialog's root rather than the parent, which bind
    // needs. The parent only supplies layout parameters until addView attaches the root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that
    // failed, and no later lookup runs. If everything up to ed_verification is found but no is
    // missing, the message names no, even if later views are missing too.
    missingId: {
      // The root serves as the background without a lookup. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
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

      id = R.id.ed_verification;
      EditText edVerification = ViewBindings.findChildViewById(rootView, id);
      if (edVerification == null) {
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

      id = R.id.tv_get_verification;
      TextView tvGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerification == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new VerificationDialogBinding((RelativeLayout) rootView, dialogBackground,
          dialogBottomLinear, dialogLine, dialogTop, edVerification, no, title, titleBody,
          tvGetVerification, yes);
    }
    // getResourceName gives the failed ID's "package:type/entry" name, so the message ends in, for
    // example, "id/tv_get_verification" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
