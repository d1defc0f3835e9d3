/*
 * Holds the seven views of the QR code layout (two ImageViews, a LinearLayout, a FrameLayout and
 * three TextViews) and supplies static inflate and bind factories for R.layout.activity_qr_code.
 * The class has no bindable variable, so callers work with the exposed views directly after
 * obtaining the binding. The short overloads fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take an explicit component.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageScreen;

  @NonNull
  public final LinearLayout qrCodeBody;

  @NonNull
  public final ImageView qrCodeLightIv;

  @NonNull
  public final TextView qrQrcodeTx;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Receives the child views already located by the subclass. The root is passed separately as
   * _root and is not one of these fields.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageScreen,
      LinearLayout qrCodeBody,
      ImageView qrCodeLightIv,
      TextView qrQrcodeTx,
      TextView qrcodeTitle,
      FrameLayout rim,
      TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageScreen = imageScreen;
    this.qrCodeBody = qrCodeBody;
    this.qrCodeLightIv = qrCodeLightIv;
    this.qrQrcodeTx = qrQrcodeTx;
    this.qrcodeTitle = qrcodeTitle;
    this.rim = rim;
    this.tvVerificationCode = tvVerificationCode;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload below, and both pass
    // R.layout.activity_qr_code.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  public static ActivityQrCodeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component like the short inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
