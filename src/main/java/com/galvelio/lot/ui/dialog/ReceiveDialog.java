/*
 * Confirmation dialog whose texts and listeners are set before show and applied once in onCreate.
 * The type string decides whether the express-number field is shown, and for changes_barcode the
 * field is prefilled from the row at position. The scan view only notifies the barcode listener;
 * setBarcode then writes the scanned number into the field. For barcode types the yes handler
 * checks the field and passes position with the trimmed number; other types get an empty string.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.bean.ReceiveListBean;

import java.util.List;

/**
 * Confirmation dialog of the receive-package screen. The barcode types (changes_barcode,
 * edit_barcode) show an express number field with a scan button and hand the number to the yes
 * listener; the other types just confirm the row at position.
 */
public class ReceiveDialog extends Dialog {
    private final List<ReceiveListBean.Data> list;
    private final String type;
    private final int position;
    private String titleStr, messageStr, yesStr, noStr;
    /**
     * Null until onCreate, so setBarcode does nothing before show.
     */
    private EditText dialog_edit;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private onBarCodeOnclickListener barCodeOnclickListener;

    public ReceiveDialog(Context context, List<ReceiveListBean.Data> list, String type, int position) {
        super(context, R.style.MyDialog);
        this.list = list;
        this.type = type;
        this.position = position;
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public void setBarcode(String barcode) {
        if (dialog_edit != null) dialog_edit.setText(barcode);
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        if (str != null) yesStr = str;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        if (str != null) noStr = str;
        noOnclickListener = listener;
    }

    public void setBarCodeOnclickListener(onBarCodeOnclickListener listener) {
        barCodeOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receive_dialog);
        setCanceledOnTouchOutside(false);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        TextView messageTv = findViewById(R.id.title_body);
        dialog_edit = findViewById(R.id.dialog_edit);
        ((TextView) findViewById(R.id.title)).setText(titleStr);
        messageTv.setText(messageStr);
        messageTv.setVisibility(TextUtils.isEmpty(messageStr) ? View.GONE : View.VISIBLE);
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);
        // A button with no label is hidden, so a dialog built without setNoOnclickListener shows
        // only yes.
        if (TextUtils.isEmpty(yesStr)) yes.setVisibility(View.GONE);
        if (TextUtils.isEmpty(noStr)) no.setVisibility(View.GONE);
        // type must not be null, because equals is called on it.
        boolean isBarcode = type.equals("changes_barcode") || type.equals("edit_barcode");
        findViewById(R.id.dialog_edit_linear).setVisibility(isBarcode ? View.VISIBLE : View.GONE);
        // position must index list for this type; the field starts with that row's express number.
        if (type.equals("changes_barcode")) dialog_edit.setText(list.get(position).getExpress_no());
        findViewById(R.id.dialog_scan).setOnClickListener(v -> {
            if (barCodeOnclickListener != null) barCodeOnclickListener.onBarCodeOnclick();
        });
        yes.setOnClickListener(v -> {
            // Without a yes listener the click does nothing, not even the check below.
            if (yesOnclickListener == null) return;
            String barcode = dialog_edit.getText().toString().trim();
            // An empty or all-space number stops here with a toast and keeps the dialog open; for
            // example, "  " trims to "" and is refused.
            if (isBarcode && TextUtils.isEmpty(barcode)) {
                ToastUtils.show("请输入快递单号");
                return;
            }
            // Non-barcode types always pass "" as data, whatever the hidden field holds.
            yesOnclickListener.onYesClick(position, isBarcode ? barcode : "");
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    public interface onYesOnclickListener {
        void onYesClick(int postion, String data);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onBarCodeOnclickListener {
        void onBarCodeOnclick();
    }
}
