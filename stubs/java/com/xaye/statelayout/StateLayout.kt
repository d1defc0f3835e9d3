// Stand-in for StateLayout (com.xaye.statelayout): shows its content or a loading, empty or error view; only the members this app calls.
package com.xaye.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

fun interface StateCallback {
    fun invoke(view: View, tag: Any?)
}

/** The state views are the app's layouts layout_loading, layout_empty and layout_error. */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val stateViews = HashMap<String, View>()
    private var onLoading: (View.(tag: Any?) -> Unit)? = null
    private var onError: (View.(tag: Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    fun onLoading(block: View.(tag: Any?) -> Unit) = apply { onLoading = block }
    fun onLoading(block: StateCallback) = apply { onLoading = { block.invoke(this, it) } }
    fun onError(block: View.(tag: Any?) -> Unit) = apply { onError = block }
    fun onError(block: StateCallback) = apply { onError = { block.invoke(this, it) } }
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    fun showLoading(tag: Any? = null) {
        show("layout_loading", tag, onLoading)
        onRefresh?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) = show("layout_empty", tag, null)

    fun showError(tag: Any? = null) = show("layout_error", tag, onError)

    fun showContent() {
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) in stateViews.values) GONE else VISIBLE
    }

    private fun show(layout: String, tag: Any?, block: (View.(Any?) -> Unit)?) {
        val view = stateViews.getOrPut(layout) {
            val id = resources.getIdentifier(layout, "layout", context.packageName)
            (if (id != 0) LayoutInflater.from(context).inflate(id, this, false) else View(context)).also { addView(it) }
        }
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === view) VISIBLE else GONE
        block?.invoke(view, tag)
    }
}
