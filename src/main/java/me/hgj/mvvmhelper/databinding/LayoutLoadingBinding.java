/*
 * Holds a typed reference to the progress bar of the loading layout and to its FrameLayout root.
 * The inflate overloads inflate the layout resource and pass the root to bind. bind finds the
 * progress bar by id and either returns a new binding or throws, naming the missing view.
 */
package me.hgj.mvvmhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.mvvmhelper.R;

@SuppressWarnings("unused")
public final class LayoutLoadingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar stateLoadingProgress;

    /**
     * Private, so the only way to obtain an instance is through bind.
     */
    private LayoutLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar stateLoadingProgress) {
        this.rootView = rootView;
        this.stateLoadingProgress = stateLoadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the layout's own root; attaching, when asked,
        // happens through addView.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view id that was not found.
        int id;
        missingId: {
            id = R.id.state_loading_progress;
            ProgressBar stateLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (stateLoadingProgress == null) {
                break missingId;
            }

            // Unlike the other children, the root is cast without an id check, so a root that is
            // not a FrameLayout throws ClassCastException here.
            return new LayoutLoadingBinding((FrameLayout) rootView, stateLoadingProgress);
        }
        // Resolves the id to its resource name so the message identifies the progress bar by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
