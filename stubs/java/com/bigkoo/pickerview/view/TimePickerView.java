// Stand-in for TimePickerView (Android-PickerView, com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/** Shows the custom layout at the bottom of the activity (or in a dialog); its wheels have the ids year, month, day, hour, min, second. */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean isDialog;
    private final FrameLayout container;
    private final WheelTime wheelTime;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, boolean isDialog, int layoutRes,
                          CustomListener customListener, Calendar date, Calendar start, Calendar end, String[] labels) {
        this.context = context;
        this.listener = listener;
        this.isDialog = isDialog;
        container = new FrameLayout(context);
        View content = LayoutInflater.from(context).inflate(layoutRes, container, false);
        content.setClickable(true);
        if (isDialog) {
            container.addView(content);
        } else {
            container.setBackgroundColor(0x60000000);
            container.setOnClickListener(v -> dismiss());
            container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (customListener != null) customListener.customLayout(content);
        WheelView[] wheels = new WheelView[6];
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            // A wheel whose id name is not defined in the app, or not found in the inflated
            // layout, stays null and WheelTime skips it. The library expects all six wheels in a
            // custom layout.
            wheels[i] = id == 0 ? null : content.findViewById(id);
        }
        wheelTime = new WheelTime(wheels, type, labels, start, end, date, null);
    }

    public void show() {
        if (isDialog) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(container);
            }
            dialog.show();
        } else if (container.getParent() == null) {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            ((ViewGroup) ((Activity) c).findViewById(android.R.id.content)).addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (container.getParent() instanceof ViewGroup) ((ViewGroup) container.getParent()).removeView(container);
    }

    /** Hands the wheels' date to the OnTimeSelectListener. */
    public void returnData() {
        if (listener != null) listener.onTimeSelect(wheelTime.getDate(), null);
    }
}
