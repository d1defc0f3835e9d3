/*
 * Binds the item_query_record_taken layout, which exposes no child views, so the binding only
 * wraps and returns its RelativeLayout root. inflate builds the layout and passes it to bind.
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

public final class ItemQueryRecordTakenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemQueryRecordTakenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryRecordTakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueryRecordTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams without attaching, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_query_record_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryRecordTakenBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so this explicit check is what stops a binding from being
    // built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemQueryRecordTakenBinding((RelativeLayout) rootView);
  }
}
