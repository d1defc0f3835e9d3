/*
 * Turns the qrcode_dialog layout, whose root is a RelativeLayout, into a holder of thirteen typed
 * views. Twelve views are found by id, and dialogBackground is the root itself. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the views in alphabetical
 * order of their id names and throws on the first one missing. The holder is immutable, and a
 * returned binding never has a null field.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class QrcodeDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button deliverBt;

    @NonNull
    public final LinearLayout deliverLinear;

    /**
     * This field refers to the same object as rootView, because bind assigns the root to it
     * instead of looking it up.
     */
    @NonNull
    public final RelativeLayout dialogBackground;

    @NonNull
    public final LinearLayout dialogBottomLinear;

    @NonNull
    public final ImageView dialogExit;

    /**
     * This field is typed as a plain View, so any view class carrying this id satisfies the
     * lookup.
     */
    @NonNull
    public final View dialogLine;

    @NonNull
    public final RecyclerView dialogMark;

    @NonNull
    public final LinearLayout dialogTop;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button no;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleBody;

    @NonNull
    public final Button yes;

    /**
     * This constructor is private, so every instance passes through the null checks in bind.
     */
    private QrcodeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button deliverBt,
            @NonNull LinearLayout deliverLinear, @NonNull RelativeLayout dialogBackground,
            @NonNull LinearLayout dialogBottomLinear, @NonNull ImageView dialogExit,
            @NonNull View dialogLine, @NonNull RecyclerView dialogMark,
            @NonNull LinearLayout dialogTop, @NonNull TextView message, @NonNull Button no,
            @NonNull TextView title, @NonNull TextView titleBody, @NonNull Button yes) {
        this.rootView = rootView;
        this.deliverBt = deliverBt;
        this.deliverLinear = deliverLinear;
        this.dialogBackground = dialogBackground;
        this.dialogBottomLinear = dialogBottomLinear;
        this.dialogExit = dialogExit;
        this.dialogLine = dialogLine;
        this.dialogMark = dialogMark;
        this.dialogTop = dialogTop;
        this.message = message;
        this.no = no;
        this.title = title;
        this.titleBody = titleBody;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the dialog's own root, so bind never receives the
        // parent by mistake.
        View root = inflater.inflate(R.layout.qrcode_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup stores its id first, so the exception after the block names exactly the view
        // that broke out.
        missingId: {
            id = R.id.deliver_bt;
            Button deliverBt = ViewBindings.findChildViewById(rootView, id);
            if (deliverBt == null) {
                break missingId;
            }

            id = R.id.deliver_linear;
            LinearLayout deliverLinear = ViewBindings.findChildViewById(rootView, id);
            if (deliverLinear == null) {
                break missingId;
            }

            // This value comes from the root without a lookup, so id is not changed here. A root
            // that is not a RelativeLayout throws ClassCastException at this cast, before the
            // later lookups run.
            RelativeLayout dialogBackground = (RelativeLayout) rootView;

            id = R.id.dialog_bottom_linear;
            LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomLinear == null) {
                break missingId;
            }

            id = R.id.dialog_exit;
            ImageView dialogExit = ViewBindings.findChildViewById(rootView, id);
            if (dialogExit == null) {
                break missingId;
            }

            id = R.id.dialog_line;
            View dialogLine = ViewBindings.findChildViewById(rootView, id);
            if (dialogLine == null) {
                break missingId;
            }

            id = R.id.dialog_mark;
            // The lookup result is cast to RecyclerView implicitly, so a view with this id of
            // another class throws ClassCastException rather than taking the break.
            RecyclerView dialogMark = ViewBindings.findChildViewById(rootView, id);
            if (dialogMark == null) {
                break missingId;
            }

            id = R.id.dialog_top;
            LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogTop == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_body;
            TextView titleBody = ViewBindings.findChildViewById(rootView, id);
            if (titleBody == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout a second time here; it is the same object already
            // held in dialogBackground.
            return new QrcodeDialogBinding((RelativeLayout) rootView, deliverBt, deliverLinear,
                    dialogBackground, dialogBottomLinear, dialogExit, dialogLine, dialogMark,
                    dialogTop, message, no, title, titleBody, yes);
        }
        // For example, if dialog_exit is missing, the block breaks there, and the message ends
        // with com.galvelio.lot:id/dialog_exit, while the later ids go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
