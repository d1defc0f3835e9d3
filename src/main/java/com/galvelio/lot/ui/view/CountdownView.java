/*
 * Turns a text view into a one-shot countdown. start() saves the current text, disables the view
 * and runs a 60-second timer that writes the seconds left on each tick. stop() cancels the timer
 * and puts back the saved text and enabled state; the timer's finish and a detach from the window
 * also call it.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Get code" button: start() (called once the code was sent) shows the seconds left and keeps it
 * disabled for 60 s, then puts back its text.
 */
public class CountdownView extends AppCompatTextView {
    private static final int TOTAL_SECOND = 60;
    private CharSequence mRecordText;
    private CountDownTimer mTimer;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // While a countdown runs, a second start is ignored, so the saved text is never
        // overwritten by a seconds label.
        if (mTimer != null) return;
        mRecordText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(TOTAL_SECOND * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up; e.g. 59 400 ms left gives (59 400 + 999) / 1000 = 60.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setText(mRecordText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
