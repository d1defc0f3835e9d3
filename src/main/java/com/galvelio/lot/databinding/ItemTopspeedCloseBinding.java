/*
 * Binds the item_topspeed_close layout: a LinearLayout root holding a RelativeLayout and three
 * TextViews, exposed as final fields. inflate() builds the view tree and delegates to bind().
 * bind() looks the children up once in a fixed order and throws on the first one absent, so no
 * returned binding holds a null child.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemTopspeedCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMobileLeft;

  @NonNull
  public final TextView itemTopspeedLeft;

  @NonNull
  public final RelativeLayout itemTopspeedLinear;

  @NonNull
  public final TextView itemTopspeedRight;

  private ItemTopspeedCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMobileLeft, @NonNull TextView itemTopspeedLeft,
      @NonNull RelativeLayout itemTopspeedLinear, @NonNull TextView itemTopspeedRight) {
    this.rootView = rootView;
    this.itemMobileLeft = itemMobileLeft;
    this.itemTopspeedLeft = itemTopspeedLeft;
    this.itemTopspeedLinear = itemTopspeedLinear;
    this.itemTopspeedRight = itemTopspeedRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopspeedCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopspeedCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_topspeed_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopspeedCloseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Leaving this block by break means a lookup failed. id then names that child, because it is
    // assigned just before each lookup.
    missingId: {
      id = R.id.item_mobile_left;
      TextView itemMobileLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemMobileLeft == null) {
        break missingId;
      }

      id = R.id.item_topspeed_left;
      TextView itemTopspeedLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTopspeedLeft == null) {
        break missingId;
      }

      id = R.id.item_topspeed_linear;
      // The generic lookup is cast to RelativeLayout at this assignment, so a view of another type
      // under this ID throws ClassCastException.
      RelativeLayout itemTopspeedLinear = ViewBindings.findChildViewById(rootView, id);
      if (itemTopspeedLinear == null) {
        break missingId;
      }

      id = R.id.item_topspeed_right;
      TextView itemTopspeedRight = ViewBindings.findChildViewById(rootView, id);
      if (itemTopspeedRight == null) {
        break missingId;
      }

      return new ItemTopspeedCloseBinding((LinearLayout) rootView, itemMobileLeft, itemTopspeedLeft,
          itemTopspeedLinear, itemTopspeedRight);
    }
    // Reports the full resource name of the missing ID in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
