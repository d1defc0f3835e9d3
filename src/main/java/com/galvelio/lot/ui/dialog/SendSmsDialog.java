/*
 * Shows a simple confirm dialog whose title, message and button labels are stored by setters and
 * copied into the send_sms_dialog layout in onCreate, so they must be set before the dialog is
 * shown. onCreate binds the views, applies the stored text, then wires the yes and no buttons to
 * their parameterless listeners. The exit icon dismisses the dialog, a tap on the background goes
 * to the onDismissListenerBg field, and touches outside the window do not cancel it.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvelio.lot.R;
import com.galvelio.lot.ui.adapter.QrCodeDialogAdapter;

public class SendSmsDialog extends Dialog {
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView titleTv;//消息标题文本
    private TextView messageTv;//消息提示文本
    private String titleStr;//从外界设置的title文本
    private String messageStr;//从外界设置的消息文本
    //确定文本和取消文本的显示内容
    private String yesStr, noStr;


    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;//确定按钮被点击了的监听器

    private RelativeLayout dialog_background;
    private QrCodeDialogAdapter qrCodeDialogAdapter;
    private RecyclerView.LayoutManager qrCode_layoutManager;
    private LinearLayout dialog_top;
    private ImageView dialog_exit;
    private int position_ = 0;


    /**
     * A null str keeps the earlier text, but the listener is replaced either way.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        yesOnclickListener = onYesOnclickListener;
    }


    public SendSmsDialog(Context context) {
        super(context, R.style.MyDialog);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_sms_dialog);      //设置dialog布局
        // Outside touches do not close the dialog; the exit icon and the back key still can.
        setCanceledOnTouchOutside(false);

        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the dialog; the listener decides whether it closes, and
                // with no listener set the click does nothing.
                if (yesOnclickListener != null) {

                    yesOnclickListener.onYesClick();

                }

            }
        });


        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }

            }
        });
    }


    private void initData() {

        //如果用户自定了title和message
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }

        Log.e("---messageStr---", "initData: " + messageStr);
        // The message view is always shown; with no message set, setText(null) leaves it empty.
        messageTv.setVisibility(View.VISIBLE);
        messageTv.setText(messageStr);

        //如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }

    }

    /**
     * 定义按钮的边距
     */
    public void margin(View v, int l, int t, int r, int b) {
        // Margins are in pixels and apply only when the view's layout params support margins;
        // requestLayout makes them take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 初始化界面的确定和取消监听器
     */
    private void initView() {
        //获取界面的id
        yes = (Button) findViewById(R.id.yes);
        dialog_background = (RelativeLayout) findViewById(R.id.dialog_background);
        dialog_exit = (ImageView) findViewById(R.id.dialog_exit);
        dialog_top = (LinearLayout) findViewById(R.id.dialog_top);

        dialog_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the try block, a background tap with no listener, or with a listener
                // that throws, does nothing.
                try {
                    onDismissListenerBg.onDismissClick();
                } catch (Exception e) {

                }
            }
        });

        dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();


            }
        });
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.title_body);


    }

    //dialog背景被点击的监听器
    private onDismissListenerBg onDismissListenerBg;

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so only titleStr
     * is stored and initData shows it.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;

    }


    public interface onNoOnclickListener {
        public void onNoClick();
    }

    /**
     * Called when the dialog background view is tapped.
     */
    public interface onDismissListenerBg {
        public void onDismissClick();
    }


    public interface onYesOnclickListener {
        public void onYesClick();
    }

    public interface onDeliverBtListener {
        public void onDeliverClick();
    }

}
