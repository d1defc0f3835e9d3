/*
 * Binds the agreement layout, a ScrollView root with two text bodies. The inflate methods inflate
 * the layout and hand its root to bind. bind requires both text views by id and throws naming the
 * first one that is missing.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class IncludAgreementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView agreementBody1;

  @NonNull
  public final TextView agreementBody2;

  private IncludAgreementBinding(@NonNull ScrollView rootView, @NonNull TextView agreementBody1,
      @NonNull TextView agreementBody2) {
    this.rootView = rootView;
    this.agreementBody1 = agreementBody1;
    this.agreementBody2 = agreementBody2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    // That case needs a non-null parent.
    View root = inflater.inflate(R.layout.includ_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agreement_body_1 is checked before agreement_body_2. If both are missing, the exception
      // names agreement_body_1.
      id = R.id.agreement_body_1;
      TextView agreementBody1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementBody1 == null) {
        break missingId;
      }

      id = R.id.agreement_body_2;
      TextView agreementBody2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementBody2 == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ScrollView root still fails
      // here, with a ClassCastException.
      return new IncludAgreementBinding((ScrollView) rootView, agreementBody1, agreementBody2);
    }
    // id holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
