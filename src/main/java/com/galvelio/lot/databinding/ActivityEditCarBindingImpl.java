/*
 * Connects the edit-car layout's views to ActivityEditCarBinding's fields, and binds no data
 * expressions. A static table gives 31 view ids each a slot in the array that mapBindings fills
 * from the inflated tree. The private constructor passes those slots to the superclass in the
 * superclass's parameter order and keeps slot 0 as the root LinearLayout. A single dirty-flag
 * word, guarded by the instance's monitor, records whether a rebind is pending. invalidateAll
 * raises that word, and executeBindings only clears it, because there is no variable or observable
 * field to push into the views.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class ActivityEditCarBindingImpl extends ActivityEditCarBinding  {

    /**
     * The layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is missing because
        // mapBindings puts the root view there, so the highest slot, 31, plus the root gives the
        // count of 32 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_linear, 1);
        sViewsWithIds.put(R.id.company_tv, 2);
        sViewsWithIds.put(R.id.company_toggleImageView, 3);
        sViewsWithIds.put(R.id.et_car_code, 4);
        sViewsWithIds.put(R.id.ll_runstatus, 5);
        sViewsWithIds.put(R.id.rg_status, 6);
        sViewsWithIds.put(R.id.rd_nomal, 7);
        sViewsWithIds.put(R.id.rd_gdtk, 8);
        sViewsWithIds.put(R.id.ll_stationchoose, 9);
        sViewsWithIds.put(R.id.address_linear, 10);
        sViewsWithIds.put(R.id.address_tv, 11);
        sViewsWithIds.put(R.id.address_toggleImageView, 12);
        sViewsWithIds.put(R.id.add_address_tv, 13);
        sViewsWithIds.put(R.id.sign_wit, 14);
        sViewsWithIds.put(R.id.ll_sms_type, 15);
        sViewsWithIds.put(R.id.ll_notify, 16);
        sViewsWithIds.put(R.id.radioGroup, 17);
        sViewsWithIds.put(R.id.radioButton1, 18);
        sViewsWithIds.put(R.id.radioButton2, 19);
        sViewsWithIds.put(R.id.time_linear, 20);
        sViewsWithIds.put(R.id.time_minute_ll, 21);
        sViewsWithIds.put(R.id.time_minute_tv, 22);
        sViewsWithIds.put(R.id.time_minute_tiv, 23);
        sViewsWithIds.put(R.id.time_second_linear, 24);
        sViewsWithIds.put(R.id.time_second_tv, 25);
        sViewsWithIds.put(R.id.time_second_tiv, 26);
        sViewsWithIds.put(R.id.et_car_time, 27);
        sViewsWithIds.put(R.id.distance_linear, 28);
        sViewsWithIds.put(R.id.et_car_distance, 29);
        sViewsWithIds.put(R.id.ll_tip, 30);
        sViewsWithIds.put(R.id.bt_car_add, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityEditCarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 must be one more than the largest slot in sViewsWithIds, or the array is
        // too short to hold slot 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEditCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must line up with the matching superclass
        // parameter, whatever its slot number. A localFieldCount of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.galvelio.lot.ui.view.ToggleImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (com.galvelio.lot.ui.view.ToggleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.galvelio.lot.ui.view.ToggleImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (com.galvelio.lot.ui.view.ToggleImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared here. setRootTag then
        // attaches this binding to the root view so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed in, because 0x1 is the only bit this
                // binding uses, so the word becomes exactly 1 whatever was pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero word counts as pending. The field starts with every bit set, so work is
        // pending even before the constructor's invalidateAll narrows it to 0x1.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so resetting the word is the whole pass;
            // it makes hasPendingBindings report false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
