/*
 * Converts dp to pixels and reads the screen width, both from the context's display metrics, and
 * tells whether an activity is the top activity of the app's first task.
 */
package com.galvelio.lot.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Screen sizes and the top-activity check of the video page.
 */
public class PUtil {

    public static int dip2px(Context context, int dp) {
        // Adding 0.5f before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isTopActivity(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        // Only the first task of getAppTasks is checked; with no task, or no top activity in it,
        // the result is false.
        return !tasks.isEmpty() && tasks.get(0).getTaskInfo().topActivity != null
                && activity.getComponentName().equals(tasks.get(0).getTaskInfo().topActivity);
    }
}
