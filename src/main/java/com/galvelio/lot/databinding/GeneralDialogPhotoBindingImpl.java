/*
 * Binds the photo dialog layout through the data binding library. The public constructor resolves
 * eight views, the root frame plus seven children, into an array and passes seven of them to the
 * superclass, keeping the root frame for itself. One dirty-flag word, guarded by this object's
 * lock, tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. setVariable stores nothing and
 * onFieldChange never reports a change, so a binding pass only clears the flag.
 */
package com.galvelio.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelio.lot.R;

public class GeneralDialogPhotoBindingImpl extends GeneralDialogPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 has no entry because it
        // holds the root, so mapBindings is asked for 8 slots (0 through 7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoview, 1);
        sViewsWithIds.put(R.id.btn_rotate_over, 2);
        sViewsWithIds.put(R.id.btn_rotate_left, 3);
        sViewsWithIds.put(R.id.btn_rotate_right, 4);
        sViewsWithIds.put(R.id.btn_exit, 5);
        sViewsWithIds.put(R.id.again_photo, 6);
        sViewsWithIds.put(R.id.photo_yes, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GeneralDialogPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GeneralDialogPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the children in its own parameter order, not slot order: slot 6
        // first, then 5, 3, 2, 4, 7 and 1. Reordering these casts would hand views to the wrong
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.galvelio.lot.app.widget.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag before setRootTag tags the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, which is enough for hasPendingBindings to see pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a
            // concurrent write is not half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, whatever the id or value, and nothing is kept.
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
            // Clearing the flag is the whole binding pass; after this, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
