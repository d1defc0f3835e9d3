/*
 * Exposes the views of the add-car layout as typed final fields and offers static factories that
 * inflate or attach that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated sibling. That sibling hands
 * R.layout.activity_add_car to ViewDataBinding.inflateInternal, and bind works the same way
 * through ViewDataBinding's bind. A concrete subclass resolves the views and passes them through
 * the protected constructor, so each field is set once and never reassigned.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.galvelio.lot.R;

public abstract class ActivityAddCarBinding extends ViewDataBinding {
    @NonNull
    public final Button btCarAdd;
    @NonNull
    public final EditText etCarCode;
    @NonNull
    public final EditText etCarName;
    @NonNull
    public final EditText etDistance;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * SwitchButton is a view from the com.suke.widget library, not a platform widget, so the
     * layout's sign_wit view must be of that class for the subclass's cast to succeed.
     */
    @NonNull
    public final SwitchButton signWit;
    @NonNull
    public final EditText tvAddress;
    @NonNull
    public final TextView tvDownList;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its observable-field tracking. The
     * view arguments are taken in this declaration order, and a subclass must pass its mapped
     * views in the same order.
     */
    protected ActivityAddCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCarAdd, EditText etCarCode, EditText etCarName, EditText etDistance,
            RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup,
            SwitchButton signWit, EditText tvAddress, TextView tvDownList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCarAdd = btCarAdd;
        this.etCarCode = etCarCode;
        this.etCarName = etCarName;
        this.etDistance = etDistance;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.signWit = signWit;
        this.tvAddress = tvAddress;
        this.tvDownList = tvDownList;
    }

    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false lets the parent supply layout params without
        // adding the view to it. The default component is fetched on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding tied to the inflated
        // root, so the result is ready for use.
        return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a view hierarchy
        // itself.
        return ViewDataBinding.<ActivityAddCarBinding>inflateInternal(inflater, R.layout.activity_add_car, null, false, component);
    }

    public static ActivityAddCarBinding bind(@NonNull View view) {
        // The view must be the root of an activity_add_car inflation for the lookup to yield this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's bind returns the base binding type.
        return (ActivityAddCarBinding)bind(component, view, R.layout.activity_add_car);
    }
}
