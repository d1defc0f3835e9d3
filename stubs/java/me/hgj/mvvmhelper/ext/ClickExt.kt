// Stand-in for MvvmHelper's ClickExt (me.hgj.mvvmhelper): click listeners, with an optional repeat guard.
package me.hgj.mvvmhelper.ext

import android.view.View

fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
        lastClickTime = now
        action(it)
    }
}

fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener { v -> onClick(v) } }
}

@JvmName("setOnclickArray")
fun Array<out View?>.setOnclick(onClick: (View) -> Unit) {
    setOnclick(*this, onClick = onClick)
}

fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval, onClick) }
}
