// Stand-in for MvvmHelper's DefaultDecoration (me.hgj.mvvmhelper): a spacing divider between list items.
package me.hgj.mvvmhelper.util.decoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.VERTICAL
        @JvmName("orientation") set
    var includeVisible = false
        @JvmName("includeVisible") set
    private var startVisible: Boolean? = null
    private var size = 1

    fun setOrientation(orientation: DividerOrientation) { this.orientation = orientation }
    fun setIncludeVisible(visible: Boolean) { includeVisible = visible }
    fun setStartVisible(visible: Boolean) { startVisible = visible }

    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), context.resources.displayMetrics).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val first = (startVisible ?: includeVisible) && position == 0
        val last = position == count - 1 && !includeVisible
        if (orientation == DividerOrientation.VERTICAL) {
            if (first) outRect.top = size
            if (!last) outRect.bottom = size
        } else {
            if (first) outRect.left = size
            if (!last) outRect.right = size
        }
    }
}
