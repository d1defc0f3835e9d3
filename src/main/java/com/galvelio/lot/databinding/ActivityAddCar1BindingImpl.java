/*
 * Concrete binding for activity_add_car1 whose only job is mapping the layout's views onto the
 * superclass fields. A static table gives each view id a slot, and mapBindings walks the inflated
 * hierarchy to fill a 32-slot array. The private constructor casts those slots into the superclass
 * constructor in its parameter order. With no variables or expressions, the dirty flag exists only
 * so the library's rebind cycle can run and settle.
 */
package com.galvelio.lot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelio.lot.R;

@SuppressWarnings("unchecked")
public class ActivityAddCar1BindingImpl extends ActivityAddCar1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 each go to exactly one id; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 table entries plus the root at slot 0. The count must grow with the table,
        // or mapBindings has no slot for a new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Traced example: et_car_code is slot 4 in the table, and bindings[4] is the tenth argument,
     * which the superclass stores as etCarCode. Likewise bt_car_add at slot 31 becomes btCarAdd,
     * the fifth argument.
     */
    private ActivityAddCar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is a LinearLayout; this cast fails if the layout's top element changes type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrows them to a single bit
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, and only after the lock above is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
        // No observable fields are tracked (the constructor passes 0), so a field change never
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
