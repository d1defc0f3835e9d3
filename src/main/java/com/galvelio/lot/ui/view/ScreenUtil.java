/*
 * Converts dp to pixels by screen density, rounding half up; e.g. 10 dp at density 2.75 gives 28.
 */
package com.galvelio.lot.ui.view;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class ScreenUtil {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
