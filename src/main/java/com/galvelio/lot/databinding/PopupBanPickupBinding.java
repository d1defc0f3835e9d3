/*
 * Turns the popup_ban_pickup layout, whose root is a LinearLayout, into a holder of seven typed
 * views. These are two TextViews, a ShapeLinearLayout, an EditText, two LinearLayouts and a
 * RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each view by id and builds the holder only once all seven are found, so callers can use every
 * field without null checks.
 */
package com.galvelio.lot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galvelio.lot.R;

public final class PopupBanPickupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView charCountText;

    @NonNull
    public final ShapeLinearLayout inputContainer;

    @NonNull
    public final EditText itemEditText;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final RecyclerView rvMarkList;

    @NonNull
    public final TextView tvTitle;

    /**
     * This constructor is private; bind is the only caller, and it passes views it has already
     * checked.
     */
    private PopupBanPickupBinding(@NonNull LinearLayout rootView, @NonNull TextView charCountText,
            @NonNull ShapeLinearLayout inputContainer, @NonNull EditText itemEditText,
            @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
            @NonNull RecyclerView rvMarkList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.charCountText = charCountText;
        this.inputContainer = inputContainer;
        this.itemEditText = itemEditText;
        this.llCancel = llCancel;
        this.llConfirm = llConfirm;
        this.rvMarkList = rvMarkList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBanPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBanPickupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root, which bind casts to LinearLayout,
        // whatever parent is given.
        View root = inflater.inflate(R.layout.popup_ban_pickup, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because it is dereferenced
            // here without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBanPickupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step records the id before searching, so on a break, id identifies the view that
        // could not be found.
        missingId: {
            id = R.id.char_count_text;
            TextView charCountText = ViewBindings.findChildViewById(rootView, id);
            if (charCountText == null) {
                break missingId;
            }

            id = R.id.input_container;
            // ShapeLinearLayout is assigned straight from the generic lookup, so a view with this
            // id of any other class throws ClassCastException instead of reaching the missing-view
            // path.
            ShapeLinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.item_edit_text;
            EditText itemEditText = ViewBindings.findChildViewById(rootView, id);
            if (itemEditText == null) {
                break missingId;
            }

            id = R.id.ll_cancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.rv_mark_list;
            RecyclerView rvMarkList = ViewBindings.findChildViewById(rootView, id);
            if (rvMarkList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // LinearLayout throws ClassCastException at this point.
            return new PopupBanPickupBinding((LinearLayout) rootView, charCountText, inputContainer,
                    itemEditText, llCancel, llConfirm, rvMarkList, tvTitle);
        }
        // The resource name gives a readable id in the message; for example, a missing
        // rv_mark_list yields its package-qualified id name, such as
        // com.galvelio.lot:id/rv_mark_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
