/*
 * Holds typed references to the intercept dialog layout, including its RecyclerView. The
 * RelativeLayout root doubles as the dialog background. bind looks up the line, top bar, list and
 * title by id in that order. It either returns a binding holding all of them or throws naming the
 * first id not found.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class InterceptDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final RecyclerView interceptRecyclerview;

  @NonNull
  public final TextView title;

  /**
   * Used only by bind after every lookup has succeeded, so no field is null.
   */
  private InterceptDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackground, @NonNull View dialogLine,
      @NonNull LinearLayout dialogTop, @NonNull RecyclerView interceptRecyclerview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.dialogLine = dialogLine;
    this.dialogTop = dialogTop;
    this.interceptRecyclerview = interceptRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned as-is. It is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.intercept_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterceptDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background needs no lookup because it is the root. The cast throws for any root that
      // is not a RelativeLayout.
      RelativeLayout dialogBackground = (RelativeLayout) rootView;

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

      id = R.id.intercept_recyclerview;
      // Only the id is checked here; whether the RecyclerView has an adapter or layout manager is
      // left to the caller.
      RecyclerView interceptRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (interceptRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InterceptDialogBinding((RelativeLayout) rootView, dialogBackground, dialogLine,
          dialogTop, interceptRecyclerview, title);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
