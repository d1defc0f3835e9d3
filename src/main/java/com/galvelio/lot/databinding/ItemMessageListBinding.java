/*
 * Binds the item_message_list layout, a LinearLayout root holding two text views, to a typed
 * object. Both inflate overloads end in bind, which checks each child in turn and stops at the
 * first absent one. Code that already has an inflated view can call bind directly.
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

public final class ItemMessageListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvMessageTime;

    public final TextView tvMessageTitle;

    private ItemMessageListBinding(LinearLayout rootView, TextView tvMessageTime, TextView tvMessageTitle) {
        this.rootView = rootView;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, even when it will be attached, so that the following
        // addView adds it to parent exactly once.
        View root = inflater.inflate(R.layout.item_message_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order, time then title, and the cast on return needs the root
     * itself to be a LinearLayout, or a ClassCastException is thrown.
     */
    public static ItemMessageListBinding bind(View rootView) {
        // Reassigned before each lookup so the failure path reports the right name; with
        // tv_message_time absent, tv_message_title is never looked up and the message names
        // tv_message_time.
        int id;
        id = R.id.tv_message_time;
        TextView tvMessageTime = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_message_time);
        if (tvMessageTime != null) {
            id = R.id.tv_message_title;
            TextView tvMessageTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_message_title);
            if (tvMessageTitle != null)
                return new ItemMessageListBinding((LinearLayout)rootView, tvMessageTime, tvMessageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
