/*
 * Binds the item_paidbinded_list layout to a LinearLayout root with four text views. The inflate
 * overloads read the layout and optionally add it to a parent, and both pass the result to bind.
 * bind resolves mobile, name, time and unbind in that order. It builds the binding only when all
 * four exist and throws otherwise.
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

public final class ItemPaidbindedListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvMobile;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvUnbind;

    private ItemPaidbindedListBinding(LinearLayout rootView, TextView tvMobile, TextView tvName, TextView tvTime, TextView tvUnbind) {
        this.rootView = rootView;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUnbind = tvUnbind;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaidbindedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaidbindedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; when attachToParent is true, parent cannot be
        // null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_paidbinded_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemPaidbindedListBinding bind(View rootView) {
        // Tracks the id just looked up, so a missing view is reported by name: if only tv_unbind
        // is absent, three lookups succeed, id is left at R.id.tv_unbind, and the message names
        // it.
        int id;
        id = R.id.tv_mobile;
        TextView tvMobile = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_mobile);
        if (tvMobile != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName != null) {
                id = R.id.tv_time;
                TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if (tvTime != null) {
                    id = R.id.tv_unbind;
                    TextView tvUnbind = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_unbind);
                    // Success needs all four views non-null, and the cast needs the root to be a
                    // LinearLayout.
                    if (tvUnbind != null)
                        return new ItemPaidbindedListBinding((LinearLayout)rootView, tvMobile, tvName, tvTime, tvUnbind);
                }
            }
        }
        // Every successful path has returned before this point, so it runs only when some lookup
        // came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
