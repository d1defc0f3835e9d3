/*
 * Maps the views of the mine-screen layout into the fields of FragmentMineBinding and keeps a
 * dirty-flag word for a binding pass that writes nothing to those views. The constructor asks
 * mapBindings to fill a 27-slot array from the inflated root, casts each slot into the superclass
 * constructor, then tags the root and calls invalidateAll to schedule a first pass. setVariable
 * routes its two accepted variable ids to setView and setViewModel. executeBindings only clears
 * the flags, so hasPendingBindings turns false after each pass.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.viewmodel.LoginPwdViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array; slot 0 is kept for the
        // root, so the ids take slots 1 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userHeadImg, 1);
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_setting_pwd, 3);
        sViewsWithIds.put(R.id.tv_logout_all, 4);
        sViewsWithIds.put(R.id.ll_mine_wallet, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.ll_mine_message, 7);
        sViewsWithIds.put(R.id.ll_mine_signsetting, 8);
        sViewsWithIds.put(R.id.ll_deliver_setting, 9);
        sViewsWithIds.put(R.id.ll_mine_receivesetting, 10);
        sViewsWithIds.put(R.id.ll_express_sheet, 11);
        sViewsWithIds.put(R.id.ll_mine_payforsome, 12);
        sViewsWithIds.put(R.id.ll_mine_cat, 13);
        sViewsWithIds.put(R.id.ll_mine_cat_tv, 14);
        sViewsWithIds.put(R.id.ll_mine_binding, 15);
        sViewsWithIds.put(R.id.ll_mine_binding_tv, 16);
        sViewsWithIds.put(R.id.ll_mine_devicelogin, 17);
        sViewsWithIds.put(R.id.ll_mine_binding1, 18);
        sViewsWithIds.put(R.id.ll_mine_binding_tv1, 19);
        sViewsWithIds.put(R.id.ll_mine_helpcenter, 20);
        sViewsWithIds.put(R.id.ll_mine_feedback, 21);
        sViewsWithIds.put(R.id.ll_mine_problemreport, 22);
        sViewsWithIds.put(R.id.ll_mine_aboutus, 23);
        sViewsWithIds.put(R.id.ll_mine_us_logout_tx, 24);
        sViewsWithIds.put(R.id.ll_mine_us_logout, 25);
        sViewsWithIds.put(R.id.ll_mine_logout, 26);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 covers the root plus the 26 mapped ids; a view added to the map needs its
        // own slot and a count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked. The casts follow the superclass
        // constructor's parameter order, not slot order, and each cast must match the view's class
        // in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // swipeRLayout is slot 0, the root SmartRefreshLayout, and its layout tag is cleared once
        // mapping is done.
        this.swipeRLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the word.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 2 and 3 fall through and return false, so a caller can tell the variable
        // was not taken.
        if (2 == variableId) {
            setView((View) variable);
        }
        else if (3 == variableId) {
            setViewModel((LoginPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty flag is set and no rebind is requested.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable LoginPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with a single flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
