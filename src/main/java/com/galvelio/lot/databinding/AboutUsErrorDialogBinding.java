/*
 * Holds typed references to the views of the about_us_error_dialog layout: an exit image, header
 * texts, a divider and a RecyclerView. inflate produces the root from the layout and hands it to
 * bind. bind resolves children by id in a fixed order and calls the private constructor once all
 * of them are found. A missing child ends binding with a NullPointerException that names its
 * resource id.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AboutUsErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final ImageView dialogExit;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBody;

  /**
   * This class sets no adapter or layout manager on the list; it only keeps the reference.
   */
  @NonNull
  public final RecyclerView usErrorRecyclerview;

  /**
   * Reached only from bind, which passes the root twice: once as rootView and once, already cast,
   * as dialogBackground.
   */
  private AboutUsErrorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull ImageView dialogExit,
      @NonNull View dialogLine, @NonNull LinearLayout dialogTop, @NonNull TextView title,
      @NonNull TextView titleBody, @NonNull RecyclerView usErrorRecyclerview) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogExit = dialogExit;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.title = title;
    this.titleBody = titleBody;
    this.usErrorRecyclerview = usErrorRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. When attachment is requested
    // it happens through addView, so the returned binding wraps the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.about_us_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsErrorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so the first id that can be reported is
      // dialog_exit.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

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

      id = R.id.dialog_top;
      LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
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

      // Checked last, so a layout missing only this view exits here and the message names
      // us_error_recyclerview.
      id = R.id.us_error_recyclerview;
      RecyclerView usErrorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (usErrorRecyclerview == null) {
        break missingId;
      }

      return new AboutUsErrorDialogBinding((RelativeLayout) rootView, dialogBackground, dialogExit,
          dialogLine, dialogTop, title, titleBody, usErrorRecyclerview);
    }
    // When control reaches this line, id still holds the value assigned just before the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
