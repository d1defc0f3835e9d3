/*
 * Shows a list of strings in a vertical RecyclerView through AboutErrorAdapter; the list comes
 * from the constructor and onCreate binds it once. The exit view is the only control, and it hands
 * off to the no listener when one is set, otherwise it closes the dialog itself.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.AboutErrorAdapter;

import java.util.List;

/**
 * Lists the reasons (one numbered line each) why the account can't be logged off; the exit icon calls the no listener.
 */
public class AboutUsErrorDialog extends Dialog {
    /**
     * Handed to the adapter once in onCreate; this class never binds it again.
     */
    private final List<String> list;
    private onNoOnclickListener noOnclickListener;

    public AboutUsErrorDialog(Context context, List<String> list) {
        super(context, R.style.MyDialog);
        this.list = list;
    }

    public void setNoOnclickListener(onNoOnclickListener listener) {
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_error_dialog);
        // Only outside taps are blocked; back still cancels, because cancelable stays at its
        // default.
        setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = findViewById(R.id.us_error_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new AboutErrorAdapter(getContext(), list));
        findViewById(R.id.dialog_exit).setOnClickListener(v -> {
            // A set listener replaces the dismiss, so it must close the dialog itself if it wants
            // it gone.
            if (noOnclickListener != null) noOnclickListener.onNoClick();
            else dismiss();
        });
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
