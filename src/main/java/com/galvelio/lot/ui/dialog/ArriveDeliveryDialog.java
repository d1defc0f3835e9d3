/*
 * Shows the express accounts of a binding response in a RecyclerView, with one switch per row
 * through ArriveAccountAdapter. Each switch toggle writes a status straight into the matching
 * account object, so the dialog keeps no separate record of choices; the yes listener then
 * receives that same list. Texts are applied only in onCreate, while listeners are looked up at
 * click time. Yes and no leave closing to their listeners; the exit view dismisses.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.BindQeqestBean;
import com.galvelio.lot.ui.adapter.ArriveAccountAdapter;

import java.util.List;

/**
 * Account confirmation of the arrive-delivery binding: lists the site's express accounts with a
 * switch each (status 2 on, 1 off); yes hands back the accounts with the chosen statuses.
 */
public class ArriveDeliveryDialog extends Dialog {
    private final List<BindQeqestBean.DataBean.AccountsBean> accounts;
    private String titleStr, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public ArriveDeliveryDialog(Context context, BindQeqestBean.DataBean dataBean) {
        super(context, R.style.MyDialog);
        // Kept as returned by getAccounts; the switch handler, the adapter and the yes callback
        // all work on this one list.
        accounts = dataBean.getAccounts();
    }

    public void setTitle(String title) {
        titleStr = title;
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
        setContentView(R.layout.arrive_delivery_dialog);
        setCanceledOnTouchOutside(false);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        if (titleStr != null) ((TextView) findViewById(R.id.title)).setText(titleStr);
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);
        RecyclerView recyclerView = findViewById(R.id.arrive_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArriveAccountAdapter adapter = new ArriveAccountAdapter(getContext(), accounts);
        // The position indexes the same list the adapter shows. For example, turning on the switch
        // in row 1 sets accounts.get(1) to status 2, and turning it off sets 1. Rows never toggled
        // keep the status they came in with.
        adapter.setSwitchClickListener((position, isCheck) -> accounts.get(position).setStatus(isCheck ? 2 : 1));
        recyclerView.setAdapter(adapter);
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick(accounts);
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        findViewById(R.id.dialog_exit).setOnClickListener(v -> dismiss());
    }

    public interface onYesOnclickListener {
        void onYesClick(List<BindQeqestBean.DataBean.AccountsBean> list);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
