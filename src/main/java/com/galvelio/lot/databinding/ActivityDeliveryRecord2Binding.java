/*
 * Declares the binding for the activity_delivery_record2 layout. It keeps final references to the
 * seven views that carry IDs, and three bindable variables: a View, a click proxy and a view
 * model. Their setters are left to a subclass. The static inflate and bind methods supply the
 * layout id and hand off to ViewDataBinding, which builds the concrete subclass and returns it
 * cast to this type. Callers reach the views through the public fields and read the variables back
 * through the getters.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.activity.DeliveryRecordActivity;
import com.galvelio.lot.ui.viewmodel.DeliveryRecordViewModel;

public abstract class ActivityDeliveryRecord2Binding extends ViewDataBinding {
  @NonNull
  public final EditText fgDlEt;

  @NonNull
  public final ImageView fgDlQrCheck;

  @NonNull
  public final RecyclerView fgDlRv;

  @NonNull
  public final TextView fgDlTvCheck;

  @NonNull
  public final LinearLayout linearDataNull;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView tab;

  /**
   * The bindable variables are protected fields, so the subclass setters can write them while the
   * getters below only read them. Each one stays null until its setter runs.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected DeliveryRecordActivity.DeliveryRecordClickProxy mClick;

  @Bindable
  protected DeliveryRecordViewModel mViewModel;

  /**
   * Stores each view that the subclass passes in from the inflated tree. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityDeliveryRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fgDlEt, ImageView fgDlQrCheck, RecyclerView fgDlRv, TextView fgDlTvCheck,
      LinearLayout linearDataNull, SmartRefreshLayout listSmartRefresh, RecyclerView tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgDlEt = fgDlEt;
    this.fgDlQrCheck = fgDlQrCheck;
    this.fgDlRv = fgDlRv;
    this.fgDlTvCheck = fgDlTvCheck;
    this.linearDataNull = linearDataNull;
    this.listSmartRefresh = listSmartRefresh;
    this.tab = tab;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public DeliveryRecordViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public DeliveryRecordActivity.DeliveryRecordClickProxy getClick() {
    return mClick;
  }

  public static ActivityDeliveryRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryRecord2Binding>inflateInternal(inflater, R.layout.activity_delivery_record2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and the caller must attach it itself.
    return ViewDataBinding.<ActivityDeliveryRecord2Binding>inflateInternal(inflater, R.layout.activity_delivery_record2, null, false, component);
  }

  public static ActivityDeliveryRecord2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryRecord2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an
    // ActivityDeliveryRecord2Binding.
    return (ActivityDeliveryRecord2Binding)bind(component, view, R.layout.activity_delivery_record2);
  }

  public abstract void setClick(@Nullable DeliveryRecordActivity.DeliveryRecordClickProxy click);

  public abstract void setViewModel(@Nullable DeliveryRecordViewModel viewModel);
}
