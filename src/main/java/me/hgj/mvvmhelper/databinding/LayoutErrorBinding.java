/*
 * Holds typed references to the views of the error-state layout: an image, a text view and the
 * LinearLayout root. Callers go through either inflate overload, which inflates the layout
 * resource and hands the root to bind, or call bind directly on a view tree they already have.
 * bind checks the children in layout order, stops at the first one it cannot find, and otherwise
 * returns an instance in which the root and stateErrorLinear are the same object.
 */
package me.hgj.mvvmhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.mvvmhelper.R;

@SuppressWarnings("unused")
public final class LayoutErrorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView stateErrorImg;

    @NonNull
    public final LinearLayout stateErrorLinear;

    @NonNull
    public final AppCompatTextView stateErrorText;

    /**
     * Private so instances exist only after bind has confirmed that both children are present.
     */
    private LayoutErrorBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView stateErrorImg,
            @NonNull LinearLayout stateErrorLinear, @NonNull AppCompatTextView stateErrorText) {
        this.rootView = rootView;
        this.stateErrorImg = stateErrorImg;
        this.stateErrorLinear = stateErrorLinear;
        this.stateErrorText = stateErrorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root; the optional
        // addView afterwards does the attaching.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view id that was not found.
        int id;
        missingId: {
            id = R.id.state_error_img;
            AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
            if (stateErrorImg == null) {
                break missingId;
            }

            // The cast happens between the two lookups, so a root that is not a LinearLayout
            // throws ClassCastException before the text view is checked.
            LinearLayout stateErrorLinear = (LinearLayout) rootView;

            id = R.id.state_error_text;
            AppCompatTextView stateErrorText = ViewBindings.findChildViewById(rootView, id);
            if (stateErrorText == null) {
                break missingId;
            }

            return new LayoutErrorBinding((LinearLayout) rootView, stateErrorImg,
                    stateErrorLinear, stateErrorText);
        }
        // The exception message carries the resource name of the first missing view rather than
        // its raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
