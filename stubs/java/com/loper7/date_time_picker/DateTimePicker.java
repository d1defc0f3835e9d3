// Stand-in for DateTimePicker (com.loper7.date_time_picker): the app only names it in a layout; a plain LinearLayout.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DateTimePicker extends LinearLayout {
    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
