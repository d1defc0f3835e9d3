/*
 * Holds typed references to a date-time picker and two shaped containers inside the
 * dialog_date_picker layout, whose root is a LinearLayout. inflate creates the tree from
 * R.layout.dialog_date_picker and delegates to bind. bind resolves the three children in
 * alphabetical id order and throws, naming the first one not found.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.loper7.date_time_picker.DateTimePicker;
import com.galvelio.lot.R;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final ShapeLinearLayout llConfirm;

  @NonNull
  public final ShapeLinearLayout llReset;

  /**
   * Only stores its arguments, since all checks happen in bind; llConfirm and llReset share a
   * type, so their order here must match the call in bind.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePicker dateTimePicker, @NonNull ShapeLinearLayout llConfirm,
      @NonNull ShapeLinearLayout llReset) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.llConfirm = llConfirm;
    this.llReset = llReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search stops at the first failure, so if dateTimePicker is absent, it is reported even
      // when the other two are also missing.
      id = R.id.dateTimePicker;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      ShapeLinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      ShapeLinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      return new DialogDatePickerBinding((LinearLayout) rootView, dateTimePicker, llConfirm,
          llReset);
    }
    // Example: with ll_reset absent, id still equals R.id.ll_reset, producing a message that ends
    // in package:id/ll_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
