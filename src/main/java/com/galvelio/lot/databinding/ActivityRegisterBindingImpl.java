/*
 * Binds the register layout in both directions. executeBindings snapshots mDirtyFlags, reads the
 * view model's mobile, smsCode, password and sendSms fields, subscribes to each through
 * updateRegistration slots 0 to 3, and writes their text into three edit fields and tvSendsms.
 * Edits flow back through three InverseBindingListeners into the same fields, and three
 * OnClickListener callbacks route clicks to the click handler by source id. Field changes raise
 * dirty bits through onFieldChange and a new view model through setViewModel, and each leads to
 * another pass.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvelio.lot.BR;
import com.galvelio.lot.R;
import com.galvelio.lot.generated.callback.OnClickListener;
import com.galvelio.lot.ui.activity.RegisterActivity;
import com.galvelio.lot.ui.viewmodel.RegisterViewModel;

import me.hgj.mvvmhelper.core.databinding.StringObservableField;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bindings are located by id; slots 1 to 7 are views carrying
        // expressions or listeners, mapped by their binding tags.
        sViewsWithIds.put(R.id.iv_agree_protocol, 8);
        sViewsWithIds.put(R.id.tv_xie_yi, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Inverse half for the mobile edit: on each text change its current string is pushed into
     * viewModel.getMobile(); nothing happens while the view model or that field is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getMobile() != null) {
                viewModel.getMobile().set(callbackArg_0);
            }
        }
    };
    /**
     * Same for the sms code edit, writing into getSmsCode().
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getSmsCode() != null) {
                viewModel.getSmsCode().set(callbackArg_0);
            }
        }
    };
    /**
     * Same for the password edit, writing into getPassword().
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().set(callbackArg_0);
            }
        }
    };
    /**
     * Each callback carries a fixed source id, 1, 2 or 3, that _internalCallbackOnClick switches
     * on.
     */
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, tagged views at 1 to 7, id views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, one per StringObservableField read in executeBindings; slot 4 is
        // tvSendsms, whose text comes from sendSms.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSendsms.setTag(null);
        setRootTag(root);
        // Callbacks are built before invalidateAll so the first pass can attach them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so the first pass sets all listeners and text.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.click == variableId) {
            setClick((RegisterActivity.RegisterClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable RegisterActivity.RegisterClickProxy Click) {
        // Only stored, with no dirty bit or rebind, because clicks read mClick when they happen.
        this.mClick = Click;
    }
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of each field mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // forces all four fields to be re-read and re-subscribed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 mobile, 1 sms code, 2 password, 3
        // sendSms. A whole-object change in slot 2 sets bit 1L << 2 = 0x4, which only the password
        // mask 0x64 matches. Returning true reports the change as handled.
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes arriving during the pass are
            // left for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMobileGet = null;
        String viewModelSmsCodeGet = null;
        String viewModelPasswordGet = null;
        String viewModelSendSmsGet = null;
        StringObservableField viewModelMobile = null;
        StringObservableField viewModelSmsCode = null;
        StringObservableField viewModelPassword = null;
        StringObservableField viewModelSendSms = null;
        RegisterViewModel viewModel = mViewModel;
        // 0x6f combines the four field bits, the view model bit and the full bit; if none is set,
        // no field is read.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Re-registering on each pass keeps slot 0 on the current field object, so
                    // swapping the view model moves the subscription; with a null view model the
                    // slot gets null and the edit receives null text.
                    updateRegistration(0, viewModelMobile);
                    if (viewModelMobile != null) {
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(1, viewModelSmsCode);
                    if (viewModelSmsCode != null) {
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Example: a sendSms change sets bit 0x8; 0x8 & 0x68 is nonzero while the masks 0x61,
            // 0x62 and 0x64 miss it, so only tvSendsms is updated.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelSendSms = viewModel.getSendSms();
                    }
                    updateRegistration(3, viewModelSendSms);
                    if (viewModelSendSms != null) {
                        viewModelSendSmsGet = viewModelSendSms.get();
                    }
            }
        }
        // Listeners and text watchers never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // The three nulls leave out the before, on and after handlers; only the attr-changed
            // listener is attached, which writes edits back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendsms, viewModelSendSmsGet);
        }
    }
    /**
     * Entry point for all three click callbacks; with no click handler set, clicks do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        RegisterActivity.RegisterClickProxy click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            // Source 1 is mboundView1, 2 is mboundView6 and 3 is mboundView7, per the callbacks
            // attached in executeBindings; any other id falls through.
            case 1:
                click.back();
                break;
            case 2:
                click.Previous();
                break;
            case 3:
                click.Register();
                break;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
