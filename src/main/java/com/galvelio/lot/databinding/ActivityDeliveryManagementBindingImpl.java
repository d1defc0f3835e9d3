/*
 * Implements the management screen binding for a layout with no variables or expressions. It
 * locates the root and nine views with ids through a static id-to-slot table, then hands them to
 * the parent constructor. After that it keeps only a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set, so the rebind cycle runs but changes no view. Each read and write of the flag happens
 * inside synchronized(this).
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.ClearEditText;
import com.galvelio.lot.ui.view.MyCommonTabLayout;

public class ActivityDeliveryManagementBindingImpl extends ActivityDeliveryManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is left for the
     * root, so the nine ids fill slots 1 through 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_view, 1);
        sViewsWithIds.put(R.id.iv_home_search, 2);
        sViewsWithIds.put(R.id.et_search_content, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tl_5, 5);
        sViewsWithIds.put(R.id.sheet_status, 6);
        sViewsWithIds.put(R.id.tv_expire, 7);
        sViewsWithIds.put(R.id.sheet_status2, 8);
        sViewsWithIds.put(R.id.fl_change, 9);
    }

    public ActivityDeliveryManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views with ids. This count must stay larger than every
        // index in sViewsWithIds, or mapBindings has no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example, tl_5
        // sits in slot 5, and bindings[5] is the eighth view argument, which becomes tl5. Each
        // entry is cast only when present; otherwise null is passed. The 0 means no observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , bindings[3] != null ? ClearEditText.class.cast(bindings[3]) : null
            , bindings[9] != null ? FrameLayout.class.cast(bindings[9]) : null
            , bindings[2] != null ? AppCompatImageView.class.cast(bindings[2]) : null
            , bindings[0] != null ? LinearLayout.class.cast(bindings[0]) : null
            , bindings[6] != null ? ShapeButton.class.cast(bindings[6]) : null
            , bindings[8] != null ? ShapeButton.class.cast(bindings[8]) : null
            , bindings[1] != null ? TitleBar.class.cast(bindings[1]) : null
            , bindings[5] != null ? MyCommonTabLayout.class.cast(bindings[5]) : null
            , bindings[7] != null ? TextView.class.cast(bindings[7]) : null
            , bindings[4] != null ? TextView.class.cast(bindings[4]) : null
            );
        // main is the root LinearLayout from slot 0. Its tag is cleared here.
        this.main.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Leaves a pending binding, so the first rebind calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x1 instead of OR-ing, since bit 0 is the only flag
                // this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; the class declares no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing observable is registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flag makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the instance counts as pending from the moment this field is
     * initialized until invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
