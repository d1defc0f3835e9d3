/*
 * Keeps a password-login layout in two-way sync with a LoginPwdViewModel, covering the mobile,
 * password, SMS-code and send-SMS texts plus a show-password flag. A change on either side sets a
 * bit in mDirtyFlags under a lock and requests a rebind. executeBindings then reads the flags once
 * and re-reads only the view-model fields whose bits are set, or all of them when the view-model
 * or full-refresh bit is set. It pushes those values into the views. Typing in a bound view flows
 * back through that view's InverseBindingListener into its observable field, whose change returns
 * through onFieldChange as a new dirty bit.
 */
package com.galvelio.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelio.lot.R;

public class ActivityLoginpswBindingImpl extends ActivityLoginpswBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the 15-entry bindings
        // array. Slots 5 to 14 come from this table, while slots 0 to 4 hold the root and the four
        // views that carry expressions, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pwd_ll, 5);
        sViewsWithIds.put(R.id.cb_showpwd, 6);
        sViewsWithIds.put(R.id.sms_ll, 7);
        sViewsWithIds.put(R.id.tv_jump_loginsms, 8);
        sViewsWithIds.put(R.id.tv_jump_forgetpwd, 9);
        sViewsWithIds.put(R.id.ll_agreement, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.tv_register, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit text in slot 1, bound two-way to viewModel.mobile through setText and
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView1 once executeBindings has attached the watcher,
        // and copies the current text into viewModel.mobile; if the view model or its mobile field
        // is null, the text is dropped without error. Setting the field marks flag 0x1 dirty, and
        // the rebind writes the same text back, which TextViewBindingAdapter.setText skips when
        // the text is unchanged, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvelio.lot.ui.viewmodel.LoginPwdViewModel viewModel = mViewModel;
            // viewModel.mobile
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelMobile = null;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pwdSmsEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for pwdSmsEt: its text goes into viewModel.password, and the resulting
        // change sets flag 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdSmsEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvelio.lot.ui.viewmodel.LoginPwdViewModel viewModel = mViewModel;
            // viewModel.password
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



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
    private androidx.databinding.InverseBindingListener smsBtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for smsBtn into viewModel.sendSms, flag 0x8. Because sendSms is both shown
        // on smsBtn and overwritten from its text, any text the button ends up showing, however it
        // was set, is copied into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendSms.get()
            //         is viewModel.sendSms.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsBtn);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvelio.lot.ui.viewmodel.LoginPwdViewModel viewModel = mViewModel;
            // viewModel.sendSms != null
            boolean viewModelSendSmsJavaLangObjectNull = false;
            // viewModel.sendSms
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSendSms = null;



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
    private androidx.databinding.InverseBindingListener smsEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for smsEt into viewModel.smsCode, flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsEt);
            // localize variables for thread safety
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel
            com.galvelio.lot.ui.viewmodel.LoginPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSmsCode = null;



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
    /**
     * mapBindings walks root and fills a 15-slot array using sIncludes and sViewsWithIds, which
     * the private constructor then unpacks.
     */
    public ActivityLoginpswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginpswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable fields this binding can register, matching
        // slots 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find slots 0 to 4, so the bound views carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.pwdSmsEt.setTag(null);
        this.smsBtn.setTag(null);
        this.smsEt.setTag(null);
        // setRootTag links the root view back to this binding, then invalidateAll schedules the
        // first full bind, which also attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every field mask in
                // executeBindings includes it, so all views refresh and the watchers, which need
                // 0x80, get attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 route to setView and setViewModel; 3 is also the id setViewModel notifies.
        // Any other id leaves state untouched and returns false, so the caller knows the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.galvelio.lot.ui.viewmodel.LoginPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores mView: no expression here reads it, so no dirty bit or rebind follows.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.LoginPwdViewModel ViewModel) {
        // Flag 0x40, set next, matches every field mask, so the next executeBindings re-reads all
        // five fields from the new model and moves the listeners onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding with id 3, the same id setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 mobile, 1 isShowPwd, 2 smsCode,
        // 3 sendSms, 4 password. Returning true makes the caller request a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPwd((me.hgj.mvvmhelper.core.databinding.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSendSms((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelMobile, int fieldId) {
        // Only fieldId 0, the whole-object change an observable field reports on set, marks flag
        // 0x1. Any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(me.hgj.mvvmhelper.core.databinding.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        // Same rule for isShowPwd, marking flag 0x2.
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
    private boolean onChangeViewModelSmsCode(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelSmsCode, int fieldId) {
        // Same rule for smsCode, marking flag 0x4.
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
    private boolean onChangeViewModelSendSms(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelSendSms, int fieldId) {
        // Same rule for sendSms, marking flag 0x8.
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
    private boolean onChangeViewModelPassword(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        // Same rule for password, marking flag 0x10.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive while views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShowPwdGet = null;
        java.lang.String viewModelSmsCodeGet = null;
        java.lang.String viewModelMobileGet = null;
        com.galvelio.lot.ui.viewmodel.LoginPwdViewModel viewModel = mViewModel;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
        java.lang.String viewModelSendSmsGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSendSms = null;
        me.hgj.mvvmhelper.core.databinding.BooleanObservableField viewModelIsShowPwd = null;
        java.lang.String viewModelPasswordGet = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelSmsCode = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelMobile = null;
        boolean viewModelIsShowPwdGetBoolean = false;

        // 0xdf covers every flag in use (0x1, 0x2, 0x4, 0x8, 0x10, 0x40 and 0x80). Each block
        // below tests its own bit plus 0x40 and 0x80, for example 0xc1 for mobile. A password edit
        // sets only 0x10: 0x10 & 0xd0 is nonzero, so password is re-read, while 0x10 & 0xc1 is
        // zero and mobile is left alone.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Moves slot 0's listener to the current mobile field, dropping the one on a
                    // previous model's field. A null field just unregisters, and mobile's text
                    // then stays null.
                    updateRegistration(0, viewModelMobile);

                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd
                        viewModelIsShowPwd = viewModel.isShowPwd();
                    }
                    updateRegistration(1, viewModelIsShowPwd);

                    if (viewModelIsShowPwd != null) {
                        // read viewModel.isShowPwd.get()
                        viewModelIsShowPwdGet = viewModelIsShowPwd.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowPwd.get())
                    viewModelIsShowPwdGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwdGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(2, viewModelSmsCode);

                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendSms
                        viewModelSendSms = viewModel.getSendSms();
                    }
                    updateRegistration(3, viewModelSendSms);

                    if (viewModelSendSms != null) {
                        // read viewModel.sendSms.get()
                        viewModelSendSmsGet = viewModelSendSms.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // The write phase reuses the same masks, so each view is set only when its value was
        // refreshed above; with a null view model the values stay null and the views receive null
        // text.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileGet);
        }
        // Watchers attach only on a full invalidate (0x80), not on a view-model swap, because each
        // listener reads mViewModel at call time and needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdSmsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdSmsEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsBtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsBtnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdSmsEt, viewModelPasswordGet);
        }
        // Reapplies the show-password state to pwdSmsEt from isShowPwd, using false when the model
        // or field is missing. It runs after the password text is set in the same pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.galvelio.lot.app.databinding.CustomBindAdapter.showPwd(this.pwdSmsEt, viewModelIsShowPwdGetBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsBtn, viewModelSendSmsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsEt, viewModelSmsCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isShowPwd
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.sendSms
        flag 4 (0x10L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
