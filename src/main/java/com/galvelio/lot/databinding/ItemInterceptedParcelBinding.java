/*
 * Wraps the item_intercepted_parcel layout, exposing its LinearLayout root, an AppCompatImageView,
 * three TextViews and a ShapeTextView from the hjq shape library. The inflate overloads create the
 * view tree and call bind. bind resolves the five children by id in a fixed order and constructs
 * the holder only if all are present; otherwise it throws with the first missing id's resource
 * name.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.galvelio.lot.R;

public final class ItemInterceptedParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView tvInterceptReason;

  @NonNull
  public final ShapeTextView tvInterceptedParcelDelete;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  private ItemInterceptedParcelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull TextView tvInterceptReason,
      @NonNull ShapeTextView tvInterceptedParcelDelete, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvInterceptReason = tvInterceptReason;
    this.tvInterceptedParcelDelete = tvInterceptedParcelDelete;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterceptedParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterceptedParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attachment under the flag; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_intercepted_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterceptedParcelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go img_logo, tv_intercept_reason, tv_intercepted_parcel_delete, tv_order_number,
    // tv_order_time, and stop at the first null, so at most one id is ever reported.
    missingId: {
      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_intercept_reason;
      TextView tvInterceptReason = ViewBindings.findChildViewById(rootView, id);
      if (tvInterceptReason == null) {
        break missingId;
      }

      id = R.id.tv_intercepted_parcel_delete;
      // The result is cast to ShapeTextView, so a plain TextView carrying this id throws
      // ClassCastException instead of falling through to the missing-view message.
      ShapeTextView tvInterceptedParcelDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvInterceptedParcelDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; the root is cast to LinearLayout here, so a
      // different root type fails at this point.
      return new ItemInterceptedParcelBinding((LinearLayout) rootView, imgLogo, tvInterceptReason,
          tvInterceptedParcelDelete, tvOrderNumber, tvOrderTime);
    }
    // id holds the failing lookup's value, e.g. R.id.tv_order_number, which is expanded to
    // com.galvelio.lot:id/tv_order_number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
