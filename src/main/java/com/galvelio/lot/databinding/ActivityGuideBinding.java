/*
 * Finds three text views in the inflated guide layout and holds them with its root
 * ConstraintLayout, failing with an exception when any is absent. inflate inflates the layout
 * without attaching it, adds it to the parent if asked, and hands the root to bind, which builds
 * the holder.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAppVersionname;

    @NonNull
    public final TextView tvGuideImmediately;

    @NonNull
    public final TextView tvGuideJump;

    private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView tvAppVersionname, @NonNull TextView tvGuideImmediately,
                                 @NonNull TextView tvGuideJump) {
        this.rootView = rootView;
        this.tvAppVersionname = tvAppVersionname;
        this.tvGuideImmediately = tvGuideImmediately;
        this.tvGuideJump = tvGuideJump;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps root as the inflated layout itself,
        // so bind searches the right tree; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in order and the first miss breaks out, so the message names only that view
        // even if later ones are also missing.
        missingId: {
            id = R.id.tv_app_versionname;
            TextView tvAppVersionname = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersionname == null) {
                break missingId;
            }

            id = R.id.tv_guide_immediately;
            TextView tvGuideImmediately = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideImmediately == null) {
                break missingId;
            }

            id = R.id.tv_guide_jump;
            TextView tvGuideJump = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideJump == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityGuideBinding((ConstraintLayout) rootView, tvAppVersionname,
                    tvGuideImmediately, tvGuideJump);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
