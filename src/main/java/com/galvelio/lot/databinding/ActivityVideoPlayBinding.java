/*
 * Gives typed access to the activity_video_play layout: eight TextViews and one video view, each
 * held in a public final field. The constructor takes the views in alphabetical field order and
 * stores them. The static inflate and bind methods reach the concrete binding through
 * ViewDataBinding, using the layout id.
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
import com.kk.taurus.playerbase.widget.BaseVideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  /**
   * Each public field is set once in the constructor, and the field order matches the parameter
   * list a subclass must follow.
   */
  @NonNull
  public final TextView saveFile;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv60;

  @NonNull
  public final TextView tv90;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvTitleCompanyName;

  @NonNull
  public final TextView tvVideoModel;

  /**
   * The one field that is not a TextView; its type comes from the imported player library.
   */
  @NonNull
  public final BaseVideoView videoView;

  /**
   * Parameters must arrive in this order. Swapping two TextViews would still compile but would
   * bind each field to the wrong view.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView saveFile,
      TextView tv15,
      TextView tv30,
      TextView tv60,
      TextView tv90,
      TextView tvCameraName,
      TextView tvTitleCompanyName,
      TextView tvVideoModel,
      BaseVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveFile = saveFile;
    this.tv15 = tv15;
    this.tv30 = tv30;
    this.tv60 = tv60;
    this.tv90 = tv90;
    this.tvCameraName = tvCameraName;
    this.tvTitleCompanyName = tvTitleCompanyName;
    this.tvVideoModel = tvVideoModel;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view must be the root of an activity_video_play
    // layout.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
