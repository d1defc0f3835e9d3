/*
 * Sets up a CustomToolBar with a centred title and a navigation icon whose click runs onBack on
 * the toolbar, then returns the toolbar for chaining.
 */
package com.galvelio.lot.app.ext

import com.galvelio.lot.R
import com.galvelio.lot.app.widget.CustomToolBar

// 只有返回按钮
fun CustomToolBar.initBack(
    titleStr: String = "标题",
    backImg: Int = R.mipmap.icon_back,
    onBack: CustomToolBar.() -> Unit,
) : CustomToolBar = apply {
    setCenterTitle(titleStr)
    baseToolBar.setNavigationIcon(backImg)
    baseToolBar.setNavigationOnClickListener {
        this.onBack()
    }
}
