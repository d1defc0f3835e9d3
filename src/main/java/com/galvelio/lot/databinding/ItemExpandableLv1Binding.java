/*
 * Wraps the item_expandable_lv1 layout and keeps typed references to its LinearLayout root and two
 * TextViews. Both inflate overloads end in bind, which looks each child up by id and either builds
 * the holder or throws, naming the first id it could not find. The field ll is the root view
 * itself, so ll and getRoot() always return the same object.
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

public final class ItemExpandableLv1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemExpandableLv1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableLv1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent shape the layout params while
    // the flag alone decides attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_expandable_lv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableLv1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    LinearLayout ll = (LinearLayout) rootView;

    // ll is cast from the root before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw with id still holding the absent view's id.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemExpandableLv1Binding((LinearLayout) rootView, ll, tvAnswer, tvQuestion);
    }
    // getResourceName turns the numeric id into its full name; a missing tv_question gives
    // "Missing required view with ID: com.galvelio.lot:id/tv_question".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
