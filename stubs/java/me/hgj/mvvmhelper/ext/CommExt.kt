// Stand-in for MvvmHelper's CommExt (me.hgj.mvvmhelper): starting activities and reading colors.
package me.hgj.mvvmhelper.ext

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import me.hgj.mvvmhelper.base.getAppContext

fun toStartActivity(clz: Class<*>) {
    toStartActivity(clz, Bundle())
}

fun toStartActivity(clz: Class<*>, bundle: Bundle) {
    val from = currentActivity
    val intent = Intent(from ?: getAppContext(), clz).putExtras(bundle)
    if (from == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (from ?: getAppContext()).startActivity(intent)
}

fun getColorExt(id: Int): Int = ContextCompat.getColor(getAppContext(), id)
