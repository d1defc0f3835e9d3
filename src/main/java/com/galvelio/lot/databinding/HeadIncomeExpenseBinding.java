/*
 * Wraps the root LinearLayout of the head_income_expense layout. The binding exposes no child
 * views, so inflating and binding produce just the root reference.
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

public final class HeadIncomeExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadIncomeExpenseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadIncomeExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadIncomeExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the root to parent only on request. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.head_income_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadIncomeExpenseBinding bind(@NonNull View rootView) {
    // An explicit check that keeps the @NonNull contract at runtime: a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up by id, so the only way this can fail is a root that is not a
    // LinearLayout.
    return new HeadIncomeExpenseBinding((LinearLayout) rootView);
  }
}
