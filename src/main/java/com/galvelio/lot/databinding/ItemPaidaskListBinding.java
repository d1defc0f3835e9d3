/*
 * Binds the item_paidask_list layout, a LinearLayout root with five text views, to public fields.
 * inflate reads the layout and optionally attaches it, then bind resolves the five children in a
 * fixed nested order. Construction happens only once all five lookups return non-null. Otherwise a
 * NullPointerException carries the resource name of the first absent view.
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

public final class ItemPaidaskListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvAgree;

    public final TextView tvMobile;

    public final TextView tvName;

    public final TextView tvRefuse;

    public final TextView tvTime;

    private ItemPaidaskListBinding(LinearLayout rootView, TextView tvAgree, TextView tvMobile, TextView tvName, TextView tvRefuse, TextView tvTime) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvRefuse = tvRefuse;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaidaskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaidaskListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes layout parameters here; the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_paidask_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemPaidaskListBinding bind(View rootView) {
        // Holds the id being resolved, so the thrown message names the first absent view. Example:
        // with tv_agree and tv_mobile present and tv_name absent, id stops at R.id.tv_name, and
        // tv_refuse and tv_time are never looked up.
        int id;
        id = R.id.tv_agree;
        // findChildViewById searches the children of rootView for the id; a match of another view
        // type fails the cast with a ClassCastException rather than the null path.
        TextView tvAgree = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_agree);
        if (tvAgree != null) {
            id = R.id.tv_mobile;
            TextView tvMobile = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_mobile);
            if (tvMobile != null) {
                id = R.id.tv_name;
                TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (tvName != null) {
                    id = R.id.tv_refuse;
                    TextView tvRefuse = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_refuse);
                    if (tvRefuse != null) {
                        id = R.id.tv_time;
                        TextView tvTime = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_time);
                        if (tvTime != null)
                            return new ItemPaidaskListBinding((LinearLayout)rootView, tvAgree, tvMobile, tvName, tvRefuse, tvTime);
                    }
                }
            }
        }
        // Reached only after a failed lookup, because each successful path returns inside the
        // nest; getResourceName turns the numeric id into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
