/*
 * Yes/no confirmation with a single message. Setters store the message, the button labels and the
 * listeners, and onCreate copies the texts into the layout once, so they must be set before the
 * first show. Listeners are looked up only on click, so they can be set later. Yes and no never
 * dismiss on their own; the exit view always does, without calling either listener.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.galvelio.lot.R;

/**
 * Text confirmation of the arrive-delivery binding: message, yes/no; the exit text closes it.
 */
public class ArriveTextDialog extends Dialog {
    private String messageStr, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ArriveTextDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        // A null str keeps the layout's label. The listener is replaced either way, so a null
        // listener makes the button do nothing.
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
        setContentView(R.layout.arrive_text_dialog);
        // Only outside taps are blocked; back still cancels.
        setCanceledOnTouchOutside(false);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        if (messageStr != null) ((TextView) findViewById(R.id.message_tv)).setText(messageStr);
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        findViewById(R.id.dialog_exit).setOnClickListener(v -> dismiss());
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
