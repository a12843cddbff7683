package com.dz.platform.ad.core.ui.component

import android.view.View
import com.dz.foundation.ui.widget.ShapeWidget

/** The close label's background in the feed styles: a solid colour with the bottom corners (3: bottom right, 4: bottom left) rounded. */
internal fun View.setShapeBackground(color: Int, radius3: Float = 0f, radius4: Float = 0f) =
    ShapeWidget.ShapeStyle.applyStyle(this, color, br = radius3, bl = radius4)

/** The close label's background in the bottom-bar styles: a solid colour with the given corners rounded. */
internal fun View.setShapeBackground(color: Int, tl: Float = 0f, tr: Float = 0f, bl: Float = 0f, br: Float = 0f) =
    ShapeWidget.ShapeStyle.applyStyle(this, color, tl, tr, bl, br)
