/*
 * Reads and clears the system clipboard through ClipboardManager, using the given Context only to
 * look the service up.
 */
package com.galvelio.lot.app.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtils {

    /**
     * 获取剪贴板内容
     *
     * @param context
     * @return
     */
    public static String getClipContent(Context context) {
        // Stays "" when the service is missing, there is no primary clip, the clip has no items,
        // or the first item's text is null or empty.
        String content = "";

        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            if (cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
                CharSequence clipText = cmb.getPrimaryClip().getItemAt(0).getText();
                String addedTextFromClipboard = clipText == null ? null : String.valueOf(clipText);
                // Comparing with false leaves the plain test unchanged, so this branch runs
                // exactly when the text is non-empty.
                if (!TextUtils.isEmpty(addedTextFromClipboard) != (false)) {
                    content = addedTextFromClipboard;
                }
            }
        }
        return content;
    }

    //清除剪切板
    public static void clearClipContent(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // Any exception from the clipboard calls is caught and ignored, so clearing never
            // throws to the caller.
            try {
                cmb.setPrimaryClip(cmb.getPrimaryClip());
                cmb.setText(null);
            } catch (Exception e) {

            }
        }
    }
}
