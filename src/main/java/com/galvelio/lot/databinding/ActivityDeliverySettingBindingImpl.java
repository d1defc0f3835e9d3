/*
 * Completes the binding for activity_delivery_setting. mapBindings fills five slots: the root
 * LinearLayout in slot 0 and the four ID-tagged views in slots 1 to 4, which the constructor casts
 * and passes to the parent. A single dirty flag (0x1) tracks pending work. With no variables,
 * executeBindings only clears it.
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

public class ActivityDeliverySettingBindingImpl extends ActivityDeliverySettingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.express_company_recognition_voice, 1);
    sViewsWithIds.put(R.id.last4_search_switch, 2);
    sViewsWithIds.put(R.id.mobile_content, 3);
    sViewsWithIds.put(R.id.mobile_down, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDeliverySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityDeliverySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matches parameter order here, with slots 1 to 4 feeding the four view parameters
    // in sequence.
    super(bindingComponent, root, 0
        , (com.suke.widget.SwitchButton) bindings[1]
        , (com.suke.widget.SwitchButton) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.galvelio.lot.ui.view.ToggleImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so 0x1 marks everything dirty; executeBindings drops it back to 0.
        mDirtyFlags = 0x1L;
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
    // No variables exist on this binding, so this ignores both arguments and returns true for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (the count passed up is 0), so this always reports no
    // change.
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
      flag 0 (0x1L): null
    flag mapping end*/
}
