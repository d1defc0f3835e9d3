/*
 * Wraps the RelativeLayout inflated from R.layout.item_record_problem without exposing any child
 * view, so callers reach its contents only through getRoot. inflate builds the tree and hands its
 * root to bind, which checks it for null and casts it.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvelio.lot.R;

public final class ItemRecordProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemRecordProblemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout params but attaches separately, so bind always receives
   * the root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemRecordProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordProblemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so there is no id to report, and a null root is rejected by name
    // instead; a non-null root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecordProblemBinding((RelativeLayout) rootView);
  }
}
