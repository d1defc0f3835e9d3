package com.galvelio.lot.ui.view.recycleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvelio.lot.R

/**
 * Draws a title area above the first item of each section and pins the current section's title to
 * the top. A section is a run of consecutive positions whose HeaderInfo ids are equal.
 */
class StickyDecoration2(
    private val context: Context,
    private val callback: DecorationCallback,
    private val stickyEnabled: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * 回调接口，用于提供吸顶区域的标题信息
     */
    interface DecorationCallback {
        /**
         * 根据项目位置获取吸顶区域的信息
         * @param position 项目的位置
         * @return 返回一个 HeaderInfo 对象，没有对应信息时返回 null
         */
        fun getHeaderInfo(position: Int): HeaderInfo?
    }

    /**
     * 存储吸顶区域的数据
     * @param id 唯一标识符，用于区分不同的吸顶区域
     * @param title 显示在吸顶区域的标题
     * @property extra 可选的额外数据
     */
    data class HeaderInfo(
        val id: String,
        val title: String,
        val extra: Any? = null
    )

    // 缓存吸顶区域的 View，按 id 复用
    private var headerCache = mutableMapOf<String, View>()

    /**
     * 清理所有缓存的吸顶 View
     */
    fun clearHeaderCache() {
        /**
         * Views are cached by id with their text and width fixed when first built. Call this after
         * the titles for an id or the list width change, or the old view keeps being drawn.
         */
        headerCache.clear()
    }

    /**
     * 为每个列表项设置偏移量，以预留吸顶区域的空间
     * @param outRect 用于存储项的偏移矩形
     * @param view 当前项的 View
     * @param parent RecyclerView
     * @param state RecyclerView的状态
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return

        val headerInfo = callback.getHeaderInfo(pos) ?: return

        // 如果当前项是新的 section 的第一个项，设置顶部偏移以显示吸顶区域
        if (pos == 0 || isHeader(pos)) {
            val headerView = getHeaderView(headerInfo, parent)
            // The gap is exactly the header height, so onDraw can place the header at view.top
            // minus that height without covering the item.
            outRect.top = headerView.measuredHeight
        }
    }

    /**
     * 在每个 section 的第一个项上方绘制该 section 的标题区域
     * @param c 用于绘制的画布
     * @param parent RecyclerView
     * @param state RecyclerView的状态
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(view)
            if (pos == RecyclerView.NO_POSITION || !isHeader(pos)) continue

            val headerInfo = callback.getHeaderInfo(pos) ?: continue
            val headerView = getHeaderView(headerInfo, parent)

            // Save and restore per header so one header's translate does not shift the next one.
            val save = c.save()
            c.translate(
                parent.paddingLeft.toFloat(),
                (view.top - headerView.measuredHeight).toFloat()
            )
            headerView.draw(c)
            c.restoreToCount(save)
        }
    }

    /**
     * 在列表项之上绘制吸顶区域
     * @param c 用于绘制的画布
     * @param parent RecyclerView
     * @param state RecyclerView的状态
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With sticky off, onDraw still draws the inline section titles; only the pinned copy is
        // skipped.
        if (!stickyEnabled || parent.childCount == 0) return

        // 获取第一个可见项的位置
        val firstVisiblePos = parent.getChildAdapterPosition(parent.getChildAt(0))
        if (firstVisiblePos == RecyclerView.NO_POSITION) return

        // 获取第一个可见项的吸顶信息
        val firstHeaderInfo = callback.getHeaderInfo(firstVisiblePos) ?: return
        val headerView = getHeaderView(firstHeaderInfo, parent)
        var translateY = 0

        // 检查是否有下一个吸顶区域并限制当前吸顶区域的移动
        if (firstVisiblePos + 1 < state.itemCount) {
            val nextHeaderInfo = callback.getHeaderInfo(firstVisiblePos + 1)
            // A null next info counts as a section change, because null never equals a real id.
            if (nextHeaderInfo?.id != firstHeaderInfo.id && parent.childCount > 1) {
                val nextView = parent.getChildAt(1)
                val nextHeaderHeight = nextHeaderInfo?.let { getHeaderView(it, parent).measuredHeight } ?: 0
                val overlap = headerView.measuredHeight - (nextView.top - nextHeaderHeight)
                if (overlap > 0) {
                    // Pushes the pinned header up as the next section's title arrives. With headers
                    // 40 tall and the next child's top at 65, that title starts at 25, the overlap
                    // is 15, so the header is drawn at -15.
                    translateY = -overlap
                }
            }
        }

        // 绘制当前吸顶区域
        val save = c.save()
        c.translate(parent.paddingLeft.toFloat(), translateY.toFloat())
        headerView.draw(c)
        c.restoreToCount(save)
    }

    /**
     * 生成或获取吸顶区域的 View
     * @param headerInfo 包含吸顶区域信息的对象
     * @param parent RecyclerView
     * @return 生成或缓存的吸顶区域 View
     */
    private fun getHeaderView(headerInfo: HeaderInfo, parent: RecyclerView): View {
        val id = headerInfo.id

        // 如果缓存中已有对应的吸顶 View，直接返回
        headerCache[id]?.let { return it }

        // 通过 LayoutInflater 生成新的吸顶区域 View
        val inflater = LayoutInflater.from(context)
        val headerView = inflater.inflate(R.layout.item_list_header, parent, false).apply {
            val titleTv = findViewById<TextView>(R.id.tv_head_time)
            // tv_head_time shows the id, not the title.
            titleTv.text = headerInfo.id

            val titleTv2 = findViewById<TextView>(R.id.tv_head_des)
            titleTv2.text = headerInfo.title
        }

        // 测量并布局吸顶区域 View
        headerView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // A header that is never attached needs an explicit measure and layout, or draw() has no
        // size to render.
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)

        // 缓存新生成的吸顶 View 以重用
        headerCache[id] = headerView

        return headerView
    }

    /**
     * 检查是否是该 section 的第一个项
     * @param position 当前项的位置
     * @return 如果是该 section 第一个项，返回 true，否则返回 false
     */
    private fun isHeader(position: Int): Boolean {
        if (position == 0) return true
        val previousInfo = callback.getHeaderInfo(position - 1)
        val currentInfo = callback.getHeaderInfo(position)
        // Two null ids compare equal, so a run of items without info forms no boundary.
        return currentInfo?.id != previousInfo?.id
    }
}
