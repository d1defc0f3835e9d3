/*
 * A FrameLayout that inflates a Toolbar with a title view over it, exposes the Toolbar for
 * navigation setup and sets the title text and colour.
 */
package com.galvelio.lot.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.galvelio.lot.R

/**
 * Title bar: a Toolbar (navigation icon and click) with a centred title over it (toolbar_layout_custom).
 */
class CustomToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can set the navigation icon and click on the Toolbar itself.
     */
    val baseToolBar: Toolbar
    private val titleView: AppCompatTextView

    init {
        // attachToRoot true makes the layout's views children of this FrameLayout, which is why
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this, true)
        baseToolBar = findViewById(R.id.toolBar)
        titleView = findViewById(R.id.toolbarTitle)
    }

    fun setCenterTitle(title: String) {
        // The title view's text is all that changes; the Toolbar's own title is left alone.
        titleView.text = title
    }

    fun setCenterTitleColor(color: Int) {
        titleView.setTextColor(color)
    }
}
