/*
 * Holds typed references to the views of the empty-state layout so callers reach them without
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind, which finds the image and text children by id, casts the root to
 * LinearLayout and builds the instance. The same root object fills both the private root field and
 * stateEmptyLinear. All fields are final, so a binding always points at one view tree.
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
public final class LayoutEmptyBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView loadingEmptyImg;

    @NonNull
    public final AppCompatTextView loadingEmptyTv;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout stateEmptyLinear;

    /**
     * Private so that every instance comes from bind, after each required child has been found.
     */
    private LayoutEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView loadingEmptyImg,
            @NonNull AppCompatTextView loadingEmptyTv, @NonNull LinearLayout stateEmptyLinear) {
        this.rootView = rootView;
        this.loadingEmptyImg = loadingEmptyImg;
        this.loadingEmptyTv = loadingEmptyTv;
        this.stateEmptyLinear = stateEmptyLinear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand lets the root take its layout params from
        // parent while bind still gets the layout's own root; inflating with true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view id that was not found.
        int id;
        missingId: {
            id = R.id.loading_empty_img;
            // Searches the descendants of rootView; null means the inflated layout has no view
            // with this id.
            AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
            if (loadingEmptyImg == null) {
                break missingId;
            }

            id = R.id.loading_empty_tv;
            AppCompatTextView loadingEmptyTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingEmptyTv == null) {
                break missingId;
            }

            // The root itself carries this id, so no lookup is needed; a root of another type
            // fails here with ClassCastException.
            LinearLayout stateEmptyLinear = (LinearLayout) rootView;

            return new LayoutEmptyBinding((LinearLayout) rootView, loadingEmptyImg, loadingEmptyTv,
                    stateEmptyLinear);
        }
        // Turns the numeric id into its resource name, such as package:id/loading_empty_tv, so the
        // message names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
