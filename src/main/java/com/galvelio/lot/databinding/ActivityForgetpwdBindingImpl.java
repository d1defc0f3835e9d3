/*
 * Binds the forgot-password screen's eleven views to a ForgetPwdViewModel and a
 * FoegetPwdClickProxy, pushing view-model values into the views and carrying edits in five text
 * views back into the view model. Eight observable fields of the view model are registered under
 * local ids 0 to 7, and a change in one reaches onFieldChange, which sets one bit in mDirtyFlags;
 * setClick, setViewModel and invalidateAll set higher bits. executeBindings later takes and clears
 * the bits under the object lock and refreshes only the views whose masks overlap them. Clicks on
 * four views go through OnClickListener stubs into _internalCallbackOnClick, which forwards them
 * to the click proxy when one is set.
 */
package com.galvelio.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.generated.callback.OnClickListener;

/**
 * Implementing the stub listener interface lets one method, _internalCallbackOnClick, serve all
 * four click sources, told apart by the id each stub was built with.
 */
public class ActivityForgetpwdBindingImpl extends ActivityForgetpwdBinding implements com.galvelio.lot.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no extra id lookups, so
     * mapBindings resolves only the tagged views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from the constructor, so the suffix is the view's slot in
     * the mapped array; slots 2, 3, 5 and 7 are edit texts and 6 and 8 are check boxes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView2 changes and copies it into viewModel.mobile; the view
        // model and the field are read once into locals, and a null at either level drops the edit
        // instead of throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x1 through
                    // onChangeViewModelMobile; the next executeBindings then passes the same
                    // string to setText, which TextViewBindingAdapter skips when the text already
                    // matches, so the edit does not loop back.
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same scheme as the mobile handler, for mboundView3 and viewModel.smsCode, whose change
        // sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of mboundView4 into viewModel.sendSms; that view is a plain text view
        // rather than an edit text, so its text changes through setText calls such as the one
        // executeBindings makes when bit 0x40 is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendSms.get()
            //         is viewModel.sendSms.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.sendSms != null
            boolean viewModelSendSmsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendSms
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSendSms = null;
            // viewModel
            com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSendSms = viewModel.getSendSms();

                viewModelSendSmsJavaLangObjectNull = (viewModelSendSms) != (null);
                if (viewModelSendSmsJavaLangObjectNull) {




                    viewModelSendSms.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same scheme for mboundView5 and viewModel.password, whose change sets bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel
            com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel viewModel = mViewModel;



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
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same scheme for mboundView7 and viewModel.password1, whose change sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.password1.get()
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;
            // viewModel.password1
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword1 = viewModel.getPassword1();

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {




                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Listeners
    private OnClickListener mCallback4;
    /**
     * The four stubs are built once in the constructor, each with the source id that
     * _internalCallbackOnClick switches on: 1 back, 2 getsms, 3 ModifyPwd, 4 loginWithPsw.
     */
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;
    private OnClickListener mCallback1;
    /**
     * Pending-work bits: bit 1 << localId for each observable field (mobile 0x1, sendSmsClickable
     * 0x2, isShowPwd 0x4, smsCode 0x8, password1 0x10, isShowPwd1 0x20, sendSms 0x40, password
     * 0x80), 0x200 for the click variable, 0x400 for the view model and 0x800 for a full rebind.
     * It starts with all bits set, the constructor narrows it to 0x800 through invalidateAll, and
     * every later access runs under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 tagged views of the inflated root into an array indexed by
        // tag number, which the private constructor then reads slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching localFieldId 0 to 7 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 8
            );
        // Each view is stored before its tag is cleared, because the tag is only the marker
        // mapBindings used to place the view in the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind; only that pass, with bit 0x800 set, attaches the click
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of adding to them: 0x800 alone is enough because every mask
        // tested in executeBindings includes it, for example 0x800 & 0xc01 is nonzero, so all
        // values are recomputed.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter, field change or invalidation until executeBindings clears the
        // flags.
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
        // Variable ids are 1 for click, 2 for view and 3 for viewModel; any other id returns false
        // so the caller learns this layout has no such variable.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.galvelio.lot.ui.activity.ForgetPwdActivity.FoegetPwdClickProxy) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the view: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mView.
        this.mView = View;
    }
    public void setClick(@Nullable com.galvelio.lot.ui.activity.ForgetPwdActivity.FoegetPwdClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 makes the next executeBindings reread both checked-change listeners from
            // the proxy through mask 0xa00.
            mDirtyFlags |= 0x200L;
        }
        // Id 1 is the same id setVariable maps to setClick.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears in every view-model mask (0xc01 through 0xc80), so a new view model
            // refreshes all eight field-driven values and moves their registrations to its fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings; ids
        // outside 0 to 7 return false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSendSmsClickable((me.hgj.mvvmhelper.core.databinding.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPwd((me.hgj.mvvmhelper.core.databinding.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPassword1((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowPwd1((me.hgj.mvvmhelper.core.databinding.BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelSendSms((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelMobile, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change of the whole observable; only then is bit 0x1 set and
            // true returned so the base class schedules a rebind, and any other fieldId is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The remaining handlers repeat this pattern, each setting 1 << its local id: 0x2 here, then
     * 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80.
     */
    private boolean onChangeViewModelSendSmsClickable(me.hgj.mvvmhelper.core.databinding.BooleanObservableField ViewModelSendSmsClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(me.hgj.mvvmhelper.core.databinding.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelSmsCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelPassword1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd1(me.hgj.mvvmhelper.core.databinding.BooleanObservableField ViewModelIsShowPwd1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSendSms(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelSendSms, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        boolean viewModelSendSmsClickableIsClickable = false;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChange = null;
        boolean viewModelIsShowPwdIsShowPwd = false;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnChecked1Change = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword1 = null;
        boolean viewModelIsShowPwd1IsShowPwd = false;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSendSms = null;
        java.lang.String viewModelSendSmsGet = null;
        java.lang.String viewModelPassword1Get = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        // mClick and mViewModel are read once, so a setter running during this pass cannot switch
        // objects halfway through it.
        com.galvelio.lot.ui.activity.ForgetPwdActivity.FoegetPwdClickProxy click = mClick;
        com.galvelio.lot.ui.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelMobile = null;
        me.hgj.mvvmhelper.core.databinding.BooleanObservableField viewModelSendSmsClickable = null;
        me.hgj.mvvmhelper.core.databinding.BooleanObservableField viewModelIsShowPwd = null;
        me.hgj.mvvmhelper.core.databinding.BooleanObservableField viewModelIsShowPwd1 = null;

        // 0xa00 is click (0x200) or full rebind (0x800); with a null proxy both listeners stay
        // null and are applied as null below.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (click != null) {
                    // read click.onCheckedChangeListener
                    clickOnCheckedChange = click.getOnCheckedChangeListener();
                    // read click.onChecked1ChangeListener
                    clickOnChecked1Change = click.getOnChecked1ChangeListener();
                }
        }
        // 0xcff covers the view model, a full rebind and all eight field bits, and inside each
        // field is reread only for its own bit or 0xc00. Example: only password changed, flags
        // 0x80; 0x80 & 0xcff is nonzero, but of the inner masks only 0xc80 matches, so just the
        // password value is read.
        if ((dirtyFlags & 0xcffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Registering under local id 0 routes later changes of this observable to
                    // onChangeViewModelMobile; a null, as with no view model, drops the
                    // registration for that id.
                    updateRegistration(0, viewModelMobile);


                    // A null field leaves viewModelMobileGet null, and setText below applies that
                    // null as given.
                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd
                        viewModelIsShowPwd = viewModel.isShowPwd();
                    }
                    // safeUnbox below turns a missing view model, a missing field or a null value
                    // into false.
                    updateRegistration(2, viewModelIsShowPwd);


                    // read viewModel.isShowPwd.get()
                    viewModelIsShowPwdIsShowPwd = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwd != null ? viewModelIsShowPwd.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(3, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd1
                        viewModelIsShowPwd1 = viewModel.isShowPwd1();
                    }
                    // As with isShowPwd, a null at any level yields false.
                    updateRegistration(5, viewModelIsShowPwd1);


                    // read viewModel.isShowPwd1.get()
                    viewModelIsShowPwd1IsShowPwd = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwd1 != null ? viewModelIsShowPwd1.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendSms
                        viewModelSendSms = viewModel.getSendSms();
                    }
                    updateRegistration(6, viewModelSendSms);


                    if (viewModelSendSms != null) {
                        // read viewModel.sendSms.get()
                        viewModelSendSmsGet = viewModelSendSms.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password1
                        viewModelPassword1 = viewModel.getPassword1();
                    }
                    updateRegistration(4, viewModelPassword1);


                    if (viewModelPassword1 != null) {
                        // read viewModel.password1.get()
                        viewModelPassword1Get = viewModelPassword1.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(7, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendSmsClickable
                        viewModelSendSmsClickable = viewModel.getSendSmsClickable();
                    }
                    // A null at any level makes the clickable flag false, which is then applied to
                    // mboundView4 together with its click listener.
                    updateRegistration(1, viewModelSendSmsClickable);


                    // read viewModel.sendSmsClickable.get()
                    viewModelSendSmsClickableIsClickable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendSmsClickable != null ? viewModelSendSmsClickable.get() : null);
            }
        }
        // Listeners and text watchers are attached only when bit 0x800 is set, which only
        // invalidateAll does, so value changes alone never reattach them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback4);
            // The last argument of each setTextWatcher call is that view's inverse listener, the
            // path by which user edits reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // After a user edit sets bit 0x1, this receives the same text the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSendSmsGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Attaches mCallback2 to mboundView4 and sets the view's clickable state from
            // sendSmsClickable; it reruns when that flag, the view model or a full rebind changes,
            // per mask 0xc02.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView4, mCallback2, viewModelSendSmsClickableIsClickable);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Text and show flag of mboundView5 are applied in separate steps because they depend
            // on different bits, 0x80 and 0x4; mboundView7 follows the same split with 0x10 and
            // 0x20.
            com.galvelio.lot.app.databinding.CustomBindAdapter.showPwd(this.mboundView5, viewModelIsShowPwdIsShowPwd);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Check boxes 6 and 8 receive the two listeners read from the proxy, both null when no
            // proxy is set.
            com.galvelio.lot.app.databinding.CustomBindAdapter.checkChange(this.mboundView6, clickOnCheckedChange);
            com.galvelio.lot.app.databinding.CustomBindAdapter.checkChange(this.mboundView8, clickOnChecked1Change);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPassword1Get);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.galvelio.lot.app.databinding.CustomBindAdapter.showPwd(this.mboundView7, viewModelIsShowPwd1IsShowPwd);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galvelio.lot.ui.activity.ForgetPwdActivity.FoegetPwdClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Ids 1 to 4 come from mCallback1 to mCallback4, attached to mboundView1, mboundView4,
        // mboundView9 and mboundView10; every case uses the local copy of mClick, so a click while
        // no proxy is set does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.back()
                    click.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.getsms()
                    click.getsms();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.ModifyPwd()
                    click.ModifyPwd();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.loginWithPsw()
                    click.loginWithPsw();
                }
                break;
            }
        }
    }
}
