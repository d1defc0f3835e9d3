/*
 * Draws a group header band above the first item of each run of items that share a header string,
 * using a RecyclerView.ItemDecoration. getItemOffsets reserves headerHeight pixels above such
 * items. onDraw then paints a filled rectangle into that gap and centres the header text in it.
 * Both steps call shouldShowHeader, which compares each position's header with the one before it
 * through the caller's DecorationCallback. Items whose header is empty get no space and no band.
 * Instances come only from Builder, which fills in defaults from resources.
 */
package com.galvelio.lot.ui.view.recycleview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvelio.lot.R

/**
 * The constructor is private, so every instance comes from Builder.build and its defaults.
 */
class SectionDecoration private constructor(
    private val callback: DecorationCallback,
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Float,
    private val headerHeight: Int,
    private val textPaddingStart: Int = 0 // 头部区域左侧的额外偏移量
) : RecyclerView.ItemDecoration() {
    /**
     * Called many times per frame, for each position and its predecessor, so it should be cheap
     * and return the same value for the same position.
     */
    interface DecorationCallback {
        fun getGroupHeader(position: Int): String
    }

    private val paint: Paint = Paint().apply {
        color = bgColor
        style = Paint.Style.FILL
    }

    private val textPaint: TextPaint = TextPaint().apply {
        typeface = Typeface.DEFAULT_BOLD
        isAntiAlias = true
        color = textColor
        textSize = this@SectionDecoration.textSize
        // Centre alignment makes the x passed to drawText the horizontal midpoint of the text,
        // which drawTextCentered relies on.
        textAlign = Paint.Align.CENTER
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position, so nothing is reserved
        // for it.
        if (position == RecyclerView.NO_POSITION) return

        val header = callback.getGroupHeader(position)
        // An empty header returns before outRect is set, so the item stays without a top gap.
        if (TextUtils.isEmpty(header)) return

        // Only the first item of each group gets headerHeight of top space; the other items in the
        // group sit flush.
        outRect.top = if (shouldShowHeader(position)) headerHeight else 0
    }

    @SuppressLint("ResourceAsColor")
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // textPaddingStart shifts only the band's left edge, so the text centre also moves right
        // by half that padding.
        val left = parent.paddingLeft + textPaddingStart
        val right = parent.width - parent.paddingRight

        // Only attached children are visited, so headers are drawn just for the groups whose first
        // item is on screen.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            val header = callback.getGroupHeader(position)
            if (TextUtils.isEmpty(header) || !shouldShowHeader(position)) continue

            // The band fills the gap reserved by getItemOffsets, from headerHeight above the
            // child's top down to that top, and is drawn beneath the item views.
            val titleRect = RectF(
                left.toFloat(),
                child.top - headerHeight.toFloat(),
                right.toFloat(),
                child.top.toFloat()
            )

            // 绘制背景
            c.drawRect(titleRect, paint)

            // 绘制文字
            drawTextCentered(c, header, titleRect, textPaint)
        }
    }

    private fun drawTextCentered(canvas: Canvas, text: String, rect: RectF, paint: Paint) {
        val fontMetrics = paint.fontMetrics
        // The baseline is shifted so the glyph box is centred. For example, with centerY 50,
        // ascent -30 and descent 10, baseline = 50 - (-20)/2 = 60, and the text spans 30 to 70,
        // centred on 50.
        val baseline = rect.centerY() - (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas.drawText(text, rect.centerX(), baseline, paint)
    }

    private fun shouldShowHeader(pos: Int): Boolean {
        // Position 0 always starts a group; otherwise the header strings are compared by value.
        // For example, headers "A","A","B" give true, false, true.
        return pos == 0 || callback.getGroupHeader(pos - 1) != callback.getGroupHeader(pos)
    }

    /**
     * Each setter returns the Builder for chaining, and build copies the current values, so later
     * setter calls do not affect an already-built decoration.
     */
    class Builder(private val context: Context, private val callback: DecorationCallback) {
        /**
         * Defaults come from the bg_header colour and head_top dimension, resolved once when the
         * Builder is constructed.
         */
        private var bgColor: Int = ContextCompat.getColor(context, R.color.bg_header)
        private var textColor: Int = Color.BLACK
        private var textSize: Float = 40f
        private var headerHeight: Int = context.resources.getDimensionPixelSize(R.dimen.head_top)
        private var textPaddingStart: Int = 0


        fun setBackgroundColor(@ColorInt color: Int) = apply { bgColor = color }
        fun setTextColor(@ColorInt color: Int) = apply { textColor = color }
        fun setTextSize(size: Float) = apply { textSize = size }
        fun setHeaderHeight(height: Int) = apply { headerHeight = height }
        fun setTextPaddingStart(padding: Int) = apply { textPaddingStart = padding }

        fun build(): SectionDecoration {
            return SectionDecoration(
                callback,
                bgColor,
                textColor,
                textSize,
                headerHeight,
                textPaddingStart
            )
        }
    }
}
