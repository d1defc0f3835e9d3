/*
 * Shows a tips dialog with a do-not-show-again checkbox whose starting state comes from the MMKV
 * boolean key_next_no_notification. onCreate inflates the layout. initView then binds the views
 * and wires the close icon, initData loads the stored flag into the checkbox and wires the confirm
 * button, and initEvent makes the background absorb taps. The confirm button reports the current
 * checkbox state through onYesOnclickListener and closes the dialog, while the close icon closes
 * it and notifies onDialogExitListener. Nothing in this class writes the key back.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.galvelio.lot.R;
import com.galvelio.lot.app.ext.StorageExtKt;

public class StorageTipsDialog extends Dialog {


    private AppCompatCheckBox cbAlipay;
    private Button yes;
    private RelativeLayout dialog_background;
    private TextView tv_time;
    private LinearLayout quick_dialog_linear;
    private onYesOnclickListener yesOnclickListener;

    /**
     * Uses the MyDialog style; the views exist only after onCreate.
     */
    public StorageTipsDialog(Context context) {
        super(context, R.style.MyDialog);
    }
    /**
     * Mirrors the checkbox. It is seeded from storage in initData and updated by the checkbox
     * listener.
     */
    private boolean isQuick = false;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storage_tips_dialog);
        //点击外部不可dismiss
        setCanceledOnTouchOutside(false);
        // The order matters because initData and initEvent use views that initView looks up.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {


        // An empty handler still makes the background clickable, so taps on it are consumed and
        // have no effect.
        dialog_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void resetCheckButton() {
        cbAlipay.setChecked(false);
    }

    private void initData() {
        // Defaults to false when the key has never been stored.
        isQuick = StorageExtKt.getMmkv().getBoolean("key_next_no_notification", false);
        // Runs before the listener below is attached, so the initial value reaches isQuick
        // directly rather than through the listener. It also overrides the unchecked state set in
        // initView.
        cbAlipay.setChecked(isQuick);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the dialog is dismissed.
                yesOnclickListener.onYesClick(isQuick);
                dismiss();
            }
        });

        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView == cbAlipay) {
                    isQuick = isChecked;
                }
            }
        };

        cbAlipay.setOnCheckedChangeListener(checkedChangeListener);

    }


    /**
     * 代码设置View四个边的margin，单位是像素
     *
     * @param view
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void margin(View view, int left, int top, int right, int bottom) {
        // Views whose layout params carry no margins are left unchanged; requestLayout makes the
        // new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public interface onYesOnclickListener {
        void onYesClick(boolean isQuick);
    }


    private ImageView dialog_exit;
    private onDialogExitListener mOnDialogExitListener;

    public void setOnDialogExitListener(onDialogExitListener onDialogExitListener) {
        this.mOnDialogExitListener = onDialogExitListener;
    }

    private void initView() {
        dialog_background = (RelativeLayout) findViewById(R.id.dialog_background);
        quick_dialog_linear = (LinearLayout) findViewById(R.id.quick_dialog_linear);
        tv_time = (TextView) findViewById(R.id.tv_time);
        cbAlipay = (AppCompatCheckBox) findViewById(R.id.cb_alipay);
        yes = (Button) findViewById(R.id.yes);
        dialog_exit = (ImageView) findViewById(R.id.dialog_exit);

        resetCheckButton();

        dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then passes this dialog to the exit listener if one was set.
                dismiss();
                if (mOnDialogExitListener != null) {
                    mOnDialogExitListener.onExit(StorageTipsDialog.this);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public interface onDialogExitListener {
        void onExit(StorageTipsDialog dialog);
    }
}
