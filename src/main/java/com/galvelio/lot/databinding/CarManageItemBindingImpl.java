/*
 * Supplies the concrete binding for car_manage_item. It maps each id'd view to a numbered slot,
 * passes the slots to the base constructor and tracks pending rebinds in mDirtyFlags. It takes no
 * variables and observes no fields: setVariable stores nothing, onFieldChange reports no change,
 * and executeBindings only clears the dirty flags without writing to any view.
 */
package com.galvelio.lot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public class CarManageItemBindingImpl extends CarManageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the array built by mapBindings. Index 0 is
        // reserved for the root, which is why numbering starts at 1; for example, R.id.del_item
        // maps to slot 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_down_list, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_car_code, 5);
        sViewsWithIds.put(R.id.tv_car_type, 6);
        sViewsWithIds.put(R.id.ll_runstatus, 7);
        sViewsWithIds.put(R.id.tv_car_status, 8);
        sViewsWithIds.put(R.id.ll_statisonlist, 9);
        sViewsWithIds.put(R.id.tv_addresslist, 10);
        sViewsWithIds.put(R.id.ll_station, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_car_nam, 13);
        sViewsWithIds.put(R.id.tv_sms, 14);
        sViewsWithIds.put(R.id.ll_sms_type, 15);
        sViewsWithIds.put(R.id.tv_sms_type, 16);
        sViewsWithIds.put(R.id.tv_distance_title, 17);
        sViewsWithIds.put(R.id.tv_distance, 18);
        sViewsWithIds.put(R.id.tv_send, 19);
        sViewsWithIds.put(R.id.et_item, 20);
        sViewsWithIds.put(R.id.del_item, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarManageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 ids registered above. sIncludes
        // is null, so no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CarManageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in its parameter order, not index order.
        // bindings[21], registered for R.id.del_item, becomes delItem, and bindings[20] becomes
        // etItem. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 always holds the root, which is the layout's top LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so the data-binding utilities can find
        // the binding again from that view.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the binding
        // starts with the flag at 0x1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty. requestRebind is called after the
                // lock is released, so scheduling never happens while holding this.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized on the same monitor as the writes in invalidateAll and
            // executeBindings, so it sees the latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * The flags start with every bit set, but the constructor's invalidateAll replaces that value
     * with 0x1 before any caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
