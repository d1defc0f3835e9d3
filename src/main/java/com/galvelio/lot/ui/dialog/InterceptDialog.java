/*
 * Lists parcels in a RecyclerView through InterceptAdapter, which onCreate builds from the current
 * list and the selectType given at construction. A row click in the adapter is passed on to the
 * yes listener with its position and the adapter's list. changeUiMsg may be called before or after
 * show: before, it only replaces the list used when the adapter is built; after, it also hands the
 * list to the adapter.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.ProblemBean;
import com.galvelio.lot.ui.adapter.InterceptAdapter;

import java.util.List;

/**
 * Reminder of misdelivered (intercepted) parcels: one row each; a row's open button calls the yes
 * listener with its position and the list. changeUiMsg shows a newer list in the open dialog.
 */
public class InterceptDialog extends Dialog {
    /**
     * Not final so that changeUiMsg can swap it before onCreate reads it.
     */
    private List<ProblemBean.ResultBean> list;
    private final int selectType;
    private InterceptAdapter adapter;
    private onYesOnclickListener yesOnclickListener;

    public InterceptDialog(Context context, List<ProblemBean.ResultBean> list, int selectType) {
        super(context, R.style.MyDialog);
        this.list = list;
        this.selectType = selectType;
    }

    public void setYesOnclickListener(onYesOnclickListener listener) {
        yesOnclickListener = listener;
    }

    public void changeUiMsg(List<ProblemBean.ResultBean> list) {
        this.list = list;
        // adapter stays null until onCreate runs.
        if (adapter != null) adapter.changeUiMsg(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intercept_dialog);
        setCanceledOnTouchOutside(false);
        RecyclerView recyclerView = findViewById(R.id.intercept_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InterceptAdapter(getContext(), list, selectType);
        adapter.setOnItemClickListener((view, position, result) -> {
            // The dialog stays open; closing it is up to the listener.
            if (yesOnclickListener != null) yesOnclickListener.onYesClick(position, result);
        });
        recyclerView.setAdapter(adapter);
    }

    public interface onYesOnclickListener {
        void onYesClick(int position, List<ProblemBean.ResultBean> result);
    }
}
