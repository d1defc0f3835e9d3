/*
 * Binds the item_popup_wd layout to a LinearLayout root with five children: an ImageView, two
 * LinearLayouts and two TextViews. Both inflate overloads funnel into bind. bind resolves the
 * children in a fixed nested order and returns a binding only when every lookup succeeds. The
 * private constructor stores the views exactly as bind passes them.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemPopupWdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivWdState;

    /**
     * llWdClose and llWdItem are LinearLayouts, so the views with ids ll_wd_close and ll_wd_item
     * must be of that class or bind's cast throws.
     */
    public final LinearLayout llWdClose;

    public final LinearLayout llWdItem;

    public final TextView tvTitle;

    public final TextView tvWdName;

    private ItemPopupWdBinding(LinearLayout rootView, ImageView ivWdState, LinearLayout llWdClose, LinearLayout llWdItem, TextView tvTitle, TextView tvWdName) {
        this.rootView = rootView;
        this.ivWdState = ivWdState;
        this.llWdClose = llWdClose;
        this.llWdItem = llWdItem;
        this.tvTitle = tvTitle;
        this.tvWdName = tvWdName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPopupWdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPopupWdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the single addView below is the only attach; a null parent with
        // attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.item_popup_wd, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemPopupWdBinding bind(View rootView) {
        // id follows the lookups so the failure message names the right view. Example: if
        // iv_wd_state and ll_wd_close are found but ll_wd_item is not, id holds R.id.ll_wd_item,
        // and tv_title and tv_wd_name are skipped.
        int id;
        id = R.id.iv_wd_state;
        // The first lookup is the ImageView; a null result here skips all others and goes straight
        // to the exception.
        ImageView ivWdState = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_wd_state);
        if (ivWdState != null) {
            id = R.id.ll_wd_close;
            LinearLayout llWdClose = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_wd_close);
            if (llWdClose != null) {
                id = R.id.ll_wd_item;
                LinearLayout llWdItem = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_wd_item);
                if (llWdItem != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        id = R.id.tv_wd_name;
                        TextView tvWdName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_wd_name);
                        // Only this innermost branch constructs the binding; all five views must
                        // be present and the root must be a LinearLayout.
                        if (tvWdName != null)
                            return new ItemPopupWdBinding((LinearLayout)rootView, ivWdState, llWdClose, llWdItem, tvTitle, tvWdName);
                    }
                }
            }
        }
        // A missing view raises NullPointerException rather than returning null, so callers either
        // get a complete binding or an exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
