/*
 * Exposes the views of the add-sites layout as typed final fields and provides static factories
 * that inflate or attach R.layout.activity_add_sites. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads that accept
 * one. Those overloads delegate to ViewDataBinding's inflateInternal or bind. The protected
 * constructor is the only place the fields are assigned, and a subclass passes it the views it
 * found in the tree.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.view.ToggleImageView;

public abstract class ActivityAddSitesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressLinear;
    @NonNull
    public final Button btAdd;
    @NonNull
    public final LinearLayout companyLinear;
    /**
     * ToggleImageView is a custom view from com.galvelio.lot.ui.view, so the layout's
     * company_toggleImageView must be that class for the subclass's cast to succeed.
     */
    @NonNull
    public final ToggleImageView companyToggleImageView;
    @NonNull
    public final TextView companyTv;
    @NonNull
    public final EditText etAddressName;

    /**
     * The six views must be passed in this parameter order, which differs from the order of their
     * slot numbers in the subclass's id map.
     */
    protected ActivityAddSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addressLinear, Button btAdd, LinearLayout companyLinear,
            ToggleImageView companyToggleImageView, TextView companyTv, EditText etAddressName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLinear = addressLinear;
        this.btAdd = btAdd;
        this.companyLinear = companyLinear;
        this.companyToggleImageView = companyToggleImageView;
        this.companyTv = companyTv;
        this.etAddressName = etAddressName;
    }

    @NonNull
    public static ActivityAddSitesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSitesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so a binding of this type always belongs to
        // activity_add_sites.
        return ViewDataBinding.<ActivityAddSitesBinding>inflateInternal(inflater, R.layout.activity_add_sites, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddSitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddSitesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller is responsible for adding getRoot() to a
        // hierarchy.
        return ViewDataBinding.<ActivityAddSitesBinding>inflateInternal(inflater, R.layout.activity_add_sites, null, false, component);
    }

    public static ActivityAddSitesBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_add_sites, with the default component
        // filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddSitesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind returns the base type, so the result is cast to this class.
        return (ActivityAddSitesBinding)bind(component, view, R.layout.activity_add_sites);
    }
}
