/*
 * Binds the item_sign_recyclerview layout: it inflates a LinearLayout root or takes an existing
 * one, then resolves eight child views once so callers read them as final fields instead of
 * repeating lookups. Both inflate overloads end in bind(), the single place where children are
 * checked. A binding is constructed only after every child has been found, so no field is ever
 * null.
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

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.ToggleImageView;

public final class ItemSignRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overTimeTx;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView signLineTx;

  @NonNull
  public final TextView signName;

  @NonNull
  public final LinearLayout signTimeLinear;

  @NonNull
  public final SwitchButton signWit;

  @NonNull
  public final LinearLayout singLinear;

  @NonNull
  public final ToggleImageView toggleImageView;

  private ItemSignRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overTimeTx, @NonNull TextView selectTime, @NonNull TextView signLineTx,
      @NonNull TextView signName, @NonNull LinearLayout signTimeLinear, @NonNull SwitchButton signWit,
      @NonNull LinearLayout singLinear, @NonNull ToggleImageView toggleImageView) {
    this.rootView = rootView;
    this.overTimeTx = overTimeTx;
    this.selectTime = selectTime;
    this.signLineTx = signLineTx;
    this.signName = signName;
    this.signTimeLinear = signTimeLinear;
    this.signWit = signWit;
    this.singLinear = singLinear;
    this.toggleImageView = toggleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflation never adds the view itself. The optional
    // addView below does that, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of this block with id set to the ID that failed. Success
    // returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.over_time_tx;
      // Lookup order decides which ID is reported. If sign_name and sign_wit are both missing, the
      // sign_name check breaks first and only sign_name appears in the message.
      TextView overTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (overTimeTx == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.sign_line_tx;
      TextView signLineTx = ViewBindings.findChildViewById(rootView, id);
      if (signLineTx == null) {
        break missingId;
      }

      id = R.id.sign_name;
      TextView signName = ViewBindings.findChildViewById(rootView, id);
      if (signName == null) {
        break missingId;
      }

      id = R.id.sign_time_linear;
      LinearLayout signTimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (signTimeLinear == null) {
        break missingId;
      }

      id = R.id.sign_wit;
      SwitchButton signWit = ViewBindings.findChildViewById(rootView, id);
      if (signWit == null) {
        break missingId;
      }

      id = R.id.sing_linear;
      LinearLayout singLinear = ViewBindings.findChildViewById(rootView, id);
      if (singLinear == null) {
        break missingId;
      }

      id = R.id.toggleImageView;
      ToggleImageView toggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (toggleImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemSignRecyclerviewBinding((LinearLayout) rootView, overTimeTx, selectTime,
          signLineTx, signName, signTimeLinear, signWit, singLinear, toggleImageView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // layout's ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
