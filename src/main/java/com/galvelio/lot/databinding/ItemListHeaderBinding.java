/*
 * Binds the item_list_header layout to typed fields. inflate reads the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks up the two text views by id and either
 * builds the binding or throws, naming the first view it could not find. The constructor is
 * private and called only from bind after both lookups succeed, so every instance holds non-null
 * views.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemListHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvHeadDes;

    public final TextView tvHeadTime;

    private ItemListHeaderBinding(LinearLayout rootView, TextView tvHeadDes, TextView tvHeadTime) {
        this.rootView = rootView;
        this.tvHeadDes = tvHeadDes;
        this.tvHeadTime = tvHeadTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view while still letting parent
        // supply layout parameters; attaching happens on the next line instead, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_list_header, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemListHeaderBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after a failure it names the
        // missing view: if tv_head_des is found but tv_head_time is not, the message names
        // tv_head_time.
        int id;
        id = R.id.tv_head_des;
        TextView tvHeadDes = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_head_des);
        if (tvHeadDes != null) {
            id = R.id.tv_head_time;
            TextView tvHeadTime = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_head_time);
            if (tvHeadTime != null)
                return new ItemListHeaderBinding((LinearLayout)rootView, tvHeadDes, tvHeadTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
