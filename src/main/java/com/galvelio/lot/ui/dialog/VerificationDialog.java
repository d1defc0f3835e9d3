/*
 * Shows a modal dialog for entering a verification code, with confirm and cancel buttons and a
 * link that requests a new code. The buttons only call the listeners registered through the
 * setters and never dismiss the dialog themselves. Back presses are swallowed and outside taps
 * don't cancel, so closing is left to those listeners. The request link keeps its state in its own
 * label: while it shows the idle text, a tap calls onIntentOnclickListener and starts a 60-second
 * countdown, and any other label means a countdown is running.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.galvelio.lot.R;

public class VerificationDialog extends Dialog {
    private EditText edVerification;
    private Button yes;
    private Button no;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private onIntentOnclickListener intentOnclickListener;
    private String yesStr, noStr;
    private String titleStr, messageStr;
    private RelativeLayout dialog_background;
    private CountDownTimer countDownTimer;
    private TextView tvGetVerification;
    private int selectPosition = 0;

    public VerificationDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * A null str keeps any earlier text. The text is applied only in onCreate, so set it before
     * the dialog is first shown; the listener itself is read at click time.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * Follows the same rules as setNoOnclickListener: the text applies only at onCreate, and the
     * listener is read at click time.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setIntentOnclickListener(onIntentOnclickListener onIntentOnclickListener) {
        this.intentOnclickListener = onIntentOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_dialog);
        //点击外部不可dismiss
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast instead of calling the listener. Any non-empty text,
                // including spaces alone, is passed through unchanged.
                String s = edVerification.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    if (yesOnclickListener != null) {
                        yesOnclickListener.onYesClick(s);
                    }
                } else {
                    ToastUtils.show("请输入验证码");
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
        tvGetVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as the state, so only the idle text starts a request and taps
                // during a countdown only show a wait toast. The countdown starts even when no
                // intent listener is set.
                if (tvGetVerification.getText().toString().equals("获取验证码")) {
                    if (intentOnclickListener != null) {
                        intentOnclickListener.onIntentClick();

                    }
                    countDownTimer();

                } else {
                    ToastUtils.show("请稍后重试");
                }

            }
        });

    }

    private void initData() {
        //如果用户自定了按钮文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }

        if (noStr != null) {
            no.setText(noStr);
        }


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
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    public interface onYesOnclickListener {
        public void onYesClick(String messageClick);
    }

    public interface onIntentOnclickListener {
        public void onIntentClick();
    }


    private void initView() {
        tvGetVerification = (TextView) findViewById(R.id.tv_get_verification);
        edVerification = (EditText) findViewById(R.id.ed_verification);
        yes = (Button) findViewById(R.id.yes);
        dialog_background = (RelativeLayout) findViewById(R.id.dialog_background);
        no = (Button) findViewById(R.id.no);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are consumed, so back never closes the dialog; other keys get the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stopping cancels a running countdown and restores the idle label, so the next tap can
        // request a code again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            tvGetVerification.setText("获取验证码");
        }
    }

    public void countDownTimer() {
        // Runs for 60 seconds with 1-second ticks. Each tick shows the whole seconds left,
        // truncated, so 59999 ms shows 59S. onFinish puts back the idle label, which lets the link
        // start a request again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetVerification.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                tvGetVerification.setText("获取验证码");
            }
        }.start();
    }
}
