/*
 * Fills the recharge binding by scanning the root once with mapBindings, which puts the root in
 * slot 0 and the thirteen id'd views in slots 1 to 13 per sViewsWithIds. The private constructor
 * casts those slots into the parent's parameter order. There are no data expressions: setVariable
 * and onFieldChange hold nothing, and executeBindings only clears mDirtyFlags.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here differ from the parent's field order; the constructor's casts bridge
        // the two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recharge_monery, 1);
        sViewsWithIds.put(R.id.tv_10, 2);
        sViewsWithIds.put(R.id.tv_20, 3);
        sViewsWithIds.put(R.id.tv_50, 4);
        sViewsWithIds.put(R.id.tv_100, 5);
        sViewsWithIds.put(R.id.tv_200, 6);
        sViewsWithIds.put(R.id.tv_500, 7);
        sViewsWithIds.put(R.id.tv_deliver_line, 8);
        sViewsWithIds.put(R.id.ll_rechargetype_wechat, 9);
        sViewsWithIds.put(R.id.iv_recharge_wechat, 10);
        sViewsWithIds.put(R.id.ll_rechargetype_ali, 11);
        sViewsWithIds.put(R.id.iv_recharge_ali, 12);
        sViewsWithIds.put(R.id.tv_recharge, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen id slots; it must exceed the highest slot number, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: tv_100 is slot 5 and goes in as the seventh view argument,
        // matching tv100's place among the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping, then this binding is attached to the root and the
        // first pass queued.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used to mark a pending rebind.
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
            // Nothing is bound, so the pass just marks the binding clean and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
