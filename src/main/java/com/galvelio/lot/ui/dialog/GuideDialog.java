/*
 * Consent dialog with back and outside taps disabled, so the user has to choose yes or no.
 * onCreate applies the stored texts, then builds the body from CONTENT and turns each bracketed
 * document title into a ClickableSpan through link. A tap on a span calls the intent listener with
 * "1" for the first title and "2" for the second. Yes and no call their listeners, and none of the
 * three closes the dialog on its own.
 */
package com.galvelio.lot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvelio.lot.R;

/**
 * First-start dialog: agree to the service agreement ("1") and privacy policy ("2"), each opened by its link.
 */
public class GuideDialog extends Dialog {
    /**
     * Must contain both titles passed to link exactly as written, because link finds them with
     * indexOf.
     */
    private static final String CONTENT = "欢迎使用！请您在使用前仔细阅读并充分理解《服务协议》和《隐私政策》各条款，"
            + "点击“同意”即表示您已阅读并同意上述协议。";
    private Button yes, no;
    private TextView titleBodyTv, contentTv;
    private String messageStr, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    /**
     * Read when a span is tapped, not when the span is built, so it may be set after show.
     */
    private onIntentOnclickListener intentOnclickListener;

    public GuideDialog(Context context) {
        super(context, R.style.MyDialog);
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

    public void setIntentOnclickListener(onIntentOnclickListener listener) {
        intentOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        titleBodyTv = findViewById(R.id.title_body);
        contentTv = findViewById(R.id.content_msg);

        if (messageStr != null) titleBodyTv.setText(messageStr);
        if (yesStr != null) yes.setText(yesStr);
        if (noStr != null) no.setText(noStr);

        SpannableString content = new SpannableString(CONTENT);
        link(content, "《服务协议》", "1");
        link(content, "《隐私政策》", "2");
        contentTv.setText(content);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) yesOnclickListener.onYesClick();
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) noOnclickListener.onNoClick();
        });
    }

    private void link(SpannableString text, String word, String agreement) {
        // Searches CONTENT rather than text; the two match because text was built from CONTENT. A
        // word that isn't found gives -1, and setSpan then throws.
        int start = CONTENT.indexOf(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // agreement is the code chosen by the caller of link, which here is "1" or "2".
                if (intentOnclickListener != null) intentOnclickListener.onIntentClick(agreement);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with blue text and no underline.
                ds.setColor(Color.parseColor("#3D7EFF"));
                ds.setUnderlineText(false);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onIntentOnclickListener {
        void onIntentClick(String agreement);
    }
}
