/*
 * Two-way binds the withdrawal form. Four EditTexts show the money, ailpayAccount, name and
 * verificationCode string fields of a WithdrawalViewModel and write edits back to them, while
 * three more ID'd views go to the superclass. Each field is observed under its own local field id,
 * and a change sets one bit of mDirtyFlags; setViewModel sets a bit that covers all four fields,
 * and invalidateAll sets one that also attaches the text watchers. executeBindings snapshots and
 * clears the bits under the lock, rereads only the fields whose mask matches, re-registers their
 * observers and pushes their text into the views. When the user types, the inverse listeners copy
 * the text back into the matching field.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.CountdownView;
import com.galvelio.lot.ui.viewmodel.WithdrawalViewModel;

import me.hgj.mvvmhelper.core.databinding.StringObservableField;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 hold the root and the four EditTexts, which have no entry here, so the ID'd
        // views start at 5 and mapBindings gets an array of size 8.
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.cv_withdrawal_countdown, 6);
        sViewsWithIds.put(R.id.tv_withdrawal_submit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies typed text from mboundView1 into viewModel.money. If the view model or its field
        // is null, the text is dropped. Setting the field sets bit 0x1 through
        // onChangeViewModelMoney, and the setText that follows leaves the view alone because its
        // text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;
            // viewModel
            WithdrawalViewModel viewModel = mViewModel;
            // viewModel.money
            StringObservableField viewModelMoney = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMoney = viewModel.getMoney();
                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {
                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2 and viewModel.ailpayAccount; a change there sets bit 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ailpayAccount.get()
            //         is viewModel.ailpayAccount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ailpayAccount != null
            boolean viewModelAilpayAccountJavaLangObjectNull = false;
            // viewModel
            WithdrawalViewModel viewModel = mViewModel;
            // viewModel.ailpayAccount
            StringObservableField viewModelAilpayAccount = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAilpayAccount = viewModel.getAilpayAccount();
                viewModelAilpayAccountJavaLangObjectNull = (viewModelAilpayAccount) != (null);
                if (viewModelAilpayAccountJavaLangObjectNull) {
                    viewModelAilpayAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView3 writes viewModel.name, whose observer sets bit 0x8 even though its local field
     * id is 3.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            WithdrawalViewModel viewModel = mViewModel;
            // viewModel.name
            StringObservableField viewModelName1 = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                viewModelName1 = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView4 writes viewModel.verificationCode, tracked as local field 2 with bit 0x4; local
     * field ids do not follow the order of the views.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel
            WithdrawalViewModel viewModel = mViewModel;
            // viewModel.verificationCode
            StringObservableField viewModelVerificationCode1 = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.verificationCode
                viewModelVerificationCode1 = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode1) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {
                    viewModelVerificationCode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observer slot per string field (money 0, ailpayAccount 1,
        // verificationCode 2, name 3); updateRegistration and onFieldChange use these same
        // numbers.
        super(bindingComponent, root, 4
            , (CountdownView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20 alone. That bit is in every mask in
        // executeBindings, so the first pass reads all four fields and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits pending before the call are dropped;
                // 0x20 already forces every branch.
                mDirtyFlags = 0x20L;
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
        // Variable id 3 is the view model; any other id returns false and changes nothing. A value
        // of the wrong type for id 3 throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((WithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so the next pass rereads every field
            // from the new view model and moves each observer to it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that variable 3 changed, before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true asks the
        // base class to schedule a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAilpayAccount((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelName((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(StringObservableField ViewModelMoney, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAilpayAccount(StringObservableField ViewModelAilpayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(StringObservableField ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(StringObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a field that changes during this pass sets a
        // fresh bit and gets its own later pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelMoneyGet = null;
        String viewModelNameGet = null;
        String viewModelAilpayAccountGet = null;
        String viewModelVerificationCodeGet = null;
        StringObservableField viewModelMoney = null;
        StringObservableField viewModelAilpayAccount = null;
        StringObservableField viewModelVerificationCode = null;
        StringObservableField viewModelName = null;
        // Read once, so all four branches use the same view model even if setViewModel runs at the
        // same time.
        WithdrawalViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so it matches whenever any branch below would run.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the money bit 0x1, the view model bit 0x10 and the watcher bit 0x20.
            // Example: a money change alone gives dirtyFlags 0x1, which passes here but fails
            // 0x32, 0x34 and 0x38, so only mboundView1 is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                }
                // Runs even when viewModelMoney is null, which drops the observer from the old
                // field. Otherwise the listener moves to the current field, so later sets reach
                // onFieldChange with local id 0.
                updateRegistration(0, viewModelMoney);
                if (viewModelMoney != null) {
                    // read viewModel.money.get()
                    ViewModelMoneyGet = viewModelMoney.get();
                }
            }
            // 0x32 combines the ailpayAccount bit 0x2 with the view model and watcher bits.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ailpayAccount
                    viewModelAilpayAccount = viewModel.getAilpayAccount();
                }
                updateRegistration(1, viewModelAilpayAccount);
                if (viewModelAilpayAccount != null) {
                    // read viewModel.ailpayAccount.get()
                    viewModelAilpayAccountGet = viewModelAilpayAccount.get();
                }
            }
            // 0x34 combines the verificationCode bit 0x4 with the view model and watcher bits.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                updateRegistration(2, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    // read viewModel.verificationCode.get()
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
            // 0x38 combines the name bit 0x8 with the view model and watcher bits.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null view model or field leaves ViewModelMoneyGet null, which ends up as empty
            // text in the view.
            TextViewBindingAdapter.setText(this.mboundView1, ViewModelMoneyGet);
        }
        // Only the watcher bit, which invalidateAll sets, attaches the listeners, so they are
        // installed once per full invalidation rather than on every field change. Each call
        // replaces the watcher a previous call attached, and the before, on and after hooks are
        // null, so only the inverse listener reacts.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // mboundView2 shows ailpayAccount, mboundView3 shows name and mboundView4 shows
        // verificationCode; each write uses the same mask as the read that produced its value.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAilpayAccountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelVerificationCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.ailpayAccount
        flag 2 (0x4L): viewModel.verificationCode
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
