/*
 * Binds a row view whose root is a ShapeLinearLayout, exposing a RadioButton, a TextView and the
 * root again as layoutItem. inflate builds the tree from R.layout.item_remark and passes its root
 * to bind. bind looks up the two children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galvelio.lot.R;

public final class ItemRemarkBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RadioButton itemRadioButton;

  @NonNull
  public final TextView itemText;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching, so getRoot and this field reach one view.
   */
  @NonNull
  public final ShapeLinearLayout layoutItem;

  private ItemRemarkBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RadioButton itemRadioButton, @NonNull TextView itemText,
      @NonNull ShapeLinearLayout layoutItem) {
    this.rootView = rootView;
    this.itemRadioButton = itemRadioButton;
    this.itemText = itemText;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only below, so bind always receives
    // the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If item_radio_button is missing, id still holds it at the break, so the message names it and
    // item_text is never searched.
    missingId: {
      id = R.id.item_radio_button;
      RadioButton itemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // No lookup happens here: the root is used as this view, so a root that is not a
      // ShapeLinearLayout throws ClassCastException rather than the missing-id error.
      ShapeLinearLayout layoutItem = (ShapeLinearLayout) rootView;

      return new ItemRemarkBinding((ShapeLinearLayout) rootView, itemRadioButton, itemText,
          layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
