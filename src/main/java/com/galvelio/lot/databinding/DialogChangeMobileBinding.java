/*
 * Holds typed references to the eight child views of the dialog_change_mobile layout plus its
 * LinearLayout root. inflate builds the tree from R.layout.dialog_change_mobile and passes it to
 * bind; bind can also be called on a tree that already exists. bind resolves each child by id in
 * alphabetical id order and builds the holder only once all are found; otherwise it throws, naming
 * the first missing id. cvChangeCountdown is the project's own CountdownView, so that layout
 * element must be of that class for the assignment in bind to hold.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.CountdownView;

public final class DialogChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwdShowHide;

  @NonNull
  public final CountdownView cvChangeCountdown;

  @NonNull
  public final AppCompatEditText etNewMobile;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters are positional, and three share the type AppCompatEditText; swapping etNewMobile,
   * etNewPwd or etVerificationCode would compile yet wire the wrong field, so the call in bind
   * must keep this order.
   */
  private DialogChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPwdShowHide, @NonNull CountdownView cvChangeCountdown,
      @NonNull AppCompatEditText etNewMobile, @NonNull AppCompatEditText etNewPwd,
      @NonNull AppCompatEditText etVerificationCode, @NonNull ImageView ivExit,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbPwdShowHide = cbPwdShowHide;
    this.cvChangeCountdown = cvChangeCountdown;
    this.etNewMobile = etNewMobile;
    this.etNewPwd = etNewPwd;
    this.etVerificationCode = etVerificationCode;
    this.ivExit = ivExit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout's root rather than parent; parent only
    // contributes layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMobileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the throw below can name exactly the view that was
    // absent; once one is missing, the later views are not looked up.
    missingId: {
      id = R.id.cb_pwd_show_hide;
      CheckBox cbPwdShowHide = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdShowHide == null) {
        break missingId;
      }

      id = R.id.cv_change_countdown;
      CountdownView cvChangeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeCountdown == null) {
        break missingId;
      }

      id = R.id.et_new_mobile;
      AppCompatEditText etNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      AppCompatEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a LinearLayout, and
      // that check happens only after every child has been found.
      return new DialogChangeMobileBinding((LinearLayout) rootView, cbPwdShowHide, cvChangeCountdown,
          etNewMobile, etNewPwd, etVerificationCode, ivExit, tvCancel, tvConfirm);
    }
    // Example: a layout without et_verification_code breaks out with id set to
    // R.id.et_verification_code, and getResourceName yields package:id/et_verification_code for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
