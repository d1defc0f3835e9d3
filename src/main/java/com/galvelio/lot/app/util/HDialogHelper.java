/*
 * Static helpers that build and show two-button AlertDialogs from the given title, message, button
 * labels and listeners. Each call creates and shows a new dialog without keeping it, so it closes
 * only when a button is tapped or, for the cancelable variant, when the user dismisses it.
 */
package com.galvelio.lot.app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

public class HDialogHelper {
    private static final String TAG = "HDialogHelper";
    private static Dialog mDialog;
    private static AlertDialog mTipsAlertDialog;

    /**
     * Not cancelable, so back presses and outside taps are ignored and the user must choose a
     * button; whichever listener is attached handles that button.
     */
    public static void showForcibleTipDialog(Context context,
                                             String title,
                                             String message,
                                             String cancelButton,
                                             String confirmationButton,
                                             DialogInterface.OnClickListener cancelListener,
                                             DialogInterface.OnClickListener confirmListener) {

        androidx.appcompat.app.AlertDialog.Builder tipsAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(cancelButton, cancelListener)
                .setPositiveButton(confirmationButton, confirmListener);
        ;
        tipsAlertDialog.create().show();


    }


    /**
     * Builds the same non-cancelable two-button dialog as showForcibleTipDialog, from any Context.
     */
    public static void showAlertTipDialog(Context context,
                                          String title,
                                          String message,
                                          String cancelButton,
                                          String confirmationButton,
                                          DialogInterface.OnClickListener cancelListener,
                                          DialogInterface.OnClickListener confirmListener) {

        androidx.appcompat.app.AlertDialog.Builder tipsAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(cancelButton, cancelListener)
                .setPositiveButton(confirmationButton, confirmListener);
        ;
        tipsAlertDialog.create().show();


    }

    public static void showPhotoDialog(String message, Bitmap bitmap,
                                       DialogInterface.OnClickListener listener) {
    }

    /**
     * Needs an Activity, and is cancelable, so back or an outside tap closes it without calling
     * either listener.
     */
    public static void showCancelableTipDialog(Activity activity,
                                               String title,
                                               String message,
                                               String cancelButton,
                                               String confirmationButton,
                                               DialogInterface.OnClickListener cancelListener,
                                               DialogInterface.OnClickListener confirmListener) {

        androidx.appcompat.app.AlertDialog.Builder tipsAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton(cancelButton, cancelListener)
                .setPositiveButton(confirmationButton, confirmListener);
        ;
        tipsAlertDialog.create().show();
    }

}
