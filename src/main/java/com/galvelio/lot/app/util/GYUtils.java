/*
 * Thin helpers over the platform: the version name is taken from SystemUtil, keyboard visibility
 * comes from window insets, and the keyboard is shown or hidden through InputMethodManager. Phone
 * checks are passed on to RegexUtils.
 */
package com.galvelio.lot.app.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Version name, soft keyboard and phone-number helpers.
 */
public class GYUtils {

    public static String getVerName(Context context) {
        return SystemUtil.getVerName(context);
    }

    /**
     * Insets are null when the decor view is not yet attached, and that case reports the keyboard
     * as hidden.
     */
    public static boolean isKeyboardVisible(AppCompatActivity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public static void showKeyboard(EditText editText) {
        // The keyboard is only shown for a focused view, so focus is requested before
        // showSoftInput.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT lets the system decline to show the keyboard, for example when a hardware
        // keyboard is present.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, EditText editText) {
        // It closes the keyboard for the window that editText belongs to, and flag 0 allows the
        // close whether it was opened implicitly or explicitly.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isValidPhoneNumber(String phone) {
        return RegexUtils.isValidChinesePhone(phone);
    }
}
