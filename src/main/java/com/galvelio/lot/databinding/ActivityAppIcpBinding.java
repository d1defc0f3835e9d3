/*
 * Exposes the single WebView of the app-icp layout as a typed field and offers static factories
 * bound to R.layout.activity_app_icp. The overloads without a component argument look up
 * DataBindingUtil's default component and call the deprecated overloads that take one. Those
 * overloads reach ViewDataBinding's inflateInternal or bind. The field is assigned only in the
 * protected constructor, which a subclass calls with the view it mapped.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvelio.lot.R;

public abstract class ActivityAppIcpBinding extends ViewDataBinding {
    /**
     * The only view that this binding exposes as a field.
     */
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding to size its observable tracking.
     */
    protected ActivityAppIcpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityAppIcpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppIcpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation both happen inside inflateInternal for the fixed
        // activity_app_icp layout.
        return ViewDataBinding.<ActivityAppIcpBinding>inflateInternal(inflater, R.layout.activity_app_icp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppIcpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppIcpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityAppIcpBinding>inflateInternal(inflater, R.layout.activity_app_icp, null, false, component);
    }

    public static ActivityAppIcpBinding bind(@NonNull View view) {
        // Binds an existing root of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppIcpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's bind returns the base type.
        return (ActivityAppIcpBinding)bind(component, view, R.layout.activity_app_icp);
    }
}
