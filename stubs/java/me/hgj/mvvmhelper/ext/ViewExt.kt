// Stand-in for MvvmHelper's ViewExt (me.hgj.mvvmhelper).
package me.hgj.mvvmhelper.ext

import android.view.View

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}
