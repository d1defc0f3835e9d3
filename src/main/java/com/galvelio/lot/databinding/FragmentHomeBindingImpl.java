/*
 * Binds the home fragment's layout. At construction it looks up twenty views of the inflated tree
 * once, passes nineteen of them to the FragmentHomeBinding constructor as typed fields and keeps
 * the root LinearLayout itself. sViewsWithIds tells mapBindings which slot of the bindings array
 * each view id fills, and the private constructor casts each slot to the type the parent
 * constructor expects. The layout declares no variables or observable fields, so the
 * invalidateAll, hasPendingBindings and executeBindings cycle only raises and clears one bit and
 * writes nothing to the views.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take 1 to 19. A slot number here must match the index cast in the private
        // constructor: for example, ed_homequery_input is put at 3 and read back as the EditText
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home_message, 1);
        sViewsWithIds.put(R.id.tv_home_receivenum, 2);
        sViewsWithIds.put(R.id.ed_homequery_input, 3);
        sViewsWithIds.put(R.id.tv_clear_text, 4);
        sViewsWithIds.put(R.id.iv_home_scan, 5);
        sViewsWithIds.put(R.id.tv_homeinput_query, 6);
        sViewsWithIds.put(R.id.ll_delivery_package, 7);
        sViewsWithIds.put(R.id.ll_receive_package, 8);
        sViewsWithIds.put(R.id.ll_delivery_record, 9);
        sViewsWithIds.put(R.id.ll_emptycab_query, 10);
        sViewsWithIds.put(R.id.ll_package_unclaimed, 11);
        sViewsWithIds.put(R.id.tv_unclaimed_num, 12);
        sViewsWithIds.put(R.id.ll_package_hang, 13);
        sViewsWithIds.put(R.id.tv_retention_num, 14);
        sViewsWithIds.put(R.id.ll_package_problem, 15);
        sViewsWithIds.put(R.id.tv_problem_num, 16);
        sViewsWithIds.put(R.id.listSmartRefresh, 17);
        sViewsWithIds.put(R.id.rv_home_record, 18);
        sViewsWithIds.put(R.id.linear_data_null, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the array: the root at slot 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because no variable is bound: bit 0 simply stands for a
                // full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind asked for by invalidateAll has not yet reached
            // executeBindings.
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
        // No observable field is bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is all that ends a pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
