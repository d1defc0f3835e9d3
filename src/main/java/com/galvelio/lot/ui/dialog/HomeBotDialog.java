package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galvelio.lot.R;

import java.util.List;
import java.util.Map;

/**
 * Bottom sheet for a record's picture: take a photo or pick from the album (passed to the
 * listener with the record's position and list); cancel or a tap on the background closes it.
 */
public class HomeBotDialog extends Dialog {
    private final List<? extends Map> list;
    private final int position;
    private HomeBotItemClickListener listener;

    public HomeBotDialog(Context context, List<? extends Map> list, int position) {
        super(context, R.style.MyDialog);
        this.list = list;
        this.position = position;
    }

    public void setOnItemClickListener(HomeBotItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_bot_dialog);
        View.OnClickListener onItem = v -> {
            if (listener != null) listener.onItemClick(v, position, (List<Map>) list);
        };
        findViewById(R.id.record_photograph).setOnClickListener(onItem);
        findViewById(R.id.record_album).setOnClickListener(onItem);
        findViewById(R.id.record_tx).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_background).setOnClickListener(v -> dismiss());
    }

    public interface HomeBotItemClickListener {
        void onItemClick(View view, int position, List<Map> list);
    }
}
