/*
 * Holds direct references to the views of the add_delivery_dialog layout, whose root is a
 * RelativeLayout that also serves as dialogBackground. inflate creates the layout and hands it to
 * bind. bind looks up each child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. The first missing view stops the search and is reported by resource name in a
 * NullPointerException, so removing or renaming any of these IDs in the layout fails at bind time
 * rather than later.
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

public final class AddDeliveryDialogBinding implements ViewBinding {
  /**
   * Same view object as dialogBackground; getRoot returns it so callers can add or show it as the
   * dialog content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final LinearLayout dialogBottomLinear;

  @NonNull
  public final ImageView dialogExit;

  /**
   * Typed as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final RecyclerView dialogRecyclerview;

  @NonNull
  public final RecyclerView dialogRemarkRecyclerview;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final RecyclerView phoneRecyclerview;

  @NonNull
  public final LinearLayout postFault;

  @NonNull
  public final ImageView postFaultIv1;

  @NonNull
  public final ImageView postFaultIv2;

  @NonNull
  public final ImageView postFaultIv3;

  @NonNull
  public final LinearLayout postFaultL1;

  @NonNull
  public final LinearLayout postFaultL2;

  @NonNull
  public final LinearLayout postFaultL3;

  @NonNull
  public final TextView postFaultTv1;

  @NonNull
  public final TextView postFaultTv2;

  @NonNull
  public final TextView postFaultTv3;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private AddDeliveryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
      @NonNull ImageView dialogExit, @NonNull View dialogLine,
      @NonNull RecyclerView dialogRecyclerview, @NonNull RecyclerView dialogRemarkRecyclerview,
      @NonNull LinearLayout dialogTop, @NonNull TextView message, @NonNull Button no,
      @NonNull RecyclerView phoneRecyclerview, @NonNull LinearLayout postFault,
      @NonNull ImageView postFaultIv1, @NonNull ImageView postFaultIv2,
      @NonNull ImageView postFaultIv3, @NonNull LinearLayout postFaultL1,
      @NonNull LinearLayout postFaultL2, @NonNull LinearLayout postFaultL3,
      @NonNull TextView postFaultTv1, @NonNull TextView postFaultTv2, @NonNull TextView postFaultTv3,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogBottomLinear = dialogBottomLinear;
    this.dialogExit = dialogExit;
    this.dialogLine = dialogLine;
    this.dialogRecyclerview = dialogRecyclerview;
    this.dialogRemarkRecyclerview = dialogRemarkRecyclerview;
    this.dialogTop = dialogTop;
    this.message = message;
    this.no = no;
    this.phoneRecyclerview = phoneRecyclerview;
    this.postFault = postFault;
    this.postFaultIv1 = postFaultIv1;
    this.postFaultIv2 = postFaultIv2;
    this.postFaultIv3 = postFaultIv3;
    this.postFaultL1 = postFaultL1;
    this.postFaultL2 = postFaultL2;
    this.postFaultL3 = postFaultL3;
    this.postFaultTv1 = postFaultTv1;
    this.postFaultTv2 = postFaultTv2;
    this.postFaultTv3 = postFaultTv3;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so bind always gets
    // the inflated root rather than the parent. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.add_delivery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeliveryDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so bind expects a RelativeLayout root and
      // throws ClassCastException for any other type.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

      id = R.id.dialog_bottom_linear;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type by inference, so a view of the wrong class under this ID throws ClassCastException
      // here.
      LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomLinear == null) {
        // Leaves the labelled block with id still set to the failing ID; each later lookup follows
        // the same pattern.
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

      id = R.id.dialog_recyclerview;
      RecyclerView dialogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_remark_recyclerview;
      RecyclerView dialogRemarkRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dialogRemarkRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_top;
      LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogTop == null) {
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

      id = R.id.phone_recyclerview;
      RecyclerView phoneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecyclerview == null) {
        break missingId;
      }

      id = R.id.post_fault;
      LinearLayout postFault = ViewBindings.findChildViewById(rootView, id);
      if (postFault == null) {
        break missingId;
      }

      id = R.id.post_fault_iv1;
      ImageView postFaultIv1 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultIv1 == null) {
        break missingId;
      }

      id = R.id.post_fault_iv2;
      ImageView postFaultIv2 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultIv2 == null) {
        break missingId;
      }

      id = R.id.post_fault_iv3;
      ImageView postFaultIv3 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultIv3 == null) {
        break missingId;
      }

      id = R.id.post_fault_l1;
      LinearLayout postFaultL1 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultL1 == null) {
        break missingId;
      }

      id = R.id.post_fault_l2;
      LinearLayout postFaultL2 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultL2 == null) {
        break missingId;
      }

      id = R.id.post_fault_l3;
      LinearLayout postFaultL3 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultL3 == null) {
        break missingId;
      }

      id = R.id.post_fault_tv1;
      TextView postFaultTv1 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultTv1 == null) {
        break missingId;
      }

      id = R.id.post_fault_tv2;
      TextView postFaultTv2 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultTv2 == null) {
        break missingId;
      }

      id = R.id.post_fault_tv3;
      TextView postFaultTv3 = ViewBindings.findChildViewById(rootView, id);
      if (postFaultTv3 == null) {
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

      // Reached only when every lookup found a view; rootView is passed twice, once as the root
      // and once as dialogBackground.
      return new AddDeliveryDialogBinding((RelativeLayout) rootView, dialogBackground,
          dialogBottomLinear, dialogExit, dialogLine, dialogRecyclerview, dialogRemarkRecyclerview,
          dialogTop, message, no, phoneRecyclerview, postFault, postFaultIv1, postFaultIv2,
          postFaultIv3, postFaultL1, postFaultL2, postFaultL3, postFaultTv1, postFaultTv2,
          postFaultTv3, title, yes);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package-qualified
    // resource name for the message, and throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
