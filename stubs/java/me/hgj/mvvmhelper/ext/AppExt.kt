// Stand-in for MvvmHelper's AppExt (me.hgj.mvvmhelper): the current activity and finishing by class.
package me.hgj.mvvmhelper.ext

import android.app.Activity
import me.hgj.mvvmhelper.base.MvvmHelper
import me.hgj.mvvmhelper.base.getAppContext

val currentActivity: Activity?
    get() {
        getAppContext()
        return MvvmHelper.activities.lastOrNull()
    }

fun finishActivity(cls: Class<*>) {
    MvvmHelper.activities.filter { it.javaClass == cls }.forEach { it.finish() }
}
