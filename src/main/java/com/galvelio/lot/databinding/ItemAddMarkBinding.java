/*
 * Holds typed references to the views of the item_add_mark layout. Both inflate overloads load the
 * layout and pass its root to bind. bind finds five children by id and reuses the root as
 * itemAddMarkLinear. Binding either yields all six fields non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemAddMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVideo;

  @NonNull
  public final EditText itemAddMarkEdit;

  @NonNull
  public final TextView itemAddMarkIcon;

  /**
   * This field is not looked up as a child: bind stores the root view here, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemAddMarkLinear;

  @NonNull
  public final TextView itemAddMarkText;

  @NonNull
  public final LinearLayout llEtInput;

  private ItemAddMarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etVideo,
      @NonNull EditText itemAddMarkEdit, @NonNull TextView itemAddMarkIcon,
      @NonNull LinearLayout itemAddMarkLinear, @NonNull TextView itemAddMarkText,
      @NonNull LinearLayout llEtInput) {
    this.rootView = rootView;
    this.etVideo = etVideo;
    this.itemAddMarkEdit = itemAddMarkEdit;
    this.itemAddMarkIcon = itemAddMarkIcon;
    this.itemAddMarkLinear = itemAddMarkLinear;
    this.itemAddMarkText = itemAddMarkText;
    this.llEtInput = llEtInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly. A
   * parent passed with false still lets the inflater build layout params for the root.
   */
  @NonNull
  public static ItemAddMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, so the returned view is always the layout's own
    // root, which bind requires.
    View root = inflater.inflate(R.layout.item_add_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMarkBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. Lookups
      // stop at the first miss, so if both et_video and ll_et_input are absent, only et_video is
      // reported.
      id = R.id.et_video;
      EditText etVideo = ViewBindings.findChildViewById(rootView, id);
      if (etVideo == null) {
        break missingId;
      }

      id = R.id.item_add_mark_edit;
      EditText itemAddMarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMarkEdit == null) {
        break missingId;
      }

      id = R.id.item_add_mark_icon;
      TextView itemAddMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMarkIcon == null) {
        break missingId;
      }

      LinearLayout itemAddMarkLinear = (LinearLayout) rootView;

      id = R.id.item_add_mark_text;
      TextView itemAddMarkText = ViewBindings.findChildViewById(rootView, id);
      if (itemAddMarkText == null) {
        break missingId;
      }

      id = R.id.ll_et_input;
      LinearLayout llEtInput = ViewBindings.findChildViewById(rootView, id);
      if (llEtInput == null) {
        break missingId;
      }

      return new ItemAddMarkBinding((LinearLayout) rootView, etVideo, itemAddMarkEdit,
          itemAddMarkIcon, itemAddMarkLinear, itemAddMarkText, llEtInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
