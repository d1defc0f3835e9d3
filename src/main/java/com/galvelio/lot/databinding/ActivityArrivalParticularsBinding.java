/*
 * Exposes the views of the arrival-particulars layout, a list plus eight text views, as typed
 * final fields. It also provides static factories tied to R.layout.activity_arrival_particulars.
 * Each factory without a component argument supplies DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload delegates either to ViewDataBinding's
 * inflateInternal, for new views, or to its bind, for an existing root. Callers reach the views
 * only through the fields, which the protected constructor sets once from views that a subclass
 * found in the inflated tree.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;

public abstract class ActivityArrivalParticularsBinding extends ViewDataBinding {
    /**
     * The only non-TextView field; whatever it displays depends on an adapter that this binding
     * does not supply.
     */
    @NonNull
    public final RecyclerView rvExpressList;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvExpressAddress;
    @NonNull
    public final TextView tvExpressCompany;
    @NonNull
    public final TextView tvExpressCourierName;
    @NonNull
    public final TextView tvExpressCourierPhone;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvSubmitTime;

    /**
     * The nine views must be passed in this parameter order. That order does not follow the slot
     * numbers the subclass uses to find them, so the subclass has to reorder its array to match.
     */
    protected ActivityArrivalParticularsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvExpressList, TextView tvAccount,
            TextView tvExpressAddress, TextView tvExpressCompany, TextView tvExpressCourierName,
            TextView tvExpressCourierPhone, TextView tvNickname, TextView tvOrderNumber,
            TextView tvSubmitTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvExpressList = rvExpressList;
        this.tvAccount = tvAccount;
        this.tvExpressAddress = tvExpressAddress;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressCourierName = tvExpressCourierName;
        this.tvExpressCourierPhone = tvExpressCourierPhone;
        this.tvNickname = tvNickname;
        this.tvOrderNumber = tvOrderNumber;
        this.tvSubmitTime = tvSubmitTime;
    }

    @NonNull
    public static ActivityArrivalParticularsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params only and the inflated view is not
        // added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArrivalParticularsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so any binding of this type comes from
        // activity_arrival_particulars.
        return ViewDataBinding.<ActivityArrivalParticularsBinding>inflateInternal(inflater, R.layout.activity_arrival_particulars, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityArrivalParticularsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArrivalParticularsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must place getRoot() in a hierarchy.
        return ViewDataBinding.<ActivityArrivalParticularsBinding>inflateInternal(inflater, R.layout.activity_arrival_particulars, null, false, component);
    }

    public static ActivityArrivalParticularsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArrivalParticularsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding's bind returns the base type, hence the cast to this class.
        return (ActivityArrivalParticularsBinding)bind(component, view, R.layout.activity_arrival_particulars);
    }
}
