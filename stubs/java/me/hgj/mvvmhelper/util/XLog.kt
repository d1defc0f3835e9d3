// Stand-in for MvvmHelper's XLog (me.hgj.mvvmhelper): d and i over android.util.Log.
package me.hgj.mvvmhelper.util

import android.util.Log

object XLog {
    private const val TAG = "XLog"

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        Log.i(tag ?: TAG, msg.toString())
    }
}
