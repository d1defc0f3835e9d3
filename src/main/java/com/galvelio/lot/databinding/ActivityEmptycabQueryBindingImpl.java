/*
 * Keeps the edNetname EditText and the view model's name field in step in both directions.
 * executeBindings reads viewModel.name, registers for its changes in local field slot 0 and writes
 * its text into edNetname. The edNetnameandroidTextAttrChanged listener is installed as the view's
 * text watcher and writes user edits back into that same field. Three bits in mDirtyFlags record
 * what must be redone: 0x1 when name signals a change, 0x2 when setViewModel replaces the model,
 * and 0x4 when invalidateAll asks for everything. All access to that word happens under the
 * instance's monitor.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityEmptycabQueryBindingImpl extends ActivityEmptycabQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2. Slot 0 is the root, and slot 1 is edNetname, which carries a
        // bound expression and is located by mapBindings through its layout tag.
        sViewsWithIds.put(R.id.tv_clear_text, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.listRecyclerView, 4);
        sViewsWithIds.put(R.id.data_null_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edNetnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in edNetname. If viewModel or its name is null, the edit is
        // not stored. Setting name fires its change callback, which marks 0x1, and the resulting
        // rebind hands setText the same text, which the adapter ignores when the contents are
        // equal.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNetname);
            // viewModel
            com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelName = viewModel.getName();
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows the word to 0x4.
     */
    private  long mDirtyFlags = -1L;

    public ActivityEmptycabQueryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in. executeBindings treats 0x4 as also covering the
                // text update, so replacing a pending 0x1 or 0x2 loses nothing.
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
    private ActivityEmptycabQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot, index 0, which holds
        // viewModel.name.
        super(bindingComponent, root, 1
            , (com.galvelio.lot.ui.view.DataIsNullView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find edNetname.
        this.edNetname.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced. The assignment above is outside the lock, so
            // executeBindings uses whatever mViewModel holds when it runs.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 3 that viewModel changed, before scheduling the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the name object given to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelName, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is read and reset under the lock. A change flagged while the views are
            // being updated then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        com.galvelio.lot.ui.viewmodel.EmptyCabQueryViewModel viewModel = mViewModel;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelName = null;

        // Any of the three bits forces name to be re-read. For example, after setViewModel the
        // word is 0x2, and 0x2 & 0x7 is nonzero, so the new model's name is fetched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Moves slot 0 onto the current name object and drops the previous one. With a
                // null model or name, the slot watches nothing and the text becomes null.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as above, so the text is written whenever name was re-read,
            // including null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNetname, viewModelNameGet);
        }
        // Only a full invalidation reinstalls the watcher, while a model swap or name change keeps
        // the existing one. After construction the word is 0x4, so the first pass installs it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNetname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNetnameandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
