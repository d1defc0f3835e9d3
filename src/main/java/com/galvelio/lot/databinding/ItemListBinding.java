/*
 * Wraps the item_list layout, whose root is a ShapeFrameLayout from the hjq shape library,
 * exposing an AppCompatImageView and four TextViews. The two inflate overloads funnel into bind.
 * bind resolves the five children by id in a fixed order and builds the holder, or throws with the
 * name of the first id not found. getRoot returns the ShapeFrameLayout type, so callers get its
 * specific API without casting.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.galvelio.lot.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView tvOrderMobile;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  private ItemListBinding(@NonNull ShapeFrameLayout rootView, @NonNull AppCompatImageView imgLogo,
      @NonNull TextView tvOrderMobile, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvOrderMobile = tvOrderMobile;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params, and the
    // view is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by addView leaves the decision to the flag; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run img_logo, tv_order_mobile, tv_order_number, tv_order_status, tv_order_time, and
    // the first null ends the search, so with img_logo and tv_order_time both absent only img_logo
    // is reported.
    missingId: {
      id = R.id.img_logo;
      // The lookup result is cast to AppCompatImageView; a view with this id of another class
      // throws ClassCastException rather than counting as missing.
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_order_mobile;
      TextView tvOrderMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMobile == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only when every child is non-null; the root is cast to ShapeFrameLayout here, so a
      // root of another type fails at this point.
      return new ItemListBinding((ShapeFrameLayout) rootView, imgLogo, tvOrderMobile, tvOrderNumber,
          tvOrderStatus, tvOrderTime);
    }
    // id still holds the failed lookup, e.g. R.id.tv_order_status, which the resources expand to
    // com.galvelio.lot:id/tv_order_status for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
