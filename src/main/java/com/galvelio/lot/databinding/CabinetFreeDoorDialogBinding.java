/*
 * Binds the cabinet_free_door_dialog layout to final fields; its children include a RecyclerView,
 * an exit ImageView and two buttons. inflate creates the layout and hands its root to bind. bind
 * resolves each child by id in a fixed order, then either builds the binding or throws with the
 * name of the first id it could not find. The root RelativeLayout is exposed both through getRoot
 * and as dialogBackground.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class CabinetFreeDoorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cabinetFreeRecyclerview;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final ImageView dialogExit;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * The constructor is private, so a binding exists only after bind has found every view it
   * stores.
   */
  private CabinetFreeDoorDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cabinetFreeRecyclerview, @NonNull RelativeLayout dialogBackground,
      @NonNull LinearLayout dialogBottomLinear, @NonNull ImageView dialogExit,
      @NonNull View dialogLine, @NonNull LinearLayout dialogTop, @NonNull Button no,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.cabinetFreeRecyclerview = cabinetFreeRecyclerview;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogExit = dialogExit;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetFreeDoorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached and without a parent, so the root receives no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetFreeDoorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cabinet_free_door_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetFreeDoorDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cabinet_free_recyclerview;
      // The RecyclerView is checked before the root is cast, so a layout without it fails with
      // this id even if the root type is also wrong.
      RecyclerView cabinetFreeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (cabinetFreeRecyclerview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because dialogBackground is the root view itself.
      // A root of any other type throws ClassCastException here.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      id = R.id.dialog_bottom_linear;
      LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLinear == null) {
        // On a miss, control jumps to the code after the block with id naming this child. The
        // remaining lookups never run.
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

      id = R.id.dialog_top;
      LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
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

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // rootView and dialogBackground both receive the same root view.
      return new CabinetFreeDoorDialogBinding((RelativeLayout) rootView, cabinetFreeRecyclerview,
          dialogBackground, dialogBottomLinear, dialogExit, dialogLine, dialogTop, no, title, yes);
    }
    // The message ends with the resource name of the failed id, for example the name for R.id.no
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
