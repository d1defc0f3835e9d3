/*
 * Binds the view_popupwindow layout: a LinearLayout root holding three TextViews for cancel and
 * two pick actions. inflate builds the tree and passes its root to bind. bind looks them up in the
 * order tv_cancel, tv_pickAlum, tv_pick_phone, and either returns a binding with all three or
 * throws naming the first one missing.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ViewPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPickAlum;

  @NonNull
  public final TextView tvPickPhone;

  private ViewPopupwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPickAlum, @NonNull TextView tvPickPhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPickAlum = tvPickAlum;
    this.tvPickPhone = tvPickPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, which
    // bind needs. The parent still supplies layout parameters. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed. If
    // tv_cancel is found but tv_pickAlum is not, the message names tv_pickAlum and tv_pick_phone
    // is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pickAlum;
      TextView tvPickAlum = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAlum == null) {
        break missingId;
      }

      id = R.id.tv_pick_phone;
      TextView tvPickPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewPopupwindowBinding((LinearLayout) rootView, tvCancel, tvPickAlum, tvPickPhone);
    }
    // getResourceName gives the failed ID in "package:type/entry" form, so the message ends in,
    // for example, "id/tv_pick_phone" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
