/*
 * Gives typed access to the views of a photo dialog: a zoomable photo view, three rotate buttons,
 * a close icon and two buttons for confirming or retaking the photo. The abstract data-binding
 * class stores the seven views passed to its protected constructor, and a concrete subclass
 * supplies them. Each inflate or bind overload without a component argument forwards the default
 * binding component to the overload that takes one.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.app.widget.photoview.PhotoView;

/**
 * Has no binding variables; callers set click handlers and the image through these fields.
 */
public abstract class GeneralDialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button againPhoto;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnRotateLeft;

  @NonNull
  public final ImageView btnRotateOver;

  @NonNull
  public final ImageView btnRotateRight;

  @NonNull
  public final Button photoYes;

  @NonNull
  public final PhotoView photoview;

  /**
   * The views arrive already found and are stored as given; the field count sets how many
   * observables the subclass may watch.
   */
  protected GeneralDialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button againPhoto, ImageView btnExit, ImageView btnRotateLeft, ImageView btnRotateOver,
      ImageView btnRotateRight, Button photoYes, PhotoView photoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPhoto = againPhoto;
    this.btnExit = btnExit;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateOver = btnRotateOver;
    this.btnRotateRight = btnRotateRight;
    this.photoYes = photoYes;
    this.photoview = photoview;
  }

  @NonNull
  public static GeneralDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates general_dialog_photo and returns its binding; the component argument may be null.
    return ViewDataBinding.<GeneralDialogPhotoBinding>inflateInternal(inflater, R.layout.general_dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog without a parent; the caller places getRoot() wherever it belongs, such as
    // a dialog window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied.
    return ViewDataBinding.<GeneralDialogPhotoBinding>inflateInternal(inflater, R.layout.general_dialog_photo, null, false, component);
  }

  @NonNull
  public static GeneralDialogPhotoBinding bind(@NonNull View view) {
    // Wraps existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralDialogPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only fits a view tree inflated from general_dialog_photo.
    return (GeneralDialogPhotoBinding)bind(component, view, R.layout.general_dialog_photo);
  }
}
