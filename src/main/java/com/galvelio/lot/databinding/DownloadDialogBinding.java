/*
 * Wraps an inflated download_dialog layout and exposes its sixteen views as typed final fields.
 * Both inflate overloads inflate the layout and then hand the root to bind, and callers may also
 * call bind directly on an existing view. bind casts the root to RelativeLayout, which also serves
 * as dialogBackground. It then looks up fifteen more views by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming that id. An instance therefore exists only
 * when every view was found.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class DownloadDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in dialogBackground as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final RelativeLayout downRel;

  @NonNull
  public final RelativeLayout downRelT;

  /**
   * Held as a TextView, so the view with id download_btn must be a TextView or a subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final TextView downloadMsg;

  @NonNull
  public final TextView downloadPreTx;

  /**
   * Typed as ProgressBar. If download_press names some other kind of view, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ProgressBar downloadPress;

  @NonNull
  public final TextView downloadTime;

  @NonNull
  public final TextView downloadVersion;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBody;

  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DownloadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
      @NonNull View dialogLine, @NonNull LinearLayout dialogTop, @NonNull RelativeLayout downRel,
      @NonNull RelativeLayout downRelT, @NonNull TextView downloadBtn,
      @NonNull TextView downloadMsg, @NonNull TextView downloadPreTx,
      @NonNull ProgressBar downloadPress, @NonNull TextView downloadTime,
      @NonNull TextView downloadVersion, @NonNull Button no, @NonNull TextView title,
      @NonNull TextView titleBody, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.downRel = downRel;
    this.downRelT = downRelT;
    this.downloadBtn = downloadBtn;
    this.downloadMsg = downloadMsg;
    this.downloadPreTx = downloadPreTx;
    this.downloadPress = downloadPress;
    this.downloadTime = downloadTime;
    this.downloadVersion = downloadVersion;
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
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens
    // separately through addView, so an attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found. On success the method returns from inside the block, so the lines after it run only
    // when a view is absent.
    missingId: {
      // A root of any other type fails here with a ClassCastException before any lookup runs.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      // Order matters for error reporting. If, for example, both down_rel and yes are absent,
      // down_rel is reported because it is looked up first.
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

      id = R.id.down_rel;
      RelativeLayout downRel = ViewBindings.findChildViewById(rootView, id);
      if (downRel == null) {
        break missingId;
      }

      id = R.id.down_rel_t;
      RelativeLayout downRelT = ViewBindings.findChildViewById(rootView, id);
      if (downRelT == null) {
        break missingId;
      }

      id = R.id.download_btn;
      TextView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_msg;
      TextView downloadMsg = ViewBindings.findChildViewById(rootView, id);
      if (downloadMsg == null) {
        break missingId;
      }

      id = R.id.download_pre_tx;
      TextView downloadPreTx = ViewBindings.findChildViewById(rootView, id);
      if (downloadPreTx == null) {
        break missingId;
      }

      id = R.id.download_press;
      ProgressBar downloadPress = ViewBindings.findChildViewById(rootView, id);
      if (downloadPress == null) {
        break missingId;
      }

      id = R.id.download_time;
      TextView downloadTime = ViewBindings.findChildViewById(rootView, id);
      if (downloadTime == null) {
        break missingId;
      }

      id = R.id.download_version;
      TextView downloadVersion = ViewBindings.findChildViewById(rootView, id);
      if (downloadVersion == null) {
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

      // Reached only when all fifteen lookups succeeded. The root appears twice, once as the
      // binding root and once as dialogBackground.
      return new DownloadDialogBinding((RelativeLayout) rootView, dialogBackground,
          dialogBottomLinear, dialogLine, dialogTop, downRel, downRelT, downloadBtn, downloadMsg,
          downloadPreTx, downloadPress, downloadTime, downloadVersion, no, title, titleBody, yes);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
