/*
 * Turns the send_sms_dialog layout, whose root is a RelativeLayout, into a holder of nine typed
 * views. Eight are found by id, and dialogBackground is the root itself. The inflate overloads
 * inflate the layout and pass the root to bind. bind casts the root first, then resolves each
 * child in turn, and throws on the first one missing. A returned binding therefore has every final
 * field set to a non-null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class SendSmsDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field holds the same object as rootView, since bind assigns the cast root instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout dialogBackground;

    @NonNull
    public final LinearLayout dialogBottomLinear;

    @NonNull
    public final ImageView dialogExit;

    /**
     * This field has the plain View type, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View dialogLine;

    @NonNull
    public final LinearLayout dialogTop;

    @NonNull
    public final Button no;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleBody;

    @NonNull
    public final Button yes;

    /**
     * This constructor is private; only bind calls it, after confirming that every view was found.
     */
    private SendSmsDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
            @NonNull ImageView dialogExit, @NonNull View dialogLine,
            @NonNull LinearLayout dialogTop, @NonNull Button no, @NonNull TextView title,
            @NonNull TextView titleBody, @NonNull Button yes) {
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogBottomLinear = dialogBottomLinear;
        this.dialogExit = dialogExit;
        this.dialogLine = dialogLine;
        this.dialogTop = dialogTop;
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
    public static SendSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses a null parent and false, so the view comes back detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root instead of the parent, which keeps bind's
        // RelativeLayout cast valid.
        View root = inflater.inflate(R.layout.send_sms_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, as addView is invoked on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendSmsDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is assigned before each search and before every break, so it always names the view
        // that was not found when the block exits early.
        missingId: {
            // The cast runs before any lookup; a root of another type throws ClassCastException
            // instead of the missing-view exception.
            RelativeLayout dialogBackground = (RelativeLayout) rootView;

            id = R.id.dialog_bottom_linear;
            LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomLinear == null) {
                break missingId;
            }

            id = R.id.dialog_exit;
            // The lookup's generic result is assigned as ImageView, so a view with this id of
            // another class throws ClassCastException rather than taking the break.
            ImageView dialogExit = ViewBindings.findChildViewById(rootView, id);
            if (dialogExit == null) {
                break missingId;
            }

            id = R.id.dialog_line;
            View dialogLine = ViewBindings.findChildViewById(rootView, id);
            if (dialogLine == null) {
                break missingId;
            }

            id = R.id.dialog_top;
            LinearLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogTop == null) {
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

            // rootView is cast again here and yields the same object already stored as
            // dialogBackground.
            return new SendSmsDialogBinding((RelativeLayout) rootView, dialogBackground,
                    dialogBottomLinear, dialogExit, dialogLine, dialogTop, no, title, titleBody,
                    yes);
        }
        // For example, a layout lacking dialog_exit but having the other views yields a message
        // ending in com.galvelio.lot:id/dialog_exit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
