/*
 * Scan result dialog with two layouts, picked by code in onCreate. For code 0 the message and the
 * yes/no bar are hidden and the rows of list are shown through QrCodeDialogAdapter; for other
 * codes the row view and the deliver area are hidden. The row buttons reuse the yes listener
 * interface, giving its arguments different meanings. onSetAdapterListener replaces the list,
 * rebuilds the adapter if the row view exists and reports the new list to its callback. The exit
 * view hands off to onDismissListenerBg when it is set, otherwise it dismisses.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.QrCodeDialogAdapter;

import java.util.List;
import java.util.Map;

/**
 * Scan-result dialog. Code 0 lists the stranded parcels: a row button calls the yes listener with
 * the row index and the button's id name, the deliver button re-puts them all. Other codes show a
 * message with yes (gets code, phone, list) and no.
 */
public class QrCodeDialog extends Dialog {
    /**
     * Replaced by onSetAdapterListener. The yes button reads this field at click time, so it
     * passes the latest list.
     */
    private List<Map> list;
    private final String phone;
    private final int code;
    private String titleStr, messageStr, yesStr, noStr;
    /**
     * Set only in the code-0 branch of onCreate and null otherwise; onSetAdapterListener checks it
     * to decide whether to rebuild the rows.
     */
    private RecyclerView dialog_mark;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private onDismissListenerBg onDismissListenerBg;
    private onDeliverBtListener onDeliverBtListener;

    public QrCodeDialog(Context context, List<Map> list, String phone, int code) {
        super(context, R.style.MyDialog);
        this.list = list;
        this.phone = phone;
        this.code = code;
    }

    public void setTitle(String title) {
        titleStr = title;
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

    public void setOnDismissListenerBg(onDismissListenerBg listener) {
        onDismissListenerBg = listener;
    }

    public void setOnDeliverBtListener(onDeliverBtListener listener) {
        onDeliverBtListener = listener;
    }

    /**
     * The callback runs right away with the new list whether or not the rows were rebuilt, for
     * example before show or when code isn't 0. listener must not be null.
     */
    public void onSetAdapterListener(List<Map> list, onSetAdapterListener listener) {
        this.list = list;
        if (dialog_mark != null) setAdapter();
        listener.onSetAdapter(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_dialog);
        setCanceledOnTouchOutside(false);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        TextView messageTv = findViewById(R.id.title_body);
        if (titleStr != null) ((TextView) findViewById(R.id.title)).setText(titleStr);
        if (messageStr != null) messageTv.setText(messageStr);
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);
        View deliverLinear = findViewById(R.id.deliver_linear);
        // Code 0 uses the row layout. The yes/no bar is hidden there, so the yes listener is
        // reached only through the row buttons.
        if (code == 0) {
            messageTv.setVisibility(View.GONE);
            findViewById(R.id.dialog_bottom_linear).setVisibility(View.GONE);
            dialog_mark = findViewById(R.id.dialog_mark);
            dialog_mark.setLayoutManager(new LinearLayoutManager(getContext()));
            setAdapter();
        } else {
            findViewById(R.id.dialog_mark).setVisibility(View.GONE);
            deliverLinear.setVisibility(View.GONE);
        }
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick(code, phone, list);
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        // The deliver view is wired in every case but is hidden for codes other than 0.
        findViewById(R.id.deliver_bt).setOnClickListener(v -> {
            if (onDeliverBtListener != null) onDeliverBtListener.onDeliverClick();
        });
        findViewById(R.id.dialog_exit).setOnClickListener(v -> {
            if (onDismissListenerBg != null) onDismissListenerBg.onDismissClick();
            else dismiss();
        });
    }

    private void setAdapter() {
        QrCodeDialogAdapter adapter = new QrCodeDialogAdapter(getContext(), list);
        // Row clicks reuse onYesClick: code gets the row position, phone gets the resource entry
        // name of the clicked view's id so the listener can tell row buttons apart, and rows is
        // the adapter's list. For example, a click on a view with id R.id.foo passes "foo".
        adapter.setOnItemClickListener((view, position, rows) -> {
            if (yesOnclickListener != null)
                yesOnclickListener.onYesClick(position, getContext().getResources().getResourceEntryName(view.getId()), rows);
        });
        dialog_mark.setAdapter(adapter);
    }

    public interface onYesOnclickListener {
        void onYesClick(int code, String phone, List<Map> positionList);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onDismissListenerBg {
        void onDismissClick();
    }

    public interface onDeliverBtListener {
        void onDeliverClick();
    }

    public interface onSetAdapterListener {
        void onSetAdapter(List<Map> positionAdapterList);
    }
}
