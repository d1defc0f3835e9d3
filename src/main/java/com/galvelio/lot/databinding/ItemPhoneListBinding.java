/*
 * Binds the item_phone_list layout, whose root is a RelativeLayout, to six typed child views.
 * Among them are TextViews, an ImageView and two LinearLayouts. inflate reads the layout,
 * optionally attaches it, and delegates to bind. bind fetches the children one by one and stops at
 * the first absent one. The return type of getRoot is narrowed to RelativeLayout to match the cast
 * made in bind.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class ItemPhoneListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView itemPhone;

    public final ImageView itemPhoneBtn;

    /**
     * Held as a LinearLayout, so the view with id item_phone_rel must be a LinearLayout in the
     * layout or the cast in bind fails.
     */
    public final LinearLayout itemPhoneRel;

    public final TextView userAddress;

    public final TextView userName;

    /**
     * Same rule as itemPhoneRel: user_rel must resolve to a LinearLayout.
     */
    public final LinearLayout userRel;

    private ItemPhoneListBinding(RelativeLayout rootView, TextView itemPhone, ImageView itemPhoneBtn, LinearLayout itemPhoneRel, TextView userAddress, TextView userName, LinearLayout userRel) {
        this.rootView = rootView;
        this.itemPhone = itemPhone;
        this.itemPhoneBtn = itemPhoneBtn;
        this.itemPhoneRel = itemPhoneRel;
        this.userAddress = userAddress;
        this.userName = userName;
        this.userRel = userRel;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemPhoneListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPhoneListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the new view unattached here; the attachToParent branch adds it, so parent
        // must be non-null in that case.
        View root = inflater.inflate(R.layout.item_phone_list, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemPhoneListBinding bind(View rootView) {
        // Reassigned before each of the six lookups so the exception names the first view not
        // found. For instance, with item_phone, item_phone_btn and item_phone_rel found but
        // user_address absent, id stays at R.id.user_address, and user_name and user_rel are never
        // looked up.
        int id;
        id = R.id.item_phone;
        // Each found view is cast to its field type; a view with the right id but another class
        // throws ClassCastException instead of reaching the missing-view message.
        TextView itemPhone = (TextView)ViewBindings.findChildViewById(rootView, R.id.item_phone);
        if (itemPhone != null) {
            id = R.id.item_phone_btn;
            ImageView itemPhoneBtn = (ImageView)ViewBindings.findChildViewById(rootView, R.id.item_phone_btn);
            if (itemPhoneBtn != null) {
                id = R.id.item_phone_rel;
                LinearLayout itemPhoneRel = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.item_phone_rel);
                if (itemPhoneRel != null) {
                    id = R.id.user_address;
                    TextView userAddress = (TextView)ViewBindings.findChildViewById(rootView, R.id.user_address);
                    if (userAddress != null) {
                        id = R.id.user_name;
                        TextView userName = (TextView)ViewBindings.findChildViewById(rootView, R.id.user_name);
                        if (userName != null) {
                            id = R.id.user_rel;
                            LinearLayout userRel = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.user_rel);
                            // The root cast needs the inflated root to be a RelativeLayout; the
                            // other layouts in this package cast theirs to LinearLayout.
                            if (userRel != null)
                                return new ItemPhoneListBinding((RelativeLayout)rootView, itemPhone, itemPhoneBtn, itemPhoneRel, userAddress, userName, userRel);
                        }
                    }
                }
            }
        }
        // Runs only on a failed lookup; getResourceName turns the stored id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
