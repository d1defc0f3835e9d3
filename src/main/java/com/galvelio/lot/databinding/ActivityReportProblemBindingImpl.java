/*
 * Implements the activity_report_problem binding. Mapped views take indices 1 to 5 and the root
 * NestedScrollView takes index 0. The constructor hands the five id views to the parent in the
 * order it declares. The setters only store their values, and executeBindings just clears the
 * dirty flags, so no view is updated from the variables.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.BR;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.ReportProblemViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityReportProblemBindingImpl extends ActivityReportProblemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each index chosen here picks an element of bindings; the constructor below must use the same
    // numbers, and the array size of 6 covers index 0 through index 5.
    sViewsWithIds.put(R.id.tv_whole, 1);
    sViewsWithIds.put(R.id.tv_door, 2);
    sViewsWithIds.put(R.id.ll_door_input, 3);
    sViewsWithIds.put(R.id.tf_flowlayout, 4);
    sViewsWithIds.put(R.id.tf_doorflowlayout, 5);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityReportProblemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityReportProblemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor, not the index order. For example,
    // bindings[3] becomes llDoorInput and bindings[5] becomes tfDoorflowlayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TagFlowLayout) bindings[5]
        , (TagFlowLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Index 0 is always the root; its tag is cleared once it has been mapped.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x4 is set, so the first rebind pass runs and clears it.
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
    // Ids other than view and viewModel return false so the caller knows the variable was not
    // taken.
    if (BR.view == variableId) {
      setView((View) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ReportProblemViewModel) variable);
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
  public void setViewModel(@Nullable ReportProblemViewModel ViewModel) {
    // Storing without a dirty bit or rebind is enough here, because executeBindings reads neither
    // variable.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
