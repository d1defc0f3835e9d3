/*
 * Completes the binding for activity_delivery_record. It maps the tab and vp IDs to slots 1 and 2,
 * keeps the root LinearLayout in slot 0, and hands the two typed views to the parent. Variables
 * are stored by plain field writes, and executeBindings only clears the dirty flags, so a rebind
 * changes no view.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityDeliveryRecordBindingImpl extends ActivityDeliveryRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 1);
    sViewsWithIds.put(R.id.vp, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDeliveryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ID-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDeliveryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with flag 3 alone (0x8). The write happens under
        // the same lock that hasPendingBindings and executeBindings take.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the variable id: 2 goes to setView, 1 to setClick and 3 to setViewModel. The
    // cast throws ClassCastException when the value has the wrong type, and any other id returns
    // false.
    if (2 == variableId) {
      setView((android.view.View) variable);
    }
    else if (1 == variableId) {
      setClick((com.galvelio.lot.ui.activity.DeliveryRecordActivity.DeliveryRecordClickProxy) variable);
    }
    else if (3 == variableId) {
      setViewModel((com.galvelio.lot.ui.viewmodel.DeliveryRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable android.view.View View) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.mView = View;
  }
  @Override
  public void setClick(@Nullable com.galvelio.lot.ui.activity.DeliveryRecordActivity.DeliveryRecordClickProxy Click) {
    this.mClick = Click;
  }
  @Override
  public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.DeliveryRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): click
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
