package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.activity.RegisterEntryActivity;
import com.galvelio.lot.ui.viewmodel.RegisterEntryViewModel;

/**
 * Binding for the activity_registerentry layout.
 * Instances should be obtained through {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, or the static binding methods.
 * Layout information:
 * view the view to use {@link View}.
 * viewModel the ViewModel to use {@link RegisterEntryViewModel}.
 * click the ViewClick to use {@link RegisterEntryActivity.RegisterEntryClickProxy}.
 */
public abstract class ActivityRegisterentryBinding extends ViewDataBinding {
    /**
     * View
     */
    @Bindable
    protected View mView;

    /**
     * ViewModel
     */
    @Bindable
    protected RegisterEntryViewModel mViewModel;

    /**
     * ViewClick
     */
    @Bindable
    protected RegisterEntryActivity.RegisterEntryClickProxy mClick;

    /**
     * Assigned once in the constructor and never reassigned. This view has an id but no binding
     * expression.
     */
    @NonNull
    public final LinearLayout llRegisterCompany;

    @NonNull
    public final AppCompatTextView tvCompany;

    /**
     * localFieldCount is passed straight to ViewDataBinding. It is the number of observable fields
     * the subclass tracks; the subclass passes 1. The two views are stored as given.
     */
    protected ActivityRegisterentryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull LinearLayout llRegisterCompany, @NonNull AppCompatTextView tvCompany) {
        super(bindingComponent, root, localFieldCount);
        this.llRegisterCompany = llRegisterCompany;
        this.tvCompany = tvCompany;
    }

    /**
     * Get the viewModel to use {@link #mViewModel}.
     * return mViewModel the ViewModel to use {@link RegisterEntryViewModel}.
     */
    public RegisterEntryViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null until it is called.
        return mViewModel;
    }

    /**
     * Get the view to use {@link #mView}.
     * return mView the view to use {@link View}.
     */
    public View getView() {
        return mView;
    }

    /**
     * Get the click to use {@link #mClick}.
     * return mClick the ViewClick to use {@link RegisterEntryActivity.RegisterEntryClickProxy}.
     */
    public RegisterEntryActivity.RegisterEntryClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityRegisterentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate}.
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityRegisterentryBinding>inflateInternal(inflater, R.layout.activity_registerentry, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterentryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate}.
     */
    @NonNull
    @Deprecated
    public static ActivityRegisterentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached and gets no parent layout params.
        return ViewDataBinding.<ActivityRegisterentryBinding>inflateInternal(inflater, R.layout.activity_registerentry, null, false, component);
    }

    public static ActivityRegisterentryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#bind}.
     */
    @Deprecated
    public static ActivityRegisterentryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_registerentry.
        return (ActivityRegisterentryBinding)bind(component, view, R.layout.activity_registerentry);
    }

    /**
     * The implementation only stores this value. It sets no dirty flag and schedules no rebind.
     */
    public abstract void setView(@Nullable View view);

    /**
     * Set the click to use {@link #mClick}.
     * @param click the ViewClick to use {@link RegisterEntryActivity.RegisterEntryClickProxy}.
     */
    public abstract void setClick(@Nullable RegisterEntryActivity.RegisterEntryClickProxy click);

    /**
     * Set the viewModel to use {@link #mViewModel}.
     * @param viewModel the ViewModel to use {@link RegisterEntryViewModel}.
     */
    public abstract void setViewModel(@Nullable RegisterEntryViewModel viewModel);
}
