/*
 * Upgrade prompt that turns into a download progress view. onCreate picks the starting state: if
 * the file is already downloaded it hides the yes/no bar and jumps to 100 percent, otherwise it
 * hides the progress area and the install button. startDownLoad hides the bar, registers a
 * receiver for DownloadService progress broadcasts and starts the service with the FileInfo. Each
 * broadcast goes through showProgress, which reveals the install button at 100. dismiss
 * unregisters the receiver, and the registered flag keeps register and unregister paired.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvelio.lot.R;
import com.galvelio.lot.app.bean.UpgradeBean;
import com.galvelio.lot.app.download.bean.FileInfo;
import com.galvelio.lot.app.download.service.DownloadService;

/**
 * App upgrade dialog. Yes (its listener calls startDownLoad) starts DownloadService and shows its
 * progress; once the apk is complete (or was already, isExistsFile) the install button calls the
 * down-button listener.
 */
public class DownLoadDialog extends Dialog {
    private final UpgradeBean.Data.Info info;
    private final boolean isExistsFile;
    private final FileInfo fileInfo;
    private String yesStr, noStr;
    private View down_rel, dialog_bottom_linear, download_btn;
    private ProgressBar download_press;
    private TextView download_pre_tx;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private onDownBtnOnclickListener downBtnOnclickListener;
    /**
     * Reads the "finished" extra of each update broadcast; a missing extra counts as 0.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showProgress(intent.getIntExtra("finished", 0));
        }
    };
    /**
     * True from registration in startDownLoad until dismiss. It stops a second registration when
     * the download is started again, and it stops an unregister of a receiver that was never
     * registered.
     */
    private boolean registered;

    public DownLoadDialog(Context context, UpgradeBean.Data.Info info, boolean isExistsFile, FileInfo fileInfo) {
        super(context, R.style.MyDialog);
        this.info = info;
        this.isExistsFile = isExistsFile;
        this.fileInfo = fileInfo;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        if (str != null) yesStr = str;
        yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        if (str != null) noStr = str;
        noOnclickListener = listener;
    }

    public void setDownBtnOnclickListener(onDownBtnOnclickListener listener) {
        downBtnOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_dialog);
        // Neither back nor outside taps close this dialog; only a dismiss call, for example from a
        // listener, does.
        setCancelable(false);
        Button yes = findViewById(R.id.yes);
        Button no = findViewById(R.id.no);
        down_rel = findViewById(R.id.down_rel);
        dialog_bottom_linear = findViewById(R.id.dialog_bottom_linear);
        download_btn = findViewById(R.id.download_btn);
        download_press = findViewById(R.id.download_press);
        download_pre_tx = findViewById(R.id.download_pre_tx);
        ((TextView) findViewById(R.id.download_version)).setText("v" + info.getNew_version());
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);
        // Progress values are percentages, which showProgress both draws and prints.
        download_press.setMax(100);
        // The file is already downloaded, so the download is skipped and the install button is
        // offered at once.
        if (isExistsFile) {
            dialog_bottom_linear.setVisibility(View.GONE);
            showProgress(100);
        } else {
            down_rel.setVisibility(View.GONE);
            download_btn.setVisibility(View.GONE);
        }
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
        download_btn.setOnClickListener(v -> {
            if (downBtnOnclickListener != null) downBtnOnclickListener.onDownBtnClick();
        });
    }

    /**
     * Uses the views found in onCreate, so it must run after the dialog is shown. Progress
     * restarts at 0, and the install button stays hidden until a broadcast reports 100.
     */
    public void startDownLoad() {
        dialog_bottom_linear.setVisibility(View.GONE);
        showProgress(0);
        if (!registered) {
            // Not exported, so only broadcasts from this app reach the receiver.
            ContextCompat.registerReceiver(getContext(), receiver, new IntentFilter(DownloadService.ACTION_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
        Intent intent = new Intent(getContext(), DownloadService.class);
        intent.setAction(DownloadService.ACTION_START);
        intent.putExtra("fileInfo", fileInfo);
        getContext().startService(intent);
    }

    /**
     * For example, finished 42 sets the bar to 42, shows "42%" and hides the install button, while
     * 100 or more shows it. It also makes the progress area visible, which onCreate hid in the
     * fresh-download case.
     */
    private void showProgress(int finished) {
        down_rel.setVisibility(View.VISIBLE);
        download_press.setProgress(finished);
        download_pre_tx.setText(finished + "%");
        download_btn.setVisibility(finished >= 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        // Unregisters before closing, so the context stops delivering update broadcasts to a
        // dialog that is gone.
        if (registered) {
            getContext().unregisterReceiver(receiver);
            registered = false;
        }
        super.dismiss();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onDownBtnOnclickListener {
        void onDownBtnClick();
    }
}
