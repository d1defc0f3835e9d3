/*
 * Binds the item_feedback_list layout: a LinearLayout root containing two nested LinearLayouts and
 * five TextViews, all exposed as final public fields for the calling code to fill. Inflation goes
 * through the two inflate overloads into bind. bind resolves the seven children by id in a fixed
 * order and either constructs the holder or throws, naming the first absent id. Holders share no
 * state, and each call to bind returns a new object over the view tree it is given.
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

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedbackDetail;

  @NonNull
  public final LinearLayout llFeedbackHead;

  @NonNull
  public final TextView tvAnswerDetail;

  @NonNull
  public final TextView tvFeedbackStatus;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvQuestionDetail;

  private ItemFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFeedbackDetail, @NonNull LinearLayout llFeedbackHead,
      @NonNull TextView tvAnswerDetail, @NonNull TextView tvFeedbackStatus,
      @NonNull TextView tvFeedbackTime, @NonNull TextView tvFeedbackTitle,
      @NonNull TextView tvQuestionDetail) {
    this.rootView = rootView;
    this.llFeedbackDetail = llFeedbackDetail;
    this.llFeedbackHead = llFeedbackHead;
    this.tvAnswerDetail = tvAnswerDetail;
    this.tvFeedbackStatus = tvFeedbackStatus;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvQuestionDetail = tvQuestionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null and attachment off, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so whichever null check breaks out leaves the
    // matching id behind for the error message.
    missingId: {
      id = R.id.ll_feedback_detail;
      // The two container layouts are checked before the TextViews, so a layout missing both a
      // container and a text view reports the container. The result is cast to the declared type,
      // so a view with this id but of another class throws ClassCastException rather than yielding
      // null.
      LinearLayout llFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.ll_feedback_head;
      LinearLayout llFeedbackHead = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackHead == null) {
        break missingId;
      }

      id = R.id.tv_answer_detail;
      TextView tvAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDetail == null) {
        break missingId;
      }

      id = R.id.tv_feedback_status;
      TextView tvFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_detail;
      TextView tvQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast of the root to
      // LinearLayout happens here, after the children are resolved.
      return new ItemFeedbackListBinding((LinearLayout) rootView, llFeedbackDetail, llFeedbackHead,
          tvAnswerDetail, tvFeedbackStatus, tvFeedbackTime, tvFeedbackTitle, tvQuestionDetail);
    }
    // If only tv_feedback_status is absent, the break lands here with id equal to
    // R.id.tv_feedback_status, and that resource's full name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
