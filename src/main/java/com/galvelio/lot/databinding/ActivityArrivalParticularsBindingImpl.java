/*
 * Binds the arrival-particulars layout by mapping nine id-bearing views plus the root into a
 * ten-slot array and passing them to the parent as typed fields. The constructor maps the tree,
 * replaces the root's tag with this binding, and invalidates so that requestRebind schedules a
 * pass. Because the layout declares no variables, a pass only clears the dirty flag. That flag is
 * the only mutable state and is always accessed under the instance lock.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityArrivalParticularsBindingImpl extends ActivityArrivalParticularsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight text views take slots 1 to 8 and the RecyclerView takes slot 9, with slot 0
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_number, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_express_company, 4);
        sViewsWithIds.put(R.id.tv_express_courier_name, 5);
        sViewsWithIds.put(R.id.tv_express_courier_phone, 6);
        sViewsWithIds.put(R.id.tv_express_address, 7);
        sViewsWithIds.put(R.id.tv_submit_time, 8);
        sViewsWithIds.put(R.id.rv_express_list, 9);
    }
    /**
     * The root LinearLayout is held privately and is not offered as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArrivalParticularsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityArrivalParticularsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the parent's parameter order. For example, rv_express_list was
        // mapped to 9, so bindings[9] is cast to RecyclerView and passed first, and
        // tv_order_number at slot 1 becomes tvOrderNumber. A layout type change without a matching
        // cast here throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, so hasPendingBindings reports true until a pass
                // clears it.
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
            // No expressions are bound, so a pass only zeroes the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, with a count of 0 given to the parent, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without keeping the value.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
