/*
 * Binds the arrive_delivery_dialog layout, which adds a RecyclerView to the usual title, exit
 * text, line and yes and no buttons. inflate creates the tree and passes its root to bind. bind
 * resolves eight children by id and treats the root RelativeLayout as dialogBackground, then
 * stores all of them in final fields through the private constructor. Any absent child ends
 * binding with a NullPointerException naming the first missing id. Unlike the sibling dialogs, the
 * list is looked up before the root is cast.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ArriveDeliveryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView arriveRecyclerView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  /**
   * Declared as a TextView here, so the layout's dialog_exit element must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView dialogExit;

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
   * Private; bind is the only caller, and it supplies views it has already checked against null.
   */
  private ArriveDeliveryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView arriveRecyclerView, @NonNull RelativeLayout dialogBackground,
      @NonNull LinearLayout dialogBottomLinear, @NonNull TextView dialogExit, @NonNull View dialogLine,
      @NonNull LinearLayout dialogTop, @NonNull Button no, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.arriveRecyclerView = arriveRecyclerView;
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
  public static ArriveDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; without a parent, the root's XML layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArriveDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the dialog root itself. Passing true would return
    // parent instead and break the bind call below.
    View root = inflater.inflate(R.layout.arrive_delivery_dialog, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArriveDeliveryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing list is reported even when the root is
      // not a RelativeLayout.
      id = R.id.arrive_recyclerView;
      RecyclerView arriveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (arriveRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top element is some other ViewGroup; this
      // happens only after the list was found.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      id = R.id.dialog_bottom_linear;
      LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLinear == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      // The result is cast to TextView on assignment; an ImageView under dialog_exit would throw
      // ClassCastException here.
      TextView dialogExit = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eight lookups returned non-null views.
      return new ArriveDeliveryDialogBinding((RelativeLayout) rootView, arriveRecyclerView,
          dialogBackground, dialogBottomLinear, dialogExit, dialogLine, dialogTop, no, title, yes);
    }
    // Example: if arrive_recyclerView is absent, id is still R.id.arrive_recyclerView from the
    // first step, so the message names the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
