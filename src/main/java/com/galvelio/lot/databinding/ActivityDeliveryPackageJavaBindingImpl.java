/*
 * Implements the package screen binding for a layout with no variables or expressions. A static
 * table assigns each of the 46 view ids a slot from 1 to 46. mapBindings fills a 47-slot array
 * with slot 0 for the root. The private constructor casts each slot and passes it to the parent in
 * field order. After construction only a dirty flag remains: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. All flag access holds the
 * lock on this.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;

public class ActivityDeliveryPackageJavaBindingImpl extends ActivityDeliveryPackageJavaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table used by mapBindings. Slot numbers run 1 to 46 in the order the ids are put
     * here, and slot 0 stays free for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_back, 1);
        sViewsWithIds.put(R.id.dpj_top_name, 2);
        sViewsWithIds.put(R.id.tv_sheet, 3);
        sViewsWithIds.put(R.id.collect_fee_msg, 4);
        sViewsWithIds.put(R.id.dpj_top_top_title, 5);
        sViewsWithIds.put(R.id.select_top_general, 6);
        sViewsWithIds.put(R.id.select_top_topspeed, 7);
        sViewsWithIds.put(R.id.ocr_rel, 8);
        sViewsWithIds.put(R.id.ocr_fragmelayout_view, 9);
        sViewsWithIds.put(R.id.ll_retake, 10);
        sViewsWithIds.put(R.id.recyclerView_list, 11);
        sViewsWithIds.put(R.id.dev_linear_edit, 12);
        sViewsWithIds.put(R.id.label_container, 13);
        sViewsWithIds.put(R.id.iv_kd_icon, 14);
        sViewsWithIds.put(R.id.ticket_text_pre, 15);
        sViewsWithIds.put(R.id.label_colon, 16);
        sViewsWithIds.put(R.id.ticket_text, 17);
        sViewsWithIds.put(R.id.ed_clear, 18);
        sViewsWithIds.put(R.id.scan_ticket, 19);
        sViewsWithIds.put(R.id.voice_ticket, 20);
        sViewsWithIds.put(R.id.mobile_linear, 21);
        sViewsWithIds.put(R.id.label_container_phone, 22);
        sViewsWithIds.put(R.id.phone_text_pre, 23);
        sViewsWithIds.put(R.id.phone_label_colon, 24);
        sViewsWithIds.put(R.id.receiver_text, 25);
        sViewsWithIds.put(R.id.receiver_container_mask, 26);
        sViewsWithIds.put(R.id.mask_fixed_prefix, 27);
        sViewsWithIds.put(R.id.mask_hint, 28);
        sViewsWithIds.put(R.id.mask_input, 29);
        sViewsWithIds.put(R.id.mask_fixed_suffix, 30);
        sViewsWithIds.put(R.id.ed_phone_clear, 31);
        sViewsWithIds.put(R.id.scan_receiver, 32);
        sViewsWithIds.put(R.id.voice_receiver, 33);
        sViewsWithIds.put(R.id.rl_station, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.tvCompany, 36);
        sViewsWithIds.put(R.id.box_type_null, 37);
        sViewsWithIds.put(R.id.box_type_recyclerview, 38);
        sViewsWithIds.put(R.id.get_box_number, 39);
        sViewsWithIds.put(R.id.dpj_top_auto_iv, 40);
        sViewsWithIds.put(R.id.dpj_top_auto_tv, 41);
        sViewsWithIds.put(R.id.screen_delivery, 42);
        sViewsWithIds.put(R.id.dpj_opendoor, 43);
        sViewsWithIds.put(R.id.dev_rel_edit, 44);
        sViewsWithIds.put(R.id.general_linear, 45);
        sViewsWithIds.put(R.id.dpj_buttom_recy, 46);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here because no public field in the parent
     * names it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeliveryPackageJavaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root plus 46 views with ids. The count must exceed the highest index in
        // sViewsWithIds, which is 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryPackageJavaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order. For example,
        // tv_sheet maps to slot 3, and bindings[3] is the 43rd view argument, which becomes
        // tvSheet. Each entry is cast only when non-null; otherwise null is passed. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , bindings[37] != null ? TextView.class.cast(bindings[37]) : null
            , bindings[38] != null ? RecyclerView.class.cast(bindings[38]) : null
            , bindings[4] != null ? TextView.class.cast(bindings[4]) : null
            , bindings[1] != null ? ImageView.class.cast(bindings[1]) : null
            , bindings[12] != null ? LinearLayout.class.cast(bindings[12]) : null
            , bindings[44] != null ? RelativeLayout.class.cast(bindings[44]) : null
            , bindings[46] != null ? RecyclerView.class.cast(bindings[46]) : null
            , bindings[43] != null ? TextView.class.cast(bindings[43]) : null
            , bindings[40] != null ? SwitchButton.class.cast(bindings[40]) : null
            , bindings[41] != null ? TextView.class.cast(bindings[41]) : null
            , bindings[2] != null ? TextView.class.cast(bindings[2]) : null
            , bindings[5] != null ? TextView.class.cast(bindings[5]) : null
            , bindings[18] != null ? ImageView.class.cast(bindings[18]) : null
            , bindings[31] != null ? ImageView.class.cast(bindings[31]) : null
            , bindings[45] != null ? LinearLayout.class.cast(bindings[45]) : null
            , bindings[39] != null ? RelativeLayout.class.cast(bindings[39]) : null
            , bindings[14] != null ? ImageView.class.cast(bindings[14]) : null
            , bindings[16] != null ? TextView.class.cast(bindings[16]) : null
            , bindings[13] != null ? LinearLayout.class.cast(bindings[13]) : null
            , bindings[22] != null ? LinearLayout.class.cast(bindings[22]) : null
            , bindings[10] != null ? LinearLayout.class.cast(bindings[10]) : null
            , bindings[27] != null ? TextView.class.cast(bindings[27]) : null
            , bindings[30] != null ? TextView.class.cast(bindings[30]) : null
            , bindings[28] != null ? EditText.class.cast(bindings[28]) : null
            , bindings[29] != null ? EditText.class.cast(bindings[29]) : null
            , bindings[21] != null ? ConstraintLayout.class.cast(bindings[21]) : null
            , bindings[9] != null ? FrameLayout.class.cast(bindings[9]) : null
            , bindings[8] != null ? RelativeLayout.class.cast(bindings[8]) : null
            , bindings[24] != null ? TextView.class.cast(bindings[24]) : null
            , bindings[23] != null ? TextView.class.cast(bindings[23]) : null
            , bindings[26] != null ? LinearLayout.class.cast(bindings[26]) : null
            , bindings[25] != null ? EditText.class.cast(bindings[25]) : null
            , bindings[11] != null ? RecyclerView.class.cast(bindings[11]) : null
            , bindings[34] != null ? RelativeLayout.class.cast(bindings[34]) : null
            , bindings[32] != null ? ImageView.class.cast(bindings[32]) : null
            , bindings[19] != null ? ImageView.class.cast(bindings[19]) : null
            , bindings[42] != null ? TextView.class.cast(bindings[42]) : null
            , bindings[6] != null ? TextView.class.cast(bindings[6]) : null
            , bindings[7] != null ? TextView.class.cast(bindings[7]) : null
            , bindings[17] != null ? EditText.class.cast(bindings[17]) : null
            , bindings[15] != null ? TextView.class.cast(bindings[15]) : null
            , bindings[36] != null ? TextView.class.cast(bindings[36]) : null
            , bindings[3] != null ? TextView.class.cast(bindings[3]) : null
            , bindings[35] != null ? TextView.class.cast(bindings[35]) : null
            , bindings[33] != null ? ImageView.class.cast(bindings[33]) : null
            , bindings[20] != null ? ImageView.class.cast(bindings[20]) : null
            );
        // Slot 0 is cast directly to LinearLayout, unlike the checked casts above.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Leaves a pending binding so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing, since bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything; there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Clearing the flag ends the pending state until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set from field initialization until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
