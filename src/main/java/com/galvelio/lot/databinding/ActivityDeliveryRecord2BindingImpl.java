/*
 * Completes the binding for activity_delivery_record2. It collects the root RelativeLayout and the
 * seven ID-tagged views into an array and passes them to the parent. Pending work is tracked in a
 * dirty-flag word guarded by the object's monitor. The three variable setters only store their
 * values, and executeBindings writes nothing to the views, so a rebind just clears the flags.
 * Construction marks flag 3 dirty and requests a rebind; variables are then set through
 * setVariable or the typed setters.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityDeliveryRecord2BindingImpl extends ActivityDeliveryRecord2Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why mapBindings is asked for 8 slots for 7 IDs.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 1);
    sViewsWithIds.put(R.id.fg_dl_et, 2);
    sViewsWithIds.put(R.id.fg_dl_qr_check, 3);
    sViewsWithIds.put(R.id.fg_dl_tv_check, 4);
    sViewsWithIds.put(R.id.listSmartRefresh, 5);
    sViewsWithIds.put(R.id.fg_dl_rv, 6);
    sViewsWithIds.put(R.id.linear_data_null, 7);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityDeliveryRecord2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDeliveryRecord2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not slot order. For example,
    // the EditText comes first but sits in slot 2, and the RecyclerView passed last sits in slot
    // 1.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root view's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 (flag 3 in the mapping below) is set, so hasPendingBindings reports true
        // until executeBindings resets the word to 0.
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
    // Any id other than 2, 1 or 3 leaves the value unused and makes the method return false.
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
