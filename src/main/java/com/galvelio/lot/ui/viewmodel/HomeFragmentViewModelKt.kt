/*
 * Reports whether the device runs API level 29 or newer.
 */
@file:JvmName("HomeFragmentViewModelKt")

package com.galvelio.lot.ui.viewmodel

import android.os.Build

private fun checkedAndroid_Q(): Boolean {
    return Build.VERSION.SDK_INT >= 29
}
