/*
 * Binds an error item layout whose LinearLayout root holds one required text view. inflate creates
 * the layout and passes the root to bind. bind returns a binding when item_error_tv is present and
 * otherwise throws naming that id.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemAboutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemErrorTv;

  /**
   * Called only from bind once the text view has been found, so neither field is null.
   */
  private ItemAboutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView itemErrorTv) {
    this.rootView = rootView;
    this.itemErrorTv = itemErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. This suits adapters, which attach the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned unattached. It is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child. A layout without item_error_tv makes bind throw.
      id = R.id.item_error_tv;
      TextView itemErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (itemErrorTv == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayout root still fails
      // here.
      return new ItemAboutErrorBinding((LinearLayout) rootView, itemErrorTv);
    }
    // The only way to reach here is a missing item_error_tv, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
