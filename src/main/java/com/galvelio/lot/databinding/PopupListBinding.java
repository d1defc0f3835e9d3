/*
 * Turns the popup_list layout, whose root is a LinearLayout, into a holder for its single
 * RecyclerView. Both inflate overloads end in bind, which finds the RecyclerView by id or throws
 * naming the missing id.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class PopupListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewList;

    private PopupListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewList) {
        this.rootView = rootView;
        this.recyclerViewList = recyclerViewList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.popup_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With one lookup, id can only hold the recyclerViewList id when the block is left by
        // break.
        missingId: {
            id = R.id.recyclerViewList;
            RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewList == null) {
                break missingId;
            }

            // The cast runs after the lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            return new PopupListBinding((LinearLayout) rootView, recyclerViewList);
        }
        // For example, a missing view yields a message ending in
        // com.galvelio.lot:id/recyclerViewList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
