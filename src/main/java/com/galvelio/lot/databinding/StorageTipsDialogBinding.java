/*
 * Binds the storage_tips_dialog layout: a RelativeLayout root with a checkbox, a close image, a
 * divider, two LinearLayout sections, two TextViews and a Button. inflate builds the view tree and
 * hands its root to bind. bind looks up each required view in a fixed order and returns a binding
 * holding all of them, or throws naming the first view it could not find. The root is reachable
 * both through getRoot and through dialogBackground.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class StorageTipsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAlipay;

  /**
   * Holds the same RelativeLayout object as rootView, so a change made through either field
   * affects the same view.
   */
  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final ImageView dialogExit;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final LinearLayout quickDialogLinear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button yes;

  private StorageTipsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbAlipay, @NonNull RelativeLayout dialogBackground,
      @NonNull ImageView dialogExit, @NonNull View dialogLine, @NonNull LinearLayout dialogTop,
      @NonNull LinearLayout quickDialogLinear, @NonNull TextView title, @NonNull TextView tvTime,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.dialogBackground = dialogBackground;
    this.dialogExit = dialogExit;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.quickDialogLinear = quickDialogLinear;
    this.title = title;
    this.tvTime = tvTime;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent, which bind needs. The parent only
    // supplies layout parameters until addView attaches the root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.storage_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageTipsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor. id is assigned just before
    // each lookup, so after a break it holds the ID that failed. If cb_alipay and dialog_exit are
    // found but dialog_line is missing, id is dialog_line when the break happens, and no later
    // view is looked up.
    missingId: {
      id = R.id.cb_alipay;
      AppCompatCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as the background. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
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

      id = R.id.quick_dialog_linear;
      LinearLayout quickDialogLinear = ViewBindings.findChildViewById(rootView, id);
      if (quickDialogLinear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new StorageTipsDialogBinding((RelativeLayout) rootView, cbAlipay, dialogBackground,
          dialogExit, dialogLine, dialogTop, quickDialogLinear, title, tvTime, yes);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form, so a missing
    // tv_time is reported by a name ending in "id/tv_time" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
