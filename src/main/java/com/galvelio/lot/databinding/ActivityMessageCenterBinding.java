/*
 * Holds the eight views of the message center layout: two ImageViews, two LinearLayouts and four
 * TextViews, one of each kind per message group judging by the field names. Each field is final
 * and set once in the constructor. The static inflate overloads create the layout through
 * inflateInternal with R.layout.activity_message_center. The non-deprecated overloads fill in
 * DataBindingUtil's default component. bind wraps a view that already exists.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashmessageReddot;

  @NonNull
  public final ImageView ivMymessageReddot;

  @NonNull
  public final LinearLayout llMessageCash;

  @NonNull
  public final LinearLayout llMessageMine;

  @NonNull
  public final TextView tvCashmessageHavaunread;

  @NonNull
  public final TextView tvCashmessageTime;

  @NonNull
  public final TextView tvMymessageHavaunread;

  @NonNull
  public final TextView tvMymessageTime;

  /**
   * Stores the views exactly as given and passes _localFieldCount to the base class, which uses it
   * to size its tracking of observable fields.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashmessageReddot,
      ImageView ivMymessageReddot,
      LinearLayout llMessageCash,
      LinearLayout llMessageMine,
      TextView tvCashmessageHavaunread,
      TextView tvCashmessageTime,
      TextView tvMymessageHavaunread,
      TextView tvMymessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashmessageReddot = ivCashmessageReddot;
    this.ivMymessageReddot = ivMymessageReddot;
    this.llMessageCash = llMessageCash;
    this.llMessageMine = llMessageMine;
    this.tvCashmessageHavaunread = tvCashmessageHavaunread;
    this.tvCashmessageTime = tvCashmessageTime;
    this.tvMymessageHavaunread = tvMymessageHavaunread;
    this.tvMymessageTime = tvMymessageTime;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the base class choose the binding, and the cast assumes the view came
    // from activity_message_center.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
