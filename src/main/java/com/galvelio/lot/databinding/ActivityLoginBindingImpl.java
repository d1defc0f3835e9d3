/*
 * Keeps the login layout's views in step with a LoginViewModel and a
 * LoginDBActivity.LoginClickProxy. Setters and observable-change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes only the
 * views whose inputs changed. Typing in the two edit texts flows back into the view model's
 * userName and password through inverse listeners. Clicks on the image view and on the last text
 * view reach the proxy's clear() and login() through _internalCallbackOnClick. Each method that
 * reads or writes mDirtyFlags does so under the instance lock.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.generated.callback.OnClickListener;
import com.galvelio.lot.ui.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is where mapBindings stores the view found by this id (downText); slots 0 to 5
        // are the tagged views picked up in the constructor.
        sViewsWithIds.put(R.id.downText, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the user name field's text into viewModel.userName, and drops the edit if the
        // view model or its field is null. Setting the field fires onChangeViewModelUserName,
        // which sets bit 0x2, so the text is written back on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelUserName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the user name listener for the password field: the text goes into
     * viewModel.password, and onChangeViewModelPassword then sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener userPswEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;
    // Listeners
    private com.galvelio.lot.generated.callback.OnClickListener mCallback1;
    private com.galvelio.lot.generated.callback.OnClickListener mCallback2;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 7 bound views; mapBindings walks root and fills an array indexed by
        // binding tag or through the sViewsWithIds map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are watched: isShowPwd, userName and password, registered in
        // executeBindings as slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galvelio.lot.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galvelio.lot.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets every view and attaches the watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is the full-refresh bit, and every mask
                // tested in executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 1 for click, 2 for view and 3 for the view model. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.galvelio.lot.ui.activity.LoginDBActivity.LoginClickProxy) variable);
        }
        else if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the View: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
        public void setClick(@Nullable com.galvelio.lot.ui.activity.LoginDBActivity.LoginClickProxy Click) {
            this.mClick = Click;
            synchronized(this) {
                // Bit 0x10 together with the full-refresh bit forms mask 0x50, which rereads the
                // proxy's checked-change listener.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        public void setViewModel(@Nullable LoginViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x20 is part of masks 0x61, 0x62 and 0x64, so a new view model rereads all
                // three observables and re-registers them.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowPwd((me.hgj.mvvmhelper.core.databinding.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(me.hgj.mvvmhelper.core.databinding.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        // fieldId 0 means the whole value changed; changes under other property ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits used: 0x1 isShowPwd, 0x2 userName and 0x4 password changed; 0x10 click proxy set; 0x20
     * view model set; 0x40 full refresh.
     */
    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives while views are
        // being set then marks fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelUserName = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        int viewModelUserNameGetLength = 0;
        int viewModelPasswordGetLength = 0;
        int androidVisibilityViewModelUserNameGetLengthInt0Int8 = 0;
        int androidVisibilityViewModelPasswordGetLengthInt0Int8 = 0;
        java.lang.String viewModelUserNameGet = null;
        com.galvelio.lot.ui.activity.LoginDBActivity.LoginClickProxy click = mClick;
        com.galvelio.lot.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        me.hgj.mvvmhelper.core.databinding.BooleanObservableField viewModelIsShowPwd = null;
        boolean viewModelUserNameGetLength00 = false;
        boolean viewModelPasswordGetLength00 = false;
        boolean viewModelIsShowPwdGet = false;

        // Mask 0x50 covers a new click proxy or a full refresh. A null proxy leaves the listener
        // null, and that null is still handed to checkChange below.
        if ((dirtyFlags & 0x50L) != 0) {

                if (click != null) {
                    // read click.onCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // Mask 0x67 gathers every reason to read the view model; the three inner tests narrow this
        // to the observables that need rereading.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.isShowPwd
                viewModelIsShowPwd = viewModel != null ? viewModel.isShowPwd() : null;
                // Registering on every read moves the watch to whatever object the view model
                // returns now; passing null unregisters slot 0.
                updateRegistration(0, viewModelIsShowPwd);

                // read viewModel.isShowPwd.get()
                viewModelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwd != null ? viewModelIsShowPwd.get() : null);
            }

            // Example: a userName of "ab" has length 2, which makes the image view VISIBLE; a null
            // or "" value gives length 0, which makes it GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.userName
                viewModelUserName = viewModel != null ? viewModel.getUserName() : null;
                updateRegistration(1, viewModelUserName);

                // read viewModel.userName.get()
                viewModelUserNameGet = viewModelUserName != null ? viewModelUserName.get() : null;
                // read viewModel.userName.get().length()
                viewModelUserNameGetLength = viewModelUserNameGet == null ? 0 : viewModelUserNameGet.length();
                // read viewModel.userName.get().length() == 0
                viewModelUserNameGetLength00 = (viewModelUserNameGetLength) == (0);
                if(viewModelUserNameGetLength00) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.userName.get().length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE
                androidVisibilityViewModelUserNameGetLengthInt0Int8 = (viewModelUserNameGetLength00) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // The same rule applied to password drives the checkbox, which stays hidden while the
            // password is empty.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.password
                viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(2, viewModelPassword);

                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
                // read viewModel.password.get().length()
                viewModelPasswordGetLength = viewModelPasswordGet == null ? 0 : viewModelPasswordGet.length();
                // read viewModel.password.get().length() == 0
                viewModelPasswordGetLength00 = (viewModelPasswordGetLength) == (0);
                if(viewModelPasswordGetLength00) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.password.get().length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE
                androidVisibilityViewModelPasswordGetLengthInt0Int8 = (viewModelPasswordGetLength00) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Pushes the model text into the field. TextViewBindingAdapter.setText leaves the view
            // untouched when the text is unchanged, so an update coming from the inverse listener
            // does not loop back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
            this.mboundView2.setVisibility(androidVisibilityViewModelUserNameGetLengthInt0Int8);
        }
        // Only the full-refresh bit reaches this block, so the text watchers and both click
        // listeners are attached on the first pass and after invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameEditandroidTextAttrChanged);

            this.mboundView2.setOnClickListener(mCallback1);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPswEditandroidTextAttrChanged);

            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
            this.mboundView4.setVisibility(androidVisibilityViewModelPasswordGetLengthInt0Int8);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // safeUnbox has already turned a missing isShowPwd or a null value into false before
            // it is passed here.
            com.galvelio.lot.app.databinding.CustomBindAdapter.showPwd(this.mboundView3, viewModelIsShowPwdGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.galvelio.lot.app.databinding.CustomBindAdapter.checkChange(this.mboundView4, clickOnCheckedChangeListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. The proxy is read
        // at click time, so one set later still gets clicks; with a null proxy the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galvelio.lot.ui.activity.LoginDBActivity.LoginClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clear();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galvelio.lot.ui.activity.LoginDBActivity.LoginClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.login();
                }
                break;
            }
        }
        }
    }
