/*
 * Fills ActivityEmptyCabQuery2Binding's view fields from the inflated tree and tracks only a
 * pending-rebind flag. mapBindings puts the five ids from the static table into slots 1 to 5 and
 * the root into slot 0. The root slot becomes the public main field instead of a private root
 * reference. No variables or observable fields exist, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityEmptyCabQuery2BindingImpl extends ActivityEmptyCabQuery2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 plus the root at slot 0 make the 6 entries passed to mapBindings.
        sViewsWithIds.put(R.id.et_company_name, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.rv_home_tab, 3);
        sViewsWithIds.put(R.id.tv_local_address, 4);
        sViewsWithIds.put(R.id.vp_home_pager, 5);
    }

    public ActivityEmptyCabQuery2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmptyCabQuery2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is passed as main. Other slots follow the superclass's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.galvelio.lot.ui.view.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.galvelio.lot.ui.layout.NestedViewPager) bindings[5]
            );
        // main is the root, so this clears the root's layout tag before setRootTag attaches this
        // binding to it.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in, because 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the all-bits initial value set before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, though no variable is stored.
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
            // No views take bound values, so clearing the word is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
