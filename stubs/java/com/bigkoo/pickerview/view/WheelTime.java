// Stand-in for WheelTime (Android-PickerView, com.bigkoo.pickerview): ties year/month/day/hour/minute/second wheels to a date in a range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class WheelTime {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MAX = {0, 12, 31, 23, 59, 59};
    private final WheelView[] wheels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar value;

    /** wheels: year, month, day, hour, minute, second (null where absent); type: which are shown. */
    public WheelTime(WheelView[] wheels, boolean[] type, String[] labels, Calendar start, Calendar end, Calendar date, Runnable onChanged) {
        this.wheels = wheels;
        this.start = start != null ? start : new Calendar.Builder().setDate(1900, 0, 1).build();
        this.end = end != null ? end : new Calendar.Builder().setDate(2100, 11, 31).setTimeOfDay(23, 59, 59).build();
        value = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            wheel.setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
            // Only the year wheel follows start and end here. The month wheel always spans 1 to
            // 12, and days are capped only by the month's length. A date outside the range is
            // pulled back by clamp in getDate. The library also narrows the month and day wheels
            // in the first and last year.
            wheel.setMinValue(i == 0 ? this.start.get(Calendar.YEAR) : i < 3 ? 1 : 0);
            wheel.setMaxValue(i == 0 ? this.end.get(Calendar.YEAR) : MAX[i]);
            wheel.setFormatter(v -> v + label);
            wheel.setValue(value.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                getDate();
                if (onChanged != null) onChanged.run();
            });
        }
        updateDays();
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        return c;
    }

    private void updateDays() {
        if (wheels[2] != null) wheels[2].setMaxValue(value.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels' date, kept inside the range. */
    public Date getDate() {
        Calendar c = (Calendar) value.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) continue;
            c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = wheels[2] != null ? wheels[2].getValue() : value.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        value.setTimeInMillis(clamp(c).getTimeInMillis());
        updateDays();
        return value.getTime();
    }
}
