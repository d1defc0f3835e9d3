/*
 * Fixed failure notice: the layout is shown as it is, and the yes, no and exit views share one
 * listener that only dismisses, so no caller callback ever runs.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galvelio.lot.R;

/**
 * Tells that the arrive-delivery binding request failed; every button closes it.
 */
public class ArriveErrorDialog extends Dialog {

    public ArriveErrorDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arrive_error_dialog);
        // One shared instance, so all three views behave the same way.
        View.OnClickListener close = v -> dismiss();
        findViewById(R.id.yes).setOnClickListener(close);
        findViewById(R.id.no).setOnClickListener(close);
        findViewById(R.id.dialog_exit).setOnClickListener(close);
    }
}
