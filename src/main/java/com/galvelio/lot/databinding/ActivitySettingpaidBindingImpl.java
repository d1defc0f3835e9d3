/*
 * Implements the activity_settingpaid binding. The four id views take indices 1 to 4 and the root
 * LinearLayout takes index 0. The constructor passes the views to the parent in its declared
 * order. Variable setters only store their values, and executeBindings clears the dirty flag
 * without updating any view.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.BR;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.SettingPaidViewModel;

public class ActivitySettingpaidBindingImpl extends ActivitySettingpaidBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These indices select bindings slots; the array size of 5 covers index 0 for the root through
    // index 4.
    sViewsWithIds.put(R.id.ll_paid_other, 1);
    sViewsWithIds.put(R.id.ll_paid_me, 2);
    sViewsWithIds.put(R.id.tv_paid_id, 3);
    sViewsWithIds.put(R.id.tv_copy_id, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySettingpaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySettingpaidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent constructor. For example, bindings[2] becomes llPaidMe and
    // bindings[1] becomes llPaidOther.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 is set, which makes hasPendingBindings true until the first pass clears it.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through and return false.
    if (BR.view == variableId) {
      setView((View) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SettingPaidViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable View View) {
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable SettingPaidViewModel ViewModel) {
    // No dirty bit or rebind is needed, since executeBindings reads neither variable.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // A pass has nothing to push to the views, so it only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
