/*
 * Two-button confirmation: setters store the title, message and button texts, and onCreate copies
 * them into the layout once, so they must be set before the first show. The int given to the
 * constructor goes back unchanged to the yes listener, which lets one listener handle several
 * kinds of request. Neither yes nor no closes the dialog; only the exit view dismisses it.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.galvelio.lot.R;

/**
 * Confirms a paid-for-me change (cancel application / unbind); the yes listener gets back the type.
 */
public class ApplyDialog extends Dialog {
    /**
     * Opaque to this class; it is only echoed to onYesClick.
     */
    private final int type;
    private String titleStr, messageStr, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ApplyDialog(Context context, int type) {
        super(context, R.style.MyDialog);
        this.type = type;
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        // A null text keeps the layout's default label, but the listener is still replaced.
        if (str != null) yesStr = str;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        if (str != null) noStr = str;
        noOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_dialog);
        setCanceledOnTouchOutside(false);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        if (titleStr != null) ((TextView) findViewById(R.id.title)).setText(titleStr);
        if (messageStr != null) ((TextView) findViewById(R.id.title_body)).setText(messageStr);
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);
        // The listener is read at click time, so it may be set after show; closing the dialog is
        // left to it.
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick(type);
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        findViewById(R.id.dialog_exit).setOnClickListener(v -> dismiss());
    }

    public interface onYesOnclickListener {
        void onYesClick(int type);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
