/*
 * Binds the activity_registerentry layout to a RegisterEntryViewModel and a
 * RegisterEntryClickProxy. The constructor maps the inflated views by index and creates three
 * click callbacks with source ids 1 to 3. Those callbacks route through _internalCallbackOnClick
 * to the current proxy. A bitmask in mDirtyFlags records which inputs changed: the setters and
 * onChangeViewModelUserName OR in bits and request a rebind, and executeBindings takes and clears
 * the mask under the lock before touching views. The edit text is two-way bound to
 * viewModel.userName. executeBindings pushes the value into the view, and
 * mboundView2androidTextAttrChanged writes user edits back.
 */
package com.galvelio.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galvelio.lot.R;

public class ActivityRegisterentryBindingImpl extends ActivityRegisterentryBinding implements com.galvelio.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed after the bound views 0 to 4.
        // Index 5 becomes tvCompany and index 6 becomes llRegisterCompany, which is why
        // mapBindings is given 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_company, 5);
        sViewsWithIds.put(R.id.ll_register_company, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    // writes the edited text back to viewModel.userName
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // The text watcher installed in executeBindings calls this after each text change, passing
        // the edit back into the model.
        @Override
        public void onChange() {
            java.lang.String viewModelUserNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.galvelio.lot.ui.viewmodel.RegisterEntryViewModel viewModel = mViewModel;
            // viewModel.userName
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // If viewModel or its userName field is null, the edit is dropped, and the view keeps
            // text the model does not hold.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // This stores the edited string in the same field that executeBindings
                    // observes under local field id 0.
                    viewModelUserName.set(((java.lang.String) (viewModelUserNameGet)));
                }
            }
        }
    };

    public ActivityRegisterentryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterentryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves a single observable slot, id 0, for
        // viewModel.userName. The casts must match the indices fixed in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the layout marker once its view has been
        // mapped; the root gets its own tag from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.galvelio.lot.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.galvelio.lot.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.galvelio.lot.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 0x10 is set. That flag is inside both
                // masks in executeBindings (0x19 = 0x10 | 0x08 | 0x01), so a full invalidate
                // reattaches listeners and also re-reads the text.
                mDirtyFlags = 0x10L;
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
        if (com.galvelio.lot.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (com.galvelio.lot.BR.click == variableId) {
            setClick((com.galvelio.lot.ui.activity.RegisterEntryActivity.RegisterEntryClickProxy) variable);
        }
        else if (com.galvelio.lot.BR.viewModel == variableId) {
            setViewModel((com.galvelio.lot.ui.viewmodel.RegisterEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // No dirty bit and no notification are needed, because executeBindings never reads mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.galvelio.lot.ui.activity.RegisterEntryActivity.RegisterEntryClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 falls outside both masks in executeBindings, so the rebind changes no view.
            // The click callbacks read mClick at click time, so a new proxy takes effect anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galvelio.lot.BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.RegisterEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is inside the 0x19 mask, so the next pass reads userName from the new model
            // and moves the observer registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galvelio.lot.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userName field registered by updateRegistration in
                // executeBindings.
                return onChangeViewModelUserName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        // Only whole-object notifications mark the text dirty; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvelio.lot.ui.activity.RegisterEntryActivity.RegisterEntryClickProxy click = mClick;
        com.galvelio.lot.ui.viewmodel.RegisterEntryViewModel viewModel = mViewModel;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.userName
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelUserName = null;
        // viewModel.userName != null
        boolean viewModelUserNameJavaLangObjectNull = false;



        // This runs when userName changed (0x1), the model changed (0x8) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.userName
                viewModelUserName = viewModel.getUserName();
            }
            // This moves the observation in slot 0 to the current userName object, or drops it
            // when the model or field is null, so a replaced field stops triggering rebinds.
            updateRegistration(0, viewModelUserName);


            // read viewModel.userName != null
            viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
            // If either reference is null, viewModelUserNameGet stays null and the edit text is
            // set to null.
            if (viewModelUserNameJavaLangObjectNull) {




                // read viewModel.userName.get()
                viewModelUserNameGet = viewModelUserName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // These listeners and the two-way text watcher are attached only on a full invalidate,
            // because they never depend on variable values.
            this.mboundView1.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushing the model text runs under the same 0x19 mask that computed
            // viewModelUserNameGet, so the value is never stale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galvelio.lot.ui.activity.RegisterEntryActivity.RegisterEntryClickProxy click = mClick;


        // The ids come from the constructor. With a null proxy, the click is ignored.
        switch(sourceId) {
            // Id 2 is the click on mboundView3.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.select_express();
                }
                break;
            }
            // Id 3 is the click on mboundView4.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.getExpressCompany();
                }
                break;
            }
            // Id 1 is the click on mboundView1.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): view
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
