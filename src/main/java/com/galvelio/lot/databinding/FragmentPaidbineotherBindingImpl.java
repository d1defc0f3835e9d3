/*
 * Connects an edit-text field to a view model's observable string both ways, so screen and model
 * stay in step. The model's text is copied into the field, and the user's typing is written back
 * into that string. Setters and change callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under the object lock and applies just the
 * parts they mark. Slot 0 watches the view model's id field; the listener at the bottom carries
 * edits back to the model.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class FragmentPaidbineotherBindingImpl extends FragmentPaidbineotherBinding  {
    /**
     * No included layouts are used, so this stays null and is passed as such to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view's resource id to its index in the bindings array that mapBindings fills; the
     * constructor reads the same indexes back.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 is the text view handed to the superclass. Index 0 is the root and index 1 the
        // edit text; neither is listed here, so neither is looked up by id.
        sViewsWithIds.put(R.id.tv_bind_others, 2);
    }

    private final LinearLayout boundView0;

    private final EditText boundView1;

    /**
     * Bits: 0x1 means the id field's value changed, 0x4 a new view model, 0x8 a full refresh. It
     * starts at -1 (all bits set), but the constructor's invalidateAll call replaces that with
     * 0x8.
     */
    private long dirtyFlags =  -1;

    public FragmentPaidbineotherBindingImpl(DataBindingComponent _bindingComponent, View root) {
        // Allocates 3 slots, indexes 0 to 2, matching the casts done in the private constructor.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root,  3, sIncludes, sViewsWithIds));
    }

    private FragmentPaidbineotherBindingImpl(DataBindingComponent _bindingComponent, View root
, Object[] bindings0) {
        // The 1 reserves one observable-registration slot, which is slot 0, later used for the
        // view model's id field.
        super(_bindingComponent, root,  1
            , (android.widget.TextView) bindings0[2]
            );
        this.boundView0 = (LinearLayout) bindings0[0];
        this.boundView0.setTag(null);
        // The tag is cleared once the view has been found. The root's tag is then set by
        // setRootTag so this object can be found from the root.
        this.boundView1 = (EditText) bindings0[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. 0x8 still passes both the
                // 0xd text check and the 0x8 watcher check, so every part is rebound.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one that executeBindings would not act on, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than 2 and 3 return false so the caller knows the variable was not taken.
        boolean variableSet = true;
        // 2: view, 3: viewModel
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.galvelio.lot.ui.viewmodel.PaidBindOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, because
        // nothing in executeBindings reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.PaidBindOtherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed. Example: flags 0x4, so 0x4 & 0xd = 4 and the text
            // is rebound, while 0x4 & 0x8 = 0 so the watcher is left as it is.
            dirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's property 3 know the view model was replaced.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, in executeBindings; any other slot returns
                // false.
                return onChangeViewModelId((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelId(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelId, int fieldId) {
        // A change with field id 0 marks the value as stale (bit 0x1); returning true asks the
        // base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during binding
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelIdGet = null;
        com.galvelio.lot.ui.viewmodel.PaidBindOtherViewModel viewModel = mViewModel;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelId = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new value, a new view model or a full refresh all mean the
        // text must be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                // Registration is called even with null, so a listener on a previous id field is
                // replaced and old changes stop marking this binding.
                updateRegistration(0, viewModelId);


                if (viewModelId != null) {
                    // read viewModel.id.get()
                    viewModelIdGet = viewModelId.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on the same condition as the read above. A null view model or id field
            // therefore writes null into the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, viewModelIdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh (bit 0x8) attaches the watcher, so it is installed once and not
            // on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView1, null, null, null, boundView1TextAttrChanged);
        }
    }
    /**
     * Called when the user edits the field. It reads the current text and stores it into
     * viewModel.id, skipping the write when the view model or its id field is null.
     */
    private androidx.databinding.InverseBindingListener boundView1TextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.id.get()
            //         is viewModel.id.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(boundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.id != null
            boolean viewModelIdJavaLangObjectNull = false;
            // viewModel.id
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelId = null;
            // viewModel
            com.galvelio.lot.ui.viewmodel.PaidBindOtherViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so a view model swapped mid-callback does not
            // mix two objects.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelId = viewModel.getId();

                viewModelIdJavaLangObjectNull = (viewModelId) != (null);
                if (viewModelIdJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelId, which rebinds the text. The
                    // library's setText adapter leaves the view alone when the text is unchanged,
                    // so the edit does not loop.
                    viewModelId.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
