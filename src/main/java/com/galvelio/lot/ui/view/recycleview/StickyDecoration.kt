/*
 * Reserves a header gap above the first item of each run of items with the same non-empty string
 * from DecorationCallback.getData, and paints that string in a band. The stickyEnabled flag picks
 * one of two drawing paths that never both run. When it is false, onDraw paints each group's band
 * in its reserved gap and lets it scroll away. When it is true, onDrawOver paints the band over
 * the items instead, pinned at the top of the list until the next group's first item pushes it up.
 * Paint, text paint and band height are set once in init from the bg_header colour and head_top
 * dimension.
 */
package com.galvelio.lot.ui.view.recycleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.lot.R

class StickyDecoration(
    context: Context,
    private val callback: DecorationCallback,
    private val stickyEnabled: Boolean = true // 是否启用悬浮效果
) : RecyclerView.ItemDecoration()  {
    /**
     * These fields have no initialisers and are assigned in the init block at the bottom of the
     * class.
     */
    private val paint: Paint
    private val textPaint: TextPaint
    private val topHead: Int

    //    获取测量和边距，控制高度
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val data = callback.getData(pos)
        if (TextUtils.isEmpty(data)) {
            return
        }
        // Position 0 also satisfies isHeader, so this is the same group-start test used when
        // drawing.
        val isFirst = pos == 0 || isHeader(pos)
        // Sets the top gap to topHead for a group's first item and to 0 for every other item.
        topHead.apply { if (isFirst) outRect.top = this else outRect.top = 0 }
    }

    //    布局绘制
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // This path is only for the non-sticky mode; in sticky mode the band is drawn by
        // onDrawOver.
        if (stickyEnabled) return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            // A child that has no adapter position (-1) is skipped.
            val pos = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: continue

            // 判断是否需要绘制头部
            val data = callback.getData(pos)
            if (TextUtils.isEmpty(data) || !isHeader(pos)){
                continue}
            val dRect = Rect(left, view.top - topHead, right, view.top)

            c.drawRect(dRect, paint)

            val fontMetrics = textPaint.fontMetrics
            // Centres the glyphs vertically. For example, with top 0, bottom 100, fontMetrics.top
            // -35 and bottom 10, baseline = (100 - 10 + 35) / 2 = 62.5.
            val baseLine = (dRect.top + dRect.bottom - fontMetrics.bottom - fontMetrics.top) / 2
            // The alignment is set before every draw because init leaves the text paint
            // left-aligned.
            textPaint.textAlign = Paint.Align.CENTER

            var  x=  dRect.centerX()


            c.drawText(data!!, x.toFloat(), baseLine, textPaint)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Sticky mode draws over the item views so the pinned band covers whatever has scrolled
        // beneath it.
        if (!stickyEnabled) return
        val childCount = parent.childCount
        val itemCount= state.itemCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Tracks the last group seen among the visible children from the top down, so each group
        // gets at most one band, drawn for its topmost visible item.
        var previousHeaderText: String? = null
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child).takeIf { it != -1 } ?: continue

            val title = callback.getData(pos)
            val preTitle = callback.getData(pos)
            // Items with an empty string, or in the same group as the previous visible child, draw
            // nothing but still update the tracker.
            if (TextUtils.isEmpty(preTitle) || preTitle == previousHeaderText) {
                previousHeaderText = preTitle
                continue
            }
            previousHeaderText = preTitle

            if (TextUtils.isEmpty(title)) continue

            var bottom = child.bottom

            // minBottom is never below topHead, so a pinned band's top is at least 0 and it stays
            // fully in view; when the child's top is lower, the band sits just above that child as
            // usual.
            val minBottom = Math.max(topHead, child.top)

            // 下一组的头部未推上来时，头部停留在顶部
            val nextPos = pos + 1
            // The band is pinned at minBottom if the next item is in the same group or the child
            // still reaches below minBottom. Otherwise it follows the child's bottom and is pushed
            // up. For example, with topHead 80, child top -50 and bottom 30, and the next item
            // starting a new group, the band spans -50 to 30.
            if (nextPos < itemCount) {
                val nextTag = callback.getData(nextPos)
                if (preTitle == nextTag || bottom >= minBottom) {
                    bottom = minBottom
                }
            } else {
                // The last item in the adapter has no next group to push against, so its band
                // stays pinned.
                bottom = minBottom
            }

            val dRect = Rect(left, bottom - topHead, right, bottom)
            c.drawRect(dRect, paint)

            val fontMetrics = textPaint.fontMetrics
            val baseLine = (dRect.top + dRect.bottom - fontMetrics.bottom - fontMetrics.top) / 2
            textPaint.textAlign = Paint.Align.CENTER
            c.drawText(title!!, dRect.centerX().toFloat(), baseLine, textPaint)

        }

    }

    //    辅助方法
    private fun isHeader(pos: Int): Boolean {
        // Position 0 is always a group start, and other positions start a group when their string
        // differs in value from the previous one, with two nulls counted as equal.
        return pos == 0 || callback.getData(pos - 1) != callback.getData(pos)
    }

    interface DecorationCallback {
        fun getData(position: Int): String?
    }

    init {
        paint = Paint()
        // The band colour comes from the same bg_header resource that SectionDecoration.Builder
        // uses as its default.
        paint.color = ContextCompat.getColor(context, R.color.bg_header)
        textPaint = TextPaint()
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.isFakeBoldText = false
        textPaint.isAntiAlias = true
        textPaint.textSize = 40f
        textPaint.color = Color.BLACK
        // Left alignment here is overridden to CENTER before each drawText call in both drawing
        // paths.
        textPaint.textAlign = Paint.Align.LEFT
        // The band height is fixed per instance from head_top and is used for both the reserved
        // gap and the drawn band.
        topHead = context.resources.getDimensionPixelSize(R.dimen.head_top)
    }
}
