/*
 * Binds the add-sites layout by mapping six id-bearing views plus the root into one array and
 * passing them to the parent as typed fields. The constructor maps the tree, stores this binding
 * as the root's tag, and invalidates, which schedules a pass through requestRebind. The layout has
 * no variables, so each pass only clears the dirty flag. Access to that flag is guarded by the
 * instance lock.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityAddSitesBindingImpl extends ActivityAddSitesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the id-bearing views, and slot 0 is reserved for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_linear, 1);
        sViewsWithIds.put(R.id.company_tv, 2);
        sViewsWithIds.put(R.id.company_toggleImageView, 3);
        sViewsWithIds.put(R.id.address_linear, 4);
        sViewsWithIds.put(R.id.et_address_name, 5);
        sViewsWithIds.put(R.id.bt_add, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddSitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddSitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the parent's parameter order, not slot order. For example,
        // address_linear has slot 4 but is passed first as addressLinear, while company_linear at
        // slot 1 is passed third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galvelio.lot.ui.view.ToggleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can replace it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so any invalidation reduces to this single value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the count passed to the parent is 0, so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, though no value is kept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
