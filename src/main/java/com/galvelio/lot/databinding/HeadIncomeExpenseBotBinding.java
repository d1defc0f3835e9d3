/*
 * Wraps the root LinearLayout of the head_income_expense_bot layout. The binding has no child
 * views, so inflating or binding yields only a reference to that root.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvelio.lot.R;

public final class HeadIncomeExpenseBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadIncomeExpenseBotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadIncomeExpenseBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadIncomeExpenseBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is the layout's own root. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.head_income_expense_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadIncomeExpenseBotBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" when a null view is passed despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws if the view is not a LinearLayout. No child ids are checked.
    return new HeadIncomeExpenseBotBinding((LinearLayout) rootView);
  }
}
