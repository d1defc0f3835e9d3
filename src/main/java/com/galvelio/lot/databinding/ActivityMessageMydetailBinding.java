/*
 * Holds the three TextViews of the my-message detail layout (question, reply and time) and offers
 * the static inflate and bind factories for R.layout.activity_message_mydetail. Each short
 * overload resolves DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that takes a component, which in turn calls the ViewDataBinding helpers. The fields are final
 * and are set once by the subclass through the protected constructor.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public abstract class ActivityMessageMydetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMymessageQuestion;

  @NonNull
  public final TextView tvMymessageReply;

  @NonNull
  public final TextView tvMymessageTime;

  protected ActivityMessageMydetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMymessageQuestion,
      TextView tvMymessageReply,
      TextView tvMymessageTime) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // ActivityMessageMydetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMymessageQuestion = tvMymessageQuestion;
    this.tvMymessageReply = tvMymessageReply;
    this.tvMymessageTime = tvMymessageTime;
  }

  @NonNull
  public static ActivityMessageMydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageMydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageMydetailBinding>inflateInternal(inflater, R.layout.activity_message_mydetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageMydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageMydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so placing the root view is left to the
    // caller.
    return ViewDataBinding.<ActivityMessageMydetailBinding>inflateInternal(inflater, R.layout.activity_message_mydetail, null, false, component);
  }

  public static ActivityMessageMydetailBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageMydetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageMydetailBinding)bind(component, view, R.layout.activity_message_mydetail);
  }
}
