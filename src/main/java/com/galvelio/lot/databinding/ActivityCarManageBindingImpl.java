/*
 * Concrete ActivityCarManageBinding. It collects the root LinearLayout and six id-tagged views in
 * one pass and hands them to the parent constructor in parameter order. The layout has no
 * variables, so dirty tracking only marks a requested rebind, and executeBindings clears it
 * without changing views.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityCarManageBindingImpl extends ActivityCarManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_car_btn, 1);
        sViewsWithIds.put(R.id.tv_sites_btn, 2);
        sViewsWithIds.put(R.id.car_recycler_view, 3);
        sViewsWithIds.put(R.id.address_recycler_view, 4);
        sViewsWithIds.put(R.id.no_list_rel, 5);
        sViewsWithIds.put(R.id.bt_add, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCarManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, traced: slot 4 address list, slot 6 button, slot 3 car list, slot 5
        // empty-list layout, then slots 1 and 2 for the car and sites TextViews. 0 observable
        // fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and the binding is attached to the root before the first
        // invalidation.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a rebind is still waiting.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables: nothing is stored and every id returns true.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag, and there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
