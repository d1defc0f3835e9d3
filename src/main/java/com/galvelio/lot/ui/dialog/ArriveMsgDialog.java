/*
 * Message dialog whose texts and listeners are set before show and applied in onCreate. The no
 * button is hidden when no text was given, which leaves the exit view as the only way to reach the
 * no path. The no button and the exit view share one handler that calls the no listener or,
 * without one, dismisses. The yes listener is called without closing the dialog.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvelio.lot.R;

/**
 * Message dialog of the arrive-delivery switches. The no button shows only with a text; the exit
 * text calls the no listener (or just closes when none is set).
 */
public class ArriveMsgDialog extends Dialog {
    private String messageStr, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ArriveMsgDialog(Context context, int type) {
        super(context, R.style.MyDialog);
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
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
        setContentView(R.layout.arrive_msg_dialog);
        setCanceledOnTouchOutside(false);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        if (messageStr != null) ((TextView) findViewById(R.id.error_msg_tv)).setText(messageStr);
        if (yesStr != null) yes.setText(yesStr);
        // isEmpty treats null and "" alike, so passing "" as the no text hides the button. A null
        // str in setNoOnclickListener leaves noStr unset, which hides it too.
        if (TextUtils.isEmpty(noStr)) no.setVisibility(View.GONE);
        else no.setText(noStr);
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        // Shared so that the no button, when shown, and the exit view end on the same path.
        View.OnClickListener onNo = v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
            else dismiss();
        };
        no.setOnClickListener(onNo);
        findViewById(R.id.dialog_exit).setOnClickListener(onNo);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
