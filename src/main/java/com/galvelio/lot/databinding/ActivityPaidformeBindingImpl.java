/*
 * Binds the paid-for-me layout. The constructor maps the root LinearLayout and seven child views
 * into an eight-slot array, passes the children to ActivityPaidformeBinding, tags the root and
 * marks the binding dirty. setVariable accepts only BR.viewModel and forwards it to setViewModel,
 * which stores the reference in mViewModel. executeBindings applies nothing to the views and only
 * clears mDirtyFlags, so view state is left to whatever code holds the binding.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.BR;
import com.galvelio.lot.R;

public class ActivityPaidformeBindingImpl extends ActivityPaidformeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_linear, 1);
        sViewsWithIds.put(R.id.first_id, 2);
        sViewsWithIds.put(R.id.tv_paid_apply, 3);
        sViewsWithIds.put(R.id.apply_linear_true, 4);
        sViewsWithIds.put(R.id.tv_body1, 5);
        sViewsWithIds.put(R.id.tv_body2, 6);
        sViewsWithIds.put(R.id.tv_paid_true, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaidformeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaidformeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order while slots follow sViewsWithIds. For example,
        // apply_linear_true is slot 4 but the second argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the value is 0x2 rather than 0x1; hasPendingBindings only checks that the
                // value is non-zero.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding unchanged and returns false. A viewModel value that is
        // not a PaidForMeViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvelio.lot.ui.viewmodel.PaidForMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.PaidForMeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
