/*
 * Holds typed references to the quick dialog layout: a check box, an exit icon, the line, top and
 * content containers, a title and a confirm button, all under a RelativeLayout root that doubles
 * as the background. inflate builds the layout and hands its root to bind. bind checks seven
 * children by id in a fixed order and throws naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class IsQuickDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The check box is an AppCompatCheckBox, so the view found under its id must be of that type for
   * the lookup result to be usable.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbAlipay;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final ImageView dialogExit;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final LinearLayout quickDialogLinear;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Reached only from bind after all seven lookups have succeeded, so every field is non-null.
   */
  private IsQuickDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatCheckBox cbAlipay,
      @NonNull RelativeLayout dialogBackground, @NonNull ImageView dialogExit,
      @NonNull View dialogLine, @NonNull LinearLayout dialogTop,
      @NonNull LinearLayout quickDialogLinear, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.dialogBackground = dialogBackground;
    this.dialogExit = dialogExit;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.quickDialogLinear = quickDialogLinear;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsQuickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsQuickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then attaches manually when asked. A null parent
    // fails in that case.
    View root = inflater.inflate(R.layout.is_quick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsQuickDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is looked up first, so if it and later views are all missing, the exception
      // names the check box's id.
      id = R.id.cb_alipay;
      androidx.appcompat.widget.AppCompatCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      // The background is the root view itself. The cast happens after the first lookup, so a
      // missing check box is reported before a wrong root type would be.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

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

      id = R.id.quick_dialog_linear;
      LinearLayout quickDialogLinear = ViewBindings.findChildViewById(rootView, id);
      if (quickDialogLinear == null) {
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

      return new IsQuickDialogBinding((RelativeLayout) rootView, cbAlipay, dialogBackground,
          dialogExit, dialogLine, dialogTop, quickDialogLinear, title, yes);
    }
    // Reached only by break, when id holds the first id in lookup order whose view was missing.
    // For example, if dialog_exit is absent, the message names dialog_exit even when title is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
