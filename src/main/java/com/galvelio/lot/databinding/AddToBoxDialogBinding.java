/*
 * Binds the add_to_box_dialog layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up sixteen required child views by id. bind then hands
 * them, with the root, to the private constructor, which stores them in final fields. The root
 * RelativeLayout is exposed twice, as rootView through getRoot and as the public dialogBackground
 * field. Because every field is filled only after its lookup succeeded, a finished binding holds
 * no null views. A missing child makes bind throw a NullPointerException that names the first
 * absent id in lookup order.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class AddToBoxDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final EditText dialogEdit;

  @NonNull
  public final ImageView dialogExit;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final RecyclerView dialogMark;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final ImageView ivBarcodeScan;

  @NonNull
  public final LinearLayout llEdPhone;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBody;

  @NonNull
  public final TextView tvMsmSend;

  @NonNull
  public final TextView tvNoMsmSend;

  @NonNull
  public final TextView tvVideoTips;

  @NonNull
  public final Button yes;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private AddToBoxDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
      @NonNull EditText dialogEdit, @NonNull ImageView dialogExit, @NonNull View dialogLine,
      @NonNull RecyclerView dialogMark, @NonNull LinearLayout dialogTop,
      @NonNull ImageView ivBarcodeScan, @NonNull LinearLayout llEdPhone, @NonNull TextView message,
      @NonNull Button no, @NonNull TextView title, @NonNull TextView titleBody,
      @NonNull TextView tvMsmSend, @NonNull TextView tvNoMsmSend, @NonNull TextView tvVideoTips,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogEdit = dialogEdit;
    this.dialogExit = dialogExit;
    this.dialogLine = dialogLine;
    this.dialogMark = dialogMark;
    this.dialogTop = dialogTop;
    this.ivBarcodeScan = ivBarcodeScan;
    this.llEdPhone = llEdPhone;
    this.message = message;
    this.no = no;
    this.title = title;
    this.titleBody = titleBody;
    this.tvMsmSend = tvMsmSend;
    this.tvNoMsmSend = tvNoMsmSend;
    this.tvVideoTips = tvVideoTips;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout root itself rather than
    // parent. A non-null parent still supplies the LayoutParams; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.add_to_box_dialog, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToBoxDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the layout's top element
      // is not a RelativeLayout.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      id = R.id.dialog_bottom_linear;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // declared type here, so a view of another class under this id fails with
      // ClassCastException.
      LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLinear == null) {
        // Leaves the labeled block, skipping the return, with id still holding the id that was
        // just looked up.
        break missingId;
      }

      id = R.id.dialog_edit;
      EditText dialogEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdit == null) {
        break missingId;
      }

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

      id = R.id.dialog_mark;
      RecyclerView dialogMark = ViewBindings.findChildViewById(rootView, id);
      if (dialogMark == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.iv_barcode_scan;
      ImageView ivBarcodeScan = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeScan == null) {
        break missingId;
      }

      id = R.id.ll_ed_phone;
      LinearLayout llEdPhone = ViewBindings.findChildViewById(rootView, id);
      if (llEdPhone == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      id = R.id.tv_msm_send;
      TextView tvMsmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvMsmSend == null) {
        break missingId;
      }

      id = R.id.tv_no_msm_send;
      TextView tvNoMsmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMsmSend == null) {
        break missingId;
      }

      id = R.id.tv_video_tips;
      TextView tvVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTips == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView is passed both as the root and
      // as dialogBackground.
      return new AddToBoxDialogBinding((RelativeLayout) rootView, dialogBackground,
          dialogBottomLinear, dialogEdit, dialogExit, dialogLine, dialogMark, dialogTop,
          ivBarcodeScan, llEdPhone, message, no, title, titleBody, tvMsmSend, tvNoMsmSend,
          tvVideoTips, yes);
    }
    // Example: if dialog_bottom_linear is found but dialog_edit is absent, id equals
    // R.id.dialog_edit when control breaks out. The message then carries that entry's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first missing view, so only one id is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
