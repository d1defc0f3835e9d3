// Stand-in for MvvmHelper's LogExt (me.hgj.mvvmhelper).
package me.hgj.mvvmhelper.ext

import android.util.Log

fun Any?.logI(tag: String? = null) {
    Log.i(tag ?: "MvvmHelper", toString())
}
