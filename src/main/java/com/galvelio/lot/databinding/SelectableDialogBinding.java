/*
 * Turns the selectable_dialog layout, whose root is a RelativeLayout, into a holder of eight typed
 * views. Seven are found by id, and dialogBackground is the root itself. The inflate overloads
 * inflate the layout and pass the root to bind. bind casts the root, looks up the remaining views
 * in order, and either builds the holder or throws naming the first missing id.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelio.lot.R;

public final class SelectableDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is the same object as rootView; no child lookup fills it.
     */
    @NonNull
    public final RelativeLayout dialogBackground;

    @NonNull
    public final LinearLayout dialogBottomLinear;

    /**
     * This field is declared as a plain View, so the lookup accepts any view class with this id.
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
     * This constructor is private; bind supplies every argument only after its null checks pass.
     */
    private SelectableDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogBackground, @NonNull LinearLayout dialogBottomLinear,
            @NonNull View dialogLine, @NonNull LinearLayout dialogTop, @NonNull Button no,
            @NonNull TextView title, @NonNull TextView titleBody, @NonNull Button yes) {
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogBottomLinear = dialogBottomLinear;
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
    public static SelectableDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view the layout root, not the parent, which bind's
        // RelativeLayout cast relies on.
        View root = inflater.inflate(R.layout.selectable_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // unguarded.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every break follows an assignment to id, which lets Java treat id as definitely assigned
        // at getResourceName.
        missingId: {
            // This cast comes before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException at once, and no view is searched.
            RelativeLayout dialogBackground = (RelativeLayout) rootView;

            id = R.id.dialog_bottom_linear;
            // Each lookup result is cast implicitly to its declared type, so a view with the id
            // but another class throws ClassCastException instead of breaking out.
            LinearLayout dialogBottomLinear = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomLinear == null) {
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

            // The root passed here and dialogBackground are the same object, so getRoot and
            // dialogBackground return one view.
            return new SelectableDialogBinding((RelativeLayout) rootView, dialogBackground,
                    dialogBottomLinear, dialogLine, dialogTop, no, title, titleBody, yes);
        }
        // For example, if both no and yes are absent, the search stops at no, and the message ends
        // with com.galvelio.lot:id/no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
