/*
 * Binds the item_qrcode_dialog layout, a RelativeLayout root, to nine child views: eight TextViews
 * and one LinearLayout. inflate reads the layout and optionally adds it to a parent. It then calls
 * bind, which resolves the nine ids in a fixed nested sequence. Only when all nine are non-null
 * does bind build the binding. Any absent view ends the sequence at that point, and bind throws a
 * NullPointerException carrying the resource name of the view that was not found.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

/**
 * Fields are public and final, set once by the private constructor, which only bind reaches after
 * all nine lookups pass, so none of them is null.
 */
public final class ItemQrcodeDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Most children are TextViews, including those bound as buttons; only qrDialogBotLinear is a
     * LinearLayout, so its view must be that class or bind's cast fails.
     */
    public final TextView overErrorMsg;

    public final TextView qrBarcodeTv;

    public final TextView qrCallMobile;

    public final TextView qrDeliverBtn;

    /**
     * The single LinearLayout in this binding; every other child is cast to TextView.
     */
    public final LinearLayout qrDialogBotLinear;

    public final TextView qrLeftBtn;

    public final TextView qrRightBtn;

    public final TextView qrStartMobile;

    public final TextView qrStartTimeTv;

    private ItemQrcodeDialogBinding(RelativeLayout rootView, TextView overErrorMsg, TextView qrBarcodeTv, TextView qrCallMobile, TextView qrDeliverBtn, LinearLayout qrDialogBotLinear, TextView qrLeftBtn, TextView qrRightBtn, TextView qrStartMobile, TextView qrStartTimeTv) {
        this.rootView = rootView;
        this.overErrorMsg = overErrorMsg;
        this.qrBarcodeTv = qrBarcodeTv;
        this.qrCallMobile = qrCallMobile;
        this.qrDeliverBtn = qrDeliverBtn;
        this.qrDialogBotLinear = qrDialogBotLinear;
        this.qrLeftBtn = qrLeftBtn;
        this.qrRightBtn = qrRightBtn;
        this.qrStartMobile = qrStartMobile;
        this.qrStartTimeTv = qrStartTimeTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemQrcodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQrcodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that, when attachToParent is true, the addView below
        // attaches it exactly once; parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_qrcode_dialog, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemQrcodeDialogBinding bind(View rootView) {
        // id is updated before each of the nine lookups, so it always names the view being
        // checked. Example: if the first six views are found but qr_right_btn is not, id stays at
        // R.id.qr_right_btn. qr_start_mobile and qr_start_time_tv are never looked up, and the
        // message names qr_right_btn.
        int id;
        id = R.id.over_error_msg;
        // Lookups run from over_error_msg through qr_start_time_tv; changing this order changes
        // which view is reported when several are missing.
        TextView overErrorMsg = (TextView)ViewBindings.findChildViewById(rootView, R.id.over_error_msg);
        if (overErrorMsg != null) {
            id = R.id.qr_barcode_tv;
            TextView qrBarcodeTv = (TextView)ViewBindings.findChildViewById(rootView, R.id.qr_barcode_tv);
            if (qrBarcodeTv != null) {
                id = R.id.qr_call_mobile;
                TextView qrCallMobile = (TextView)ViewBindings.findChildViewById(rootView, R.id.qr_call_mobile);
                if (qrCallMobile != null) {
                    id = R.id.qr_deliver_btn;
                    TextView qrDeliverBtn = (TextView)ViewBindings.findChildViewById(rootView, R.id.qr_deliver_btn);
                    if (qrDeliverBtn != null) {
                        id = R.id.qr_dialog_bot_linear;
                        // A view with this id that is not a LinearLayout throws ClassCastException
                        // here instead of reaching the missing-view path.
                        LinearLayout qrDialogBotLinear = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.qr_dialog_bot_linear);
                        if (qrDialogBotLinear != null) {
                            id = R.id.qr_left_btn;
                            TextView qrLeftBtn = (TextView)ViewBindings.findChildViewById(rootView, R.id.qr_left_btn);
                            if (qrLeftBtn != null) {
                                id = R.id.qr_right_btn;
                                TextView qrRightBtn = (TextView)ViewBindings.findChildViewById(rootView, R.id.qr_right_btn);
                                if (qrRightBtn != null) {
                                    id = R.id.qr_start_mobile;
                                    TextView qrStartMobile = (TextView)ViewBindings.findChildViewById(rootView, R.id.qr_start_mobile);
                                    if (qrStartMobile != null) {
                                        id = R.id.qr_start_time_tv;
                                        TextView qrStartTimeTv = (TextView)ViewBindings.findChildViewById(rootView, R.id.qr_start_time_tv);
                                        // The innermost check; only here, with all nine views in
                                        // hand, is the binding built, and the root must be a
                                        // RelativeLayout for the cast to succeed.
                                        if (qrStartTimeTv != null)
                                            return new ItemQrcodeDialogBinding((RelativeLayout)rootView, overErrorMsg, qrBarcodeTv, qrCallMobile, qrDeliverBtn, qrDialogBotLinear, qrLeftBtn, qrRightBtn, qrStartMobile, qrStartTimeTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever nested check failed, because each successful path returns before
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name, for example the name of
        // qr_right_btn in the case traced above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
