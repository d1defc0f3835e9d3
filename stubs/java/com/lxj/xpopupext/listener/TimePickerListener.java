// Stand-in for TimePickerListener (XPopupExt, com.lxj.xpopupext): only the members this app calls.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
