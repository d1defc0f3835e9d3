/*
 * Binds the password-setting screen to SettingPwdViewModel and the activity's click proxy in both
 * directions. Setting a variable, or a change in one of the view model's seven observable fields,
 * ORs a bit into mDirtyFlags and schedules executeBindings. That pass takes and clears the flags
 * under the lock, re-reads only the values whose bits are set and pushes them into the views.
 * Going the other way, text watchers installed on each full refresh write edited text back into
 * the matching fields, and three click listeners route clicks by source id to the proxy.
 */
package com.galvelio.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelio.lot.BR;
import com.galvelio.lot.R;

public class ActivitySettingpwdBindingImpl extends ActivitySettingpwdBinding implements com.galvelio.lot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the countdown view is found by its resource id, at slot 11 of the bindings array;
        // slots 0 to 10 are the root and the views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_update_countdown, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree once and returns a 12-slot array indexed as in
     * sViewsWithIds and the layout's tags; the private constructor then picks the views out of it.
     */
    public ActivitySettingpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register, matching local ids 0 to
        // 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.galvelio.lot.ui.view.CountdownView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Each tagged view has the tag that mapBindings used to find it cleared; cvUpdateCountdown
        // is skipped because it was found by id.
        this.editMobileEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.settingName.setTag(null);
        this.tvChangeLoginMobile.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding from
        // the root returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.galvelio.lot.generated.callback.OnClickListener(this, 2);
        // The integer is the source id handed back to _internalCallbackOnClick: 1 is the view at
        // slot 1, 2 the view at slot 9 and 3 tvChangeLoginMobile, as wired in executeBindings.
        mCallback7 = new com.galvelio.lot.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.galvelio.lot.generated.callback.OnClickListener(this, 1);
        // Field initialisers, including mDirtyFlags and the inverse listeners, have already run at
        // this point; invalidateAll replaces the all-ones start value with just the full-refresh
        // bit 0x400.
        invalidateAll();
    }

    /**
     * Bit 0x400 is part of every mask tested in executeBindings, so setting it alone forces every
     * value to be re-read and every listener to be installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it; there are
     * no child bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; returning false tells the caller that the id is not a variable of this
     * layout, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galvelio.lot.ui.activity.SettingPwdActivity.SettingPwdClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galvelio.lot.ui.viewmodel.SettingPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit exists for view, so setting it schedules no rebind
     * and executeBindings never reads it.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x100 drives the checkbox listeners. The click callbacks read mClick at click time, so a
     * new proxy handles clicks even before the rebind runs.
     */
    @Override
    public void setClick(@Nullable com.galvelio.lot.ui.activity.SettingPwdActivity.SettingPwdClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit is set inside the lock so the take-and-clear step in executeBindings cannot
            // miss it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in all seven field masks (0x601 to 0x640), so a new view model makes each field
     * be fetched and registered again, dropping the listeners on the old model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.galvelio.lot.ui.viewmodel.SettingPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so these case numbers must stay in
     * step with the registrations in executeBindings; returning true makes ViewDataBinding request
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPwd((me.hgj.mvvmhelper.core.databinding.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPassword1((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowPwd1((me.hgj.mvvmhelper.core.databinding.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelName((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyCode((me.hgj.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelMobile, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a notification naming any other
        // property is ignored and returns false, so no rebind follows. The six handlers below
        // follow the same rule for their own bits.
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd(me.hgj.mvvmhelper.core.databinding.BooleanObservableField ViewModelIsShowPwd, int fieldId) {
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelPassword1, int fieldId) {
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPwd1(me.hgj.mvvmhelper.core.databinding.BooleanObservableField ViewModelIsShowPwd1, int fieldId) {
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelName, int fieldId) {
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(me.hgj.mvvmhelper.core.databinding.StringObservableField ViewModelVerifyCode, int fieldId) {
        if (fieldId == com.galvelio.lot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits and is applied by a later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        com.galvelio.lot.ui.activity.SettingPwdActivity.SettingPwdClickProxy click = mClick;
        com.galvelio.lot.ui.viewmodel.SettingPwdViewModel viewModel = mViewModel;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnChecked1ChangeListener = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelMobile = null;
        me.hgj.mvvmhelper.core.databinding.BooleanObservableField viewModelIsShowPwd = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword1 = null;
        me.hgj.mvvmhelper.core.databinding.BooleanObservableField viewModelIsShowPwd1 = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelName = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
        me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelVerifyCode = null;
        java.lang.String viewModelMobileGet = null;
        boolean viewModelIsShowPwdGet = false;
        java.lang.String viewModelPassword1Get = null;
        boolean viewModelIsShowPwd1Get = false;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelVerifyCodeGet = null;

        // 0x500 is the full-refresh bit plus the click bit; with a null proxy both checkbox
        // listeners stay null and are passed on as null.
        if ((dirtyFlags & 0x500L) != 0) {
                if (click != null) {
                    // read click.onCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                    // read click.onChecked1ChangeListener
                    clickOnChecked1ChangeListener = click.getOnChecked1ChangeListener();
                }
        }
        // 0x67f combines the full-refresh bit, the view-model bit and the seven field bits but not
        // the click bit, so replacing only the click proxy skips every view-model read.
        if ((dirtyFlags & 0x67fL) != 0) {


            // Worked example: after mobile changes only bit 0x1 is dirty, so 0x601 matches here
            // while 0x602 to 0x640 do not, and only editMobileEt gets new text.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Registration runs even when the field is null, which removes any listener
                    // left on a field of an earlier view model.
                    updateRegistration(0, viewModelMobile);

                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd
                        viewModelIsShowPwd = viewModel.isShowPwd();
                    }
                    // safeUnbox turns a missing view model, a missing field or a null value into
                    // false before it reaches showPwd.
                    updateRegistration(1, viewModelIsShowPwd);

                    // read viewModel.isShowPwd.get()
                    viewModelIsShowPwdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwd != null ? viewModelIsShowPwd.get() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password1
                        viewModelPassword1 = viewModel.getPassword1();
                    }
                    updateRegistration(2, viewModelPassword1);

                    if (viewModelPassword1 != null) {
                        // read viewModel.password1.get()
                        viewModelPassword1Get = viewModelPassword1.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPwd1
                        viewModelIsShowPwd1 = viewModel.isShowPwd1();
                    }
                    updateRegistration(3, viewModelIsShowPwd1);

                    // read viewModel.isShowPwd1.get()
                    viewModelIsShowPwd1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPwd1 != null ? viewModelIsShowPwd1.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(6, viewModelVerifyCode);

                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        // Each view is written only when its own mask matched above, so the locals of other
        // fields, still at their null or false defaults, are never applied.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMobileEt, viewModelMobileGet);
        }
        // Text watchers and click listeners are installed only on a full refresh, since their
        // targets never change; each watcher calls its inverse listener, which copies the text
        // into the view model.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMobileEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMobileEtandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingNameandroidTextAttrChanged);
            this.tvChangeLoginMobile.setOnClickListener(mCallback7);
        }
        // Writing a field back into the view it came from does not loop, because
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
        // The first password box at slot 4 follows isShowPwd; the second, at slot 6, follows
        // isShowPwd1 further down.
        if ((dirtyFlags & 0x602L) != 0) {

            com.galvelio.lot.app.databinding.CustomBindAdapter.showPwd(this.mboundView4, viewModelIsShowPwdGet);
        }
        // The checkbox at slot 5 gets onCheckedChangeListener and the one at slot 7 gets
        // onChecked1ChangeListener, both re-applied whenever the proxy changes.
        if ((dirtyFlags & 0x500L) != 0) {

            com.galvelio.lot.app.databinding.CustomBindAdapter.checkChange(this.mboundView5, clickOnCheckedChangeListener);
            com.galvelio.lot.app.databinding.CustomBindAdapter.checkChange(this.mboundView7, clickOnChecked1ChangeListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPassword1Get);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.galvelio.lot.app.databinding.CustomBindAdapter.showPwd(this.mboundView6, viewModelIsShowPwd1Get);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingName, viewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click.back()
        com.galvelio.lot.ui.activity.SettingPwdActivity.SettingPwdClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.ResetPwd()
        com.galvelio.lot.ui.activity.SettingPwdActivity.SettingPwdClickProxy click1 = mClick;
        // click.changeLoginMobile()
        com.galvelio.lot.ui.activity.SettingPwdActivity.SettingPwdClickProxy click2 = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;



        // sourceId is the number each callback was built with; mClick is read at click time, so a
        // click with no proxy set does nothing, and an unknown id falls through.
        switch(sourceId) {
            case 1: {
                // clickJavaLangObjectNull
                clickJavaLangObjectNull = (click) != (null);
                // clickJavaLangObjectNull
                if (clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
            case 2: {
                // clickJavaLangObjectNull1
                clickJavaLangObjectNull1 = (click1) != (null);
                // clickJavaLangObjectNull1
                if (clickJavaLangObjectNull1) {



                    click1.ResetPwd();
                }
                break;
            }
            case 3: {
                // clickJavaLangObjectNull2
                clickJavaLangObjectNull2 = (click2) != (null);
                // clickJavaLangObjectNull2
                if (clickJavaLangObjectNull2) {



                    click2.changeLoginMobile();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editMobileEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits editMobileEt and copies its text into viewModel.mobile;
        // without a view model or mobile field the edit is dropped. Setting the field notifies
        // this binding, whose rebind then finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMobileEt);
            // localize variables for thread safety
            // viewModel.mobile
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvelio.lot.ui.viewmodel.SettingPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobile = viewModel.getMobile();

                if ((viewModelMobile) != (null)) {
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the mobile watcher: the text at slot 4 goes into viewModel.password.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel
            com.galvelio.lot.ui.viewmodel.SettingPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                if ((viewModelPassword) != (null)) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The text at slot 6 goes into viewModel.password1 and is dropped when the view model or field
     * is missing.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password1.get()
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.galvelio.lot.ui.viewmodel.SettingPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelPassword1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword1 = viewModel.getPassword1();

                if ((viewModelPassword1) != (null)) {
                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The text at slot 8 goes into viewModel.verifyCode under the same null checks.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelVerifyCode = null;
            // viewModel
            com.galvelio.lot.ui.viewmodel.SettingPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerifyCode = viewModel.getVerifyCode();

                if ((viewModelVerifyCode) != (null)) {
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * settingName's text goes into viewModel.name under the same null checks.
     */
    private androidx.databinding.InverseBindingListener settingNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingName);
            // localize variables for thread safety
            // viewModel.name
            me.hgj.mvvmhelper.core.databinding.StringObservableField viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvelio.lot.ui.viewmodel.SettingPwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.getName();

                if ((viewModelName) != (null)) {
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.isShowPwd
        flag 2 (0x4L): viewModel.password1
        flag 3 (0x8L): viewModel.isShowPwd1
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.verifyCode
        flag 8 (0x100L): click
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
