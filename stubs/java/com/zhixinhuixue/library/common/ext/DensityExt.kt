// Stand-in for the MvvmHelper common DensityExt (com.zhixinhuixue.library.common.ext): dp to px.
package com.zhixinhuixue.library.common.ext

import android.content.res.Resources

fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

val Int.dp: Int
    @JvmName("intDp") get() = dp2px(toFloat())

fun Int.getDp(): Int = dp

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp
