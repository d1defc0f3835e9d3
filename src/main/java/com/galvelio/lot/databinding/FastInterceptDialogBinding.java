/*
 * Wraps an inflated fast_intercept_dialog layout and exposes eight typed views as final fields.
 * The inflate overloads inflate the layout and pass its root to bind, which resolves each view by
 * id and throws if any one is missing. The root doubles as dialogBackground. Here the root cast
 * happens only after content_msg is found, so the order of failures differs slightly from a
 * cast-first lookup.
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

public final class FastInterceptDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as dialogBackground.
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
  public final Button yes;

  /**
   * Private, so only bind creates instances, and only with every view already found.
   */
  private FastInterceptDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentMsg, @NonNull RelativeLayout dialogBackground,
      @NonNull LinearLayout dialogBottomLinear, @NonNull View dialogLine,
      @NonNull LinearLayout dialogTop, @NonNull Button no, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.contentMsg = contentMsg;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastInterceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastInterceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView below rather than by the inflater, so attachToParent set
    // to true with a null parent fails there.
    View root = inflater.inflate(R.layout.fast_intercept_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastInterceptDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id naming the absent view; the return inside the block
    // is the only successful exit.
    missingId: {
      // content_msg is looked up before the root is cast, so a missing content_msg is reported
      // even when the root is not a RelativeLayout.
      id = R.id.content_msg;
      TextView contentMsg = ViewBindings.findChildViewById(rootView, id);
      if (contentMsg == null) {
        break missingId;
      }

      // Reached only after content_msg is found; a root of another type then fails here with a
      // ClassCastException.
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

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field is non-null.
      return new FastInterceptDialogBinding((RelativeLayout) rootView, contentMsg, dialogBackground,
          dialogBottomLinear, dialogLine, dialogTop, no, title, yes);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
