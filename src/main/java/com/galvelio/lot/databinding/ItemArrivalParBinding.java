/*
 * Holds typed references to the views of the item_arrival_par layout, whose root is a
 * LinearLayout. Either inflate overload loads the layout and passes the root to bind. bind finds
 * two ImageViews and two TextViews by id and reuses the root as itemAddMarkLinear. An instance
 * exists only when all four lookups succeed; otherwise bind throws a NullPointerException naming
 * the first id not found.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemArrivalParBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAddMarkImage;

  @NonNull
  public final ImageView itemAddMarkLine;

  /**
   * bind assigns the root view itself here, so no id lookup can fail for this field.
   */
  @NonNull
  public final LinearLayout itemAddMarkLinear;

  @NonNull
  public final TextView itemAddMarkText;

  @NonNull
  public final TextView itemAddMarkTextTime;

  private ItemArrivalParBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAddMarkImage, @NonNull ImageView itemAddMarkLine,
      @NonNull LinearLayout itemAddMarkLinear, @NonNull TextView itemAddMarkText,
      @NonNull TextView itemAddMarkTextTime) {
    this.rootView = rootView;
    this.itemAddMarkImage = itemAddMarkImage;
    this.itemAddMarkLine = itemAddMarkLine;
    this.itemAddMarkLinear = itemAddMarkLinear;
    this.itemAddMarkText = itemAddMarkText;
    this.itemAddMarkTextTime = itemAddMarkTextTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrivalParBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArrivalParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_arrival_par, parent, false);
    // The parent is only added to here, so a true flag with a null parent fails. With false, the
    // root stays detached and the caller adds it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArrivalParBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_add_mark_image;
      ImageView itemAddMarkImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMarkImage == null) {
        break missingId;
      }

      id = R.id.item_add_mark_line;
      ImageView itemAddMarkLine = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMarkLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // before the remaining lookups run.
      LinearLayout itemAddMarkLinear = (LinearLayout) rootView;

      id = R.id.item_add_mark_text;
      TextView itemAddMarkText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMarkText == null) {
        break missingId;
      }

      id = R.id.item_add_mark_text_time;
      TextView itemAddMarkTextTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMarkTextTime == null) {
        break missingId;
      }

      return new ItemArrivalParBinding((LinearLayout) rootView, itemAddMarkImage, itemAddMarkLine,
          itemAddMarkLinear, itemAddMarkText, itemAddMarkTextTime);
    }
    // getResourceName turns the saved id into its full resource name for the message. If the id is
    // not a known resource, it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
