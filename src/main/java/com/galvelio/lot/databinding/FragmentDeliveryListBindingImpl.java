/*
 * Concrete binding for fragment_delivery_list, with no variables and no expressions. The
 * constructor gathers the root and six id-tagged views through mapBindings, passes the six views
 * to the superclass in its parameter order and marks the binding dirty. executeBindings writes
 * nothing to the views and only clears that mark. Access to mDirtyFlags is guarded by
 * synchronized(this) in every method that touches it.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class FragmentDeliveryListBindingImpl extends FragmentDeliveryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so numbering
    // starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fg_dl_et, 1);
    sViewsWithIds.put(R.id.fg_dl_qr_check, 2);
    sViewsWithIds.put(R.id.fg_dl_tv_check, 3);
    sViewsWithIds.put(R.id.listSmartRefresh, 4);
    sViewsWithIds.put(R.id.fg_dl_rv, 5);
    sViewsWithIds.put(R.id.linear_data_null, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDeliveryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDeliveryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are taken out of numeric order to fit the parameters. For example, fgDlRv is slot
    // 5 but comes third, before fgDlTvCheck at slot 3. The 0 means there are no observable fields.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the single pending rebind, since there are no variables to track
        // separately.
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
    // Reports true for any variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the dirty state; there are no view writes to perform.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
