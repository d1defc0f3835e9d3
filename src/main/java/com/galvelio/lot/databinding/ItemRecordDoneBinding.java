/*
 * Binds the item_record_done layout, which exposes only its RelativeLayout root and no child
 * views. inflate creates the view and bind wraps it.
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

import java.util.Objects;

public final class ItemRecordDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemRecordDoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. parent, when
    // given, supplies only LayoutParams until it is added below.
    View root = inflater.inflate(R.layout.item_record_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDoneBinding bind(@NonNull View rootView) {
    // Only null and the view type are checked. A null root gives a NullPointerException with the
    // message "rootView", and a root of another type gives a ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemRecordDoneBinding((RelativeLayout) rootView);
  }
}
