/*
 * Binds a dialog layout made of shape-styled views: a message, a barcode line, a box-number line,
 * a tips row and a pair of buttons split by a divider. It uses plain view binding, with no
 * variables or observers. inflate builds the layout, and bind then looks up each child by id in a
 * fixed order. If any id is not found, bind stops at once and throws an exception naming that id,
 * so no binding with empty fields is ever returned.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galvelio.lot.R;

public final class FragmentSingleInterceptDialogBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. It is the same object as dialogBackground.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final View buttonDivider;

  /**
   * Not a child: bind casts the root itself into this field, so styling it styles the whole
   * dialog.
   */
  @NonNull
  public final ShapeLinearLayout dialogBackground;

  @NonNull
  public final ShapeTextView dialogButtonLeft;

  @NonNull
  public final ShapeTextView dialogButtonRight;

  @NonNull
  public final TextView dialogInterceptBarcode;

  @NonNull
  public final TextView dialogInterceptBoxNumber;

  @NonNull
  public final TextView dialogInterceptMsg;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Private; instances come only from bind, once every view has been found.
   */
  private FragmentSingleInterceptDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull View buttonDivider,
      @NonNull ShapeLinearLayout dialogBackground, @NonNull ShapeTextView dialogButtonLeft,
      @NonNull ShapeTextView dialogButtonRight, @NonNull TextView dialogInterceptBarcode,
      @NonNull TextView dialogInterceptBoxNumber, @NonNull TextView dialogInterceptMsg,
      @NonNull LinearLayout llTips) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonDivider = buttonDivider;
    this.dialogBackground = dialogBackground;
    this.dialogButtonLeft = dialogButtonLeft;
    this.dialogButtonRight = dialogButtonRight;
    this.dialogInterceptBarcode = dialogInterceptBarcode;
    this.dialogInterceptBoxNumber = dialogInterceptBoxNumber;
    this.dialogInterceptMsg = dialogInterceptMsg;
    this.llTips = llTips;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleInterceptDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached layout; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleInterceptDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the inflater returns the layout's own root and
    // not the parent. That root is what bind needs to find its children.
    View root = inflater.inflate(R.layout.fragment_single_intercept_dialog, parent, false);
    if (attachToParent) {
      // Adds the view only after inflation; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleInterceptDialogBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched for, so the exception below can name the one that was
    // not found.
    int id;
    // Each failed lookup leaves this block with a break; only when all eight searches succeed does
    // the return inside it run.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      // The root is cast without a search, so the layout's top view must be a ShapeLinearLayout or
      // this line throws ClassCastException.
      ShapeLinearLayout dialogBackground = (ShapeLinearLayout) rootView;

      id = R.id.dialog_button_left;
      ShapeTextView dialogButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.dialog_button_right;
      ShapeTextView dialogButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonRight == null) {
        break missingId;
      }

      id = R.id.dialog_intercept_barcode;
      TextView dialogInterceptBarcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterceptBarcode == null) {
        break missingId;
      }

      id = R.id.dialog_intercept_box_number;
      TextView dialogInterceptBoxNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterceptBoxNumber == null) {
        break missingId;
      }

      id = R.id.dialog_intercept_msg;
      TextView dialogInterceptMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogInterceptMsg == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dialogBackground, so both fields point to one
      // view.
      return new FragmentSingleInterceptDialogBinding((ShapeLinearLayout) rootView, buttonContainer,
          buttonDivider, dialogBackground, dialogButtonLeft, dialogButtonRight,
          dialogInterceptBarcode, dialogInterceptBoxNumber, dialogInterceptMsg, llTips);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, for example a message ending in the
    // name of dialog_button_right if that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
