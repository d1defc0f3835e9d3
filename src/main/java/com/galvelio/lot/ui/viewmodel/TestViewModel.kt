/*
 * An empty view model plus a check for Android 10 or newer.
 */
package com.galvelio.lot.ui.viewmodel

import android.os.Build
import me.hgj.mvvmhelper.base.BaseViewModel

class TestViewModel : BaseViewModel()

internal fun checkedAndroid_Q(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
