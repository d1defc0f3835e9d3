/*
 * Gives typed access to the views of the activity_delivery_management layout, along with static
 * ways to create that access. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id. Every bind overload ends in ViewDataBinding.bind. Both paths return
 * an instance built by the concrete subclass. The ten public final fields are set once in the
 * constructor, so callers read views from them instead of looking them up by id. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.ClearEditText;
import com.galvelio.lot.ui.view.MyCommonTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliveryManagementBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearchContent;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final AppCompatImageView ivHomeSearch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ShapeButton sheetStatus;

  @NonNull
  public final ShapeButton sheetStatus2;

  @NonNull
  public final TitleBar tbView;

  @NonNull
  public final MyCommonTabLayout tl5;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvSearch;

  /**
   * Receives views the subclass has already located and cast. It passes the component, root and
   * local field count to ViewDataBinding before storing each view in its field.
   */
  protected ActivityDeliveryManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearchContent, FrameLayout flChange,
      AppCompatImageView ivHomeSearch, LinearLayout main, ShapeButton sheetStatus,
      ShapeButton sheetStatus2, TitleBar tbView, MyCommonTabLayout tl5, TextView tvExpire,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.flChange = flChange;
    this.ivHomeSearch = ivHomeSearch;
    this.main = main;
    this.sheetStatus = sheetStatus;
    this.sheetStatus2 = sheetStatus2;
    this.tbView = tbView;
    this.tl5 = tl5;
    this.tvExpire = tvExpire;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is added to root only when attachToRoot is true. A null root means no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding class inflateInternal
    // builds. The result is then narrowed to this type.
    return ViewDataBinding.<ActivityDeliveryManagementBinding>inflateInternal(inflater, R.layout.activity_delivery_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryManagementBinding>inflateInternal(inflater, R.layout.activity_delivery_management, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating anew. The view is expected to be
   * the root of an activity_delivery_management layout.
   */
  public static ActivityDeliveryManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id. The cast narrows the returned
    // ViewDataBinding to this class.
    return (ActivityDeliveryManagementBinding)bind(component, view, R.layout.activity_delivery_management);
  }
}
